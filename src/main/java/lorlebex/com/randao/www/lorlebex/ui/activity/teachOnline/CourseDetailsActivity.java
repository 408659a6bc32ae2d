/*
 * Shows one course's detail page: a cover or video player on top, tabbed pages for intro, table of
 * contents (for some course types) and reviews, and a bottom bar for signing up. The intent's id
 * drives two presenter requests: the table of contents, requested once in initView, and the course
 * detail, requested on every onPostResume; their callbacks fill the shared fields that the
 * play-start click and the event handlers read. courseDetail sets the paid state (isPay, isPlay,
 * Constant.isPay), while courseDirectoryList2 picks the unit that the start button plays. A
 * successful getPlayInfo swaps the cover for the player and starts playback, and the fullscreen
 * button then reuses the stored playUrl.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.tencent.rtmp.TXLivePlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragmentPagerAdapter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.event.CourseEvent;
import lorlebex.com.randao.www.lorlebex.event.FreshEvent;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.service.entity.AssistDetails;
import lorlebex.com.randao.www.lorlebex.service.entity.CountInfoResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCheckOutResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCommentListResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.EduOrderSubmit;
import lorlebex.com.randao.www.lorlebex.service.entity.PalyUrlRes;
import lorlebex.com.randao.www.lorlebex.service.entity.TeachListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.EduHistoryListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach.CoursePresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach.CourseView;
import lorlebex.com.randao.www.lorlebex.ui.activity.FullPlayActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.customer.CustomerActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dxt.TeacherLiveActivity;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.CourseCommentListFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.CourseIntroFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.CourseMuLuFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseChildrenItem;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseDetailResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.video.SampleCoverVideo;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.SystemUtil;

/**
 * Acts as the CourseView for its CoursePresenter; results arrive through the view callbacks below,
 * and only courseDetail, courseDirectoryList2 and getPlayInfo act on them.
 */
