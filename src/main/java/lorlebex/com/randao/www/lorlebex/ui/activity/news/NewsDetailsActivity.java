/*
 * Shows the one-to-one chat history with a single IM user as a scrolling list of custom status
 * messages, and appends new ones as they arrive. The intent supplies the user id, title and
 * avatar. initData loads the latest 100 messages and registers a listener, pull-to-refresh pages
 * further back from the oldest message fetched, and onDestroy removes the listener. History and
 * live messages are both decoded from the custom element's bytes as JSON into LiveStatusBean
 * objects, given the avatar, nickname and a timestamp, and handed to NewsDetailsAdapter. Tapping
 * an item opens a post's details or a web page.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.news;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.im.LiveStatusBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.H5Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.DymicActivityDetails;
import lorlebex.com.randao.www.lorlebex.ui.adapter.dxt.NewsDetailsAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.TextUtil;

public class NewsDetailsActivity extends MyBaseActivity implements View.OnClickListener {
    private static final String TAG = "NewsDetailsActivity";
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.activity_news_details_back)
    ImageView activityNewsDetailsBack;
    @BindView(R.id.activity_news_details_title)
    TextView activityNewsDetailsTitle;
    @BindView(R.id.activity_news_details_head)
    ConstraintLayout activityNewsDetailsHead;
    @BindView(R.id.activity_news_details_wrap)
    RecyclerView activityNewsDetailsWrap;
    @BindView(R.id.activity_news_details_smart)
    SmartRefreshLayout activityNewsDetailsSmart;
    @BindView(R.id.activity_news_details_new)
    TextView activityNewsDetailsNew;
    @BindView(R.id.activity_news_details)
    RelativeLayout activityNewsDetails;

    private NewsDetailsAdapter newsListAdapter;
    /**
     * IM user id of the chat partner, read from the "id" extra. It selects which history is
     * fetched and which incoming messages are shown.
     */
    private String userId;
    private String pic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_details;
    }

    /**
     * Loads the latest 100 history messages, then starts listening for live ones. getIMHistory
     * needs userId and newsListAdapter, which initView sets.
     */
    @Override
    public void initData() {
        getIMHistory(100);
        setIMOnListener();
    }

    /**
     * Passed to the adapter with each history page. It is true for the first load and is set to
     * false for good once the user pulls to refresh.
     */
    private boolean isClean = true;
    /**
     * Holds one history page and is cleared before each page is filled. It is also the instance
     * given to the adapter's constructor.
     */
    private List<LiveStatusBean> list = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * Requests up to size C2C messages from userId's history, starting from lastMsg; a null
     * lastMsg on the first call starts from the newest. The lock is held only while the request is
     * issued, and onSuccess runs later outside it.
     */
    private void getIMHistory(int size) {
        synchronized (this) {
            V2TIMManager.getMessageManager()
                    .getC2CHistoryMessageList(
                            userId,
                            size,
                            lastMsg,
                            new V2TIMValueCallback<List<V2TIMMessage>>() {
                                @Override
                                public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                                if (v2TIMMessages != null&&v2TIMMessages.size()>0){
                                    // The last element becomes the starting point of the next,
                                    // older page. An empty or null page leaves both that anchor
                                    // and the adapter untouched.
                                    lastMsg = v2TIMMessages.get(v2TIMMessages.size()-1);
                                    list.clear();
                                    for (int i = 0; i < v2TIMMessages.size(); i++) {
                                        // A message without a readable custom element, or whose
                                        // bytes are not valid LiveStatusBean JSON, throws inside
                                        // the try and is skipped. So a page of 5 may add fewer
                                        // than 5 items.
                                        try {
                                            String customStr = TextUtil.byteToString(v2TIMMessages.get(i).getCustomElem().getData());
                                            liveStatusBean = gson.fromJson(customStr,LiveStatusBean.class);
                                            liveStatusBean.setPic(pic);
                                            liveStatusBean.setName(v2TIMMessages.get(i).getNickName());
                                            liveStatusBean.setTimMessage(v2TIMMessages.get(i).getTimestamp());
                                            list.add(liveStatusBean);
                                        }catch (Exception e){

                                        }

                                    }
                                    // Sorts by timestamp ascending so the oldest message comes
                                    // first; times 30, 10 and 20 become 10, 20 and 30. Equal times
                                    // keep their relative order because Collections.sort is
                                    // stable.
                                    Collections.sort(list, new Comparator<LiveStatusBean>() {
                                        @Override
                                        public int compare(LiveStatusBean o1, LiveStatusBean o2) {
                                            if (o1.getTimMessage()<o2.getTimMessage()){
                                                return -1;
                                            }else if (o1.getTimMessage()>o2.getTimMessage()){
                                                return 1;
                                            }else{
                                                return 0;
                                            }
                                        }
                                    });
                                    newsListAdapter.add(list,isClean);
                                    activityNewsDetailsWrap.scrollToPosition(list.size()-1);
                                }
                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            }
                    );
        }

    }
    /**
     * Oldest message fetched so far, used to page backwards. It stays null until the first
     * non-empty page arrives.
     */
    private V2TIMMessage lastMsg = null;
    private LiveStatusBean liveStatusBean;
    private V2TIMSimpleMsgListener simpleMsgListener;
    /**
     * Builds the listener and registers it on the IM SDK singleton. Text messages are only logged
     * and group custom messages are ignored, so only C2C custom messages reach the list.
     */
    private void setIMOnListener() {
        simpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                Log.i(TAG,text);
            }

            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                Log.i(TAG,text);
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {

            }

            //接收自定义(信令)消息
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                // Only messages from the chat partner are shown; custom messages from anyone else
                // are dropped.
                if (sender.getUserID().equals(userId)){
                    try {
                        String customStr = TextUtil.byteToString(customData);
                        liveStatusBean = gson.fromJson(customStr,LiveStatusBean.class);
                        liveStatusBean.setPic(pic);
                        liveStatusBean.setName(sender.getNickName());
                        // Live messages get the arrival time in whole seconds, so 12,345,678 ms
                        // becomes 12,345. This keeps them comparable with the IM SDK's message
                        // timestamps.
                        liveStatusBean.setTimMessage(System.currentTimeMillis() / 1000);
                        // canScrollVertically(1) is false when the list is already at the bottom.
                        // In that case true is passed to the adapter and the list scrolls to the
                        // new last item. Otherwise the new label is shown and the reader's
                        // position is kept.
                        newsListAdapter.add(liveStatusBean,!activityNewsDetailsWrap.canScrollVertically(1));
                        if (activityNewsDetailsWrap.canScrollVertically(1)){
                            activityNewsDetailsNew.setVisibility(View.VISIBLE);
                        }else{
                            activityNewsDetailsNew.setVisibility(View.GONE);
                            activityNewsDetailsWrap.scrollToPosition(newsListAdapter.getItemCount()-1);
                        }
                    }catch (Exception e){

                    }
                }


            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener);
    }

    /**
     * Removes the listener from the SDK singleton before the activity goes, so later messages stop
     * reaching this activity and its views.
     */
    @Override
    protected void onDestroy() {
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        super.onDestroy();
    }

    /**
     * Reads the intent extras, sets up a vertical list whose adapter wraps list, and wires the
     * refresh, scroll and item-tap handlers.
     */
    @Override
    public void initView() {
        userId = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("title");
        pic = getIntent().getStringExtra("pic");
        activityNewsDetailsTitle.setText(name);
        activityNewsDetailsBack.setOnClickListener(this);
        activityNewsDetailsNew.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityNewsDetailsWrap.setLayoutManager(linearLayoutManager);
        activityNewsDetailsWrap.addItemDecoration(new SpaceItemDecoration(1, 20, false, false));
        newsListAdapter = new NewsDetailsAdapter(this,list);
        activityNewsDetailsWrap.setAdapter(newsListAdapter);
        activityNewsDetailsSmart.setEnableRefresh(true);
        activityNewsDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each refresh asks for 5 more messages older than lastMsg and passes false for
                // isClean. finishRefresh is called right away, before the request returns.
                isClean = false;
                getIMHistory(5);
                refreshLayout.finishRefresh();
            }
        });
        activityNewsDetailsWrap.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView,newState);
                // Hides the new label once a scroll leaves the list at the bottom, where every
                // message is in view.
                if (!activityNewsDetailsWrap.canScrollVertically(1)){
                    activityNewsDetailsNew.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        newsListAdapter.setOnCheckClickListener(new NewsDetailsAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(LiveStatusBean bean,int position) {
                // Drops a tap that NoDoubleClickUtils counts as a double click, so one tap opens
                // one screen.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // A bean whose content has a talkId opens DymicActivityDetails with that id.
                // Otherwise a bean of type 2 opens H5Activity with its linkUrl and sender name,
                // and any other bean does nothing.
                if (bean.getContent()!=null && bean.getContent().getTalkId()!=null){
                    Intent intent = new Intent(NewsDetailsActivity.this, DymicActivityDetails.class);
                    intent.putExtra("id",bean.getContent().getTalkId());
                    startActivity(intent);
                }else if (bean.getType()==2){
                    Intent intent = new Intent(NewsDetailsActivity.this, H5Activity.class);
                    intent.putExtra("url",bean.getContent().getLinkUrl());
                    intent.putExtra("title",bean.getName());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_news_details;
    }

    /**
     * The back button finishes the activity. The new label, after the same double-click guard,
     * hides itself and jumps to the last item.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_news_details_back:
                finishActivity();
                break;
            case R.id.activity_news_details_new:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                activityNewsDetailsNew.setVisibility(View.GONE);
                activityNewsDetailsWrap.scrollToPosition(newsListAdapter.getItemCount()-1);
                break;
            default:
                break;
        }
    }
}
