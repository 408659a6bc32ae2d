/*
 * Tabbed screen of top-level course categories. initData reads the "id" extra and asks
 * CoursePresenter for the categories with the user's token. courseCategoryList caches that list
 * under "allCategroy", builds one CourseFragment page per category and links the pager to the tab
 * strip. When an id was given, vpSel selects its tab, shows a blocking RefreshDialog, posts a
 * CourseCategoryEvent one second later and closes the dialog after two. The remaining CourseView
 * callbacks have empty bodies.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.app.Activity;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragmentPagerAdapter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.event.CourseCategoryEvent;
import lorlebex.com.randao.www.lorlebex.localData.AllCategroy;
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
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.CourseFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseDetailResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;

public class CourseCategroy2Activity extends MyBaseActivity<CoursePresenter> implements CourseView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout_ac_takeLesson)
    SlidingTabLayout tabLayoutAcTakeLesson;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    private List<String> fmTitles = new ArrayList<>();//页卡标题集合
    private List<Fragment> fragmentList = new ArrayList<>();//用来处理ViewPager的adapter
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private CourseFragment courseFragment;
    /**
     * Passed to freshData on each swipe. Nothing in this class changes it from the empty string.
     */
    private String keyWord = "";
    private RefreshDialog refreshDialog;
    /**
     * -1 means no category was asked for, and courseCategoryList then opens the first tab.
     */
    private int mCourseId = -1;//服务器对应的id
    /**
     * Long copy of mCourseId that is put on the CourseCategoryEvent.
     */
    private Long mCourseId2;
    /**
     * Created with the activity on the main thread. It runs vpSel's delayed posts and is cleared
     * in onDestroy so they cannot fire later.
     */
    private Handler mHandler = new Handler();

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(CourseCategroy2Activity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_categroy2;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.course_categroy;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Example: an intent with id 12 gives mCourseId 12 and mCourseId2 12L. Without the extra
        // both hold -1.
        mCourseId = getIntent().getIntExtra("id", -1);
        mCourseId2= (long) mCourseId;
            // The tabs are built only when the category list is delivered to courseCategoryList.
            presenter.courseCategoryList(user.getToken());//获取所有大类集合
    }

    @Override
    public void homeKeywordList(List<String> list) {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }
    /**
     * 分类滑动选中
     */
    private void vpSel() {
        if(vpHome!=null){
            // The tab index is looked up in the list cached under "allCategroy", which
            // courseCategoryList stores from the list the tabs were built from.
            MmkvHelperImpl helper= new MmkvHelperImpl();
            //返回的单体
            AllCategroy allCategroy = helper.getEntity("allCategroy", AllCategroy.class);
            //所有的大类集合

            List<CourseCategoryResponse> CategoryResponses = allCategroy.getCategoryResponses();
            // If no category matches, pos stays 0 and the first tab opens.
            int pos =0;

            // Scans the whole list and keeps the last index whose id matches. Example: ids [3, 7,
            // 9] with mCourseId 7 give pos 1.
            for (int i = 0; i < CategoryResponses.size(); i++) {
                int id = CategoryResponses.get(i).getId();
                if(mCourseId==id){
                    pos=i;
                }
            }
            // The page listener is added only after vpSel returns, so this first selection does
            // not call freshData. The delayed event takes its place.
            vpHome.setCurrentItem(pos);
            CourseCategoryEvent event = new CourseCategoryEvent();
            // The event carries the requested id even when no tab matched and the first tab was
            // opened.
            event.setCourseId(mCourseId2);
            refreshDialog =new RefreshDialog(this);
            // The user cannot close the dialog. It closes through the two-second runnable or in
            // onDestroy.
            refreshDialog.setCancelable(false);
            refreshDialog.setCanceledOnTouchOutside(false);
            refreshDialog.show();
            // EventBus.post reaches only subscribers registered at that moment and is not sticky.
            // The event therefore goes out one second after the pages are attached.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(event);
                }
            },1000);
            // Runs one second after the event. The isShowing check skips a dialog that is already
            // gone.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(refreshDialog!=null&&refreshDialog.isShowing()){
                        refreshDialog.dismiss();
                    }
                }
            },2000);

        }

    }
    @Override
    public void courseCategoryListALL(List<CategoryAllResponse> list) {

    }
    @Override
    public void courseCategoryList(List<CourseCategoryResponse> list) {
        // Both lists are cleared before the null check, so a null result leaves no stale titles or
        // fragments behind, and no adapter is set.
        fmTitles.clear();
        fragmentList.clear();
        if (list == null) {
            return;
        }
        // Cached as OnLineTeachFragment does, so that vpSel finds it on a fresh install too.
        AllCategroy allCategroy = new AllCategroy();
        allCategroy.setCategoryResponses(list);
        new MmkvHelperImpl().putEntity("allCategroy", allCategroy);
        // Built in step: index i of fmTitles and of fragmentList both belong to list.get(i), which
        // is how the adapter pairs titles with pages.
        for (int i = 0; i < list.size(); i++) {
            CourseCategoryResponse courseCategoryResponse = list.get(i);
            int courseId = courseCategoryResponse.getId();
            fmTitles.add(courseCategoryResponse.getName());
            // After the loop courseFragment points at the last page until a swipe reassigns it.
            courseFragment = new CourseFragment().newInstance(courseId);
            fragmentList.add(courseFragment);
        }
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpHome.setAdapter(fragmentPagerAdapter);
        tabLayoutAcTakeLesson.setViewPager(vpHome);
        // With no id there is no dialog and no event, only the first tab.
        if(mCourseId!=-1){
            vpSel();//分类选中
        }else{
            vpHome.setCurrentItem(0);
        }
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.e("滑动选中",position+"");
                // A logged-out user gets the login prompt, and the page is not refreshed.
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(CourseCategroy2Activity.this);
                    return;
                }
                // position indexes list and fragmentList alike because both share the tab order.
                Long l = (long) list.get(position).getId();
                courseFragment = (CourseFragment) fragmentList.get(position);
                courseFragment.freshData(l, keyWord);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void courseList(CourseListResponse courseListResponse) {

    }

    @Override
    public void eduCheckOut(CourseCheckOutResponse response) {

    }

    @Override
    public void eduOrderPayQuery(BaseResponse response) {

    }

    @Override
    public void courseDirectoryList(List<MultiItemEntity> list) {

    }

    @Override
    public void courseDirectoryList2(List<CourseMuLuResponse> list) {

    }

    @Override
    public void courseDetail(CourseDetailResponse response) {

    }

    @Override
    public void courseTeacherList(TeachListResponse response) {

    }

    @Override
    public void courseCommentList(CourseCommentListResponce responce) {

    }

    @Override
    public void courseCommentCreate(BaseResponse response) {

    }

    @Override
    public void courseBannerCategory(List<HomeBannerRes.Banner2Bean> list) {

    }

    @Override
    public void assistDetail(BaseResponse<AssistDetails> response) {

    }

    @Override
    public void courseCollectAdd(BaseResponse response) {

    }

    @Override
    public void courseCollectDel(BaseResponse response) {

    }

    @Override
    public void eduOrderSubmit(BaseResponse<EduOrderSubmit> response) {

    }

    @Override
    public void countInfo(CountInfoResponce responce) {

    }

    @Override
    public void getPlayInfo(BaseResponse<PalyUrlRes> response) {

    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {

    }

    @Override
    public void eduOrderPayWx(BaseResponse<WXResponse> response) {

    }

    @Override
    public void eduOrderPayALi(BaseResponse<ZFBResponse> response) {

    }

    @Override
    public void historyList(EduHistoryListRes res) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending event and dismissal runnables so neither runs against a destroyed
        // activity.
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
        // Closes a dialog still on screen, since the cancelled runnable can no longer do it.
        if(refreshDialog!=null&&refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
    }
}
