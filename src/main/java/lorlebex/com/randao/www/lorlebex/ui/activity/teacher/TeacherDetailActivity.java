/*
 * Shows one teacher's profile page. On creation it reads the teacher id from the launching intent,
 * builds a three-tab pager of intro, course and review fragments keyed by that id, and asks the
 * presenter for the teacher's details. The presenter answers through the view callbacks; of those,
 * only teacherDetail and the two follow callbacks act here. teacherDetail fills the header and
 * caches the follow flag in isAttention. The follow button reads that flag to choose between
 * cancel and create. A successful follow or unfollow reloads the details, so the button label and
 * fan count track what the server reports.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teacher;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragmentPagerAdapter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseRecommendRes;
import lorlebex.com.randao.www.lorlebex.service.entity.RecentLiveResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherAttentionListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherCourseListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherDetailResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherRecommendListResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.BannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.CategoryBeanList;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.EduHistoryListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.RankCourse;
import lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach.CourseTuiJianPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach.CourseTuiJianView;
import lorlebex.com.randao.www.lorlebex.ui.fragment.teacher.TeacherCourseCommentListFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.teacher.TeacherCourseFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.teacher.TeacherIntroFragment;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * 教师首页
 */
public class TeacherDetailActivity extends MyBaseActivity<CourseTuiJianPresenter> implements CourseTuiJianView {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.iv_teacher)
    AvatarImageView ivTeacher;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_rq)
    TextView tvRq;
    @BindView(R.id.tv_rq_count)
    TextView tvRqCount;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    @BindView(R.id.tv_count_fans)
    TextView tvCountFans;
    @BindView(R.id.con_bg)
    ConstraintLayout conBg;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;
    @BindView(R.id.con_teacher_detail)
    ConstraintLayout conTeacherDetail;
    /**
     * Pager pages in tab order. onPageSelected casts by index, so position 0 must stay the intro
     * fragment, 1 the course fragment and 2 the review fragment.
     */
    private ArrayList<Fragment> fragmentList;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private TeacherIntroFragment teacherIntroFragment;//名师简介
    private TeacherCourseFragment teacherCourseFragment;//名师课程
    private TeacherCourseCommentListFragment teacherCourseCommentListFragment;//名师评价
    /**
     * Follow flag copied from the last detail response: 1 means followed, anything else means not
     * followed. It stays 0 until the first response arrives, so a tap before then sends a follow
     * request.
     */
    private int isAttention;//是否关注
    /**
     * Teacher id from the intent extra "id", or -1 when that extra is absent. Every fragment and
     * presenter call on this screen uses this value.
     */
    private int teacherId;

    @Override
    protected CourseTuiJianPresenter createPresenter() {
        return new CourseTuiJianPresenter(this);
    }

    @Override
    public void initView() {
        teacherId = getIntent().getIntExtra("id", -1);

        // The list is reused if it already exists and cleared, so a repeated initView call does
        // not append a second set of pages.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        fragmentList.clear();
        List<String> titleList = new ArrayList<>();
        titleList.clear();
        // Titles are matched to fragmentList by index, so the two lists must be kept in the same
        // order.
        titleList.add("名师简介");
        titleList.add("名师课程");
        titleList.add("名师评价");

        teacherIntroFragment = new TeacherIntroFragment().newInstace(teacherId);
        teacherCourseFragment = new TeacherCourseFragment().newInstance(teacherId);
        // The review fragment takes the id as a Long, so the int is boxed through Long.valueOf;
        // for example, id 7 becomes 7L.
        teacherCourseCommentListFragment = new TeacherCourseCommentListFragment()
                .newInstance(Long.valueOf(teacherId));
        fragmentList.add(teacherIntroFragment);
        fragmentList.add(teacherCourseFragment);
        fragmentList.add(teacherCourseCommentListFragment);
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                fragmentList, titleList);

        vpCourse.setAdapter(fragmentPagerAdapter);
        // The tab strip is attached only after the adapter is set, because it takes its tabs and
        // titles from the pager's adapter.
        tabLayout.setViewPager(vpCourse);
        vpCourse.setCurrentItem(0);


        vpCourse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each time a tab is selected, its fragment is asked to reload for the same
                // teacher id. setCurrentItem(0) runs before this listener is added, so the initial
                // selection does not trigger a reload.
                switch (position) {
                    case 0:
                        ((TeacherIntroFragment) fragmentList.get(0)).freshdData(teacherId);
                        break;
                    case 1:
                        ((TeacherCourseFragment) fragmentList.get(1)).freshdData(teacherId);
                        break;
                    case 2:
                        ((TeacherCourseCommentListFragment) fragmentList.get(2)).freshdData(Long.valueOf(teacherId));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        // Relies on teacherId having been read in initView before this call. The reply comes back
        // through teacherDetail.
        presenter.teacherDetail(user.getToken(), teacherId);
    }


    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_detail;
    }

    @Override
    protected int getRootId() {
        return R.id.con_teacher_detail;
    }

    /**
     * The callbacks from here through teacherCourseList belong to the shared presenter view but
     * carry nothing this screen shows, so they are left empty.
     */
    @Override
    public void categoryCourseList(CategoryBeanList categoryBeanList) {

    }

    @Override
    public void courseRecommend(List<CourseRecommendRes> courseRecommendResList) {

    }

    @Override
    public void homeBanner1(List<BannerRes> bannerResList) {

    }

    @Override
    public void homeBanner2(List<BannerRes> bannerResList) {

    }

    @Override
    public void homeKeywordList(List<String> list) {

    }

    @Override
    public void teacherRecommend(TeacherRecommendListResponce responce) {

    }

    @Override
    public void getRankCourse(RankCourse rankCourse) {

    }

    @Override
    public void teacherCourseList(TeacherCourseListResponse responce) {

    }

    @Override
    public void teacherAttentionCreate(BaseResponse responce) {
        if (responce == null) {
            return;
        }
        // Only status 200 counts as success; on any other status no toast is shown and the follow
        // flag stays as it was. The detail is refetched rather than isAttention being flipped
        // locally, so the label and fan count come from the server.
        if (responce.getStatus() == 200) {
            ToastUtils.showShortToast(this, "已关注");
            presenter.teacherDetail(user.getToken(), teacherId);
        }
    }

    @Override
    public void teacherAttentionCancel(BaseResponse responce) {
        if (responce == null) {
            return;
        }
        // Mirrors teacherAttentionCreate: on 200 the detail is refetched, so isAttention becomes
        // whatever the server now reports.
        if (responce.getStatus() == 200) {
            ToastUtils.showShortToast(this, "已取消关注");
            presenter.teacherDetail(user.getToken(), teacherId);
        }
    }

    /**
     * This callback and teacherMyAttentionList below carry nothing this screen uses.
     */
    @Override
    public void historyList(EduHistoryListRes eduHistoryListRes) {

    }

    @Override
    public void teacherMyAttentionList(TeacherAttentionListResponse responce) {

    }

    @Override
    public void teacherDetail(TeacherDetailResponse responce) {
        if (responce == null) {
            return;
        }

        // A null or empty nickname or slogan is shown as blank text instead of being passed
        // straight to setText.
        tvTeacherName.setText(TextUtils.isEmpty(responce.getNickname()) ? "" : responce.getNickname());
        tvDesc.setText(TextUtils.isEmpty(responce.getSlogan()) ? "" : responce.getSlogan());
        Glide.with(this).load(responce.getFaceUrl()).into(ivTeacher);
        // Formatting with %s turns the fan count into text whatever its type, so it is never
        // handed to setText as a bare number.
        tvCountFans.setText(String.format("%s", responce.getFansCount()));
        isAttention = responce.getIsAttention();
        // Only 1 shows the followed label. 0 or any other value shows the follow prompt and makes
        // the next tap send a follow request.
        if (isAttention == 1) {
            tvGuanzhu.setText("已关注");
        } else {
            tvGuanzhu.setText("+ 关注");
        }
    }

    /**
     * Not used by this screen.
     */
    @Override
    public void recentlyLive(RecentLiveResponse responce) {

    }


    @Override
    protected Activity getActivity() {
        return this;
    }

    @OnClick({R.id.iv_back, R.id.tv_guanzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_guanzhu:
                // When NoDoubleClickUtils reports a double click, the tap is ignored and no
                // request is sent.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The request depends on the cached flag: 1 sends cancel, anything else sends
                // create. The reply arrives in teacherAttentionCancel or teacherAttentionCreate.
                if (isAttention == 1) {
                    presenter.teacherAttentionCancel(user.getToken(), teacherId);
                } else {
                    presenter.teacherAttentionCreate(user.getToken(), teacherId);
                }
                break;
        }
    }
}
