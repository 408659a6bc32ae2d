/*
 * Shows live course sessions for one chosen day, with a horizontal strip of fifteen days as the
 * list header. initData builds the strip and the paging listeners, then loads today's first page;
 * picking a day, pulling to refresh and loading more all call the presenter's recentlyLive with
 * the user's token, a page number, the page size and mDate. The answer comes back through the
 * recentlyLive callback, which replaces the list when isClean is set and appends otherwise, and
 * updates totalPage for later load-more checks. pageNumLive, isClean, totalPage and mDate are
 * shared between the listeners and that callback, so freshData resets them before every first-page
 * request.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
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
import lorlebex.com.randao.www.lorlebex.ui.activity.dxt.TeacherLiveActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter.DateBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter.HorizontalDateAdapter;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter.YuYueCourseAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.DateUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * Implements CourseTuiJianView but acts only on recentlyLive; every other view callback is left
 * empty here.
 */
public class LiveListActivity extends MyBaseActivity<CourseTuiJianPresenter> implements CourseTuiJianView {


    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.rv_live_course_list)
    HeaderRecyclerView rvLiveCourseList;
    @BindView(R.id.already_course_smart)
    SmartRefreshLayout alreadyCourseSmart;
    @BindView(R.id.con_live_list)
    ConstraintLayout conLiveList;
    /**
     * Page to ask for next: 1 after every freshData, raised by one on each load-more.
     */
    private int pageNumLive = 1;
    private int pageSize = 10;
    /**
     * 下次请求是否清空
     */
    private boolean isClean = true;
    /**
     * Page count from the last successful answer; it starts at 1, so a load-more before any answer
     * arrives shows the no-more-data toast instead of sending a request.
     */
    private int totalPage = 1;
    private View headView;
    private RecyclerView rv_recent_head;
    private HorizontalDateAdapter dateAdapter;

    private String mDate = "";//格式 2019-02-04
    private YuYueCourseAdapter yuYueCourseAdapter;


    /**
     * Butter Knife binds this to the back button by id, and the id check keeps it to that button.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finishActivity();
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.con_live_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_list;
    }

    /**
     * Left empty; all setup runs in initData, which needs the bound views already in place.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Starts on today so the first load matches the strip's entry for today at index 7.
        mDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");
        rvLiveCourseList.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with no data; rows arrive later through the recentlyLive callback.
        yuYueCourseAdapter = new YuYueCourseAdapter(null, 1);
        rvLiveCourseList.setAdapter(yuYueCourseAdapter);
        // Inflated against the list to get its layout params but not attached, since the adapter
        // adds it as a header view.
        headView = LayoutInflater.from(this).inflate(R.layout.recent_live_head, rvLiveCourseList, false);

        List<DateBean> list = new ArrayList<>();
        list.clear();
        // Builds fifteen entries for day offsets i - 7, from seven days back to seven days ahead,
        // with today at i = 7. Labels count the distance: i = 0 gives 7 days back and i = 4 gives
        // 3 back, i = 5 and 6 use fixed words for two days and one day back, 7 to 9 use fixed
        // words for today, tomorrow and the day after, and i = 10 to 14 give 3 to 7 days ahead.
        for (int i = 0; i < 15; i++) {
            Date date = new Date();
            String date2String = DateUtil.date2String(DateUtil.getBeforeOrAfterDate(date, i - 7), "MM-dd");
            DateBean bean = new DateBean();
            bean.setDate(date2String);
            if (i < 5) {
                bean.setDateName("前" + (7 - i) + "天");
            } else if (i == 5) {
                bean.setDateName("前天");
            } else if (i == 6) {
                bean.setDateName("昨天");
            } else if (i == 7) {
                bean.setDateName("今天");
            } else if (i == 8) {
                bean.setDateName("明天");
            } else if (i == 9) {
                bean.setDateName("后天");
            } else {
                bean.setDateName("后" + (i - 7) + "天");
            }
            list.add(bean);
        }

        dateAdapter = new HorizontalDateAdapter(list);
        yuYueCourseAdapter.addHeaderView(headView);

        rv_recent_head = headView.findViewById(R.id.rv_recent_head);
        // One span with horizontal orientation lays the dates out as a single row that scrolls
        // sideways.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        rv_recent_head.setLayoutManager(manager);
        rv_recent_head.setAdapter(dateAdapter);
        // Brings item 5 into view at once, then again with a smooth scroll.
        rv_recent_head.scrollToPosition(5);
        rv_recent_head.smoothScrollToPosition(5);

        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that NoDoubleClickUtils reports as a double click is ignored, so one tap
                // sends one request.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                dateAdapter.freshCheck(position);
                String date = ((DateBean) (adapter.getData().get(position))).getDate();//05-04
                // The strip stores only MM-dd, so the year is taken from the position's day
                // offset, which keeps the right year around New Year.
                mDate = DateUtil.date2String(DateUtil.getBeforeOrAfterDate(new Date(), position - 7), "yyyy") + "-" + date;
                // Reloads from page 1 for the chosen day, replacing the current rows.
                freshData(mDate);
            }
        });

        alreadyCourseSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                freshData(mDate);
                // The refresh indicator closes right away; it does not wait for the answer.
                refreshlayout.finishRefresh();
            }
        });
        alreadyCourseSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Page and mode change before the bound check: with totalPage 3 after page 3 has
                // loaded, the next pull makes pageNumLive 4 and shows the no-more-data toast
                // without sending a request.
                pageNumLive++;
                isClean = false;
                if (pageNumLive <= totalPage) {
                    presenter.recentlyLive(user.getToken(), pageNumLive, pageSize, mDate);
                } else {
                    ToastUtils.showShortToast(LiveListActivity.this, "没有更多数据了");
                }
                refreshlayout.finishLoadmore();
            }
        });


        yuYueCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The row's id is sent as unitId and its courseId as courseId, both as long
                // extras, to TeacherLiveActivity.
                RecentLiveResponse.RowsBean rowsBean = (RecentLiveResponse.RowsBean) (adapter.getData().get(position));
                long unitId = rowsBean.getId();
                long courseId = rowsBean.getCourseId();
                Intent intent = new Intent(LiveListActivity.this, TeacherLiveActivity.class);
                intent.putExtra("courseId", courseId);
                intent.putExtra("unitId", unitId);
                startActivity(intent);
            }
        });
        // First load for today's date, which also puts paging back at page 1 in replace mode.
        freshData(mDate);
    }

    /**
     * Every first-page request goes through here, so pageNumLive and isClean are reset before the
     * call and the answer replaces the list instead of being appended.
     */
    private void freshData(String date) {
        pageNumLive = 1;
        isClean = true;
        presenter.recentlyLive(user.getToken(), pageNumLive, pageSize, date);
    }

    @Override
    protected CourseTuiJianPresenter createPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // callbacks below.
        return new CourseTuiJianPresenter(this);
    }

    @Override
    public void teacherRecommend(TeacherRecommendListResponce responce) {

    }

    @Override
    public void courseRecommend(List<CourseRecommendRes> responce) {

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
    public void recentlyLive(RecentLiveResponse responce) {
        // An answer counts only when its rows are non-null; whether it replaces or appends follows
        // the isClean value set by the request sent last.
        if (responce != null && responce.getRows() != null) {
            // With total 0 the rounding below gives totalPage 0, so any load-more then shows the
            // no-more-data toast.
            int total = responce.getTotal();
            // Integer division rounded up. For example, total 25 with pageSize 10 gives 3 pages,
            // and total 20 gives 2 pages.
            totalPage = (total + pageSize - 1) / pageSize;
            List<RecentLiveResponse.RowsBean> rows = responce.getRows();
            if (isClean) {
                yuYueCourseAdapter.setNewData(rows);
            } else {
                yuYueCourseAdapter.addData(rows);
            }
        } else {
            // A null response or null rows leaves the list as it is. A failed load-more steps back
            // a page so the same page is asked for again; otherwise paging starts at page 1.
            pageNumLive = isClean ? 1 : pageNumLive - 1;
            isClean = true;
        }
    }

    @Override
    public void teacherDetail(TeacherDetailResponse responce) {

    }

    @Override
    public void getRankCourse(RankCourse responce) {

    }

    @Override
    public void categoryCourseList(CategoryBeanList responce) {

    }

    @Override
    public void historyList(EduHistoryListRes responce) {

    }

    @Override
    public void homeKeywordList(List<String> responce) {

    }

    @Override
    public void homeBanner1(List<BannerRes> bannerRes) {

    }

    @Override
    public void homeBanner2(List<BannerRes> bannerRes) {

    }
}
