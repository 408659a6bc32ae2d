/*
 * Shows the signed-in user's course browsing history as a paged list with pull-to-refresh and
 * load-more. initView wires up the adapter and both refresh listeners, then calls freshData to
 * load page 1. Each request goes through the presenter, which answers in historyList. The fields
 * pageNum, isClean and totalPage are shared by the listeners and that callback: the listeners set
 * the page and mode before a request, and historyList uses the mode to replace or append rows and
 * recomputes the page count. Tapping a row opens CourseDetailsActivity for that row's id; every
 * other CourseView callback here is empty.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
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
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.adapter.CourseListBrowserAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseDetailResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.SystemUtil;

/**
 * describe:浏览记录
 *
 */

public class BrowserCourseFragment extends BaseFragment<CoursePresenter> implements CourseView {
    /**
     * One-based page to request. Load-more raises it before comparing it with totalPage.
     */
    private int pageNum = 1;
    /**
     * True means the next historyList result replaces the list (first load or refresh); false
     * means it is appended after a load-more.
     */
    private boolean isClean = true;
    /**
     * Rows per page sent to the server, also used as the divisor when totalPage is derived.
     */
    private int pageSize = 10;
    /**
     * Starts at 1 and is recomputed from the total on each non-null response. Until the first
     * reply arrives, a load-more makes pageNum 2 and only shows the no-more-data toast.
     */
    private int totalPage = 1;

    @BindView(R.id.rv_already_course_list)
    HeaderRecyclerView rvAlreadyCourseList;
    @BindView(R.id.course_smart)
    SmartRefreshLayout courseSmart;


    private CourseListBrowserAdapter madapter;

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    public void initView(View view) {
        // The adapter starts with no data; rows arrive through historyList.
        madapter = new CourseListBrowserAdapter(null);
        rvAlreadyCourseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAlreadyCourseList.setAdapter(madapter);
        courseSmart.setEnableRefresh(true);
        courseSmart.setEnableLoadmore(true);
        // Load-more is not offered while the rows do not fill the screen.
        courseSmart.setEnableLoadmoreWhenContentNotFull(false);
        courseSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Refresh returns to page 1 in replace mode, so the reply overwrites every page
                // loaded so far.
                pageNum = 1;
                isClean = true;
                presenter.historyList(user.getToken(), pageNum, pageSize);
                // The refresh indicator is closed at once, not when the reply arrives.
                layout.finishRefresh();
            }
        });

        courseSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // Example: with 25 records and pageSize 10, totalPage is 3. After page 3, the next
                // pull makes pageNum 4, which fails the check and shows the toast instead of
                // sending a request.
                pageNum++;
                isClean = false;
                if (pageNum <= totalPage) {
                    presenter.historyList(user.getToken(), pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                // The load-more indicator is also closed right away, whether or not a request was
                // sent.
                layout.finishLoadmore();
            }
        });
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A second tap inside the double-click window is dropped, so only one detail
                // screen opens.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The cast relies on the adapter holding only the history rows set by historyList.
                EduHistoryListRes.RowsBean rowsBean = (EduHistoryListRes.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                intent.putExtra("id", rowsBean.getId());
                // The current screen brightness travels with the course id under the key
                // "luminance".
                intent.putExtra("luminance", SystemUtil.getScreenBrightness(getActivity()));
                startActivity(intent);
            }
        });
        // The first load starts as soon as the view is set up.
        freshData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void countInfo(CountInfoResponce responce) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> responce) {

    }

    @Override
    public void courseCategoryListALL(List<CategoryAllResponse> responce) {

    }

    @Override
    public void homeKeywordList(List<String> responce) {

    }

    @Override
    public void historyList(EduHistoryListRes responce) {
        // A null response or null rows leaves the shown rows as they are. A failed load-more steps
        // back a page; the state falls back to replace mode.
        if (responce == null || responce.getRows() == null) {
            pageNum = isClean ? 1 : pageNum - 1;
            isClean = true;
        } else {
            int total = responce.getTotal();
            // Division rounded up. 25 records over pages of 10 gives 2.5, so 3 pages; 20 gives
            // exactly 2; 0 gives 0, so any load-more then shows the toast.
            totalPage = new BigDecimal(total).divide(new BigDecimal(pageSize), 0, BigDecimal.ROUND_UP).intValue();
            if (isClean) {
                // Replace mode drops the earlier rows, as after a refresh.
                madapter.setNewData(responce.getRows());
            } else {
                // Append mode adds the new page after the rows already shown.
                madapter.addData(responce.getRows());
            }
        }
    }

    @Override
    public void courseList(CourseListResponse responce) {

    }

    @Override
    public void eduOrderSubmit(BaseResponse<EduOrderSubmit> responce) {

    }

    @Override
    public void eduOrderPayWx(BaseResponse<WXResponse> response) {

    }

    @Override
    public void eduOrderPayALi(BaseResponse<ZFBResponse> response) {

    }

    @Override
    public void eduOrderPayQuery(BaseResponse aBoolean) {

    }

    @Override
    public void courseDirectoryList(List<MultiItemEntity> list) {

    }

    @Override
    public void courseDirectoryList2(List<CourseMuLuResponse> responce) {

    }

    @Override
    public void courseBannerCategory(List<HomeBannerRes.Banner2Bean> responce) {

    }

    @Override
    public void getPlayInfo(BaseResponse<PalyUrlRes> aBoolean) {

    }

    @Override
    public void courseDetail(CourseDetailResponse responce) {

    }

    @Override
    public void eduCheckOut(CourseCheckOutResponse responce) {

    }

    @Override
    public void courseCollectAdd(BaseResponse aBoolean) {

    }

    @Override
    public void courseCollectDel(BaseResponse aBoolean) {

    }

    @Override
    public void courseCommentCreate(BaseResponse aBoolean) {

    }

    @Override
    public void courseTeacherList(TeachListResponse responce) {

    }

    @Override
    public void courseCommentList(CourseCommentListResponce responce) {

    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {

    }

    @Override
    public void assistDetail(BaseResponse<AssistDetails> responce) {

    }

    /**
     * Public entry point for reloading from scratch. It resets to page 1 in replace mode and asks
     * the presenter again, using the token from the inherited user field.
     */
    public void freshData() {
        pageNum = 1;
        isClean = true;
        presenter.historyList(user.getToken(), pageNum, pageSize);
    }
}
