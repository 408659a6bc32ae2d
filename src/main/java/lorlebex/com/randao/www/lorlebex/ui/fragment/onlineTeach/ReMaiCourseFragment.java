/*
 * Shows a paged list of ranked courses fetched through getRankCourse and opens the detail screen
 * of a tapped course. initView wires pull-to-refresh and load-more, then loads page one. The
 * presenter's getRankCourse callback sets totalPage, which limits later load-more requests, and
 * replaces or extends the rows depending on isClean. The class implements the whole
 * CourseTuiJianView interface, but getRankCourse is the only callback with a body; all the others
 * are empty.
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

public class ReMaiCourseFragment extends BaseFragment<CourseTuiJianPresenter> implements CourseTuiJianView {


    @BindView(R.id.rv_already_course_list)
    HeaderRecyclerView rvAlreadyCourseList;
    @BindView(R.id.course_smart)
    SmartRefreshLayout courseSmart;

    private ReMaiAdapter reMaiAdapter;
    private int pageNum = 1;
    /**
     * Whether the next getRankCourse reply replaces the list (true) or is appended as the
     * following page (false).
     */
    private boolean isClean = true;
    private int pageSize = 10;
    /**
     * Starts at 1, so a load-more before the first reply is refused. After an empty reply it is 0,
     * which also refuses every load-more, since pageNum is at least 2 by then.
     */
    private int totalPage = 1;

    public ReMaiCourseFragment() {
    }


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
        // Starts with no rows; the 2 passed here is also the last argument of every getRankCourse
        // request in this class.
        reMaiAdapter=new ReMaiAdapter(null,2,false);
        rvAlreadyCourseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAlreadyCourseList.setAdapter(reMaiAdapter);

        courseSmart.setEnableRefresh(true);
        courseSmart.setEnableLoadmore(true);
        courseSmart.setEnableLoadmoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        courseSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                // Restarts at page one with the same fixed 2 as every other request here; the
                // indicator closes at once, before the reply arrives.
                presenter.getRankCourse(user.getToken(), pageNum, pageSize, 2);
                refreshlayout.finishRefresh();
            }
        });
        courseSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum rises before the check. With total 25 (totalPage 3) after page 3, a pull
                // makes pageNum 4 and only shows the toast, and further pulls keep raising it
                // until refresh or freshData resets it to 1.
                pageNum++;
                isClean = false;
                if (pageNum <= totalPage) {
                    presenter.getRankCourse(user.getToken(), pageNum, pageSize, 2);
                } else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadmore();
            }
        });
        reMaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The cast matches the RankCourse rows that getRankCourse puts into the adapter.
                RankCourse.RowsBean data = (RankCourse.RowsBean) adapter.getData().get(i);
                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                intent.putExtra("id", data.getId());
                // Screen brightness is sent with the id, as in OrderCourseFragment.
                intent.putExtra("luminance", SystemUtil.getScreenBrightness(getActivity()));
                startActivity(intent);
            }
        });
        // initData only calls freshData, so building the view loads page one right away.
        initData();
    }

    private void initData() {
        freshData();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void getRankCourse(RankCourse res) {
        // On a null response or null rows the shown list is kept; a failed load-more steps back a
        // page, and the next response replaces the list.
        if (res==null || res.getRows()==null){
            pageNum = isClean ? 1 : pageNum - 1;
            isClean = true;
            return;
        }

        int total = res.getTotal();
        // total / pageSize is integer division done before BigDecimal, so the fraction is already
        // gone; a remainder adds one page. For example, total 25 gives 2 and totalPage 3, total 20
        // gives totalPage 2, and total 0 gives totalPage 0.
        int page = (int) Math.ceil(new BigDecimal(total / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue());
        totalPage = total % pageSize == 0 ? page : page + 1;

        if (isClean) {
            reMaiAdapter.setNewData(res.getRows());
        } else {
            reMaiAdapter.addData(res.getRows());
        }
    }

    /**
     * From here to the end of the class, every callback except getRankCourse has an empty body, so
     * replies other than ranked courses leave this fragment unchanged.
     */
    @Override
    public void teacherDetail(TeacherDetailResponse response) {

    }

    @Override
    public void teacherCourseList(TeacherCourseListResponse response) {

    }

    @Override
    public void teacherAttentionCreate(BaseResponse response) {

    }

    @Override
    public void teacherAttentionCancel(BaseResponse response) {

    }

    @Override
    public void teacherMyAttentionList(TeacherAttentionListResponse response) {

    }

    @Override
    public void teacherRecommend(TeacherRecommendListResponce responce) {

    }


    /**
     * Reloads from page one with isClean set, so the getRankCourse reply replaces the list rather
     * than extending it.
     */
    public void freshData(){
        pageNum = 1;
        isClean = true;
        presenter.getRankCourse(user.getToken(), pageNum, pageSize, 2);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void homeBanner1(List<BannerRes> bannerResList) {

    }

    @Override
    public void homeBanner2(List<BannerRes> bannerResList) {

    }

    @Override
    public void courseRecommend(List<CourseRecommendRes> courseRecommendList) {

    }

    @Override
    public void homeKeywordList(List<String> keywordList) {

    }

    @Override
    public void categoryCourseList(CategoryBeanList categoryBean) {

    }

    @Override
    public void recentlyLive(RecentLiveResponse responce) {

    }

    @Override
    public void historyList(EduHistoryListRes res) {

    }
}
