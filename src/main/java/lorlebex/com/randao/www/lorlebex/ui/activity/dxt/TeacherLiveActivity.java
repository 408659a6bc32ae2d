/*
 * Runs a live-lesson screen that plays a stream, shows the lesson's state and carries a chat tab
 * and a question tab. initData reads the course and unit ids from the Intent and asks the
 * presenter for the room. getLiveRoomInfo then joins the room's IM group, sets the buttons and
 * status texts and, when the lesson is live and already paid for, asks for the play URL that
 * getLivePlayInfo hands to mLivePlayer. Incoming group and one-to-one messages land in groupList
 * or c2cList, and `type` decides which one goes to the shared adapter. Sending, group info and
 * history all read ids from roomInfoResponse, so they only work once the room reply is stored.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dxt;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.im.InfoBean;
import lorlebex.com.randao.www.lorlebex.service.entity.im.LiveStatusBean;
import lorlebex.com.randao.www.lorlebex.service.entity.im.PlayInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.im.RoomInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.live.TeacherLivePresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.live.TeacherLiveView;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.AddCourseActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.dxt.IMListAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.DymicSharePopup;
import lorlebex.com.randao.www.lorlebex.util.EditUtils;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ShareUtils;
import lorlebex.com.randao.www.lorlebex.util.TextUtil;
import lorlebex.com.randao.www.lorlebex.util.UtilClipBoard;

/**
 * 直播视图页
 */
public class TeacherLiveActivity extends MyBaseActivity<TeacherLivePresenter> implements View.OnClickListener, TeacherLiveView {
    private static final String TAG = TeacherLiveActivity.class.getSimpleName();
    @BindView(R.id.activity_teacher_live_video)
    TXCloudVideoView activityTeacherLiveVideo;
    @BindView(R.id.activity_teacher_live_view)
    View activityTeacherLiveView;
    @BindView(R.id.activity_teacher_live)
    LinearLayout activityTeacherLive;
    @BindView(R.id.activity_teacher_live_chat_name)
    TextView activityTeacherLiveChatName;
    @BindView(R.id.activity_teacher_live_chat_view)
    View activityTeacherLiveChatView;
    @BindView(R.id.activity_teacher_live_chat)
    LinearLayout activityTeacherLiveChat;
    @BindView(R.id.activity_teacher_live_quiz_name)
    TextView activityTeacherLiveQuizName;
    @BindView(R.id.activity_teacher_live_quiz_view)
    View activityTeacherLiveQuizView;
    @BindView(R.id.activity_teacher_live_quiz)
    LinearLayout activityTeacherLiveQuiz;
    @BindView(R.id.activity_teacher_live_recycle)
    RecyclerView activityTeacherLiveRecycle;
    @BindView(R.id.activity_teacher_live_big)
    ImageView activityTeacherLiveBig;
    @BindView(R.id.activity_teacher_live_back)
    ImageView activityTeacherLiveBack;
    /**
     * Hint view that the scroll listener hides once the list cannot scroll further down.
     */
    @BindView(R.id.activity_teacher_live_new)
    TextView activityTeacherLiveNew;
    /**
     * Control overlay on the video; tapping the video shows or hides it, but only in full-screen.
     */
    @BindView(R.id.activity_teacher_live_video_re)
    RelativeLayout activityTeacherLiveVideoRe;
    /**
     * Video container whose height switches between -1 (MATCH_PARENT) in landscape and 224dp in
     * portrait.
     */
    @BindView(R.id.activity_teacher_live_video_play)
    FrameLayout activityTeacherLiveVideoPlay;
    @BindView(R.id.activity_teacher_live_share)
    ImageView activityTeacherLiveShare;
    /**
     * Pull-to-refresh wrapper. It is only enabled on the question tab, where each pull loads 5
     * older one-to-one messages.
     */
    @BindView(R.id.activity_teacher_live_smart)
    SmartRefreshLayout activityTeacherLiveSmart;
    @BindView(R.id.activity_teacher_live_import_edit)
    EditText activityTeacherLiveImportEdit;
    @BindView(R.id.activity_teacher_live_import_send)
    TextView activityTeacherLiveImportSend;
    /**
     * Input bar whose bottom margin the layout listener in initView sets to the soft keyboard's
     * height.
     */
    @BindView(R.id.activity_teacher_live_import)
    LinearLayout activityTeacherLiveImport;
    @BindView(R.id.activity_teacher_live_count)
    TextView activityTeacherLiveCount;
    /**
     * Panel shown over the video while nothing is playing. It holds the start-time text and the
     * status text in activityTeacherLiveText.
     */
    @BindView(R.id.activity_teacher_live_video_no)
    LinearLayout activityTeacherLiveVideoNo;
    @BindView(R.id.activity_teacher_live_time)
    TextView activityTeacherLiveTime;
    @BindView(R.id.activity_teacher_live_text)
    TextView activityTeacherLiveText;
    @BindView(R.id.activity_teacher_live_mark_lin_img)
    ImageView activityTeacherLiveMarkLinImg;
    /**
     * Buy or book button. It only has a click listener in the states where getLiveRoomInfo or
     * liveSubscribe attach one.
     */
    @BindView(R.id.activity_teacher_live_mark)
    TextView activityTeacherLiveMark;
    @BindView(R.id.activity_teacher_live_mark_lin)
    LinearLayout activityTeacherLiveMarkLin;
    @BindView(R.id.activity_teacher_live_money_text)
    TextView activityTeacherLiveMoneyText;

