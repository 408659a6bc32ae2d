/*
 * Runs a course search screen with two panels: one shows saved history and hot keywords, the other
 * a paged list of results. A search starts from the keyboard's search key, a history tag or a
 * hot-keyword tag. Each of these sets type to "list", resets paging to page one and asks
 * CoursePresenter for courses. The courseList callback then switches to the result panel and
 * either replaces or extends the rows. The fields keyWord, pageNum, isClean and totalPage link the
 * request side (the listeners) to the callback side, so a listener must set them before it calls
 * the presenter.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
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
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.SearchTagAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.CourseFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.adapter.CourseListAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseDetailResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.StatusBarUtil;
import lorlebex.com.randao.www.lorlebex.util.SystemUtil;

public class CourseSearchActivity extends MyBaseActivity<CoursePresenter> implements CourseView {
    @BindView(R.id.status_view2)
    StatusBarHeightView statusView2;
    @BindView(R.id.et_search2)
    EditText etSearch2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.rv_hot_search)
    RecyclerView rvHotSearch;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.rv_history_search)
    RecyclerView rvHistorySearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.con_more_course)
    ConstraintLayout conMoreCourse;
    @BindView(R.id.rv_already_course_list)
    HeaderRecyclerView rvAlreadyCourseList;
    @BindView(R.id.search_dymic_smart)
    SmartRefreshLayout searchDymicSmart;
    @BindView(R.id.con_content)
    ConstraintLayout conContent;
    @BindView(R.id.course_search_activity)
    ConstraintLayout courseSearchActivity;

    /**
     * Current query, reused by refresh and load-more so both page through the same search.
     */
    private String keyWord = "";
    /**
     * One-based index of the last requested page; load-more raises it before asking, while refresh
     * and new searches reset it to 1.
     */
    private int pageNum = 1;
    /**
     * True when the next courseList response should replace the shown rows, false when its rows
     * should be appended after them.
     */
    private boolean isClean = true;
    /**
     * Passed with every course-list request; nothing in this class assigns it, so it stays null,
     * as does categoryId1.
     */
    private Long categoryId2;
    /**
     * Rows per page, and also the divisor used to work out totalPage.
     */
    private int pageSize = 10;
    /**
     * Saved search keywords, newest first, handed both to the history adapter and to spUtil after
     * each change.
     */
    private List<String> hostoryList;

    private CourseListAdapter allCourseAdapterItem;
    private Long categoryId1;
    /**
     * Page count from the last response that had rows; load-more stops sending requests once
     * pageNum passes it.
     */
    private int totalPage = 1;
    /**
     * Upper bound on history entries; a search adds at most one entry, so dropping index 4 once
     * keeps the size at 4 as long as the stored list was no longer.
     */
    private static final int MAX_LENGTH = 4;
    private CourseFragment courseFm;
    /**
     * Chooses the panel in setSearchVisable: "list" shows results, while "search" or anything
     * else, null included, shows the keyword panel.
     */
    private String type = "";
    private SearchTagAdapter searchTagAdapter;
    /**
     * Hot-keyword tags, filled once homeKeywordList is called back.
     */
    private SearchTagAdapter searchTagAdapter2;


    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        // Read before setSearchVisable so a caller can open straight onto the result panel with
        // "list"; a missing extra gives null and the keyword panel.
        type = getIntent().getStringExtra("type");
        StatusBarUtil.setStatusBarMode(this, true, R.color.col_282f3b);
        // Seeds keyWord from the field, so a refresh before any search still has a query string.
        keyWord = etSearch2.getText().toString();
        hostoryList = spUtil.getCourseHistory();
        setSearchVisable();
        searchTagAdapter = new SearchTagAdapter(hostoryList);
        // Both tag lists lay out four tags per row in a vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvHistorySearch.setLayoutManager(gridLayoutManager);
        rvHistorySearch.addItemDecoration(new SpaceItemDecoration(4, 10, false, false));
        rvHistorySearch.setAdapter(searchTagAdapter);
        searchTagAdapter2 = new SearchTagAdapter(null);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvHotSearch.setLayoutManager(gridLayoutManager2);
        rvHotSearch.addItemDecoration(new SpaceItemDecoration(4, 10, false, false));
        rvHotSearch.setAdapter(searchTagAdapter2);
        // Captured once at setup; the history click handler reads keywords from this list rather
        // than from the adapter passed to it.
        List<String> data = searchTagAdapter.getData();
        searchTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (data == null) return;
                // A tag tap runs the same page-one search as the search key, but leaves the order
                // of history unchanged and saves nothing.
                keyWord = data.get(position);
                type = "list";
                pageNum = 1;
                isClean = true;
                presenter.courseList(user.getToken(), pageNum, pageSize, categoryId2, categoryId1, keyWord);
            }
        });

        searchTagAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Hot keywords are read from the adapter at click time, so tags set later by
                // homeKeywordList are picked up.
                List<String> data = adapter.getData();
                if (data == null) return;
                keyWord = data.get(position);
                type = "list";
                pageNum = 1;
                isClean = true;
                presenter.courseList(user.getToken(), pageNum, pageSize, categoryId2, categoryId1, keyWord);
            }
        });
        etSearch2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) etSearch2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyWord = etSearch2.getText().toString();
                    // An empty query shows a toast and still returns true, so the key press is
                    // consumed and no request is sent.
                    if (TextUtils.isEmpty(keyWord)) {
                        Toast.makeText(CourseSearchActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                        return true;
                    } else {
                        // A keyword already in history is neither duplicated nor moved to the
                        // front. With MAX_LENGTH 4, [a, b, c, d] plus a new e gives [e, a, b, c,
                        // d], and dropping index 4 leaves [e, a, b, c].
                        if (!hostoryList.contains(keyWord)) {
                            hostoryList.add(0, keyWord);
                        }
                        if (hostoryList.size() > MAX_LENGTH) {
                            hostoryList.remove(MAX_LENGTH);
                        }
                        if (searchTagAdapter != null) {
                            searchTagAdapter.setNewData(hostoryList);
                        }
                        ivDel.setVisibility(View.VISIBLE);
                        // Stored through spUtil, which initView reads back the next time the
                        // screen opens.
                        spUtil.setCourseHistory(hostoryList);
                        type = "list";
                        pageNum = 1;
                        isClean = true;
                        presenter.courseList(user.getToken(), pageNum, pageSize, categoryId2, categoryId1, keyWord);
                    }
                    return true;
                }
                // Other editor actions return false and are left to the default handling.
                return false;
            }

        });
        // Hot keywords arrive later through the homeKeywordList callback.
        presenter.homeKeywordList(user.getToken());
        initSearchRes();
    }

    /**
     * Called at start and again each time courseList is called back, so a search switches to the
     * result panel only once that callback runs.
     */
    private void setSearchVisable() {
        if ("search".equals(type)) {
            llSearch.setVisibility(View.VISIBLE);
            conContent.setVisibility(View.GONE);
        } else if ("list".equals(type)) {
            conContent.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.GONE);
        } else {
            llSearch.setVisibility(View.VISIBLE);
            conContent.setVisibility(View.GONE);
        }
    }

    //搜索结果列表信息初始化
    private void initSearchRes() {
        // Starts with no rows; courseList fills it.
        allCourseAdapterItem = new CourseListAdapter(null);
        rvAlreadyCourseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAlreadyCourseList.setAdapter(allCourseAdapterItem);
        //全部课程列表刷新 和加载
        searchDymicSmart.setEnableRefresh(true);
        searchDymicSmart.setEnableLoadmore(true);
        // Load-more is not offered while the rows do not fill the screen.
        searchDymicSmart.setEnableLoadmoreWhenContentNotFull(false);
        searchDymicSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh re-runs the current keyword from page 1 and replaces the shown
                // rows.
                pageNum = 1;
                isClean = true;
                presenter.courseList(user.getToken(), pageNum, pageSize, categoryId2, categoryId1, keyWord);
                // The spinner closes right after the request is sent, without waiting for the
                // response.
                refreshLayout.finishRefresh();
            }
        });
        searchDymicSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the check. With totalPage 3 and pageNum 3, pageNum
                // becomes 4, no request is sent and a no-more-data toast shows.
                pageNum += 1;
                isClean = false;
                if (pageNum <= totalPage) {
                    presenter.courseList(user.getToken(), pageNum, pageSize, categoryId2, categoryId1, keyWord);
                } else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadmore();
            }
        });

        //课程列表具体内容
        allCourseAdapterItem.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Each row is cast to CourseListResponse.RowsBean; its id and the current screen
                // brightness are passed to CourseDetailsActivity.
                CourseListResponse.RowsBean rowsBean = (CourseListResponse.RowsBean) adapter.getData().get(position);
                Intent intent1 = new Intent(getActivity(), CourseDetailsActivity.class);
                intent1.putExtra("id", rowsBean.getId());
                intent1.putExtra("luminance", SystemUtil.getScreenBrightness(getActivity()));
                startActivity(intent1);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_search;
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.course_search_activity;
    }


    @Override
    public void initData() {

    }

    /**
     * con_more_course is routed here too but has no case, so its clicks do nothing.
     */
    @OnClick({R.id.tv_cancel, R.id.iv_del, R.id.con_more_course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Clears the shared list in place, then pushes the empty list to the adapter and
                // to spUtil and hides the delete icon.
                hostoryList.clear();
                searchTagAdapter.setNewData(hostoryList);
                spUtil.setCourseHistory(hostoryList);
                ivDel.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                finishActivity();
                break;

        }
    }


    /**
     * The empty callbacks below fill out CourseView; on this screen only homeKeywordList and
     * courseList do any work.
     */
    @Override
    public void countInfo(CountInfoResponce responce) {

    }

    @Override
    public void homeKeywordList(List<String> list) {
        // A null list keeps the hot tags already shown.
        if (list == null) return;
        searchTagAdapter2.setNewData(list);
    }

    @Override
    public void courseBannerCategory(List<HomeBannerRes.Banner2Bean> list) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> list) {

    }

    @Override
    public void courseCategoryListALL(List<CategoryAllResponse> list) {

    }

    @Override
    public void courseList(CourseListResponse response) {
        // Runs first, so the result panel shows even when the response carries no rows.
        setSearchVisable();
        // A null response or null rows keeps the rows already shown; a failed load-more steps
        // paging back a page, and the next response replaces the list.
        if (response != null && response.getRows() != null) {
            int total = response.getTotal();
            // With pageSize 10 and total 25, integer division gives 2, rounding and ceil leave it
            // at 2, and the remainder 5 adds one page, so totalPage is 3; a total of 20 gives 2
            // and a total of 0 gives 0.
            BigDecimal bignum1 = new BigDecimal(total / pageSize);
            int setScale = bignum1.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            double ceil = Math.ceil(setScale);
            totalPage = (int) ceil + (total % pageSize == 0 ? 0 : 1);
            if (isClean) {
                allCourseAdapterItem.setNewData(response.getRows());
            } else {
                allCourseAdapterItem.addData(response.getRows());
            }
        } else {
            // A failed load-more steps back a page, so the same page is asked for again.
            pageNum = isClean ? 1 : pageNum - 1;
            isClean = true;
        }
    }

    @Override
    public void courseDetail(CourseDetailResponse response) {

    }

    @Override
    public void courseDirectoryList(List<MultiItemEntity> list) {

    }

    @Override
    public void courseDirectoryList2(List<CourseMuLuResponse> directoryListResponse) {

    }

    @Override
    public void courseCollectAdd(BaseResponse response) {

    }

    @Override
    public void courseCollectDel(BaseResponse response) {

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
    public void assistDetail(BaseResponse<AssistDetails> response) {

    }

    @Override
    public void eduCheckOut(CourseCheckOutResponse response) {

    }

    @Override
    public void eduOrderSubmit(BaseResponse<EduOrderSubmit> response) {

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

    @Override
    public void historyList(EduHistoryListRes res) {

    }

    @Override
    public void getPlayInfo(BaseResponse<PalyUrlRes> response) {

    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {

    }
}