public class CourseDetailsActivity extends MyBaseActivity<CoursePresenter> implements CourseView {
    @BindView(R.id.iv_video_back)
    ImageView ivVideoBack;
    @BindView(R.id.super_view)
    SampleCoverVideo super_view;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;
    @BindView(R.id.activity_teacher_live)
    LinearLayout activityTeacherLive;
    @BindView(R.id.course_detail)
    ConstraintLayout courseDetail;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;

    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_add_course)
    TextView tvAddCourse;
    @BindView(R.id.con_sign_up)
    ConstraintLayout con_sign_up;
    @BindView(R.id.iv_video_start)
    ImageView iv_video_start;
    private List<Fragment> fragmentList = new ArrayList<>();
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private CourseIntroFragment courseIntroFragment;
    private CourseMuLuFragment muLuFragment;
    private CourseCommentListFragment commentListFragment;
    /**
     * Course id, first read from the intent with 0 as the default and then replaced by the id in
     * each courseDetail response.
     */
    private long id;
    /**
     * Unit id of the first entry in the table of contents, set by courseDirectoryList2 and sent
     * with the course id when the start button is tapped.
     */
    private long id2;
    /**
     * True for course types 3 and 4; these get a table-of-contents tab and allow free-preview
     * units to play without purchase.
     */
    private boolean isMulity;
    private CourseDetailResponse mDetailResponse;
    private MmkvHelperImpl mmkvHelper = new MmkvHelperImpl();
    List<String> fmTitles = new ArrayList<>();
    private int type;
    /**
     * Whether the user may play any unit; set true in courseDetail when the course is free or
     * already bought.
     */
    private boolean isPlay=false;
    private boolean isPay;
    private TXLivePlayer mLivePlayer;
    /**
     * Content type of the first unit; 6 makes the start button open TeacherLiveActivity instead of
     * requesting a play URL.
     */
    private int itemType;
    /**
     * 1 means the first unit may be previewed without buying, but only for type 3 or 4 courses.
     */
    private int freePreview;
    private GSYBaseVideoPlayer gsyBaseVideoPlayer;
    /**
     * Non-null once a FreshEvent has arrived; courseDetail then opens on the last tab instead of
     * the first.
     */
    private FreshEvent freshEvent;
    private int luminance;

    private String coverUrl;
    /**
     * Set only by a successful getPlayInfo; while it is empty the fullscreen button does nothing.
     */
    private String playUrl;


    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }

    /**
     * Reads the intent, applies the screen brightness (225 when the extra is missing), asks for
     * the table of contents and wires the player's fullscreen and start controls.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        id = intent.getLongExtra("id", 0);
        luminance = intent.getIntExtra("luminance",225);
        SystemUtil.setAppScreenBrightness(luminance,this);
        fmTitles.clear();
        presenter.courseDirectoryList(user.getToken(), id);

        // The player's own start button is hidden; playback starts through iv_video_start, which
        // must first get a play URL from the presenter.
        super_view.getStartButton().setVisibility(View.GONE);
        super_view.getFullscreenButton().setVisibility(View.VISIBLE);
        super_view.getBackButton().setVisibility(View.GONE);
        super_view.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(CourseDetailsActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(playUrl))return;
                Intent intent = new Intent(CourseDetailsActivity.this, FullPlayActivity.class);
                intent.putExtra("video",playUrl);
                intent.putExtra("title","");
                intent.putExtra("coverUrl",coverUrl);
                // The shared-element transition pairs super_view with the name "shareVideo", so
                // the target screen's matching view must carry the same transition name for the
                // animation to link them.
                Bundle options = ActivityOptions.makeSceneTransitionAnimation(CourseDetailsActivity.this, super_view, "shareVideo").toBundle();
                startActivity(intent, options);
            }
        });
        iv_video_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(CourseDetailsActivity.this);
                    return;
                }
                // Without login nothing plays. If courseDirectoryList2 has not yet run, itemType
                // is still 0 and id2 is 0, so the request goes out with unit id 0.
                if (itemType == 6){
                    Intent intent = new Intent(CourseDetailsActivity.this, TeacherLiveActivity.class);
                    intent.putExtra("courseId",id);
                    intent.putExtra("unitId",id2);
                    startActivity(intent);
                }else {
                    // For type 3 or 4 courses a bought course or a free-preview first unit may
                    // play: isPlay false with freePreview 1 still requests the URL. Other courses
                    // need isPlay.
                    if (isMulity){//任意课
                        if (isPlay||freePreview==1){
                            presenter.getPlayInfo(user.getToken(),id,id2);
                        }
                        else {
                            ToastUtils.showShortToast(CourseDetailsActivity.this, "请先购买课程！");
                        }
                    }else {//定向课程
                        if (isPlay){//已经购买
                            presenter.getPlayInfo(user.getToken(),id,id2);
                        }
                        else {
                            ToastUtils.showShortToast(CourseDetailsActivity.this, "请先购买课程！");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initData() {

    }

    /**
     * Handles the back icon, the customer-service text and the add-course text, each bound through
     * onViewClicked.
     */
    @OnClick({R.id.iv_video_back, R.id.tv_kefu, R.id.tv_add_course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_video_back:
                finishActivity();
                break;
            case R.id.tv_kefu: {
                if (NoDoubleClickUtils.isDoubleClick())return;
                // Customer service opens with type 2; without login only the login prompt is
                // shown.
                if (spUtil.getIsLogin()){
                    Intent intent = new Intent(CourseDetailsActivity.this, CustomerActivity.class);
                    intent.putExtra("type",2);
                    startActivity(intent);
                }else {
                    DialogUtil.tipsLogin(CourseDetailsActivity.this);
                }

            }
            break;
            case R.id.tv_add_course: {
                if (NoDoubleClickUtils.isDoubleClick())return;
                if (!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(CourseDetailsActivity.this);
                    return;
                }
                // Adding needs a loaded detail response, because the course id is taken from it
                // rather than from the id field.
                if (mDetailResponse == null) return;
                Intent intent = new Intent(CourseDetailsActivity.this, AddCourseActivity.class);
                intent.putExtra("courseId",mDetailResponse.getId());
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    protected int getRootId() {
        return R.id.course_detail;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void countInfo(CountInfoResponce responce) {

    }

    /**
     * Rebuilds the tab pages and the purchase state from a fresh detail response; runs after every
     * onPostResume, so its lists are cleared first to avoid duplicate tabs.
     */
    @Override
    public void courseDetail(CourseDetailResponse data) {
        if (data == null)return;
        id = data.getId();
        type = data.getType();
        int isApply = data.getIsApply();
        fragmentList.clear();
        fmTitles.clear();
        iv_video_start.setVisibility(View.VISIBLE);
        isMulity = type == 3 || type == 4;//是否为任意课
        boolean isFree = false;
        // Price is compared as an int: 0 counts as free and sets isPay straight away; any other
        // price is paid only when isApply is 1.
        int price = data.getPrice().intValue();
        coverUrl = data.getCoverUrl();
        super_view.loadCoverImage(data.getCoverUrl(), R.mipmap.ic_shixiao);
        // Example: price 0 gives isFree true and isPay true; price 99 with isApply 0 gives isPay
        // false, so the sign-up bar shows and isPlay becomes false.
        if (price == 0) {
            isFree = true;
            isPay = true;//价格为0依然能够直接播放
        } else {
            isPay = data.getPrice().intValue() > 0 && isApply == 1;//已购买
        }
        // Type 3 or 4 gets three tabs (intro, table of contents, reviews); other types get two
        // (intro, reviews). Each fragment receives the course id and type, and the reviews page
        // also gets isFree.
        if (isMulity) {//任意课程
            fmTitles.add("课程介绍");
            fmTitles.add("课程目录");
            fmTitles.add("课程评价");
            courseIntroFragment = new CourseIntroFragment().newInstace(id, type);
            muLuFragment = new CourseMuLuFragment().newInstance(id, type);
            commentListFragment = new CourseCommentListFragment().newInstance(id, type, isFree);
            fragmentList.add(courseIntroFragment);
            fragmentList.add(muLuFragment);
            fragmentList.add(commentListFragment);
        } else {//定向课程
            fmTitles.add("课程介绍");
            fmTitles.add("课程评价");
            courseIntroFragment = new CourseIntroFragment().newInstace(id, type);
            commentListFragment = new CourseCommentListFragment().newInstance(id, type, isFree);
            fragmentList.add(courseIntroFragment);
            fragmentList.add(commentListFragment);
        }
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpCourse.setAdapter(fragmentPagerAdapter);
        tabLayout.setViewPager(vpCourse);
        // After a FreshEvent the last tab opens, which is the reviews page in both layouts (index
        // 2 with three tabs, index 1 with two).
        if (freshEvent != null) {
            vpCourse.setCurrentItem(fragmentList.size() - 1);
        } else {
            vpCourse.setCurrentItem(0);
        }
        vpCourse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
        // Also copied into the static Constant.isPay, so other screens that read it see the
        // purchase state of the most recently loaded course.
        Constant.isPay = isPay;
        if (isPay) {//已经购买
            con_sign_up.setVisibility(View.GONE);
            isPlay=true;
        } else {
            if (data.getPrice().intValue() == 0) {
                con_sign_up.setVisibility(View.GONE);
                isPlay=true;
            } else {
                con_sign_up.setVisibility(View.VISIBLE);//未购买
                isPlay=false;
            }
        }
        mDetailResponse = data;
        // Types 2 and 4 hide the player view until getPlayInfo makes it visible again.
        if (type ==2  || type ==4 ) {
            super_view.setVisibility(View.GONE);
        }
        Glide.with(this).load(data.getUnitCoverUrl()).into(iv_cover);
        // The button text shows the price exactly as the response gives it, after the currency
        // sign.
        tvAddCourse.setText("加入课程 ¥"+data.getPrice());

    }

    /**
     * Reloads the course detail whenever the screen returns to the foreground, so a purchase made
     * on another screen updates isPlay and the sign-up bar.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
     presenter.courseDetail(user.getToken(),id);
    }

    @Override
    public void assistDetail(BaseResponse<AssistDetails> res) {
    }

    @Override
    public void eduOrderPayQuery(BaseResponse checkWxOrRes) {
    }

    @Override
    public void courseCategoryListALL(List<CategoryAllResponse> data) {

    }

    @Override
    public void courseDirectoryList(List<MultiItemEntity> adMultiItem) {
    }

    @Override
    public void courseDirectoryList2(List<CourseMuLuResponse> childList) {
        // An empty directory, or one whose first entry holds no unit, leaves itemType,
        // freePreview and id2 at their previous values.
        if (childList == null || childList.size() == 0) return;
        if (childList.get(0).getCourseLiveUnitList().isEmpty()) return;
        // Only the first unit of the first chapter is used; its content type, free-preview flag
        // and id decide what the start button plays.
        CourseChildrenItem courseChildrenItem = childList.get(0).getCourseLiveUnitList().get(0);
        itemType = courseChildrenItem.getContentType();
        freePreview = courseChildrenItem.getFreePreview();
        id2 = courseChildrenItem.getId();

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> data) {

    }

    @Override
    public void courseList(CourseListResponse responce) {

    }

    @Override
    public void eduOrderSubmit(BaseResponse<EduOrderSubmit> data) {

    }

    @Override
    public void eduCheckOut(CourseCheckOutResponse data) {

    }

    @Override
    public void eduOrderPayWx(BaseResponse<WXResponse> data) {

    }

    @Override
    public void eduOrderPayALi(BaseResponse<ZFBResponse> data) {

    }

    @Override
    public void courseCommentCreate(BaseResponse data) {

    }

    @Override
    public void courseCollectAdd(BaseResponse data) {

    }

    @Override
    public void homeKeywordList(List<String> data) {

    }

    @Override
    public void courseBannerCategory(List<HomeBannerRes.Banner2Bean> data) {

    }

    @Override
    public void courseCollectDel(BaseResponse delRes) {

    }

    @Override
    public void courseTeacherList(TeachListResponse res) {

    }

    @Override
    public void courseCommentList(CourseCommentListResponce res) {
    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {

    }

    /**
     * On status 200, swaps the cover for the player, keeps the URL for the fullscreen button and
     * starts playback by clicking the player's hidden start button; any other status shows the
     * server message and changes nothing.
     */
    @Override
    public void getPlayInfo(BaseResponse<PalyUrlRes> res) {

        if (res==null)return;
        if (res.getStatus()!=200){
            ToastUtils.showShortToast(this,res.getMsg());
            return;
        }
        super_view.setVisibility(View.VISIBLE);
        iv_cover.setVisibility(View.GONE);
        iv_video_start.setVisibility(View.GONE);
        playUrl = res.getObj().getPlayUrl();
        super_view.setUpLazy(playUrl,true,null,null,"");
       super_view.getStartButton().performClick();
    }

    @Override
    public void historyList(EduHistoryListRes res) {

    }

    /**
     * Registers for EventBus events after the base setup; onDestroy unregisters, which stops the
     * subscribers from running on a destroyed screen.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases every player held by GSYVideoManager once the screen is gone.
        GSYVideoManager.releaseAllVideos();

    }
    /**
     * onPause and onResume forward to GSYVideoManager so the current video pauses and resumes with
     * the screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    /**
     * Delivered on the main thread. Plays the unit named in the event when the course is playable
     * or the unit allows free preview; otherwise shows the same buy-first prompt as the start
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseEvent(CourseEvent courseEvent){
        if (courseEvent==null)return;
        Log.e("event",courseEvent.getCourseId()+" -->"+courseEvent.getUnitId()+" pre "+courseEvent.getFreePreview());
        if (isPlay||courseEvent.getFreePreview()==1){
            presenter.getPlayInfo(user.getToken(),courseEvent.getCourseId(),courseEvent.getUnitId());
        }else {
            ToastUtils.showShortToast(this, "请先购买课程!");
        }
    }

    /**
     * Only stores the event; it takes effect the next time courseDetail runs, which selects the
     * last tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pingJiaEvent(FreshEvent courseEvent){
        if (courseEvent==null)return;
       freshEvent = courseEvent;
    }
}
