/*
 * Shows a paged, pull-to-refresh list of courses and opens the course details screen when a row is
 * tapped. Every load goes through presenter.courseList with the token, page number, page size,
 * category ids and keyword. The result comes back in courseList, which replaces or extends the
 * adapter data depending on isClean. Refresh, the category event and freshData reset to page 1
 * with isClean true, while load-more advances pageNum with isClean false, so both fields must be
 * set before the request they describe. totalPage, taken from each response, limits how far
 * load-more goes.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.event.CourseCategoryEvent;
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
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.adapter.CourseListAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseDetailResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.SPUtil;
import lorlebex.com.randao.www.lorlebex.util.SystemUtil;

/**
 * 网络课程数列表
 */
public class CourseFragment extends BaseFragment<CoursePresenter> implements CourseView {

    @BindView(R.id.course_smart)
    SmartRefreshLayout courseSmart;
    @BindView(R.id.rv_already_course_list)
    HeaderRecyclerView rvAlreadyCourseList;


    /**
     * 课程列表适配器
     */
    private CourseListAdapter allCourseAdapterItem;

    /**
     * The 1-based page requested next; it is reset to 1 on any refresh and moved back by
     * courseList when a load-more returns no rows.
     */
    private int pageNum = 1;
    /**
     * True when the next response should replace the list, false when it should be appended to it.
     */
    private boolean isClean = true;
    private int pageSize = 10;
    /**
     * Pages available according to the last response; it starts at 1, so a load-more before any
     * response asks for page 2 and is refused.
     */
    private int totalPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so CourseCategoryEvent posts reach onFresh
        // between these two callbacks.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 按分类刷新课程列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFresh(CourseCategoryEvent event) {
        // Events are ignored unless the user is logged in; otherwise the event's category becomes
        // categoryId2 and paging restarts from page 1, keeping the current keyword.
        if (event != null && spUtil.getIsLogin()) {
            this.categoryId2 = event.getmCourseId2();
            pageNum = 1;
            isClean = true;
            if (spUtil == null) spUtil = new SPUtil(MyApp.getMyApplication());
            String loginUser = spUtil.getLoginUser();
            User user = new Gson().fromJson(loginUser, User.class);
            // An empty token is sent when the stored login data yields no User.
            String token = "";
            if (user != null) {
                token = user.getToken();
            }
            presenter.courseList(token, pageNum, pageSize, categoryId2, categoryId1, keyword);
        }
    }

    @Override
    public void initView(View v) {
        // Requires fragment arguments, as newInstance sets them; a missing id key gives -1,
        // widened to a long category id.
        categoryId2 = (long) getArguments().getInt("id",-1);
        allCourseAdapterItem = new CourseListAdapter(null);
        rvAlreadyCourseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAlreadyCourseList.setAdapter(allCourseAdapterItem);
        courseSmart.setEnableRefresh(true);
        courseSmart.setEnableLoadmore(true);
        // Load-more is not triggered while the list is shorter than the screen.
        courseSmart.setEnableLoadmoreWhenContentNotFull(false);
        courseSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1 with the current filters and marks the result
                // to replace the list.
                pageNum = 1;
                isClean = true;
                presenter.courseList(user.getToken(),pageNum,pageSize,categoryId2,categoryId1,keyword);
                // This runs right after the request is issued, so the indicator stops without
                // waiting for the response.
                refreshlayout.finishRefresh();
            }
        });
        courseSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // pageNum advances before the check. For example, with totalPage 3 and pageNum 3
                // the next pull makes it 4, so no request is sent, the no-more-data toast shows,
                // and the footer is still finished below.
                pageNum++;
                isClean = false;
                if (pageNum <= totalPage) {
                    presenter.courseList(user.getToken(),pageNum,pageSize,categoryId2,categoryId1,keyword);
                }else{
                    ToastUtils.showShortToast(getActivity(),getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadmore();

            }
        });

        allCourseAdapterItem.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter,
                                    View view, int position) {
                //防止条目的重复点击
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // position indexes the adapter's data, which holds the rows delivered to
                // courseList.
                CourseListResponse.RowsBean bean = (CourseListResponse.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                // The current screen brightness is passed to the details screen along with the
                // course id.
                intent.putExtra("luminance",SystemUtil.getScreenBrightness(CourseFragment. this.getActivity()));
                startActivity(intent);
            }
        });




    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> list) {

    }

    @Override
    public void courseCategoryListALL(List<CategoryAllResponse> list) {

    }

    @Override
    public void courseList(CourseListResponse courseListResponse) {
        // A missing response or missing rows steps a failed load-more back a page, and the next
        // load replaces the list rather than appending to it.
        if (courseListResponse == null || courseListResponse.getRows() == null) {
            pageNum = isClean ? 1 : pageNum - 1;
            isClean = true;
            return;
        }
        int total = courseListResponse.getTotal();
        // totalPage is total divided by pageSize, rounded up.
        // Example: total 25, pageSize 10 gives 3; total 20 gives 2; total 0 gives 0.
        totalPage = (total + pageSize - 1) / pageSize;
        // Replace the rows for a refresh or a new filter; append them for a load-more page.
        if (isClean) {
            allCourseAdapterItem.setNewData(courseListResponse.getRows());
        } else {
            allCourseAdapterItem.addData(courseListResponse.getRows());
        }


    }

    @Override
    public void courseDetail(CourseDetailResponse courseDetailResponse) {

    }

    @Override
    public void courseTeacherList(TeachListResponse teachListResponse) {

    }

    @Override
    public void courseCollectAdd(BaseResponse baseResponse) {

    }

    @Override
    public void courseCollectDel(BaseResponse baseResponse) {

    }

    @Override
    public void eduOrderSubmit(BaseResponse<EduOrderSubmit> baseResponse) {

    }

    @Override
    public void eduOrderPayQuery(BaseResponse baseResponse) {

    }

    @Override
    public void eduOrderPayWx(BaseResponse<WXResponse> baseResponse) {

    }

    @Override
    public void eduOrderPayALi(BaseResponse<ZFBResponse> baseResponse) {

    }

    @Override
    public void eduCheckOut(CourseCheckOutResponse courseCheckOutResponse) {

    }

    @Override
    public void courseCommentCreate(BaseResponse baseResponse) {

    }

    @Override
    public void courseCommentList(CourseCommentListResponce courseCommentListResponce) {

    }

    @Override
    public void courseBannerCategory(List<HomeBannerRes.Banner2Bean> list) {

    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> baseResponse) {

    }

    /**
     * 刷新数据
     */
    public void freshData(Long categoryId2, String keyword) {
        // Both the category and the keyword are replaced with the given values, and the list
        // reloads from page 1 so old rows are discarded.
        this.categoryId2 = categoryId2;
        this.keyword = keyword;
        pageNum = 1;
        isClean = true;
        if (spUtil == null) spUtil = new SPUtil(MyApp.getMyApplication());
        String loginUser = spUtil.getLoginUser();
        User user = new Gson().fromJson(loginUser, User.class);
        String token = user != null ? user.getToken() : "";
        presenter.courseList(token, pageNum, pageSize, this.categoryId2, categoryId1, this.keyword);

    }

    /**
     * Filters sent with every list request; categoryId2 comes from the arguments, category events
     * or freshData, and keyword starts empty.
     */
    private Long categoryId2;
    private  Long categoryId1;
    private String keyword = "";
    /**
     * Builds a new fragment whose arguments carry the id that initView reads back as categoryId2;
     * the instance this is called on is left unchanged.
     */
    public CourseFragment newInstance(int id) {
        CourseFragment myFragment = new CourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public void getPlayInfo(BaseResponse<PalyUrlRes> res) {

    }

    @Override
    public void courseDirectoryList(List<MultiItemEntity> list) {

    }

    @Override
    public void courseDirectoryList2(List<CourseMuLuResponse> list) {

    }

    @Override
    public void historyList(EduHistoryListRes res) {

    }

    @Override
    public void homeKeywordList(List<String> list) {

    }

    @Override
    public void countInfo(CountInfoResponce responce) {

    }

    @Override
    public void assistDetail(BaseResponse<AssistDetails> response) {

    }


}
