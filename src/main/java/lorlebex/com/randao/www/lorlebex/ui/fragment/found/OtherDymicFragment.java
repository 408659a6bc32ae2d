/*
 * Shows one user's posts as a paged list whose inline videos start when a scroll settles, and
 * handles taps that open, share, like, report or delete a post. initView reads the token and user
 * from the arguments and wires the adapter's click listeners and a scroll listener. freshData asks
 * DymicPresenter for a page, and the presenter answers through the DymicView callbacks, where
 * userTalkList fills the adapter. Like, unlike and delete results call freshData for the current
 * page, so the list is reloaded from the server rather than patched locally. The host must be
 * MyDymicActivity, because sharing and the delete menu are passed to it, and dymicId carries the
 * last tapped post from a click to the later delete or report call.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.found;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.event.CountEvent;
import lorlebex.com.randao.www.lorlebex.localData.JuBaoData;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicBanner;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicTpoicListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicUserDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.UserDymicListRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.H5Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.DymicActivityDetails;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.MyDymicActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicPresenter;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicView;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicCommentListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicDetaisResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicLikeListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicListBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicReplyLIstResponse;
import lorlebex.com.randao.www.lorlebex.ui.adapter.found.MyDymicAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.JuBaoDialogPopup;
import lorlebex.com.randao.www.lorlebex.ui.view.video.SampleCoverVideo;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Most DymicView callbacks are left empty here; only the delete, like, like-cancel, user post list
 * and report results are acted on.
 */
public class OtherDymicFragment extends BaseFragment<DymicPresenter> implements DymicView {

    /**
     * -----------------------控件--------------
     */
    @BindView(R.id.rv_jingxuan)
    RecyclerView rvJingxuan;
    Unbinder unbinder;

    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    private static final int CONTENT_TYPE = 1;
    private MyDymicAdapter myDymicAdapter;
    private String token;
    private int userId;
    private SurfaceView surfaceView;
    private IjkMediaPlayer mPlayer;
    private String tetsUrl = "http://vod.example/sample.f30.mp4";
    /**
     * Written by the scroll listener and read by playVideo as the number of RecyclerView children
     * to check; it starts at 1, so the first settle checks one child even before any scroll is
     * measured.
     */
    private int visibleCount = 1;
    private int firstVisibleItem;
    private int lastVisibleItem;
    /**
     * Current page; 1 means the next result replaces the adapter data, and any other value means
     * it is appended.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalPage = 1;
    private boolean isClean = true;
    private String keyword = "";
    private String userName = "";
    /**
     * Id of the post last tapped for share or more, kept so that delDymic and the report callback
     * act on that post after the popup closes.
     */
    private int dymicId;
    private Bitmap bitmap;
    private File file;

    /**
     * Only the token is put into the arguments; initView also reads "userId" (0 when absent, as
     * Bundle.getInt returns) and "userName", so callers showing a specific user must add those
     * keys themselves.
     */
    public static OtherDymicFragment newInstance(String token) {
        Bundle args = new Bundle();
        OtherDymicFragment fragment = new OtherDymicFragment();
        args.putString("token", token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jing_xuan_my;
    }

    @Override
    protected DymicPresenter createPresenter() {
        return new DymicPresenter(this);
    }

    @Override
    public void initView(View rootView) {
        // The arguments must be set, as newInstance does, or the following reads fail on a null
        // Bundle.
        Bundle arguments = getArguments();
        token = arguments.getString("token");
        userId = arguments.getInt("userId");
        userName = arguments.getString("userName");
        rvJingxuan.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no rows; userTalkList supplies them once the presenter answers.
        myDymicAdapter = new MyDymicAdapter(null);
        rvJingxuan.setAdapter(myDymicAdapter);
        myDymicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                List<UserDymicListRes.RowsBean> list = adapter.getData();
                if (list == null) {
                    return;
                }
                UserDymicListRes.RowsBean rowsBean = list.get(position);
                int id = rowsBean.getId();
                // Rows flagged as ads open a web page whose URL is the ad content; all other rows
                // open the post detail by id.
                if (rowsBean.getIsAd() == 1){
                    Intent intent = new Intent(getActivity(),H5Activity.class);
                    intent.putExtra("title","详情");
                    intent.putExtra("url",rowsBean.getCmsAdVo().getContent());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), DymicActivityDetails.class);
                    // The id is sent as a Long extra, so the detail screen has to read it as a
                    // long.
                    intent.putExtra("id", Long.valueOf(id));
                    startActivity(intent);
                }

