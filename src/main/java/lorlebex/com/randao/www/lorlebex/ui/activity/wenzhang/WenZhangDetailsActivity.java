/*
 * Shows one article's detail. initView reads the id, type and time extras, then asks the presenter
 * for either the general or the company detail. The matching callback fills a header view (cover,
 * title, add time, status labels) and a one-item content list, and scrolling that list fades the
 * top bar from transparent to white. A slide-up panel lists comments page by page through
 * newsList, with pull-to-refresh and load-more, and posting a comment reloads page one. The iv_zan
 * icon toggles a collect state held in isCollect, which changes only when the add or delete
 * request returns status 200.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.wenzhang;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.VersionResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyDetailResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyNeedBuyDetailRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyNeedBuyListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyZixunDetailRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyZixunListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeCategoryListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeInfoListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeSkip;
import lorlebex.com.randao.www.lorlebex.service.entity.home.RecruitDetailRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.RecruitListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.StartBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.ZiXunDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.home.ZiXunListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.zixun.ZiXunListRes;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeModulePresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeModuleView;
import lorlebex.com.randao.www.lorlebex.ui.activity.xueyuan.adapter.WenZhangDetailAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.CommentZiXunAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.ui.view.OptionWebView;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.DymicCommPopup;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.DymicSharePopup2;
import lorlebex.com.randao.www.lorlebex.util.DateUtil;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;
import lorlebex.com.randao.www.lorlebex.util.ShareFileUtils;
import lorlebex.com.randao.www.lorlebex.util.ShareUtils;

/**
 * 文章详情页面
 */
