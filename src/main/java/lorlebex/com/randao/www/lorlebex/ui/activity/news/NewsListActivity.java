/*
 * Fetches up to 100 conversations from the IM SDK's conversation manager, turns each one's last
 * message into a LiveStatusBean by way of a Gson JsonObject, and hands the batch to
 * NewsListAdapter. initView wires the list, the row tap, pull-to-refresh and a simple message
 * listener, and initData makes the first fetch. getConversations is reached from three places:
 * initData, the refresh gesture and each incoming C2C text or custom message. The listener added
 * in initView is removed in onDestroy, before the base class's own onDestroy runs.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.news;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.im.LiveStatusBean;
import lorlebex.com.randao.www.lorlebex.ui.adapter.dxt.NewsListAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.DateUtil;
import lorlebex.com.randao.www.lorlebex.util.TextUtil;

/**
 * The IM conversations (消息): one row per sender with the last message. A row opens that sender's
 * messages in NewsDetailsActivity ("id", "title", "pic"); a new message reloads the list.
 */
public class NewsListActivity extends MyBaseActivity {
    StatusBarHeightView statusView;
    ImageView activityNewsListBack;
    TextView activityNewsListTitle;
    ConstraintLayout activityNewsListHead;
    SwipeRecyclerView activityNewsListLikeWrap;
    SmartRefreshLayout activityNewsListLikeSmart;
    LinearLayout activityNewsList;

    private NewsListAdapter newsListAdapter;
    /**
     * One Gson instance is reused for every row of every fetch.
     */
    private final Gson gson = new Gson();
    /**
     * Kept in a field so that the same instance passed to addSimpleMsgListener in initView can be
     * handed to removeSimpleMsgListener in onDestroy.
     */
    private final V2TIMSimpleMsgListener listener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            getConversations();
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            getConversations();
        }
    };

    @Override
    public void initView() {
        activityNewsListTitle.setText("消息");
        activityNewsListBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        activityNewsListLikeWrap.setLayoutManager(new LinearLayoutManager(this));
        newsListAdapter = new NewsListAdapter(this, new ArrayList<LiveStatusBean>());
        activityNewsListLikeWrap.setAdapter(newsListAdapter);
        newsListAdapter.setOnCheckClickListener(new NewsListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(LiveStatusBean bean, int position) {
                // The tapped row's read count is set to 0 before the chat opens, so the row is
                // updated without waiting for a refetch.
                newsListAdapter.setReadCount(0, position);
                Intent intent = new Intent(NewsListActivity.this, NewsDetailsActivity.class);
                intent.putExtra("id", bean.getUserId());
                intent.putExtra("title", bean.getName());
                intent.putExtra("pic", bean.getPic());
                startActivity(intent);
            }
        });
        activityNewsListLikeSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The fetch answers through a callback, so the refresh indicator is closed right
                // after the request starts, not when the new rows arrive.
                getConversations();
                refreshlayout.finishRefresh();
            }
        });
        // Paired with the removal in onDestroy; both calls use the listener field.
        V2TIMManager.getInstance().addSimpleMsgListener(listener);
    }

    @Override
    public void initData() {
        getConversations();
    }

    private void getConversations() {
        // A next-sequence of 0 asks for the first page, and 100 is the page size; only this page
        // is read, since the result's paging fields are not used.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                // A new list is built on each fetch, so rows from the previous fetch are not
                // reused.
                List<LiveStatusBean> list = new ArrayList<>();
                for (V2TIMConversation c : result.getConversationList()) {
                    V2TIMMessage last = c.getLastMessage();
                    // A conversation with no last message gets no row.
                    if (last == null) {
                        continue;
                    }
                    // A custom message carries its own JSON; a text message shows its text.
                    JsonObject o = last.getCustomElem() != null
                            ? JsonParser.parseString(TextUtil.byteToString(last.getCustomElem().getData())).getAsJsonObject()
                            : new JsonObject();
                    // A text message starts from an empty object, so "message" becomes its text; a
                    // custom payload that already holds "message" keeps its own, e.g.
                    // {"message":"hi"} stays "hi".
                    if (!o.has("message") && last.getTextElem() != null) {
                        o.addProperty("message", last.getTextElem().getText());
                    }
                    // addProperty replaces an existing member, so userId and time always come from
                    // the conversation and the timestamp, even if the custom JSON held those keys.
                    o.addProperty("userId", c.getUserID());
                    // The message timestamp is in seconds, so it is multiplied by 1000 for Date's
                    // milliseconds, then formatted as month-day hour:minute with no year.
                    o.addProperty("time", DateUtil.date2String(new Date(last.getTimestamp() * 1000), "MM-dd HH:mm"));
                    // Gson fills the bean from the members whose names match its fields; members
                    // with no matching field are dropped.
                    LiveStatusBean bean = gson.fromJson(o, LiveStatusBean.class);
                    // Set after parsing, so the conversation's show name wins over any name in the
                    // custom JSON.
                    bean.setName(c.getShowName());
                    // The raw seconds value is kept beside the formatted time string.
                    bean.setTimMessage(last.getTimestamp());
                    list.add(bean);
                }
                // The whole batch goes to the adapter in one call, once every conversation has
                // been read.
                newsListAdapter.add(list, true);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the listener field is detached while the activity's
        // state is still intact.
        V2TIMManager.getInstance().removeSimpleMsgListener(listener);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_news_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the screen talks to the IM SDK directly.
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