                // Any video playing in the list is released once another screen is opened.
                GSYVideoManager.releaseAllVideos();
            }
        });
        myDymicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<UserDymicListRes.RowsBean> list = adapter.getData();
                switch (view.getId()) {
                    case R.id.con_share:
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        // Sharing requires a login; otherwise a login prompt is shown and nothing
                        // is captured.
                        if (!spUtil.getIsLogin()) {
                            DialogUtil.tipsLogin(OtherDymicFragment.this.getActivity());
                            return;
                        }
                        UserDymicListRes.RowsBean dymicListBean2 = list.get(position);
                        dymicId = (int) dymicListBean2.getId();
                        // The item view is drawn to a bitmap, compressed to a file and passed
                        // with the id to the host's share sheet.
                        MyDymicActivity fragmentParent = (MyDymicActivity) getActivity();
                        // Only a view for an on-screen position can be captured; the bitmap and
                        // file are kept in fields and handed to the host's share popup together
                        // with the post id.
                        View layout = myDymicAdapter.getViewByPosition(rvJingxuan, position, R.id.con_dymic_item);
                        bitmap = ImageUtil.createBitmap2(layout);
                        file = ImageUtil.compressBitmap(bitmap);
                        fragmentParent.showSharePop(file, dymicId);

                        break;
                    case R.id.iv_more:

                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        UserDymicListRes.RowsBean dymicListBean = list.get(position);
                        dymicId = (int)dymicListBean.getId();

                        // If the post may be deleted, the host's own popup is shown, and deletion
                        // later goes through delDymic using dymicId; otherwise a report popup is
                        // opened.
                        if (dymicListBean.getOptionDelete() == 1) {
                            ((MyDymicActivity) getActivity()).showPop();
                        }else {
                            new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> list) {

                                    popup.dismiss();
                                    JuBaoData juBaoData = list.get(position);
                                    // The selected reason's type is sent along with the stored
                                    // dymicId; the result arrives in reportCreate.
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(),1,dymicId,-1L);
                                }
                            }).showReveal();
                        }
                        break;
                    case R.id.con_zan:
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        // A null row is ignored, so a stale position cannot start a like request.
                        if (list.get(position)==null){
                            return;
                        }
                        UserDymicListRes.RowsBean dymicListBean1 = list.get(position);
                        int id = (int) dymicListBean1.getId();
                        // The like flag picks the request: 1 cancels the like, any other value
                        // creates one. Both results refresh the page instead of flipping the flag
                        // in place.
                        if (dymicListBean1.getIsLike() == 1) {
                            presenter.talkLikeCancel(token, (long) id);
                        } else {
                            presenter.talkLikeCreate(token, (long) id);
                        }
                        break;
                }
            }
        });

        rvJingxuan.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int firstVisibleItem;
            private int lastVisibleItem;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Playback is decided only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVideo(recyclerView);
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // For example, first 3 and last 5 give 3 children to check; if both positions
                    // are NO_POSITION (-1) the result is 1, so the count never drops below one.
                    visibleCount = Math.max(lastVisibleItem - firstVisibleItem + 1, 1);
                }
            }
        });

    }

    private void playVideo(RecyclerView recyclerView) {
        // The video playing so far is released first, so the one started below keeps playing.
        GSYVideoManager.releaseAllVideos();
        // The loop walks child indices 0 to visibleCount-1, which are the attached item views in
        // layout order, not adapter positions.
        for (int i = 0; i < visibleCount; i++) {
            if (recyclerView != null && recyclerView.getChildAt(i) != null &&
                    recyclerView.getChildAt(i).findViewById(R.id.super_view) != null) {
                SampleCoverVideo videoView = recyclerView.getChildAt(i).findViewById(R.id.super_view);
                ConstraintLayout clPlayer = recyclerView.getChildAt(i).findViewById(R.id.jc_player_cl);
                // Items whose player container is not visible are treated as having no video.
                if (clPlayer.getVisibility() == android.view.View.VISIBLE) {
                    Rect rect = new Rect();
                    // The rect holds the on-screen part of the player in its own coordinates, so
                    // it is compared directly with half the player height.
                    videoView.getLocalVisibleRect(rect);
                    int h3 = videoView.getHeight();
                    Log.e("tester", "videoheight3 ==  " + h3 + "   rect.top  ===  " + rect.top + "   rect.bottom  ===  " + rect.bottom);
                    int middle = h3 / 2;
                    // A height of 0 means the player has not been laid out, and the check is
                    // skipped.
                    if (h3 != 0) {
                        // With a height of 400 the middle is 200: a visible rect from 0 to 300
                        // covers it and the video starts, while one from 250 to 400 does not.
                        if (rect.top < middle && rect.bottom > middle
                                && (videoView.getCurrentPlayer().getCurrentState() == 0 ||
                                videoView.getCurrentPlayer().getCurrentState() == 7 ||
                                videoView.getCurrentPlayer().getCurrentState() == 7)) {
                            //当前状态为0或7，并且处于中间位置会自动播放
                            videoView.getStartButton().performClick();
                        }
                    }

                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On being shown again the current page is reloaded, which picks up changes made on other
        // screens.
        if (!hidden) {
            freshData(pageNum);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void freshData(int pageNum) {
        // Without a token no request is sent and the list stays as it is.
        if (!TextUtils.isEmpty(token)) {

            GSYVideoManager.releaseAllVideos();
            // pageNum is stored before the request so that userTalkList can decide between
            // replacing and appending.
            this.pageNum = pageNum;
            presenter.userTalkList(token, userId, pageNum, pageSize);
        }

    }

    @Override
    public void coilHomeBanner1(List<DymicBanner> bannerList) {

    }

    @Override
    public void talkList(DymicListBean dymicListBean, int nextPage) {

    }

    @Override
    public void talkDetail(DymicDetaisResponse dymicDetaisResponse) {

    }

    @Override
    public void talkCommentCreate(BaseResponse baseResponse) {

    }

    @Override
    public void talkCommentCreateReply(BaseResponse baseResponse) {

    }

    @Override
    public void talkCommentReplyList(DymicReplyLIstResponse dymicReplyLIstResponse) {

    }

    @Override
    public void talkCommentList(DymicCommentListResponse dymicCommentListResponse) {

    }

    @Override
    public void talkLikeList(DymicLikeListResponse dymicLikeListResponse) {

    }

    @Override
    public void talkCreate(BaseResponse baseResponse) {

    }

    @Override
    public void talkDelete(BaseResponse baseResponse) {
        // A null response is ignored; a 200 status shows a toast and reloads the current page.
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(getActivity(),"删除成功");
            freshData(pageNum);
        }
    }

    @Override
    public void talkCommentDelete(BaseResponse baseResponse) {

    }

    @Override
    public void talkCommentDelReply(BaseResponse baseResponse) {

    }

    @Override
    public void coilUserDetail(DymicUserDetail dymicUserDetail) {

    }

    @Override
    public void talkLikeCreate(BaseResponse baseResponse, Long id) {
        if (baseResponse == null) {
            return;
        }
        // On success the current page is reloaded to show the new like state; on failure the
        // server's message is shown.
        if (baseResponse.getStatus() == 200) {
            freshData(pageNum);
        }else {
            ToastUtils.showShortToast(getActivity(),baseResponse.getMsg());
        }
    }

    @Override
    public void talkLikeCancel(BaseResponse baseResponse, Long id) {
        if (baseResponse == null) {
            return;
        }
        // Handled the same way as a created like: reload on 200, otherwise show the server's
        // message.
        if (baseResponse.getStatus() == 200) {
            freshData(pageNum);
        }else {
            ToastUtils.showShortToast(getActivity(),baseResponse.getMsg());
        }

    }

    @Override
    public void userTalkList(UserDymicListRes dymicListBean) {


        // A response without rows resets paging to page 1 and leaves the list unchanged.
        if (dymicListBean != null && dymicListBean.getRows()!= null) {

            int total = dymicListBean.getTotal();
            // The total count is published on the default EventBus for any subscriber that shows
            // the number of posts.
            EventBus.getDefault().post(new CountEvent(total));
            // Traced with integer division: 25 posts and a page size of 10 give 25/10 = 2, which
            // the rounding and ceiling keep at 2, so totalPage is 3; 20 posts give 3 as well.
            totalPage = (int) Math.ceil(new BigDecimal(total / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + 1;
            if (pageNum == 1) {
                myDymicAdapter.setNewData(dymicListBean.getRows());
            } else {
                myDymicAdapter.addData(dymicListBean.getRows());
            }
        } else {
            isClean = true;
            pageNum = 1;
        }




    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> userInfoResponse) {

    }

    @Override
    public void discussList(DymicTpoicListRes dymicTpoicListRes) {

    }

    @Override
    public void dymicKeywordList(List<String> list) {

    }

    @Override
    public void reportCreate(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            // Only a 200 status shows the success toast; other statuses show nothing.
            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
    public void delDymic(){

        // Deletes the post stored in dymicId using the logged-in user's token; the result arrives
        // in talkDelete, which reloads the page.
        presenter.talkDelete(user.getToken(), (long) dymicId);
    }
}