    /**
     * Chat-tab messages. While the chat tab is shown it holds at most the newest message, which is
     * cleared and replaced on each arrival. While the question tab is shown, messages pile up here
     * and are passed to the adapter on the switch back.
     */
    private List<InfoBean> groupList = new ArrayList<>();
    /**
     * Question-tab messages, kept the same way as groupList. getIMHistory replaces it with a fresh
     * list that holds only the page it loaded.
     */
    private List<InfoBean> c2cList = new ArrayList<>();
    /**
     * Scratch item reused by the history loop in getIMHistory.
     */
    private InfoBean infoBean;
    /**
     * Starts as an empty instance and is replaced by the server object on a 200 reply. The chat
     * room id, teacher id, live status, purchase flag and subscribe status are all read from it.
     */
    private RoomInfoResponse roomInfoResponse = new RoomInfoResponse();
    /**
     * Set just before sendGroupTextMessage is called. The send callbacks use a copy taken at send
     * time to build the item shown for the user's own message.
     */
    private String content;
    /**
     * Created in setIm and shared by both tabs; each caller passes the list and the tab type it
     * wants shown.
     */
    private IMListAdapter imListAdapter;
    //    1-聊天
//    2-提问
//    默认为1;
    private int type = 1;
    /**
     * Latest status parsed from a group custom message; only read inside that message handler.
     */
    private LiveStatusBean liveStatusBean;
    /**
     * Set when a "live" status message arrives while the player is already playing. The next
     * disconnect event then fetches a fresh play URL instead of showing the offline panel, and the
     * flag is cleared again.
     */
    private boolean isIMPlay = false;
    /**
     * Read from the "courseId" extra, -1 if absent. It is used in every presenter call and in the
     * share link.
     */
    private long courseId;
    /**
     * Read from the "unitId" extra, -1 if absent, and sent to the presenter as the second id.
     */
    private long columnId;
    private ViewGroup.LayoutParams lp;
    /**
     * True while the video is in landscape full-screen. In that state the back button leaves
     * full-screen instead of closing the screen.
     */
    private boolean isBig = false;
    /**
     * Snapshot of the video container for the second share target. It is made on first use and
     * then reused, so later shares send the same image.
     */
    private Bitmap bitmap;
    /**
     * Compressed file made from bitmap on first use and kept for every later share.
     */
    private File file;
    /**
     * Whether the control overlay is shown in full-screen; flipped on each video tap while isBig
     * is true.
     */
    private boolean isShow = true;

    @Override
    protected TeacherLivePresenter createPresenter() {
        return new TeacherLivePresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_live;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_teacher_live;
    }

    @Override
    public void initData() {
        // 注册一个事件
        EventBus.getDefault().register(this);
        // Registering here pairs with the unregister in onDestroy; updateRoomInfo only gets events
        // between the two.
        Intent intent = getIntent();
        courseId = intent.getLongExtra("courseId", -1);
        columnId = intent.getLongExtra("unitId", -1);
        Log.i("asdsadsa", courseId + "----" + columnId);
        // Starts the chain: the reply arrives in getLiveRoomInfo, which joins the group and may
        // start playback.
        presenter.getLiveRoomInfo(user.getToken(), courseId, columnId);
    }

    /**
     * Last play URL received in getLivePlayInfo.
     */
    private String playUrl;

