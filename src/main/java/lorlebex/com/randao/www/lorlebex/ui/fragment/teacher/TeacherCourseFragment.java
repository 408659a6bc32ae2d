/*
 * Shows one teacher's courses as a paged list with pull-to-refresh and load-more, and opens a
 * course's detail screen on tap. Requests go through CourseTuiJianPresenter, whose answers return
 * through the CourseTuiJianView callbacks; only teacherCourseList is handled, and the other
 * callbacks are empty. pageNum, totalPage and isClean are shared between the listeners and that
 * callback: a request sets pageNum and isClean, and the response uses isClean to replace or append
 * rows. teacherId comes from the arguments and can later be changed by freshdData.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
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
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.teacher.TeacherCourseAdapter;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.SystemUtil;

/*
老师课程列表
 */
public class TeacherCourseFragment extends BaseFragment<CourseTuiJianPresenter> implements CourseTuiJianView{
    @BindView(R.id.rv_teacher_course)
    RecyclerView rvTeacherCourse;
    @BindView(R.id.course_smart)
    SmartRefreshLayout courseSmart;
    private TeacherCourseAdapter courseAdapter;
    private int pageNum = 1;
    private int pageSize =10;
    private boolean isClean = true;   //更新view是填充还是清除
    /**
     * Load-more bound, recomputed from each non-null response; while it is still 1, load-more is
     * refused.
     */
    private int totalPage = 1;
    /**
     * Holds -1 when the argument is missing; the same value is sent by the first load, refresh and
     * load-more.
     */
    private int teacherId;
    @Override
    protected CourseTuiJianPresenter createPresenter() {
        return new CourseTuiJianPresenter(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_course;
    }

    @Override
    public void initView(View v) {
        rvTeacherCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseAdapter = new TeacherCourseAdapter(null);
        rvTeacherCourse.setAdapter(courseAdapter);
        // Read before the first request, which depends on it; getArguments() must be non-null.
        teacherId = getArguments().getInt("teacherId",-1);
        // Page 1 is requested as soon as the view is set up, in replace mode because isClean
        // starts true.
        presenter.teacherCourseList(user.getToken(),teacherId,pageNum,pageSize);
        courseSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.teacherCourseList(user.getToken(),teacherId,pageNum,pageSize);
                // Closes the refresh indicator at once rather than after the response.
                refreshlayout.finishRefresh();
            }
        });
        courseSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum advances before the check and stays advanced when nothing is requested;
                // a refresh resets it to 1, and an empty response steps it back one.
                pageNum  = pageNum+1;
                isClean = false;
                if(pageNum<=totalPage){
                    presenter.teacherCourseList(user.getToken(),teacherId,pageNum,pageSize);
                }else{
                    ToastUtils.showShortToast(getActivity(),"没有更多数据了");
                }
                refreshlayout.finishLoadmore();
            }
        });
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A repeated tap caught by NoDoubleClickUtils is dropped, so one tap opens one
                // detail screen.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The cast relies on the adapter holding TeacherCourseListResponse.RowsBean items,
                // which are what teacherCourseList gives it.
                TeacherCourseListResponse
                        .RowsBean bean = (TeacherCourseListResponse
                        .RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                intent.putExtra("id", Long.valueOf(bean.getId()));
                // The detail screen gets the course id as a Long extra and the current screen
                // brightness under luminance.
                intent.putExtra("luminance", SystemUtil.getScreenBrightness(getActivity()));
                startActivity(intent);
            }
        });
    }

    /**
     * This and the other empty overrides satisfy CourseTuiJianView; this fragment ignores those
     * answers.
     */
    @Override
    public void categoryCourseList(CategoryBeanList courseDetailRes) {

    }

    @Override
    public void historyList(EduHistoryListRes responce) {

    }

    @Override
    public void courseRecommend(List<CourseRecommendRes> recommendRes) {

    }

    @Override
    public void homeBanner1(List<BannerRes> bannerRes) {

    }

    @Override
    public void homeBanner2(List<BannerRes> bannerRes) {

    }

    @Override
    public void homeKeywordList(List<String> stringList) {

    }

    @Override
    public void recentlyLive(RecentLiveResponse recentLiveResponse) {

    }

    /**
     * No status is checked here: any non-null response with rows is shown.
     */
    @Override
    public void teacherCourseList(TeacherCourseListResponse response) {
        // A null response or rows leaves the list as is; a failed load-more steps back a page, and
        // paging goes to replace mode.
        if(response == null || response.getRows() == null){
            pageNum = isClean ? 1 : pageNum - 1;
            isClean = true;
            return;
        }
        // A total of 0 gives totalPage 0, so load-more is refused until a later response reports
        // rows.
        int total = response.getTotal();
        // totalPage is total divided by pageSize, rounded up. Example: 25 courses with pageSize
        // 10 give 3.
        totalPage = (int) Math.ceil((double) total / pageSize);
        // isClean true, after a refresh, the first load or freshdData, replaces the rows; false,
        // after load-more, appends them.
        if(isClean) {
            courseAdapter.setNewData(response.getRows());
        }else{
            courseAdapter.addData(response.getRows());
        }
    }

    @Override
    public void teacherDetail(TeacherDetailResponse response) {

    }

    @Override
    public void teacherMyAttentionList(TeacherAttentionListResponse response) {

    }

    @Override
    public void teacherAttentionCreate(BaseResponse response) {

    }

    @Override
    public void teacherAttentionCancel(BaseResponse response) {

    }

    /**
     * Instance method that returns a new fragment, not this one; the id is stored as an int under
     * teacherId, which initView reads with getInt.
     */
    public TeacherCourseFragment newInstance(int teacherId){
        TeacherCourseFragment fragment = new TeacherCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("teacherId",teacherId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void teacherRecommend(TeacherRecommendListResponce responce) {

    }

    @Override
    public void getRankCourse(RankCourse rankCourse) {

    }

    /**
     * The parameter is stored in the teacherId field, so refresh and load-more use it too.
     */
    public void freshdData(int teacherId) {
        this.teacherId = teacherId;
        // Going back to page 1 in replace mode makes the response replace the previous teacher's
        // courses instead of being appended to them.
        pageNum = 1;
        isClean = true;
        presenter.teacherCourseList(user.getToken(),teacherId,pageNum,pageSize);
    }
}
