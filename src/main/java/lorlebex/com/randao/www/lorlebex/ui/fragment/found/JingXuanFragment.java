/*
 * Shows a paged feed of posts in a RecyclerView and handles taps on rows and on their like, share,
 * more and avatar controls. initView loads the saved login user and reads the "token" and "flag"
 * arguments. It then requests the first page and the user's profile and wires the adapter
 * listeners. Server results come back through the DymicView callbacks: talkList replaces or
 * extends the adapter rows depending on pageNum, and the like, cancel, delete and report callbacks
 * patch rows in place or reload. The host calls freshData, loadMoreData, freshDataByTopicId,
 * delDymic and destroyVideo, which share pageNum, topicId, keyword and dymicId with those
 * callbacks.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.found;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.localData.JuBaoData;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicBanner;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicTpoicListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicUserDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.UserDymicListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.ui.activity.H5Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.DymicActivityDetails;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.DymicSearchActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.MyDymicActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicPresenter;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicView;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicCommentListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicDetaisResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicLikeListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicListBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicReplyLIstResponse;
import lorlebex.com.randao.www.lorlebex.ui.adapter.found.DymicAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.FoundFragment;
import lorlebex.com.randao.www.lorlebex.ui.view.ScrollCalculatorHelper;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.JuBaoDialogPopup;
import lorlebex.com.randao.www.lorlebex.ui.view.video.SampleCoverVideo;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * Serves as the view for DymicPresenter: requests go out through the inherited presenter field and
 * answers arrive in the DymicView methods below.
 */
public class JingXuanFragment extends BaseFragment<DymicPresenter> implements DymicView {

    @BindView(R.id.rv_jingxuan)
    RecyclerView rvJingxuan;
    private ScrollCalculatorHelper scrollCalculatorHelper;
    private boolean mFull;
    private String tetsUrl = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f30.mp4";

    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    private DymicAdapter dymicAdapter;
    /**
     * Token passed in the arguments; feed requests use it and are skipped by freshData while it is
     * empty, whereas like, report and delete requests use user.getToken() instead.
     */
    private String token;
    /**
     * An empty flag means the host is FoundFragment; any other value makes the delete pop go
     * through DymicSearchActivity.
     */
    private String flag;                   //传递

    private int firstVisibleItem = 0;
    private int lastVisibleItem = 0;
    /**
     * Number of RecyclerView children playVideo inspects, counting from child 0, so the default of
     * 1 checks only the first attached row.
     */
    private int visibleCount = 1;

    /**
     * Page of the most recent feed request; talkList reads it when the answer arrives to choose
     * between replacing and appending rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalPage = 1;
    /**
     * Set to true by freshData, talkDelete, talkLikeCreate and freshDataByTopicId; talkList does
     * not read it.
     */
    private boolean isClean = true;

    /**
     * Topic filter sent with feed requests, starting at 0; loadMoreData and freshDataByTopicId
     * overwrite it.
     */
    private long topicId = 0;
    private int visibleItemCount = 1;

    private String keyword = "";
    /**
     * Sort value sent with every feed request; nothing here changes it.
     */
    private int sortType = 1;

    private String TAG = "发现";
    /**
     * Avatar URL used for like entries added locally; it stays empty until getUserInfo gets a 200
     * response.
     */
    private String faceUrl = "";

    private Bitmap bitmap;
    private File file;
    /**
     * Id of the row last targeted by share or more; delDymic and the report submit read it later,
     * so a newer tap replaces the target.
     */
    private long dymicId;

    //举报相关
    private int COMMENT_TYPE = 1;