    @Override
    public void initView() {
        // Keeps the screen awake while this window is visible, so a long lesson does not dim or
        // lock the device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activityTeacherLiveChat.setOnClickListener(this);
        activityTeacherLiveQuiz.setOnClickListener(this);
        activityTeacherLiveBig.setOnClickListener(this);
        activityTeacherLiveBack.setOnClickListener(this);
        activityTeacherLiveVideo.setOnClickListener(this);
        activityTeacherLiveShare.setOnClickListener(this);
        // The keyboard's send action follows the same path as the send button. IME_NULL and other
        // actions do nothing, and the method returns true in every case, so the event is always
        // consumed.
        activityTeacherLiveImportEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_NULL) {

                } else if (i == EditorInfo.IME_ACTION_SEND) {
                    content = textView.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(TeacherLiveActivity.this, "不能发空消息", Toast.LENGTH_SHORT).show();
                    } else {
                        sendGroupTextMessage();
                        // The keyboard is only hidden on this path; sending with the button leaves
                        // it open.
                        EditUtils.hideKeyboard(activityTeacherLive);
                    }
                }
                return true;
            }
        });
        activityTeacherLiveImportSend.setOnClickListener(this);
        // Raises the input bar above the soft keyboard. Each layout pass compares the root view's
        // height with the window's visible frame and uses the gap as the bottom margin.
        activityTeacherLive.getViewTreeObserver()
                .addOnGlobalLayoutListener
                        (new ViewTreeObserver.OnGlobalLayoutListener() {

                            //            输入框底部间距 = 根视图高度 - 可视区域高度 - 状态栏高度
                            private int statusBarHeight;

                            @Override
                            public void onGlobalLayout() {
                                //            获取activityRootView在窗体的可视区域
                                Rect rect = new Rect();
                                activityTeacherLive.getWindowVisibleDisplayFrame(rect);
                                //            根视图高度与可视区域高度之差
                                int heightDifference = activityTeacherLive.getRootView().getHeight() - (rect.bottom - rect.top);
                                if (heightDifference > 100) {//如果这个差大于了100，说明软键盘弹出了
                                    statusBarHeight = 0;
                                }
                                // Looks up the platform's internal status bar dimension by
                                // reflection on each layout pass. If the lookup throws,
                                // statusBarHeight keeps its previous value, which starts at 0.
                                try {
                                    //反射获取android的状态栏高度
                                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                                    Object o = c.newInstance();
                                    Field field = c.getField("status_bar_height");
                                    int x = Integer.parseInt(field.get(o).toString());
                                    statusBarHeight = getResources().getDimensionPixelSize(x);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Example: root height 2000, visible frame 0 to 1200, status bar
                                // 60 gives a difference of 800 and a margin of 740. With the
                                // keyboard closed and the frame from 60 to 2000, the difference is
                                // 60 and the margin is 0.
                                int softKeyboardHeight = heightDifference - statusBarHeight;
                                // The cast requires the input bar's parent to be a RelativeLayout;
                                // any other parent throws ClassCastException here.
                                RelativeLayout.LayoutParams re = (RelativeLayout.LayoutParams) activityTeacherLiveImport.getLayoutParams();
                                // Set only when it changes: setting it lays the screen out again,
                                // which calls this listener again.
                                if (re.bottomMargin != softKeyboardHeight) {
                                    ///主要调整下面的margin
                                    re.setMargins(0, 0, 0, softKeyboardHeight);
                                    activityTeacherLiveImport.setLayoutParams(re);
                                }
                            }
                        });
        // setIm must run before setIMOnListener, because the message listener passes messages to
        // imListAdapter, which setIm creates.
        setIm();
        setIMOnListener();
        // Creates mLivePlayer. onResume, onPause and onDestroy all call it, so it must exist
        // before any of them runs.
        setPlay();
    }

    /**
     * Created once in setPlay and shown in activityTeacherLiveVideo. Playback starts only from
     * getLivePlayInfo.
     */
    private TXLivePlayer mLivePlayer;

    private void setPlay() {
        mLivePlayer = new TXLivePlayer(getActivity());
        mLivePlayer.setPlayerView(activityTeacherLiveVideo);
        mLivePlayer.setRenderMode(1);
        mLivePlayer.setRenderRotation(0);
        TXLivePlayConfig props = new TXLivePlayConfig();
        // Lets the player adjust its buffer between 1 and 5 seconds, trading delay against stalls
        // on a weak network.
        props.setAutoAdjustCacheTime(true);
        props.setMinAutoAdjustCacheTime(1.0f);
        props.setMaxAutoAdjustCacheTime(5.0f);
        mLivePlayer.setConfig(props);
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                Log.i("play:::::::", i + "--------" + mLivePlayer.isPlaying());
                switch (i) {
                    //                    连接断开
                    case -2301:
                        // Example: a "live" message arrived while playing, so isIMPlay is true.
                        // When the connection drops, the panel is hidden, a new URL is requested
                        // and the flag is reset. A second drop without such a message shows the
                        // offline state.
                        if (isIMPlay) {
                            activityTeacherLiveVideoNo.setVisibility(View.GONE);
                            activityTeacherLiveTime.setVisibility(View.GONE);
                            presenter.getLivePlayInfo(user.getToken(), courseId, columnId);
                            isIMPlay = false;
                            activityTeacherLiveView.setVisibility(View.GONE);
                        } else {
                            // Stopping with true also clears the last frame; the grey background
                            // and offline text then cover the view.
                            mLivePlayer.stopPlay(true);
                            activityTeacherLiveVideoNo.setVisibility(View.VISIBLE);
                            activityTeacherLiveTime.setVisibility(View.VISIBLE);
                            activityTeacherLiveText.setText("老师已掉线");
                            activityTeacherLiveVideo.setBackground(getDrawable(R.drawable.shape_3e3e3e_0));
                            activityTeacherLiveMarkLin.setVisibility(View.GONE);
                            activityTeacherLiveView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2103:
                        Log.i("play:::::::", mLivePlayer.isPlaying() + "");
                        break;
                }
            }

            // Network statistics are ignored.
            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
    }

    /**
     * Kept so onDestroy can remove the same listener instance that setIMOnListener registered.
     */
    private V2TIMSimpleMsgListener simpleMsgListener;

    private void setIMOnListener() {
        // Registers one listener for all text and custom messages, whichever group or user sent
        // them; each handler filters them by the ids in roomInfoResponse.
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener = new V2TIMSimpleMsgListener() {

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                // The custom payload is decoded to text and parsed as JSON into LiveStatusBean.
                String statusInfo = TextUtil.byteToString(customData);
                Gson gson = new Gson();
                liveStatusBean = gson.fromJson(statusInfo, LiveStatusBean.class);
//                直播开始播放
                if (roomInfoResponse.getLiveStatus() != 2 && liveStatusBean.getType() == 1 && roomInfoResponse.getIsNeedBuy() == 0) {
                    // Status 1 while idle fetches a play URL; status 1 while already playing only
                    // sets isIMPlay; status 2 stops playback and shows the ended text.
                    if (liveStatusBean.getLiveStatus() == 1 && !mLivePlayer.isPlaying()) {
                        activityTeacherLiveVideoNo.setVisibility(View.GONE);
                        activityTeacherLiveTime.setVisibility(View.GONE);
                        presenter.getLivePlayInfo(user.getToken(), courseId, columnId);
                    } else if (liveStatusBean.getLiveStatus() == 1 && mLivePlayer.isPlaying()) {
                        isIMPlay = true;
                    }
//                    直播结束
                    else if (liveStatusBean.getLiveStatus() == 2) {
                        // The player is paused before the full stop, and the booking row is
                        // hidden, since the lesson cannot be booked any more.
                        mLivePlayer.pause();
                        mLivePlayer.stopPlay(true);
                        activityTeacherLiveVideoNo.setVisibility(View.VISIBLE);
                        activityTeacherLiveTime.setVisibility(View.VISIBLE);
                        activityTeacherLiveText.setText("直播已结束");
                        activityTeacherLiveMarkLin.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                Log.i(TAG, text);
                // roomInfoResponse starts as an empty object, so this only returns early if the
                // server's reply held a null object.
                if (roomInfoResponse == null) {
                    return;
                }
//                判断当前消息是否走的自己的直播间
                if (groupID.equals(roomInfoResponse.getImChatRoomId())) {
                    // On the chat tab the list is cleared and handed over with just the new item.
                    // On the question tab the item is buffered until the user switches back.
                    if (type == 1) {
                        groupList.clear();
                        InfoBean bean = new InfoBean(sender.getUserID(), sender.getFaceUrl(), sender.getNickName(), text, true);
                        groupList.add(bean);
                        imListAdapter.add(groupList, false, 1);
                    } else {
                        InfoBean bean = new InfoBean(sender.getUserID(), sender.getFaceUrl(), sender.getNickName(), text, true);
                        groupList.add(bean);
                    }
                }
            }

            @Override
            public void onRecvC2CTextMessage(String messageID, V2TIMUserInfo sender, String text) {
                Log.i(TAG, text);
//                判断当前消息是否来自本直播间的老师
                if (roomInfoResponse == null) {
                    return;
                }
                // Only one-to-one messages from this room's teacher are kept; anything from other
                // users is dropped.
                if (!sender.getUserID().equals(roomInfoResponse.getImTeacherId())) {
                    return;
                }
                // Same show-or-buffer split as the group handler, but for the question tab (type
                // 2).
                if (type == 2) {
                    c2cList.clear();
                    InfoBean bean = new InfoBean(sender.getUserID(), sender.getFaceUrl(), sender.getNickName(), text, true);
                    c2cList.add(bean);
                    imListAdapter.add(c2cList, false, 2);
                } else {
                    InfoBean bean = new InfoBean(sender.getUserID(), sender.getFaceUrl(), sender.getNickName(), text, true);
                    c2cList.add(bean);
                }
            }

            // One-to-one custom messages get only the default handling.
            @Override
            public void onRecvC2CCustomMessage(String messageID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(messageID, sender, customData);
            }
        });
    }

    private void setIm() {
//        当前布局是 LinearLayoutManager.VERTICAL
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        activityTeacherLiveRecycle.setLayoutManager(linearLayoutManager);
        activityTeacherLiveRecycle.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // The adapter starts on the chat tab with groupList, matching the default type of 1.
        imListAdapter = new IMListAdapter(this, groupList, type);
        activityTeacherLiveRecycle.setAdapter(imListAdapter);
        // Scrolls to the last item, then empties both lists. Messages buffered for the hidden tab
        // are dropped, so switching tabs afterwards hands over an empty list.
        imListAdapter.setOnBottomClickListener(new IMListAdapter.OnBottomOnClickListener() {
            @Override
            public void onBottomClick() {
                activityTeacherLiveRecycle.scrollToPosition(imListAdapter.getItemCount() - 1);
                c2cList.clear();
                groupList.clear();
            }
        });
        // Pull-to-refresh starts disabled because the chat tab is shown first; the tab clicks turn
        // it on and off.
        activityTeacherLiveSmart.setEnableRefresh(false);
        activityTeacherLiveSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull asks for 5 messages older than lastMsg and ends the spinner at once,
                // without waiting for the asynchronous reply.
                isClean = false;
                getIMHistory(5);
                refreshLayout.finishRefresh();
            }
        });
        // When the list cannot scroll further down, the user is at the newest item and the hint is
        // hidden.
        activityTeacherLiveRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.i("asdasdas", newState + "");
                if (type == 2) {
                    activityTeacherLiveRecycle.canScrollVertically(-1);
                }
                if (!activityTeacherLiveRecycle.canScrollVertically(1)) {
                    activityTeacherLiveNew.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Every case first checks NoDoubleClickUtils and returns on a repeated tap, so a quick second
     * tap does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_teacher_live_chat:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Tapping the tab that is already shown does nothing; otherwise the tab styles are
                // swapped and the buffered groupList is passed with true.
                if (type != 1) {
                    type = 1;
                    activityTeacherLiveChatName.setTextColor(getResources().getColor(R.color.black));
                    activityTeacherLiveChatView.setVisibility(View.VISIBLE);
                    activityTeacherLiveQuizName.setTextColor(getResources().getColor(R.color.col_999));
                    activityTeacherLiveQuizView.setVisibility(View.INVISIBLE);
                    activityTeacherLiveSmart.setEnableRefresh(false);
                    imListAdapter.add(groupList, true, 1);
                }
                break;
            case R.id.activity_teacher_live_quiz:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (type != 2) {
                    type = 2;
                    activityTeacherLiveChatName.setTextColor(getResources().getColor(R.color.col_999));
                    activityTeacherLiveChatView.setVisibility(View.INVISIBLE);
                    activityTeacherLiveQuizName.setTextColor(getResources().getColor(R.color.black));
                    activityTeacherLiveQuizView.setVisibility(View.VISIBLE);
                    imListAdapter.add(c2cList, true, 2);
                    activityTeacherLiveSmart.setEnableRefresh(true);
                    // lastMsg is null until a history page has loaded, so the first switch to the
                    // question tab loads the latest 30 messages; later switches reuse what is
                    // there.
                    if (lastMsg == null) {
                        getIMHistory(30);
                    }
                }
                break;
            case R.id.activity_teacher_live_big:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                lp = activityTeacherLiveVideoPlay.getLayoutParams();
                // Chooses by the requested orientation, not by isBig. Example: in portrait this
                // sets landscape, a height of -1 and isBig true; the next tap sets portrait and
                // 224dp.
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    lp.height = -1;
                    activityTeacherLiveBig.setImageResource(R.mipmap.teacher_live_small);
                    activityTeacherLiveShare.setVisibility(View.GONE);
                    isBig = true;
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    lp.height = TextUtil.dip2px(this, 224);
                    activityTeacherLiveBig.setImageResource(R.mipmap.teacher_live_big);
                    activityTeacherLiveShare.setVisibility(View.VISIBLE);
                    isBig = false;
                }
                activityTeacherLiveVideoPlay.setLayoutParams(lp);
                break;
            case R.id.activity_teacher_live_back:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // In full-screen, back restores portrait and the 224dp height, as the big button
                // does; otherwise it closes the screen.
                if (isBig) {
                    lp = activityTeacherLiveVideoPlay.getLayoutParams();
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    lp.height = TextUtil.dip2px(this, 224);
                    activityTeacherLiveBig.setImageResource(R.mipmap.teacher_live_big);
                    activityTeacherLiveShare.setVisibility(View.VISIBLE);
                    isBig = false;
                    activityTeacherLiveVideoPlay.setLayoutParams(lp);
                } else {
                    finishActivity();
                }
                break;