public class WenZhangDetailsActivity extends MyBaseActivity<HomeModulePresenter> implements HomeModuleView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rv_details)
    RecyclerView rvDetails;
    @BindView(R.id.activity_dymic_details_pop)
    ConstraintLayout activityDymicDetailsPop;
    @BindView(R.id.con_bottom2)
    ConstraintLayout conBottom2;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.con_show)
    ConstraintLayout conShow;
    @BindView(R.id.iv_x)
    ImageView ivX;
    /**
     * Taken from the "type" extra. Empty or null selects the general detail request and shows the
     * like, comment and share icons; any other value selects the company request and hides them.
     */
    private String type = "";
    /**
     * True only when the "time" extra equals "ok". It decides whether the status and
     * remaining-days labels are shown and filled in.
     */
    private boolean ok;
    /**
     * Article id from the "id" extra, -1 when the extra is absent; it is used by the detail,
     * collect, comment and share requests.
     */
    private int id;
    private View headView;
    private ConstraintLayout mConCover;
    private ImageView mIvCover;
    private ConstraintLayout mConBsStatus;
    private TextView mTvAddTime;
    private TextView mTvTitle;
    private TextView tv_status;
    private TextView tv_days;
    private View line2;
    private String time;
    private CommentZiXunAdapter commentZiXunAdapter;
    /**
     * Page of comments last requested, starting at 1. It is reset to 1 by a refresh, by opening
     * the comment panel and after a comment is posted.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Page count from the latest comment list response. It starts at 1, so a load-more before any
     * response moves pageNum to 2 and only shows the no-more-data toast.
     */
    private int totalPage = 1;
    @BindView(R.id.dymic_comment_details_rv)
    HeaderRecyclerView dymicCommentDetailsRv;
    @BindView(R.id.dymic_commet_details_smart)
    SmartRefreshLayout dymicCommetDetailsSmart;
    /**
     * 1 when the article is collected, otherwise 0. It is set from the detail response and after a
     * successful add or delete, and the iv_zan click reads it to choose which request to send.
     */
    private int isCollect;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wen_zhang_details;
    }

    @Override
    protected int getRootId() {
        return R.id.con_root;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected HomeModulePresenter createPresenter() {
        // The activity passes itself as the view, so presenter results come back to the callbacks
        // below.
        return new HomeModulePresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Scroll distance in pixels over which the top bar goes from fully transparent to fully
     * opaque.
     */
    private int height = 640;

    @Override
    public void initView() {
        // The extras are read first because both the request choice and the label visibility below
        // depend on them.
        id = getIntent().getIntExtra("id", -1);
        type = getIntent().getStringExtra("type");
        time = getIntent().getStringExtra("time");
        activityDymicDetailsPop.setVisibility(View.GONE);

        wenZhangDetailAdapter = new WenZhangDetailAdapter(null);
        rvDetails.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated with rvDetails as its parent but not attached, so it gets list
        // layout params; the adapter then shows it above the content items.
        headView = LayoutInflater.from(this).inflate(R.layout.wen_zhang_details_head, rvDetails, false);
        wenZhangDetailAdapter.addHeaderView(headView);
        rvDetails.setAdapter(wenZhangDetailAdapter);

        // Must run after headView is inflated and before the ok branch below, because it looks up
        // tv_status and tv_days from the header.
        initHeadView();

        ok = TextUtils.equals(time, "ok");

        if (ok) {
            tv_status.setVisibility(View.VISIBLE);
            tv_days.setVisibility(View.VISIBLE);
        } else {
            tv_status.setVisibility(View.GONE);
            tv_days.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(type)) {
            ivZan.setVisibility(View.VISIBLE);
            ivComment.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
            // The general detail call takes the id as a long, while the company call below takes
            // the int.
            presenter.informationDetail(user.getToken(), (long) id);
        } else {
            ivZan.setVisibility(View.GONE);
            ivComment.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
            presenter.companyInformationDetail(user.getToken(), id);
        }

        rvDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //⚠注意：这里我把titleBar的颜色写死了
                overallXScroll = overallXScroll + dy;
                // The running total can go negative when the list is flung back past the top. Any
                // value at or below zero keeps the bar fully transparent.
                if (overallXScroll <= 0) {
                    //  顶部处理
                    conHead.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                } else if (overallXScroll > 0 && overallXScroll <= height) {
                    //  滑动过程中渐变
                    float scale = (float) overallXScroll / height;
                    // The dy values are summed because the listener only reports per-event deltas.
                    // Example: after 320 pixels of scrolling down, scale is 320 / 640 = 0.5 and
                    // the alpha is (int)(255 * 0.5) = 127.
                    conHead.setBackgroundColor(Color.argb((int) (255 * scale), 255, 255, 255));
                } else {
                    // 超过渐变高度后完全不透明
                    conHead.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                }
            }
        });
    }

    /**
     * Running sum of the vertical dy deltas seen by the scroll listener in initView.
     */
    private int overallXScroll = 0;
    private WenZhangDetailAdapter wenZhangDetailAdapter;

    private void initHeadView() {

        // Every lookup goes through headView rather than the activity, because these views live in
        // the inflated header layout.
        mConCover = (ConstraintLayout) headView.findViewById(R.id.con_cover);
        mIvCover = (ImageView) headView.findViewById(R.id.iv_cover);
        mConBsStatus = (ConstraintLayout) headView.findViewById(R.id.con_bs_status);
        mTvAddTime = (TextView) headView.findViewById(R.id.tv_add_time);
        mTvTitle = (TextView) headView.findViewById(R.id.tv_title);

        tv_status = (TextView) headView.findViewById(R.id.tv_status);
        tv_days = (TextView) headView.findViewById(R.id.tv_days);
        line2 = (View) headView.findViewById(R.id.line2);

        // Header entrance: line2 slides up after one second, while the add time and title slide in
        // from the right after 400 ms.
        translateAnim2(line2);
        translateAnim(mTvAddTime);
        translateAnim(mTvTitle);

        // The comment panel list starts with an empty adapter, and its rows arrive through
        // newsList.
        dymicCommentDetailsRv.setLayoutManager(new LinearLayoutManager(this));
        commentZiXunAdapter = new CommentZiXunAdapter(null);
        dymicCommentDetailsRv.setAdapter(commentZiXunAdapter);

        dymicCommetDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1. The spinner is closed right away rather than when
                // the response arrives.
                pageNum = 1;
                presenter.newsList(user.getToken(), id, pageNum, pageSize);
                refreshlayout.finishRefresh();
            }
        });
        dymicCommetDetailsSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum is advanced before the check. Example: with totalPage 3 and pageNum 3 it
                // becomes 4, no request is sent and the toast shows. It keeps growing on later
                // attempts until something resets it to 1.
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.newsList(user.getToken(), id, pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(WenZhangDetailsActivity.this, getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadmore();
            }
        });
    }


    /**
     * 从下方向上滑动出来
     *
     * @param view
     */
    private void translateAnim2(final View view) {

        // The view is hidden and any running animation is cleared, so it stays invisible through
        // the one-second wait and starts the slide from a clean state.
        view.setVisibility(View.GONE);
        view.clearAnimation();

        // Y goes from one own-height below the view's place to its place and X stays put, so the
        // view rises into position over 100 ms.
        final TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        //设置动画时间
        translateAnimation.setDuration(100);
        // 延迟1000毫秒启动动画
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
                //给view对象添加动画
                view.startAnimation(translateAnimation);
            }
        }, 1000);

    }

    /**
     * 从右侧水平滑入
     *
     * @param view
     */
    private void translateAnim(final View view) {

        // Same hide-then-delay pattern as translateAnim2, with a shorter 400 ms wait.
        view.setVisibility(View.GONE);
        view.clearAnimation();

        // X starts half the parent's width to the right and ends at the view's own place; Y does
        // not move.
        final TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        //设置动画时间
        translateAnimation.setDuration(300);
        // 延迟400毫秒启动动画
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
                //给view对象添加动画
                view.startAnimation(translateAnimation);
            }
        }, 400);

    }

    /**
     * Clicks on the header icons, the bottom comment bar and the panel close button are all routed
     * through this switch by view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_zan, R.id.con_bottom2, R.id.iv_comment, R.id.iv_x, R.id.iv_share})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_share://分享
                // The popup reports the chosen share target as type 1 to 4. Each case builds a
                // link carrying the article id, and case 4 uses a different type value inside that
                // link.
                DymicSharePopup2 dymicSharePopup = new DymicSharePopup2(this, new DymicSharePopup2.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(DymicSharePopup2 dymicSharePopup, int type) {
                        switch (type) {
                            case 1:
                                String shareUrl = "http://api.share.example/h5/share.html?type=3&id=" + id;
                                ShareUtils.shareTextToWechatFriend(getActivity(), shareUrl);
                                break;
                            case 2:
                                String shareUrl2 = "http://api.share.example/h5/share.html?type=3&id=" + id;
                                // The header view is rendered to a bitmap and compressed to a
                                // file, so this target receives an image along with the link. The
                                // bitmap is also stored in the field.
                                bitmap = ImageUtil.createBitmap2(headView);//获得图片
                                File file = ImageUtil.compressBitmap(bitmap);
                                ShareUtils.shareTextToWechatFriendQuan(getActivity(), file, shareUrl2);
                                break;
                            case 3:
                                String shareUrl3 = "http://api.share.example/h5/share.html?type=3&id=" + id;
                                ShareUtils.shareTextToQQ(getActivity(), shareUrl3);
                                break;
                            case 4:
                                String shareUrl4 = "http://api.share.example/h5/share.html?type=4&id=" + id;
                                ShareFileUtils.getInstance().shareTextToWeibo(WenZhangDetailsActivity.this, shareUrl4);
                                break;
                        }
                    }
                });
                dymicSharePopup.showReveal();
                break;
            case R.id.iv_zan:
                // A quick repeat tap is dropped, and a user who is not logged in gets a login
                // prompt instead of a request.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(this);
                    return;
                }
                // isCollect decides between delete and add. It is not flipped here but only in the
                // success callbacks, so a failed request leaves both the icon and the state
                // unchanged.
                if (isCollect == 1) {
                    // The delete call takes a list of ids, so the single id is wrapped in a
                    // one-element list.
                    List<Long> longs = new ArrayList<>();
                    longs.add((long) id);
                    presenter.newsColleDel(user.getToken(), longs, 0, 0);
                } else {
                    presenter.newsColleAdd(user.getToken(), id, 0, 1);
                }
                break;
            case R.id.con_bottom2://评论
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(this);
                    return;
                }
                // The input popup sends the typed text. On success, the newsCreate callback
                // reloads page 1 of the list.
                DymicCommPopup commentDymicPopup = new DymicCommPopup(getActivity(),
                        new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View view, boolean b, String s) {
                                presenter.newsCreate(user.getToken(), id, s);
                            }
                        }
                );
                commentDymicPopup.showReveal();
                break;
            case R.id.iv_comment:
                // Page 1 is requested and the panel is opened together, so the list fills while
                // the panel animates in.
                pageNum = 1;
                presenter.newsList(user.getToken(), id, pageNum, pageSize);
                openCommentDialog();
                break;
            case R.id.iv_x:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                closeDialog();
                break;
        }
    }

    /**
     * bitmap holds the last header snapshot taken for sharing.
     */
    private Bitmap bitmap, bitmap1;
    /**
     * The pending delayed show of conShow from openCommentDialog, kept so that closeDialog can
     * cancel it.
     */
    private Runnable openTask;

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        // Cancelling openTask first means a close during the 200 ms open delay is not undone when
        // that delayed show would fire.
        conShow.removeCallbacks(openTask);
        conShow.clearAnimation();
        conBottom2.setVisibility(View.GONE);
        // Slides conShow down by its own height over 400 ms.
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        ctrlAnimation.setDuration(400);
        conShow.setVisibility(View.GONE);
        conShow.startAnimation(ctrlAnimation);
        // The overlay is hidden after 500 ms, after the 400 ms slide has ended, so the whole popup
        // goes away once the panel is out of sight.
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDymicDetailsPop.setVisibility(View.GONE);
            }
        }, 500);

    }

    /**
     * 评论列表弹窗
     */
    private void openCommentDialog() {
        // The overlay and bottom bar appear at once. The panel itself is shown 200 ms later and
        // rises from one own-height below over 400 ms.
        conShow.clearAnimation();
        activityDymicDetailsPop.setVisibility(View.VISIBLE);
        conBottom2.setVisibility(View.VISIBLE);
        final TranslateAnimation ctrlAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        ctrlAnimation.setDuration(400);
        openTask = new Runnable() {
            @Override
            public void run() {
                conShow.setVisibility(View.VISIBLE);
                conShow.startAnimation(ctrlAnimation);
            }
        };
        conShow.postDelayed(openTask, 200);

    }

    /**
     * 点赞收藏弹跳动画
     *
     * @param iv_heart
     */
    public void combo(OptionWebView iv_heart) {
        ScaleAnimation scaleAniamtion = new ScaleAnimation(0.2f, 1f, 0.2f, 1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f); //0.2表示从0.2倍放大到1倍
        scaleAniamtion.setDuration(1000); //设置动画播放时长
        scaleAniamtion.setRepeatCount(0);  //重复播放动画次数
        // The view drops from half the parent's height above down to its place with a bounce over
        // 1500 ms. fillAfter on both the translation and the set keeps it at the end position.
        final TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -0.5f, Animation.RELATIVE_TO_PARENT, 0.0f);
        // 使用一个弹力插值器
        translateAnimation.setInterpolator(new BounceInterpolator());
        //设置动画时间
        translateAnimation.setDuration(1500);
        // 设置重复播放动画次数
        translateAnimation.setRepeatCount(0);

        // 动画播放完后是否不在还原
        translateAnimation.setFillAfter(true);
        // 创建动画集合
        AnimationSet animationSet = new AnimationSet(false);
        // 把平移动画加入到动画集合中
        animationSet.addAnimation(translateAnimation);
        // 动画播放完后是否不在还原
        animationSet.setFillAfter(true);
        //给view对象添加动画
        iv_heart.startAnimation(animationSet);
    }

    /**
     * The callbacks with empty bodies are presenter results this screen has no use for; they exist
     * to satisfy HomeModuleView.
     */
    @Override
    public void version(BaseResponse<VersionResponse> versionResponseBaseResponse) {
    }

    @Override
    public void startBanner(List<StartBannerRes> obj) {

    }

    @Override
    public void navigationSkip(List<HomeSkip> obj) {

    }

    @Override
    public void informationDetail(BaseResponse<ZiXunDetail> response) {
        // A null response or any status other than 200 changes nothing, so the header keeps
        // whatever the layout shows.
        if (response == null) return;
        if (response.getStatus() == 200) {
            ZiXunDetail obj = response.getObj();

            mTvAddTime.setText(TextUtils.isEmpty(obj.getAddTime()) ? "" : obj.getAddTime());

            // An empty add time, or a negative result from DateUtil.getDateSec2 for now against
            // the add time, marks the item as ended with the shape_ccc background and hides the
            // day count.
            if (TextUtils.isEmpty(obj.getAddTime())) {
                tv_status.setText("已结束");
                tv_status.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ccc));
                tv_days.setVisibility(View.GONE);
            } else {
                Date date = DateUtil.getDate(obj.getAddTime(), "yyyy-MM-dd HH:mm:ss");
                int dateSec2 = DateUtil.getDateSec2(new Date(), date);
                int i = Math.abs(dateSec2);
                if (dateSec2 < 0) {
                    tv_status.setText("已结束");
                    tv_status.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ccc));
                    tv_days.setVisibility(View.GONE);
                } else {
                    // For a result of zero or more, the labels are filled only when ok is true;
                    // otherwise they stay hidden as initView left them. Example: a result of 5
                    // shows the in-progress text and a remaining count of 5 days.
                    if (ok) {
                        tv_days.setVisibility(View.VISIBLE);
                        tv_status.setText("进行中");
                        tv_status.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffba44));
                        tv_days.setText("剩余" + i + "天");
                        tv_days.setTextColor(ResourceManager.getColResource(R.color.col_ffba44));
                    }
                }
            }

            Glide.with(this).load(obj.getCoverUrl()).into(mIvCover);
            mTvTitle.setText(TextUtils.isEmpty(obj.getTitle()) ? "" : obj.getTitle());
            // The whole content string goes in as a single item, so the adapter shows one content
            // row below the header, and setNewData replaces any earlier list.
            List<String> list = new ArrayList<>();
            list.clear();
            list.add(obj.getContent());
            wenZhangDetailAdapter.setNewData(list);

            // The server's collect state sets the icon, so the first tap sends the matching add or
            // delete request.
            isCollect = obj.getIsCollect();
            if (isCollect == 1) {
                ivZan.setImageResource(R.mipmap.ic_zan_sel);
            } else {
                ivZan.setImageResource(R.mipmap.ic_zan);
            }
        }
    }

    @Override
    public void informationList(ZiXunListResponse obj) {

    }

    @Override
    public void homeBanner(HomeBannerRes homeBanner) {

    }

    @Override
    public void homeInformation(List<HomeInfoListRes> list) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> courseCategoryResponses) {

    }

    @Override
    public void homeKeywordCmsList(List<String> list) {

    }

    @Override
    public void companyRecruitList(RecruitListRes recruitListRes) {

    }

    @Override
    public void companyRecruitDetail(RecruitDetailRes recruitDetailRes) {

    }

    @Override
    public void companyNeedBuyList(CompanyNeedBuyListRes needBuyListRes) {

    }

    @Override
    public void companyNeedBuyDetail(CompanyNeedBuyDetailRes companyNeedBuyDetailRes) {

    }

    @Override
    public void companyInformationList(CompanyZixunListRes needBuyListRes) {

    }

    @Override
    public void companyInformationDetail(CompanyZixunDetailRes responseObj) {
        // Fills the header the same way as informationDetail, but with no status check and no
        // collect state; initView hides the icons for this branch.
        if (responseObj == null) return;

        mTvAddTime.setText(TextUtils.isEmpty(responseObj.getAddTime()) ? "" : responseObj.getAddTime());

        if (TextUtils.isEmpty(responseObj.getAddTime())) {
            tv_status.setText("已结束");
            tv_status.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ccc));
            tv_days.setVisibility(View.GONE);
        } else {
            Date date = DateUtil.getDate(responseObj.getAddTime(), "yyyy-MM-dd HH:mm:ss");
            int dateSec2 = DateUtil.getDateSec2(new Date(), date);
            int i = Math.abs(dateSec2);
            if (dateSec2 < 0) {
                tv_status.setText("已结束");
                tv_status.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ccc));
                tv_days.setVisibility(View.GONE);
            } else {
                if (ok) {
                    tv_days.setVisibility(View.VISIBLE);
                    tv_status.setText("进行中");
                    tv_status.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffba44));
                    tv_days.setText("剩余" + i + "天");
                    tv_days.setTextColor(ResourceManager.getColResource(R.color.col_ffba44));
                }
            }
        }

        Glide.with(this).load(responseObj.getCoverUrl()).into(mIvCover);
        mTvTitle.setText(TextUtils.isEmpty(responseObj.getTitle()) ? "" : responseObj.getTitle());
        List<String> list = new ArrayList<>();
        list.clear();
        list.add(responseObj.getContent());
        wenZhangDetailAdapter.setNewData(list);
    }

    @Override
    public void teacherApplyCreate(BaseResponse response) {

    }

    @Override
    public void newsColleAdd(BaseResponse response, int id, int type) {
        if (response == null) return;
        // Only a status 200 marks the article as collected and switches to the selected icon.
        if (response.getStatus() == 200) {
            isCollect = 1;
            ivZan.setImageResource(R.mipmap.ic_zan_sel);
        }
    }

    @Override
    public void newsColleDel(BaseResponse response, int id, int type) {
        if (response == null) return;
        // Only a status 200 clears the collected state and restores the plain icon.
        if (response.getStatus() == 200) {
            isCollect = 0;
            ivZan.setImageResource(R.mipmap.ic_zan);
        }
    }

    @Override
    public void newsCategoryList(List<HomeCategoryListResponse> list) {

    }

    @Override
    public void newsCreate(BaseResponse response) {
        if (response == null) return;
        // After a comment is posted, page 1 is fetched again so the refreshed list includes the
        // new comment.
        if (response.getStatus() == 200) {
            pageNum = 1;
            presenter.newsList(user.getToken(), id, pageNum, pageSize);
        }
    }

    @Override
    public void newsList(BaseResponse<ZiXunListRes> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            ZiXunListRes obj = response.getObj();
            int total = obj.getTotal();
            // The total is divided by the literal 10 and rounded up. For example, a total of 25
            // gives 3 pages, a total of 20 gives 2 pages, and a total of 0 gives 0 pages. The
            // divisor is 10, not pageSize, so the two only agree while pageSize stays 10.
            totalPage = new BigDecimal(total).divide(new BigDecimal(10), 0, BigDecimal.ROUND_UP).intValue();
            // Page 1 replaces the rows, so a refresh or reopening does not duplicate them; later
            // pages are appended.
            if (pageNum == 1) {
                commentZiXunAdapter.setNewData(obj.getRows());
            } else {
                commentZiXunAdapter.addData(obj.getRows());
            }
        }
    }

    @Override
    public void companyDetail(CompanyDetailResponse companyDetailResponse) {

    }

    @Override
    public void companyList(List<CompanyListResponse> companyListResponses) {

    }
}
