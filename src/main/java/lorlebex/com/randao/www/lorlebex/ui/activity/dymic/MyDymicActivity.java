/*
 * Shows one user's posts: the title comes from intent extras, the header avatar and nickname come
 * from the presenter's coilUserDetail request, and the list itself lives in an OtherDymicFragment
 * placed in fl_dymic_container_my. The SmartRefreshLayout's refresh and load-more gestures set
 * pageNum and ask that fragment to load the page, while a CountEvent received through EventBus,
 * registered from onCreate to onDestroy, updates the post count line. Of the DymicView callbacks
 * only coilUserDetail does anything here. showPop and showSharePop are public entry points that
 * open a delete menu and a share sheet; delete is passed back to the fragment.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.event.CountEvent;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicBanner;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicTpoicListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicUserDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.UserDymicListRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicPresenter;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicView;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicCommentListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicDetaisResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicLikeListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicListBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicReplyLIstResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.found.OtherDymicFragment;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.DymicSharePopup;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.TextPopup;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ShareUtils;
import lorlebex.com.randao.www.lorlebex.util.UtilClipBoard;

public class MyDymicActivity extends MyBaseActivity<DymicPresenter> implements DymicView {
    /**
     * These fields stay package-private because MyDymicActivity_ViewBinding assigns them directly;
     * each is null until binding and again after unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_dymic_count)
    TextView tv_dymic_count;
    @BindView(R.id.fl_dymic_container_my)
    FrameLayout flDymicContainerMy;

    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.con_banner)
    ConstraintLayout conBanner;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;


    @BindView(R.id.iv_user)
    AvatarImageView ivUser;
    @BindView(R.id.dymic_details_smart)
    SmartRefreshLayout dymicDetailsSmart;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    /**
     * Created once by initJxFragment; the refresh listeners and showPop call into it.
     */
    private OtherDymicFragment otherDymicFragment;


    /**
     * Page requested from the fragment: refresh resets it to 1 and each load-more adds one, so a
     * refresh followed by two load-mores calls freshData(1), freshData(2), freshData(3).
     */
    private int pageNum = 1;

    private boolean isClean = true;//是否清除原来数据

    /**
     * 0 when the intent carries no userId; initView and initData then treat the screen as the
     * signed-in user's own.
     */
    private int userId;
    /**
     * Replaced in initView by the intent extra, which is null when absent; TextUtils.isEmpty
     * covers both null and empty.
     */
    private String userName = "";


    @Override
    protected int getRootId() {
        return R.id.MyDymicActivity;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_dymic;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected DymicPresenter createPresenter() {
        return new DymicPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it may set text even when the event
     * is posted elsewhere; a total of 12 shows as 我的动态: 12.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countEvent(CountEvent eventNews) {
        if (eventNews == null) {
            return;
        }
        tv_dymic_count.setText(String.format("我的动态: %s", eventNews.getTotal()));
    }


    @Override
    public void initView() {
        // Missing extras give userId 0 and userName null, which select the own-profile title and
        // request below.
        userId = getIntent().getIntExtra("userId", 0);
        userName = getIntent().getStringExtra("userName");
        if (TextUtils.isEmpty(userName)) {
            tv_title.setText("我的的动态");
        } else {
            tv_title.setText(userName + "的动态");
        }
        // The fragment is added before the listeners are set, so otherDymicFragment is non-null
        // whenever a refresh or load-more fires.
        initJxFragment();
        dymicDetailsSmart.setEnableRefresh(true);
        dymicDetailsSmart.setEnableLoadmore(true);
        // Load-more stays off while the list does not fill the screen, so a short first page
        // cannot trigger page 2.
        dymicDetailsSmart.setEnableLoadmoreWhenContentNotFull(false);
        dymicDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                otherDymicFragment.freshData(pageNum);
                // finishRefresh is called as soon as freshData returns, not from a result
                // callback, so the indicator does not wait for the new page.
                refreshlayout.finishRefresh();
            }
        });
        dymicDetailsSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum is advanced before the call, so the first load-more after a refresh asks
                // for page 2.
                pageNum++;
                isClean = false;
                otherDymicFragment.freshData(pageNum);
                refreshlayout.finishLoadmore();
            }
        });
        // The post button shows only on the signed-in user's own profile (no id passed, or the same id).
        if (userId == 0 || userId == user.getId()) {
            ivCamera.setVisibility(View.VISIBLE);
        } else {
            ivCamera.setVisibility(View.GONE);
        }
    }


    /**
     * Asks the presenter for the profile of userId, or of the signed-in user when userId is 0;
     * coilUserDetail below puts the answer into the header.
     */
    @Override
    public void initData() {
        if (userId == 0) {
            presenter.coilUserDetail(user.getToken(), user.getId());

        } else {
            presenter.coilUserDetail(user.getToken(), userId);

        }
    }


    /**
     * Adds the list fragment on first call with token, userId and userName as arguments, then
     * shows it; userId goes in unchanged, so the fragment also sees 0 for the own profile.
     */
    private void initJxFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // 如果 为空，则创建一个并添加到界面上
        if (otherDymicFragment == null) {
            otherDymicFragment = new OtherDymicFragment();
            Bundle bundle = new Bundle();
            bundle.putString("token", user.getToken());
            bundle.putInt("userId", userId);
            bundle.putString("userName", userName);

            otherDymicFragment.setArguments(bundle);
            ft.add(R.id.fl_dymic_container_my, otherDymicFragment);
        }
        // hideFragment only hides otherDymicFragment itself, so with the show that follows, the
        // net result of this transaction is that fragment shown.
        hideFragment(ft);
        ft.show(otherDymicFragment);
        ft.commit();
    }

    private void hideFragment(FragmentTransaction ft) {
        if (otherDymicFragment != null) {
            ft.hide(otherDymicFragment);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_camera, R.id.tv_guanzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_camera:
                // NoDoubleClickUtils decides whether this tap counts as a repeat; if so no editor
                // is opened.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                startActivity(new Intent(this, EditDymicActivity.class));
                break;
            case R.id.tv_guanzhu:
                break;
        }
    }

    /**
     * The DymicView callbacks from here to userTalkList have empty bodies except coilUserDetail,
     * so results of those presenter calls are ignored on this screen.
     */
    @Override
    public void dymicKeywordList(List<String> response) {

    }

    @Override
    public void talkDetail(DymicDetaisResponse response) {

    }

    @Override
    public void talkList(DymicListBean response, int code) {

    }

    @Override
    public void talkCreate(BaseResponse response) {

    }

    @Override
    public void talkDelete(BaseResponse response) {

    }

    @Override
    public void talkCommentList(DymicCommentListResponse response) {

    }

    @Override
    public void talkCommentCreate(BaseResponse response) {

    }

    @Override
    public void talkCommentDelete(BaseResponse response) {

    }

    @Override
    public void talkCommentReplyList(DymicReplyLIstResponse response) {

    }

    @Override
    public void talkCommentCreateReply(BaseResponse response) {

    }

    @Override
    public void talkCommentDelReply(BaseResponse response) {

    }

    @Override
    public void talkLikeList(DymicLikeListResponse response) {

    }

    @Override
    public void talkLikeCreate(BaseResponse response, Long statusEntity) {

    }

    @Override
    public void talkLikeCancel(BaseResponse response, Long foolowEntity) {

    }

    @Override
    public void coilHomeBanner1(List<DymicBanner> list) {

    }

    @Override
    public void discussList(DymicTpoicListRes response) {

    }

    @Override
    public void reportCreate(BaseResponse response) {

    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {

    }

    /**
     * A null response leaves the header unchanged; otherwise Glide loads faceUrl into the avatar
     * and a null or empty nickname shows as blank text.
     */
    @Override
    public void coilUserDetail(DymicUserDetail response) {
        if (response == null) {
            return;
        }
        String faceUrl = response.getFaceUrl();
        Glide.with(this).load(faceUrl).into(ivUser);
        tvUserName.setText(TextUtils.isEmpty(response.getNickname()) ? "" : response.getNickname());
    }

    @Override
    public void userTalkList(UserDymicListRes dymicListRes) {

    }


    /**
     * Opens a one-item menu whose position 0 means delete; the popup is dismissed first, and
     * delete is forwarded to the fragment only if it exists.
     */
    public void showPop() {
        String[] menu = {"删除"};
        TextPopup textPopup = new TextPopup(getActivity(), new TextPopup.LiveCommentSendClick() {
            @Override
            public void onSendClick(TextPopup popup, View v, int pos) {
                popup.dismiss();
                if (pos == 0) {
                    if (otherDymicFragment == null) {
                        return;
                    }
                    otherDymicFragment.delDymic();
                }
            }
        }, menu);
        textPopup.showReveal();
    }


    /**
     * The share sheet for a post of the list (OtherDymicFragment), with the same link and channels as
     * FoundFragment.showSharePop.
     */
    public void showSharePop(final File file, long dymicId) {
        // dymicId is appended as the id query value, so post 42 gets a link ending in &id=42.
        final String shareUrl = "http://api.app.example/h5/share.html?type=3&id=" + dymicId;
        new DymicSharePopup(this, new DymicSharePopup.LiveCommentSendClick() {
            @Override
            public void onSendClick(DymicSharePopup popup, int pos) {
                // Taps that NoDoubleClickUtils reports as repeats are ignored before any share
                // starts.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Positions 1 to 3 pass the link to three ShareUtils methods, of which only
                // position 2 also passes file; position 4 copies it through UtilClipBoard, and any
                // other position does nothing.
                if (pos == 1) {
                    ShareUtils.shareTextToWechatFriend(getActivity(), shareUrl);
                } else if (pos == 2) {
                    ShareUtils.shareTextToWechatFriendQuan(getActivity(), file, shareUrl);
                } else if (pos == 3) {
                    ShareUtils.shareTextToQQ(getActivity(), shareUrl);
                } else if (pos == 4) {
                    UtilClipBoard.setClipURL(shareUrl, getActivity());
                }
            }
        }).showReveal();
    }
}