//            点击视频切换控制栏显隐，之后与分享共用后续逻辑
            case R.id.activity_teacher_live_video:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Outside full-screen a tap on the video does not change the overlay.
                if (isBig) {
                    if (isShow) {
                        isShow = false;
                        activityTeacherLiveVideoRe.setVisibility(View.GONE);
                    } else {
                        isShow = true;
                        activityTeacherLiveVideoRe.setVisibility(View.VISIBLE);
                    }
                }
            case R.id.activity_teacher_live_share:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Each target uses a link built from courseId and columnId. Target 2 also sends an
                // image of the video container, and target 4 copies the link.
                new DymicSharePopup(TeacherLiveActivity.this, new DymicSharePopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(DymicSharePopup popup, int position) {
                        switch (position) {
                            case 1:
//                                    微信好友
                                String url = "http://api.example/h5/share.html?type=2&id=" + courseId + "&sid=" + columnId;
                                ShareUtils.shareTextToWechatFriend(getActivity(), url);
                                break;
                            case 2:
//                                    微信朋友圈
                                String urlHy = "http://api.example/h5/share.html?type=2&id=" + courseId + "&sid=" + columnId;
                                if (bitmap == null) {
                                    bitmap = ImageUtil.createBitmap2(activityTeacherLiveVideoPlay);
                                }
                                if (file == null) {
                                    file = ImageUtil.compressBitmap(bitmap);
                                }
                                ShareUtils.shareTextToWechatFriendQuan(getActivity(), file, urlHy);
                                break;
                            case 3:
//                                    QQ好友
                                String urlQQ = "http://api.example/h5/share.html?type=2&id=" + courseId + "&sid=" + columnId;
                                ShareUtils.shareTextToQQ(getActivity(), urlQQ);
                                break;
                            case 4:
//                                    复制链接
                                String newName = "http://api.example/h5/share.html?type=2&id=" + courseId + "&sid=" + columnId;
                                UtilClipBoard.setClipURL(newName, TeacherLiveActivity.this);
                                break;
                            default:
                                break;
                        }

                    }
                }).showReveal();
                break;
            case R.id.activity_teacher_live_import_send:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Sending needs roomInfoResponse to hold the room and teacher ids; the type at
                // this moment picks the group or the teacher.
                content = activityTeacherLiveImportEdit.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(TeacherLiveActivity.this, "不能发空消息", Toast.LENGTH_SHORT).show();
                } else {
                    sendGroupTextMessage();
                }
                break;
            case R.id.activity_teacher_live_mark:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The button's listener is removed so the request cannot be sent twice.
                // liveSubscribe attaches it again on failure, and a later room fetch sets it again
                // by state.
                activityTeacherLiveMark.setOnClickListener(null);
                // Rooms that need buying open the purchase screen with the course id; other rooms
                // send a booking request to the presenter.
                if (roomInfoResponse.getIsNeedBuy() == 1) {
                    Intent intent = new Intent(TeacherLiveActivity.this, AddCourseActivity.class);
                    intent.putExtra("courseId", courseId);
                    startActivity(intent);
                } else {
                    presenter.liveSubscribe(user.getToken(), courseId, columnId);
                }
                break;
            default:
                break;
        }

    }

    //发送文本消息：type为1时发到群聊，type为2时私聊老师
    public void sendGroupTextMessage() {
        // The input box is cleared before sending. The text is kept in a local copy for the
        // callbacks.
        activityTeacherLiveImportEdit.setText("");
        // Example: the user types "hi" and taps send. The box is emptied and sendContent keeps
        // "hi", so onSuccess still shows the right text even if content changes before the reply.
        final String sendContent = content;
        // Chat sends to the room's group; the question tab sends to the teacher's user id.
        if (type == 1) {
            V2TIMManager.getInstance().sendGroupTextMessage(content, roomInfoResponse.getImChatRoomId(), 2, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    Log.i(TAG, "发送失败i" + i + "  s:" + s);
                    // Error 10017 shows a toast saying the user is muted; every other code shows a
                    // generic failure.
                    if (i == 10017) {
                        Toast.makeText(TeacherLiveActivity.this, "您被禁言了", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(TeacherLiveActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    // The sender's own message is shown like an incoming one: the list is cleared
                    // and handed over with only the new item, marked with true.
                    groupList.clear();
                    InfoBean bean = new InfoBean(v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), sendContent, true);
                    groupList.add(bean);
                    imListAdapter.add(groupList, false, type);
                }
            });
        } else if (type == 2) {
            V2TIMManager.getInstance().sendC2CTextMessage(content, roomInfoResponse.getImTeacherId(), new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    Log.i(TAG, "发送失败i" + i + "  s:" + s);
                    Toast.makeText(TeacherLiveActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    c2cList.clear();
                    // The user's own one-to-one message is marked false, the same flag the history
                    // loader gives to senders other than the teacher.
                    InfoBean bean = new InfoBean(v2TIMMessage.getUserID(), v2TIMMessage.getFaceUrl(), v2TIMMessage.getNickName(), sendContent, false);
                    c2cList.add(bean);
                    imListAdapter.add(c2cList, false, type);
                }
            });
        }
    }

    /**
     * True once the join succeeds or fails only because the user is already a member. onDestroy
     * quits the group only when this is set.
     */
    private boolean isJoin = false;

    @Override
    public void getLiveRoomInfo(BaseResponse<RoomInfoResponse> response) {
        // Only status 200 is used; anything else leaves the old room object in place and shows the
        // server's message.
        if (response.getStatus() == 200) {
            roomInfoResponse = response.getObj();
            V2TIMManager.getInstance().joinGroup(roomInfoResponse.getImChatRoomId() + "", "", new V2TIMCallback() {
                @Override
                public void onError(int i, String s) {
                    Log.i(TAG, "加入聊天室失败 err:" + s);
                    // The error text is compared with the exact string "already group member". In
                    // that case the same setup as a successful join runs, so a repeat fetch after
                    // an EventBus event still sets up the group.
                    if (!s.equals("already group member")) {
                        isJoin = false;
                        Toast.makeText(getActivity(), "加入聊天室失败", Toast.LENGTH_SHORT).show();
                    } else {
                        isJoin = true;
                        setOnGroupListener();
                        getGroupInfo();
                        getIMHistory(10);
                    }
                }

                @Override
                public void onSuccess() {
                    // The group listener, the member count and the first ten history messages are
                    // set up after a successful join, and also when the join fails with
                    // "already group member".
                    setOnGroupListener();
                    getGroupInfo();
                    getIMHistory(10);
                    Toast.makeText(getActivity(), "加入聊天室成功", Toast.LENGTH_SHORT).show();
                    isJoin = true;
                }
            });
            activityTeacherLiveTime.setText("课程开播时间:" + roomInfoResponse.getLiveTimeDepict());
            // A room that needs buying shows the buy button, the price and the status panel, and
            // never starts playback from here.
            if (roomInfoResponse.getIsNeedBuy() == 1) {
                activityTeacherLiveMark.setOnClickListener(this);
                activityTeacherLiveMark.setText("立即购买");
                activityTeacherLiveMoneyText.setVisibility(View.VISIBLE);
                activityTeacherLiveMarkLinImg.setVisibility(View.GONE);
                activityTeacherLiveVideoNo.setVisibility(View.VISIBLE);
                activityTeacherLiveTime.setVisibility(View.VISIBLE);
                // Live status 0, 1 and 2 map to the not-started, started and ended texts; the
                // video cover is hidden only for status 1.
                if (roomInfoResponse.getLiveStatus() == 0) {
                    activityTeacherLiveText.setText("直播还未开始");
                    activityTeacherLiveView.setVisibility(View.VISIBLE);
                } else if (roomInfoResponse.getLiveStatus() == 1) {
                    activityTeacherLiveText.setText("直播已开始");
                    activityTeacherLiveView.setVisibility(View.GONE);
                } else if (roomInfoResponse.getLiveStatus() == 2) {
                    activityTeacherLiveText.setText("直播已结束");
                    activityTeacherLiveView.setVisibility(View.VISIBLE);
                }
            } else {
                // Without a purchase, status 0 shows the booking state, status 1 hides the panel
                // and requests a play URL, and status 2 shows the ended text with the booking row
                // hidden.
                if (roomInfoResponse.getLiveStatus() == 0) {
                    activityTeacherLiveVideoNo.setVisibility(View.VISIBLE);
                    activityTeacherLiveTime.setVisibility(View.VISIBLE);
                    // A subscribe status of 0 leaves the button clickable for booking; 1 shows it
                    // as booked and removes the listener.
                    if (roomInfoResponse.getSubscribeStatus() == 0) {
                        activityTeacherLiveMark.setOnClickListener(this);
                        activityTeacherLiveMark.setText("预约直播");
                    } else if (roomInfoResponse.getSubscribeStatus() == 1) {
                        activityTeacherLiveMark.setOnClickListener(null);
                        activityTeacherLiveMark.setText("已预约");
                    }
                } else if (roomInfoResponse.getLiveStatus() == 1) {
                    activityTeacherLiveVideoNo.setVisibility(View.GONE);
                    activityTeacherLiveTime.setVisibility(View.GONE);
                    presenter.getLivePlayInfo(user.getToken(), courseId, columnId);
                } else if (roomInfoResponse.getLiveStatus() == 2) {
                    activityTeacherLiveVideoNo.setVisibility(View.VISIBLE);
                    activityTeacherLiveTime.setVisibility(View.VISIBLE);
                    activityTeacherLiveText.setText("直播已结束");
                    activityTeacherLiveMarkLin.setVisibility(View.GONE);
                }
            }
        } else {
            isJoin = false;
            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getLivePlayInfo(BaseResponse<PlayInfoResponse> response) {
        if (response.getStatus() == 200) {
            // The URL is played as an FLV live stream. Calling this again while playing passes the
            // new URL to the same player.
            playUrl = response.getObj().getLivePlayUrl();
            mLivePlayer.startPlay(response.getObj().getLivePlayUrl(), TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        } else {
            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void liveSubscribe(BaseResponse response) {
        // On success the button shows as booked and stays inert. On failure its listener is
        // attached again, since onClick removed it before the request.
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "预约成功");
            activityTeacherLiveMark.setOnClickListener(null);
            activityTeacherLiveMark.setText("已预约");
        } else {
            ToastUtils.showShortToast(this, "预约失败,请重新预约");
            activityTeacherLiveMark.setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the stream that onPause paused; before any URL is set, this and pause act on an
        // idle player.
        mLivePlayer.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cleanup order: stop the EventBus events, remove the message listener, quit the group if
        // it was joined, stop the player and release the video view.
        super.onDestroy();
//         取消注册事件，一定要取消注册
        EventBus.getDefault().unregister(this);
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        // The quit result arrives after this screen is already being destroyed; a failure is
        // logged and shown as a toast.
        if (isJoin) {
            V2TIMManager.getInstance().quitGroup(roomInfoResponse.getImChatRoomId() + "", new V2TIMCallback() {
                @Override
                public void onError(int i, String s) {
                    Log.i(TAG, "退出聊天室失败 err:" + s);
                    Toast.makeText(TeacherLiveActivity.this, "退出聊天室失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess() {
                    Log.i(TAG, "退出聊天室成功");
                }
            });
        }
        mLivePlayer.stopPlay(true);
        activityTeacherLiveVideo.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLivePlayer.pause();
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Any String posted on the default EventBus triggers a room fetch on the main thread, whatever
     * its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
    public void updateRoomInfo(String s) {
        // The refetch runs the whole getLiveRoomInfo path again, including joinGroup and the
        // button and status setup.
        presenter.getLiveRoomInfo(user.getToken(), courseId, columnId);
    }

    /**
     * Seeded from the group's online count in getGroupInfo, then moved by the enter and leave
     * callbacks and shown in activityTeacherLiveCount.
     */
    private int onlineCount = 0;

    public void setOnGroupListener() {
        // Installs a group listener on the shared manager; it is called again on each successful
        // room fetch.
        V2TIMManager.getInstance().setGroupListener(new V2TIMGroupListener() {
            /**
             * 有用户加入群
             */
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                Log.i("onMember", groupID + "---------" + memberList.size());
                // Adds one per enter callback, regardless of how many members the callback lists.
                onlineCount++;
                activityTeacherLiveCount.setText("直播间人数:" + onlineCount);
            }

            /**
             * 有用户离开群
             */
            @Override
            public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                Log.i("onMember", groupID + "---------" + member.getNickName());
                // Never goes below zero. Example: at 0 a leave keeps 0 rather than showing -1.
                if (onlineCount > 0) {
                    onlineCount--;
                }
                activityTeacherLiveCount.setText("直播间人数:" + onlineCount);
            }
        });
    }

    /**
     * Asks for info on the one chat room id and uses the online count of the first result. On
     * error or an empty result the count stays as it was.
     */
    public void getGroupInfo() {
        List<String> list = new ArrayList<>();
        list.add(roomInfoResponse.getImChatRoomId());
        V2TIMManager.getGroupManager().getGroupsInfo(list, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                if (v2TIMGroupInfoResults != null && v2TIMGroupInfoResults.size() > 0) {
                    onlineCount = v2TIMGroupInfoResults.get(0).getGroupInfo().getOnlineCount();
                    activityTeacherLiveCount.setText("直播间人数:" + onlineCount);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Starts true and is set false before each pull-to-refresh load.
     */
    private boolean isClean = true;

    /**
     * Paging anchor for the one-to-one history. Null asks for the newest messages; after each
     * non-empty page it holds that page's last element, so the next request continues from there.
     */
    private V2TIMMessage lastMsg = null;

    /**
     * 拉取与老师的历史聊天记录数据
     *
     * @param count
     */
    public void getIMHistory(int count) {
        // The lock covers only issuing the request. The reply runs later in the callback, outside
        // the lock.
        synchronized (this) {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(roomInfoResponse.getImTeacherId(), count, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
                @Override
                public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                    // Pages are only used while the question tab is shown and only if they are
                    // non-empty; otherwise the result is dropped and lastMsg stays the same.
                    if (type == 2 && v2TIMMessages != null && v2TIMMessages.size() > 0) {
                        lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);
                        // c2cList is replaced, not appended to, so it holds just this page;
                        // messages buffered before are no longer in it.
                        c2cList = new ArrayList<>();
                        for (int i = 0; i < v2TIMMessages.size(); i++) {
                            // Any exception while building an item drops that message silently and
                            // moves on to the next.
                            try {
                                Log.i("sdaas", v2TIMMessages.get(i).getSender());
                                // Messages from the room's teacher are marked true and all others
                                // false, matching the flags used for live messages.
                                if (roomInfoResponse.getImTeacherId().equals(v2TIMMessages.get(i).getSender())) {
                                    infoBean = new InfoBean(v2TIMMessages.get(i).getSender(), v2TIMMessages.get(i).getFaceUrl(), v2TIMMessages.get(i).getNickName(), v2TIMMessages.get(i).getTextElem().getText(), true, v2TIMMessages.get(i).getTimestamp());
                                } else {
                                    infoBean = new InfoBean(v2TIMMessages.get(i).getSender(), v2TIMMessages.get(i).getFaceUrl(), v2TIMMessages.get(i).getNickName(), v2TIMMessages.get(i).getTextElem().getText(), false, v2TIMMessages.get(i).getTimestamp());
                                }
                                c2cList.add(infoBean);
                            } catch (Exception e) {

                            }
                        }
                        // Sorts by timestamp, oldest first. Example: timestamps 300, 100, 200
                        // become 100, 200, 300; equal timestamps keep their relative order.
                        Collections.sort(c2cList, new Comparator<InfoBean>() {
                            @Override
                            public int compare(InfoBean infoBean, InfoBean t1) {
                                if (infoBean.getTimMessage() < t1.getTimMessage()) {
                                    return -1;
                                } else if (infoBean.getTimMessage() > t1.getTimMessage()) {
                                    return 1;
                                }
                                return 0;
                            }
                        });
                        // Uses the one-argument add, unlike the tab and live paths, which pass a
                        // flag and a type.
                        imListAdapter.add(c2cList);
                        // The position is the page's last index, counted within this page only.
                        // Example: a 5-message page scrolls to position 4.
                        activityTeacherLiveRecycle.scrollToPosition(c2cList.size() - 1);
                    }
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }
}