    @Override
    protected DymicPresenter createPresenter() {
        return new DymicPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jing_xuan;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initView(View view) {
        // The login user is stored as JSON; when parsing yields null an empty User is used so
        // later user.getToken() and user.getId() calls have an object to work on.
        String json = spUtil.getLoginUser();
        user = new Gson().fromJson(json, User.class);
        if (user == null) {
            user = new User();
        }
        // The host must supply arguments, because getString is called on the bundle without a null
        // check.
        Bundle arguments = getArguments();
        token = arguments.getString("token");
        flag = arguments.getString("flag");

        // initData later calls freshData with pageNum 1, so page 1 is requested again whenever the
        // token is non-empty.
        presenter.talkList(token, topicId, pageNum, pageSize, keyword, sortType);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvJingxuan.setLayoutManager(manager);
        ((SimpleItemAnimator) rvJingxuan.getItemAnimator()).setSupportsChangeAnimations(false);
        // Starts without rows; talkList supplies them once the first page answers.
        dymicAdapter = new DymicAdapter(null);
        rvJingxuan.setAdapter(dymicAdapter);

        // Ad rows (isAd equal to 1) open H5Activity with the ad content as the url; other rows
        // open the detail screen with the row id. All videos are released afterwards so nothing
        // keeps playing behind the new screen.
        dymicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 进入详情界面
                if (NoDoubleClickUtils.isDoubleClick()) return;
                List<DymicListBean.RowsBean> data = adapter.getData();
                if (data == null) return;

                long id = data.get(position).getId();
                boolean isAd = data.get(position).getIsAd() == 1;
                if (isAd) {
                    Intent intent1 = new Intent(getActivity(), H5Activity.class);
                    intent1.putExtra("title", "详情");
                    intent1.putExtra("url", data.get(position).getCmsAdVo().getContent());
                    startActivity(intent1);
                } else {
                    Intent intent = new Intent(getActivity(), DymicActivityDetails.class);
                    intent.putExtra("id", Long.valueOf(id));
                    startActivity(intent);
                }

                GSYVideoManager.releaseAllVideos();
            }
        });

        // Each control first ignores rapid repeat taps, then asks a logged-out user to log in
        // before doing anything.
        dymicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<DymicListBean.RowsBean> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.con_zan:
                        // 点赞
                        if (NoDoubleClickUtils.isDoubleClick()) return;

                        if (!spUtil.getIsLogin()) {
                            DialogUtil.tipsLogin(getActivity());
                            return;
                        }

                        if (data.get(position) == null) return;

                        long id = data.get(position).getId();
                        int isLike = data.get(position).getIsLike();
                        Log.e(TAG, "talk like id " + id);
                        // Liked rows send a cancel and others send a create; the row itself
                        // changes only when talkLikeCreate or talkLikeCancel receives a 200 for
                        // this id.
                        if (isLike == 1) {
                            //取消点赞
                            presenter.talkLikeCancel(user.getToken(), id);

                        } else {
                            //点赞

                            presenter.talkLikeCreate(user.getToken(), id);

                        }
                        break;
                    case R.id.con_share:
                        if (NoDoubleClickUtils.isDoubleClick()) return;

                        if (!spUtil.getIsLogin()) {
                            DialogUtil.tipsLogin(getActivity());
                            return;
                        }
                        //分享item 转换为bitmap
                        DymicListBean.RowsBean bean = data.get(position);
                        dymicId = bean.getId();
                        // Sharing is shown by the parent FoundFragment; with no parent fragment
                        // the tap does nothing.
                        FoundFragment parentFragment = (FoundFragment) getParentFragment();
                        if (parentFragment == null) break;
                        // The on-screen row view is rendered to a bitmap and compressed to a file,
                        // which the parent's share pop receives together with the row id.
                        View viewC = dymicAdapter.getViewByPosition(rvJingxuan, position, R.id.con_dymic_item);

                        bitmap = ImageUtil.createBitmap2(viewC);
                        file = ImageUtil.compressBitmap(bitmap);
                        //分享pop
                        parentFragment.showSharePop(file, dymicId);

                        break;
                    case R.id.iv_more:
                        if (NoDoubleClickUtils.isDoubleClick()) return;

                        if (!spUtil.getIsLogin()) {
                            DialogUtil.tipsLogin(getActivity());
                            return;
                        }
                        //更多 pop
                        DymicListBean.RowsBean bean0 = data.get(position);
                        dymicId = bean0.getId();

                        // Rows whose optionDelete is 1 open the host's delete pop, and the host
                        // later calls delDymic with the dymicId set above; every other row gets
                        // the report dialog.
                        if (bean0.getOptionDelete() == 1) {
                            //pop 删除
                            if (TextUtils.isEmpty(flag)) {
                                FoundFragment parentFragment0 = (FoundFragment) getParentFragment();
                                parentFragment0.showPop();
                            } else {
                                DymicSearchActivity searchActivity = (DymicSearchActivity) getActivity();
                                searchActivity.showPop();
                            }
                        } else {
                            //举报对话框
                            JuBaoDialogPopup juBaoDialogPopup = new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {
                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int post, List<JuBaoData> juBaoData) {
                                    juBaoDialogPopup.dismiss();
                                    JuBaoData juBaoDatum = juBaoData.get(post);
                                    presenter.reportCreate(user.getToken(), juBaoDatum.getType(), COMMENT_TYPE, dymicId, -1l);
                                }
                            });
                            juBaoDialogPopup.showReveal();
                        }

                        break;
                    case R.id.iv_user:
                        if (NoDoubleClickUtils.isDoubleClick()) return;

                        if (!spUtil.getIsLogin()) {
                            DialogUtil.tipsLogin(getActivity());
                            return;
                        }
                        // The avatar opens MyDymicActivity for that row's author, passing the user
                        // id and nickname.
                        List<DymicListBean.RowsBean> data1 = adapter.getData();
                        String nickname = data1.get(position).getNickname();
                        int userId1 = data1.get(position).getUserId();


                        Intent intent = new Intent(getActivity(), MyDymicActivity.class);
                        intent.putExtra("userId", userId1);
                        intent.putExtra("userName", nickname);
                        startActivity(intent);
                        //跳转我的动态
                        break;
                }
            }
        });

        initData();
    }

    /**
     * Fetches the profile first so faceUrl is ready for local like entries, then reloads the feed
     * from the current topic, page and keyword.
     */
    private void initData() {

        //初始化用户信息
        presenter.getUserInfo(user.getToken());

        //刷新数据
        freshData(topicId, pageNum, isClean, keyword);
    }

    /**
     * Starts at most one kind of playback pass: every video is released, then each of the first
     * visibleCount children with a player whose container is visible is checked. Example: height
     * 400 and a visible rect from 150 to 400 give 150 < 200 < 400, so the start button is clicked;
     * a rect from 250 to 400 fails and the video stays stopped.
     */
    private void playVideo(RecyclerView view) {
        //停止所有视频播放
        GSYVideoManager.releaseAllVideos();

        //视频
        for (int i = 0; i < visibleCount; i++) {
            //根据可见视频 找到视图
            if (view != null && view.getChildAt(i) != null && view.getChildAt(i).findViewById(R.id.super_view) != null) {
                SampleCoverVideo videoplayer = view.getChildAt(i).findViewById(R.id.super_view);   //根据  view 找到视图

                ConstraintLayout constraintLayout = view.getChildAt(i).findViewById(R.id.jc_player_cl);
                int visibility = constraintLayout.getVisibility();

                if (visibility == View.VISIBLE) {
                    //超过一半播放
                    Rect rect = new Rect();
                    videoplayer.getLocalVisibleRect(rect);
                    int videoHeight = videoplayer.getHeight();
                    // A height of 0 means the player is not laid out yet, so the half-height test
                    // would be meaningless and the child is skipped.
                    if (videoHeight == 0) {
                        continue;
                    }
                    if (rect.top < videoHeight / 2 && rect.bottom > videoHeight / 2) {
                        // Playback is started only when the player's state is 0 or 7.
                        if (videoplayer.getCurrentPlayer().getCurrentState() == 0 ||
                                videoplayer.getCurrentPlayer().getCurrentState() == 7) {
                            videoplayer.getStartButton().performClick();

                        }
                    }
                }


            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {    //fragment 隐藏
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whatever GSYVideoManager is playing when the fragment leaves the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新加载用户信息
        String json = spUtil.getLoginUser();
        user = new Gson().fromJson(json, User.class);
        if (user == null) {
            user = new User();
        }
    }

    /**
     * The topicId argument is used only for this request and the field keeps its value; the
     * isClean argument is not read, and the field is simply set to true.
     */
    public void freshData(long topicId, int pageNum, boolean isClean, String keyword) {
        if (!TextUtils.isEmpty(token)) {
            this.isClean = true;
            this.pageNum = pageNum;
            this.keyword = keyword;
            presenter.talkList(token, topicId, this.pageNum, pageSize, this.keyword, sortType);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void talkList(DymicListBean bean, int type) {
        // A null answer leaves the list untouched.
        if (bean == null) return;
        // An empty result shows a toast. On page 1 the rows already on screen are cleared.
        if (bean.getTotal() == 0) {
            if (pageNum == 1) {
                dymicAdapter.setNewData(new ArrayList<DymicListBean.RowsBean>());
            }
            ToastUtils.showShortToast(getActivity(), "暂无数据");
            return;
        }
        // Example: a total of 25 gives 25 / 10 = 2 in integer division, rounding and ceil keep 2,
        // and adding 1 yields 3; a total of 9 gives 0 and then 1.
        int count = bean.getTotal();
        totalPage = new BigDecimal(count / 10).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
        totalPage = (int) Math.ceil(totalPage);
        totalPage += 1;
        List<DymicListBean.RowsBean> rows = bean.getRows();
        // Page 1 replaces all rows, which also covers a reload after a delete; later pages are
        // appended below the current rows.
        if (pageNum == 1) {
            //第一次加载数据 或者动态被删除
            dymicAdapter.setNewData(rows);
        } else {
            dymicAdapter.addData(rows);
        }
    }

    /**
     * The host passes the next page number; storing it before the request makes talkList append
     * the answer rather than replace the list.
     */
    public void loadMoreData(int pageNum, long topicId) {
        this.pageNum = pageNum;
        this.topicId = topicId;
        presenter.talkList(token, topicId, pageNum, pageSize, keyword, sortType);
    }

    @Override
    public void talkDelete(BaseResponse response) {
        if (response == null) return;
        int status = response.getStatus();
        // After a successful delete the feed goes back to page 1 so the removed post disappears
        // when the new first page replaces the rows.
        if (status == 200) {
            ToastUtils.showShortToast(getActivity(), "删除成功");
            pageNum = 1;
            isClean = true;
            freshData(topicId, pageNum, isClean, keyword);
        }
    }

    //暂停视频播放
    public void destroyVideo() {
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The DymicView callbacks from here through coilUserDetail are left empty, so those responses
     * change nothing on this screen.
     */
    @Override
    public void coilHomeBanner1(List<DymicBanner> bannerBean) {

    }

    @Override
    public void talkDetail(DymicDetaisResponse response) {

    }

    @Override
    public void userTalkList(UserDymicListRes res) {

    }

    @Override
    public void discussList(DymicTpoicListRes res) {

    }

    @Override
    public void dymicKeywordList(List<String> obj) {

    }

    @Override
    public void talkCreate(BaseResponse response) {

    }

    @Override
    public void talkLikeList(DymicLikeListResponse response) {

    }

    @Override
    public void coilUserDetail(DymicUserDetail response) {

    }

    /**
     * On success every row with the returned id is updated: an entry with the current user's id
     * and faceUrl is appended, the row is marked liked, and the count rises, for example from 4 to
     * 5, before the row is redrawn.
     */
    @Override
    public void talkLikeCreate(BaseResponse response, Long id) {
        if (response == null) return;
        int status = response.getStatus();
        if (status == 200) {
            List<DymicListBean.RowsBean> rowsBeans = dymicAdapter.getData();
            for (int i = 0; i < rowsBeans.size(); i++) {
                DymicListBean.RowsBean bean = rowsBeans.get(i);
                if (bean.getId() == id) {
                    int likeCount = bean.getLikeCount();
                    List<DymicListBean.RowsBean.LikeListBean> likeListBeans = null;
                    // A row with no like list gets a new one so the new entry can be stored on it.
                    if (bean.getLikeList() == null) {
                        likeListBeans = new ArrayList<>();
                    } else {
                        likeListBeans = bean.getLikeList();
                    }
                    DymicListBean.RowsBean.LikeListBean likeListBean = new DymicListBean.RowsBean.LikeListBean();
                    likeListBean.setFaceUrl(faceUrl);
                    likeListBean.setUserId(user.getId());

                    likeListBeans.add(likeListBean);
                    bean.setIsLike(1);     //是否点赞
                    bean.setLikeList(likeListBeans);
                    bean.setLikeCount(likeCount + 1);//点赞数增加

                    dymicAdapter.notifyItemChanged(i);
                }
            }
            isClean = true;   //  点赞后置为true
        } else {
            // Any status other than 200 only shows the server's message and leaves the row as it
            // was.
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void talkLikeCancel(BaseResponse response, Long id) {
        if (response == null) return;
        int status = response.getStatus();
        if (status == 200) {
            List<DymicListBean.RowsBean> rowsBeans = dymicAdapter.getData();
            for (int i = 0; i < rowsBeans.size(); i++) {
                DymicListBean.RowsBean bean = rowsBeans.get(i);
                if (bean.getId() == id) {
                    int likeCount = bean.getLikeCount();
                    List<DymicListBean.RowsBean.LikeListBean> likeListBeans;
                    if (bean.getLikeList() == null) {
                        likeListBeans = new ArrayList<>();
                    } else {
                        likeListBeans = bean.getLikeList();
                    }
                    // When the row is liked, the last entry whose userId equals the current user's
                    // is removed. If none matches, nothing is removed. When the row is not liked,
                    // the entry at likeCount - 1 is removed.
                    if (bean.getIsLike() == 1) { //点赞列表删除对应的点赞
                        int index = -1;
                        for (int j = 0; j < likeListBeans.size(); j++) {
                            if (likeListBeans.get(j).getUserId() == user.getId()) {
                                index = j;
                            }
                        }
                        if (index >= 0) {
                            likeListBeans.remove(index);
                        }
                    } else {
                        // Example: with likeCount 3 this removes the entry at index 2.
                        likeListBeans.remove(likeCount - 1);
                    }
                    bean.setLikeList(likeListBeans);
                    bean.setIsLike(0);
                    // Example: a count of 5 becomes 4, and the row is marked not liked whichever
                    // branch ran above.
                    bean.setLikeCount(likeCount - 1);
                    dymicAdapter.notifyItemChanged(i);
                }
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {
        if (response == null) return;
        int status = response.getStatus();
        if (status == 200) {
            UserInfoResponse obj = response.getObj();
            // The profile object is read only on status 200; other statuses leave faceUrl
            // unchanged.
            faceUrl = obj.getFaceUrl();
        }
    }

    @Override
    public void reportCreate(BaseResponse response) {
        if (response == null) return;
        int status = response.getStatus();
        // Only success shows a toast; failed reports give no feedback here.
        if (status == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        }
    }

    /**
     * Called by the host's delete pop; it deletes the row recorded in dymicId by the last more
     * tap, and talkDelete handles the answer.
     */
    public void delDymic() {
        presenter.talkDelete(user.getToken(), dymicId);
    }

    /**
     * Stores a new topic and resets paging only when a token is present, and sends no request, so
     * the list changes only when a later call fetches data.
     */
    public void freshDataByTopicId(long topicId) {
        if (!TextUtils.isEmpty(token)) {
            this.pageNum = 1;
            this.isClean = true;
            this.topicId = topicId;
        }
    }

    /**
     * These comment-related callbacks are empty as well; this screen ignores their responses.
     */
    @Override
    public void talkCommentCreateReply(BaseResponse response) {

    }

    @Override
    public void talkCommentList(DymicCommentListResponse response) {

    }

    @Override
    public void talkCommentReplyList(DymicReplyLIstResponse response) {

    }

    @Override
    public void talkCommentDelReply(BaseResponse response) {

    }

    @Override
    public void talkCommentCreate(BaseResponse response) {

    }

    @Override
    public void talkCommentDelete(BaseResponse response) {

    }

}
