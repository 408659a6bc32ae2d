/*
 * Shows a paged list of ranked courses in a pull-to-refresh layout. All loads go through
 * presenter.getRankCourse with pageSize 10 and a final argument of 1, and the results come back in
 * the getRankCourse callback. The fields pageNum, isClean and totalPage are shared by the refresh,
 * load-more and resume paths and the callback: refresh and freshData start again at page 1 and
 * replace the list, while load-more asks for the next page and appends it. Every onResume reloads
 * page 1, and tapping a row opens CourseDetailsActivity for that course.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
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
import lorlebex.com.randao.www.lorlebex.ui.adapter.teacher.ReMaiAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.SystemUtil;

public class RenQiCourseFragment extends BaseFragment<CourseTuiJianPresenter> implements CourseTuiJianView {

    @BindView(R.id.course_smart)
    SmartRefreshLayout courseSmart;
    @BindView(R.id.rv_already_course_list)
    HeaderRecyclerView rvAlreadyCourseList;

    private ReMaiAdapter reMaiAdapter;

    private int pageNum = 1;
    private boolean isClean = true;
    private int pageSize = 10;
    private int totalPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    protected CourseTuiJianPresenter createPresenter() {
        return new CourseTuiJianPresenter(this);
    }

    @Override
    public void initView(View view) {

        // The adapter starts with no rows; items arrive only through setNewData or addData in
        // getRankCourse.
        reMaiAdapter = new ReMaiAdapter(null,1,false);
        rvAlreadyCourseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAlreadyCourseList.setAdapter(reMaiAdapter);


        courseSmart.setEnableRefresh(true);
        courseSmart.setEnableLoadmore(true);
        // When the rows do not fill the screen, load-more stays off, so a short first page cannot
        // start a second request.
        courseSmart.setEnableLoadmoreWhenContentNotFull(false);

        courseSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum =1;
                isClean=true;
                // These are the same arguments freshData sends, so a pull-to-refresh and a resume
                // load page 1 the same way.
                presenter.getRankCourse(user.getToken(),pageNum,pageSize,1);
                // The spinner is closed as soon as the request is sent, not when the response
                // comes back.
                refreshLayout.finishRefresh();
            }
        });

        courseSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageNum moves on even when no request goes out. It keeps climbing past totalPage
                // until a refresh sets it back to 1; an empty response steps it back one.
                pageNum = pageNum +1;
                // isClean false makes getRankCourse append the response. With totalPage 3 and
                // pageNum 3, pageNum becomes 4, no request is sent and the toast shows.
                isClean = false;
                if(pageNum<=totalPage){
                    presenter.getRankCourse(user.getToken(),pageNum,pageSize,1);
                }else{
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                // Called in both branches so the footer closes whether or not a request went out.
                refreshLayout.finishLoadmore();
            }
        });


        reMaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A second tap inside the guard's window is dropped, so one row does not open two
                // detail screens.
                if(NoDoubleClickUtils.isDoubleClick()){
                    return;
                }

                // The cast holds because getRankCourse puts only RankCourse.RowsBean items into
                // this adapter.
                RankCourse.RowsBean item = (RankCourse.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                intent.putExtra("id",item.getId());
                // The current screen brightness from SystemUtil is passed along under the
                // "luminance" key.
                intent.putExtra("luminance", SystemUtil.getScreenBrightness(getActivity()));
                startActivity(intent);

            }
        });


    }

    /**
     * This and the other empty callbacks satisfy CourseTuiJianView; this fragment acts only on
     * getRankCourse.
     */
    @Override
    public void categoryCourseList(CategoryBeanList categoryBeanList) {

    }

    @Override
    public void homeBanner1(List<BannerRes> bannerRes) {

    }

    @Override
    public void homeBanner2(List<BannerRes> bannerRes) {

    }

    @Override
    public void courseRecommend(List<CourseRecommendRes> courseRecommendRes) {

    }

    @Override
    public void getRankCourse(RankCourse rankCourse) {


        // A missing response or row list steps a load-more back to the last loaded page, keeps a
        // refresh at page 1, puts paging in replace mode and leaves the shown list as it is.
        if(rankCourse==null || rankCourse.getRows()==null){
            if(!isClean){
                pageNum = pageNum - 1;
            }else{
                pageNum = 1;
            }
            isClean =true;
            return;
        }

        int total = rankCourse.getTotal();
        // total/pageSize is integer division done before BigDecimal sees it, so the rounding never
        // changes the value. A page is added only for a partial remainder. For example, total 25
        // gives 3, total 10 gives 1, and total 0 gives 0.
        totalPage = new BigDecimal(total/pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
        totalPage = (total % pageSize == 0) ? totalPage : totalPage + 1;


        // isClean is true after a refresh or freshData, so those replace the list; a load-more
        // sets it false, so its rows are appended after the rows already shown.
        if (isClean) {
            reMaiAdapter.setNewData(rankCourse.getRows());

        } else {
            reMaiAdapter.addData(rankCourse.getRows());
        }

    }

    @Override
    public void historyList(EduHistoryListRes historyListRes) {

    }

    /**
     * Puts paging back at page 1 in replace mode before requesting, so a load-more still in flight
     * cannot leave isClean false for the fresh page.
     */
    public void freshData(){
        pageNum =1;
        isClean = true;
        presenter.getRankCourse(user.getToken(),pageNum,pageSize,1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on first display, and initView sends no request, so the fragment's
        // first load happens here; coming back from the detail screen reloads page 1 as well.
        freshData();
    }

    @Override
    public void recentlyLive(RecentLiveResponse recentLiveResponse) {

    }

    @Override
    public void teacherAttentionCreate(BaseResponse baseResponse) {

    }

    @Override
    public void teacherAttentionCancel(BaseResponse baseResponse) {

    }

    @Override
    public void teacherCourseList(TeacherCourseListResponse teacherCourseListResponse) {

    }

    @Override
    public void teacherDetail(TeacherDetailResponse teacherDetailResponse) {

    }

    @Override
    public void teacherMyAttentionList(TeacherAttentionListResponse teacherAttentionListResponse) {

    }

    @Override
    public void teacherRecommend(TeacherRecommendListResponce responce) {

    }

    @Override
    public void homeKeywordList(List<String> keywordList) {

    }

    @Override
    public void onDestroyView() {
        // Only passes through to the base class; nothing extra is released here.
        super.onDestroyView();
    }
}
