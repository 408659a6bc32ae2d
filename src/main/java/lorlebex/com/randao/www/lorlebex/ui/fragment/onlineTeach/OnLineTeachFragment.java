/*
 * Runs the online teaching home screen: a search box, an avatar icon, and a tab strip over a
 * ViewPager of course pages. initView requests the course categories, and courseCategoryList then
 * builds a 精选 page plus one CourseFragment per category and stores the category list under
 * "allCategroy", so a later ZhuanTiEvent can turn a category id into a tab. Swiping to a category
 * page refreshes that page only for a logged-in user. The avatar is set on resume, on FreshImg
 * events and from getUserInfo. EventBus registration spans onCreate to onDestroy, which outlasts
 * the view, so the event handlers check their views for null.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseFragmentPagerAdapter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.event.FreshImg;
import lorlebex.com.randao.www.lorlebex.event.ZhuanTiEvent;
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
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach.CoursePresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach.CourseView;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.AlreadyCourseActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.BrowserHistpryActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseCategroyActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseSearchActivity;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseDetailResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.StatusBarUtil;

/**
 * 在线教育
 */

public class OnLineTeachFragment extends BaseFragment<CoursePresenter> implements CourseView {
    public static final String TAG = "OnLineTeachFragment";

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_info)
    ImageView ivInfo;

    @BindView(R.id.vp_home)
    ViewPager vpHome;
    @BindView(R.id.tabLayout_ac_takeLesson)
    SlidingTabLayout mTab;

    @BindView(R.id.iv_jilu)
    ImageView ivJilu;
    @BindView(R.id.iv_categroy)
    ImageView iv_categroy;
    @BindView(R.id.con_tab)
    ConstraintLayout conTab;
    @BindView(R.id.test_bt)
    Button testBt;


    private String keyWord = "";//搜索关键字

    /**
     * Points at the most recently built or selected category page; it is reassigned in the build
     * loop and again on each page change.
     */
    private CourseFragment courseFragment; //fragment


    /**
     * Index i matches pager position i: position 0 is the 精选 page and position k holds the page
     * for category k-1.
     */
    private List<Fragment> fragmentList;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Holds the "allCategroy" entry that courseCategoryList writes and vpSel reads.
     */
    private MmkvHelperImpl helper = new MmkvHelperImpl();
    /**
     * Stays -1 until a ZhuanTiEvent is handled, then holds that event's category id.
     */
    private int eventId = -1;
    private ZhuanTiEvent zhuanTiEvent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_teach;
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without that call the bus would keep delivering
        // to a destroyed fragment.
        EventBus.getDefault().register(this);
        // When logged in, the user is rebuilt from the stored JSON; otherwise an empty User is
        // used, so later user.getToken() calls have an object to read. If spUtil is null, user is
        // left unchanged.
        if (spUtil != null) {
            String user_str = spUtil.getLoginUser();
            Gson gson = new Gson();
            boolean isLogin = spUtil.getIsLogin();
            if (isLogin) {
                user = gson.fromJson(user_str, User.class);
            } else {
                user = new User();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    //专题事件：切换到对应的分类页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selFm(ZhuanTiEvent zhuanTiEvent) {
        if (null == zhuanTiEvent) {
            return;
        }
        // The event is kept even when the view is not bound, though vpSel then returns without
        // switching pages.
        this.zhuanTiEvent = zhuanTiEvent;
        vpSel(zhuanTiEvent);
    }

    /**
     * 头像更新
     * @param img
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freshIcon(FreshImg img){
        if (null==img)return;

        // Skips the load when the view is not bound or the URL is empty, so the current picture
        // stays.
        if(ivInfo!=null&&!TextUtils.isEmpty(img.getFaceUrl())){
            String faceUrl = img.getFaceUrl();
            Glide.with(getActivity()).load(faceUrl).into(ivInfo);

        }
    }
    private void vpSel(ZhuanTiEvent zhuanTiEvent) {
        // An event that arrives before the view is bound does nothing.
        if (null == vpHome) return;
        // Relies on courseCategoryList having stored the list under this key first.
        List<CourseCategoryResponse> categoryResponses = helper.getEntity("allCategroy", AllCategroy.class).getCategoryResponses();
        eventId = zhuanTiEvent.getId();
        int position = 0;
        // The loop never breaks, so if two categories share an id the last one wins; when none
        // matches, position stays 0 and the pager lands on page 1, the first category, not 精选.
        // Example: stored ids 3, 7, 12 and event id 7 give position 1, so page 2 is shown.
        for (int i = 0; i < categoryResponses.size(); i++) {
            int i1 = categoryResponses.get(i).getId();
            if (eventId == i1) {
                position = i;
            }
        }
        //第0页为精选，分类页从1开始
        vpHome.setCurrentItem(position + 1);
    }

    @Override
    public void initView(View view) {
        
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        // Cleared before the request because courseCategoryList only appends, so a recreated view
        // rebuilds the pages from scratch.
        fragmentList.clear();
        // With focus disabled the box never brings up a keyboard; a tap only fires the click
        // listener below.
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(false);
        StatusBarUtil.setStatusBarMode(getActivity(), true, R.color.col_282f3b);
        //课程类型
        presenter.courseCategoryList(user.getToken());

        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that NoDoubleClickUtils reports as a repeat, so one gesture opens
                // one screen.
                if(NoDoubleClickUtils.isDoubleClick()){
                    return;
                }

                //跳转搜索界面
                Intent intent = new Intent(getActivity(), CourseSearchActivity.class);
                intent.putExtra("type","search");
                startActivity(intent);
            }
        });
        ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                // The purchased courses screen needs a login; without one the login tip is shown
                // and nothing opens.
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }
                //已购课程
                Intent intent = new Intent(getActivity(), AlreadyCourseActivity.class);
                intent.putExtra("title","已购课程");
                intent.putExtra("type",1);
                startActivity(intent);

            }
        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @OnClick({2131232143, 2131231669, 2131231710})
    public void onClickedView(View view) {
        // Only the record and category icons have cases; a click from any other bound view does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_jilu:
                //课程记录
                if(NoDoubleClickUtils.isDoubleClick()){
                    return;
                }

                // The record screen is for logged-in users only, while the category screen below
                // needs no login.
                if(!spUtil.getIsLogin()){

                    DialogUtil.tipsLogin(getActivity());

                    return;
                }

                startActivity(new Intent(getActivity(), BrowserHistpryActivity.class));
                break;
            case R.id.iv_categroy:

                if(NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                //课程分类
                startActivity(new Intent(getActivity(), CourseCategroyActivity.class));
                break;

        }

    }



    @Override
    public void onResume() {
        super.onResume();
        if(spUtil.getIsLogin()){
            String faceUrl = spUtil.getFaceUrl();
            // Both memory and disk caches are skipped, so the avatar is fetched from its URL again
            // on every resume and a new picture behind the same URL shows up.
            Glide.with(getActivity()).load(faceUrl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivInfo);
        }

    }

    @Override
    public void courseBannerCategory(List<HomeBannerRes.Banner2Bean> list) {

    }

    @Override
    public void countInfo(CountInfoResponce responce) {

    }


    @Override
    public void courseCategoryList(List<CourseCategoryResponse> categoryResponseList) {
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("精选");
        // The 精选 page is appended before the null check, so on a null result fragmentList gains it
        // but no adapter is attached and the pager has no pages.
        fragmentList.add(new OnLineJingXuanFragment());
        if (null == categoryResponseList) return;

        AllCategroy allCategroy = new AllCategroy();
        allCategroy.setCategoryResponses(categoryResponseList);
        // Stored so vpSel can later turn a ZhuanTiEvent category id into a tab position.
        helper.putEntity("allCategroy", allCategroy);

        // Titles and pages are appended in the same order, which keeps tab title i and page i
        // together.
        for (int i = 0; i < categoryResponseList.size(); i++) {
            CourseCategoryResponse categoryResponse = categoryResponseList.get(i);
            //添加fragment
            list.add(categoryResponse.getName());
            courseFragment = new CourseFragment().newInstance(categoryResponse.getId());

            fragmentList.add(courseFragment);
        }
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragmentList, list);

        vpHome.setAdapter(fragmentPagerAdapter);
        mTab.setViewPager(vpHome);
        // Selected before the listener is added, so the first page shown triggers neither a
        // refresh nor a login tip.
        vpHome.setCurrentItem(0);
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("滑动选中", "" + position);
                // Without a login, every swipe shows the tip and skips the refresh, but the pager
                // still moves to the new page.
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }
                // Page 0 has no category, hence the shift by one. Example: categories A with id 5
                // and B with id 9 give tabs 精选, A, B; selecting position 2 refreshes
                // fragmentList.get(2) with code 9.
                if (position > 0) {
                    long code = categoryResponseList.get(position - 1).getId();
                    courseFragment = (CourseFragment) fragmentList.get(position);
                    courseFragment.freshData(code,keyWord);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    @Override
    public void courseCategoryListALL(List<CategoryAllResponse> categoryResponseList) {

    }

    @Override
    public void courseList(CourseListResponse courseListResponse) {

    }

    @Override
    public void courseDetail(CourseDetailResponse courseDetailResponse) {

    }

    @Override
    public void courseCommentList(CourseCommentListResponce courseCommentListResponce) {

    }

    @Override
    public void courseCommentCreate(BaseResponse baseResponse) {

    }

    @Override
    public void courseDirectoryList(List<MultiItemEntity> courseDirectoryList) {

    }

    @Override
    public void courseDirectoryList2(List<CourseMuLuResponse> courseDirectoryList) {

    }

    @Override
    public void getPlayInfo(BaseResponse<PalyUrlRes> responce) {

    }

    @Override
    public void assistDetail(BaseResponse<AssistDetails> responce) {

    }

    @Override
    public void courseCollectAdd(BaseResponse baseResponse) {

    }

    @Override
    public void courseCollectDel(BaseResponse baseResponse) {

    }

    @Override
    public void historyList(EduHistoryListRes res) {

    }

    @Override
    public void courseTeacherList(TeachListResponse teachListResponse) {

    }

    @Override
    public void homeKeywordList(List<String> homeKeywordList) {

    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> responce) {

        // Any status other than 200, or an empty face URL, falls back to the default icon.
        if(responce.getStatus()==200){
            UserInfoResponse obj = responce.getObj();
            if(!TextUtils.isEmpty(obj.getFaceUrl())){
                Glide.with(getActivity()).load(obj.getFaceUrl()).into(ivInfo);
            }else{
                ivInfo.setImageResource(R.mipmap.ic_user_default);
            }

        }else{
            ivInfo.setImageResource(R.mipmap.ic_user_default);
        }
    }


    @Override
    public void eduOrderSubmit(BaseResponse<EduOrderSubmit> response) {

    }

    @Override
    public void eduCheckOut(CourseCheckOutResponse response) {

    }

    @Override
    public void eduOrderPayWx(BaseResponse<WXResponse> response) {

    }

    @Override
    public void eduOrderPayALi(BaseResponse<ZFBResponse> response) {

    }

    @Override
    public void eduOrderPayQuery(BaseResponse response) {

    }
}
