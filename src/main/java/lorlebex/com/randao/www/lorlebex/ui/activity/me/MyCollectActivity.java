/*
 * Shows the signed-in user's collected goods, courses and news articles as three tabs sharing one
 * RecyclerView, and lets the user tick entries and delete them. initView wires the adapters' item
 * and selection listeners plus pull-to-refresh and load-more; initData then loads the first goods
 * page. Requests go through CollectPresenter, which answers through the CollectView callbacks
 * here; each callback recomputes the page count, swaps the matching adapter into the list, and
 * replaces or appends rows according to the shared isClean flag. The type field picks which
 * request, page counter and id list every refresh, load-more and delete uses, so only a tab click
 * changes the target list.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCollectListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.NewsCollectRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter.CollectGoodsAdapter;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CommodityCollectListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.StoreCollectListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.presenter.collect.CollectPresenter;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.presenter.collect.CollectView;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.GoodsDetailActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.wenzhang.WenZhangDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.CourseCollectAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.InfoCollectAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecorationH;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.SystemUtil;

/**
 * presenter and user come from MyBaseActivity; user.getToken() is sent with every list and delete
 * request made here.
 */
public class MyCollectActivity extends MyBaseActivity<CollectPresenter> implements View.OnClickListener, CollectView {

    @BindView(R.id.activity_my_collect_back)
    LinearLayout activityMyCollectBack;
    @BindView(R.id.activity_my_collect_compile)
    TextView activityMyCollectCompile;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.activity_my_collect_commodity)
    LinearLayout activityMyCollectCommodity;
    @BindView(R.id.activity_my_collect_commodity_name)
    TextView activityMyCollectCommodityName;
    @BindView(R.id.activity_my_collect_commodity_view)
    View activityMyCollectCommodityView;
    @BindView(R.id.activity_my_collect_store)
    LinearLayout activityMyCollectStore;
    @BindView(R.id.activity_my_collect_store_name)
    TextView activityMyCollectStoreName;
    @BindView(R.id.activity_my_collect_store_view)
    View activityMyCollectStoreView;
    @BindView(R.id.activity_my_collect_wrap)
    RecyclerView activityMyCollectWrap;
    @BindView(R.id.activity_my_collect_smart)
    SmartRefreshLayout activityMyCollectSmart;
    @BindView(R.id.activity_my_collect_news)
    LinearLayout activityMyCollectNews;
    @BindView(R.id.activity_my_collect_news_name)
    TextView activityMyCollectNewsName;
    @BindView(R.id.activity_my_collect_news_view)
    View activityMyCollectNewsView;
    /**
     * Goods adapter; it is the one attached in initView, while the course and news adapters are
     * only attached when their first response arrives.
     */
    private CollectGoodsAdapter collectGoodsAdapter;
    private StoreCollectListResponse storeCollectListResponse = new StoreCollectListResponse();
    /**
     * Holds the most recent non-null goods response; it starts as an empty instance, not null.
     */
    private CommodityCollectListResponse commodityCollectListResponse = new CommodityCollectListResponse();
    private Boolean isStoreRefresh = true;
    private Boolean isCommodityRefresh = true;
    /**
     * One-based page counters, one per tab: pageNum for goods, pageNumCourse for courses and
     * pageNumInfo further down for news.
     */
    private int pageNum = 1;
    private int pageNumCourse = 1;
    /**
     * Shared by all tabs: true makes the next list response replace the adapter rows, false makes
     * it append them, as load-more needs.
     */
    private Boolean isClean = true;
    // current tab: 0 = goods, 1 = courses, 2 = news
    private int type = 0;
    private Boolean isShow = false;
    private ArrayList<Integer> delStoreId = new ArrayList<>();
    /**
     * Last known page counts per tab; load-more sends a request only while the advanced counter is
     * at or below the matching count.
     */
    private int totalPage = 1;
    private int totalPageCourse = 1;
    /**
     * Edit mode shows selection controls in the adapters; compile turns it on and cancel turns it
     * off.
     */
    private boolean isEdit = false;
    /**
     * Goods ids are kept as strings and parsed back to integers just before the delete request.
     */
    private ArrayList<String> goodIds = new ArrayList<>();
    private ArrayList<Integer> courseIds = new ArrayList<>();
    /**
     * News ids stay as long values, as the news rows return them, and are passed unchanged to the
     * delete call.
     */
    private List<Long> zixunIds = new ArrayList<>();
    /**
     * A new dialog is created on each tab click; the delayed dismiss reads this field when it
     * runs.
     */
    private RefreshDialog refreshDialog;
    private CourseCollectAdapter courseItemAdapter;
    private InfoCollectAdapter infoCollectAdapter;
    private int pageNumInfo = 1;
    private int totalPageInfo = 1;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_collect;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected CollectPresenter createPresenter() {
        return new CollectPresenter(this);
    }

    @Override
    public void initView() {
        goodIds.clear();
        courseIds.clear();
        activityMyCollectCommodity.setOnClickListener(this);
        activityMyCollectStore.setOnClickListener(this);
        activityMyCollectNews.setOnClickListener(this);
        // A one-column vertical GridLayoutManager makes the grid behave as a plain list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        activityMyCollectWrap.setLayoutManager(gridLayoutManager);
        activityMyCollectWrap.addItemDecoration(new SpaceItemDecorationH(1,
                5, false, false, false));
        // Starts with no rows and with edit mode from isEdit, which is false at this point.
        collectGoodsAdapter = new CollectGoodsAdapter(null, isEdit);
        activityMyCollectWrap.setAdapter(collectGoodsAdapter);
        collectGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps inside the utility's interval are ignored, so a double tap cannot
                // open two detail screens.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The cast assumes the goods adapter sent the click; each adapter has its own
                // listener, so the row type always matches.
                CommodityCollectListResponse.RowsBean rowsBean = (CommodityCollectListResponse.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(MyCollectActivity.this, GoodsDetailActivity.class);
                intent.putExtra("id", rowsBean.getId());
                startActivity(intent);
            }
        });
        // The adapter hands over the full list of currently checked rows, so the id list is
        // cleared and rebuilt rather than patched.
        collectGoodsAdapter.setCheckListener(new CollectGoodsAdapter.CheckListener() {
            @Override
            public void getData(List<CommodityCollectListResponse.RowsBean> rowsListBean) {
                goodIds.clear();
                for (int i = 0; i < rowsListBean.size(); i++) {
                    CommodityCollectListResponse.RowsBean rowsBean2 = rowsListBean.get(i);
                    // The id is turned into a string here and back into an Integer in the delete
                    // branch.
                    goodIds.add(rowsBean2.getId() + "");
                }
            }
        });
        courseItemAdapter = new CourseCollectAdapter(null, isEdit);
        courseItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                CourseCollectListResponse.RowsBean rowsBean = (CourseCollectListResponse.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(MyCollectActivity.this, CourseDetailsActivity.class);
                intent.putExtra("id", rowsBean.getId());
                // The course detail screen also receives the current screen brightness under the
                // key luminance.
                intent.putExtra("luminance", SystemUtil.getScreenBrightness(MyCollectActivity.this));
                startActivity(intent);
            }
        });
        courseItemAdapter.setCheckListener(new CourseCollectAdapter.CheckListener() {
            @Override
            public void getData(List<CourseCollectListResponse.RowsBean> rowsListBean) {
                courseIds.clear();
                for (int i = 0; i < rowsListBean.size(); i++) {
                    CourseCollectListResponse.RowsBean rowsBean2 = rowsListBean.get(i);
                    // The course id is narrowed to int to fit the Integer list sent by
                    // courseCollectDel.
                    courseIds.add((int) rowsBean2.getId());
                }
            }
        });
        infoCollectAdapter = new InfoCollectAdapter(null, isEdit);
        infoCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                NewsCollectRes.RowsBean rowsBean = (NewsCollectRes
                        .RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(MyCollectActivity.this, WenZhangDetailsActivity.class);
                // The article id is narrowed to int for the extra, and time is passed as the
                // literal no.
                intent.putExtra("id", (int) rowsBean.getId());
                intent.putExtra("time", "no");
                startActivity(intent);
            }
        });
        infoCollectAdapter.setCheckListener(new InfoCollectAdapter.CheckListener() {
            @Override
            public void getData(List<NewsCollectRes.RowsBean> rowsListBean) {
                zixunIds.clear();
                for (int i = 0; i < rowsListBean.size(); i++) {
                    NewsCollectRes.RowsBean rowsBean2 = rowsListBean.get(i);
                    zixunIds.add(rowsBean2.getId());
                }
            }
        });
        // Load-more stays off while the rows do not fill the screen, and the content is disabled
        // during a refresh.
        activityMyCollectSmart.setEnableRefresh(true);
        activityMyCollectSmart.setEnableLoadmore(true);
        activityMyCollectSmart.setDisableContentWhenRefresh(true);
        activityMyCollectSmart.setEnableLoadmoreWhenContentNotFull(false);
        // A pull resets all three page counters and sets isClean, so the page-1 response replaces
        // the rows of the current tab.
        activityMyCollectSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isStoreRefresh = false;
                isCommodityRefresh = false;
                pageNum = 1;
                pageNumCourse = 1;
                isClean = true;
                pageNumInfo = 1;
                if (type == 0) {
                    presenter.getCommodityCollectList(user.getToken(), 1, 10);
                } else if (type == 1) {
                    presenter.getCourseCollectList(user.getToken(), 1, 10);
                } else if (type == 2) {
                    presenter.newsCollectList(user.getToken(), 1, 10);
                }
                // The refresh indicator closes right after the request is dispatched, not when its
                // response arrives.
                refreshLayout.finishRefresh();
            }
        });
        activityMyCollectSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                isStoreRefresh = false;
                isCommodityRefresh = false;
                pageNum = pageNum + 1;
                pageNumCourse++;
                pageNumInfo++;
                // Cleared so the next response is appended under the rows already shown.
                isClean = false;
                if (type == 0) {
                    if (pageNum <= totalPage) {
                        presenter.getCommodityCollectList(user.getToken(), pageNum, 10);
                    } else {
                        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(MyCollectActivity.this, "没有更多数据了");
                    }
                } else if (type == 1) {
                    if (pageNumCourse <= totalPageCourse) {
                        presenter.getCourseCollectList(user.getToken(), pageNumCourse, 10);
                    } else {
                        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(MyCollectActivity.this, "没有更多数据了");
                    }
                } else if (type == 2) {
                    if (pageNumInfo <= totalPageInfo) {
                        presenter.newsCollectList(user.getToken(), pageNumInfo, 10);
                    } else {
                        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(MyCollectActivity.this, "没有更多数据了");
                    }
                }
                // The load-more indicator also closes as soon as the request or toast has been
                // issued.
                refreshLayout.finishLoadmore();
            }
        });
        activityMyCollectBack.setOnClickListener(this);
        activityMyCollectCompile.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // type starts at 0, so the first load matches the goods tab and the goods adapter set in
        // initView.
        presenter.getCommodityCollectList(user.getToken(), 1, 10);
    }

    @Override
    public void onClick(View v) {
        // Back, compile and the three tab headers are routed here through setOnClickListener;
        // cancel and delete use the ButterKnife handler further down.
        switch (v.getId()) {
            case R.id.activity_my_collect_back:
                finishActivity();
                break;
            case R.id.activity_my_collect_compile:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Entering edit mode swaps compile for cancel and delete and switches every
                // adapter into edit mode, not only the visible one.
                activityMyCollectCompile.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                isEdit = true;
                courseItemAdapter.setIsEdit(isEdit);
                collectGoodsAdapter.setIsEdit(isEdit);
                infoCollectAdapter.setIsEdit(isEdit);
                break;
            case R.id.activity_my_collect_commodity:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The selected tab gets the dark text colour and a visible underline; the other
                // two get the light colour and an invisible underline that keeps its space.
                activityMyCollectCommodityView.setVisibility(View.VISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.col_222));
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.col_ccc));
                activityMyCollectStoreView.setVisibility(View.INVISIBLE);
                activityMyCollectNewsName.setTextColor(getResources().getColor(R.color.col_ccc));
                activityMyCollectNewsView.setVisibility(View.INVISIBLE);
                // Starts the goods list over from page 1 and marks the coming response as a
                // replacement.
                pageNum = 1;
                isClean = true;
                isCommodityRefresh = true;
                type = 0;
                // The dialog cannot be cancelled by the user and is dismissed after 300
                // milliseconds by the posted runnable, whether or not the response has arrived.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 300);
                pageNum = 1;
                presenter.getCommodityCollectList(user.getToken(), pageNum, 10);
                break;
            case R.id.activity_my_collect_store:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                activityMyCollectCommodityView.setVisibility(View.INVISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.col_ccc));
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.col_222));
                activityMyCollectStoreView.setVisibility(View.VISIBLE);
                activityMyCollectNewsName.setTextColor(getResources().getColor(R.color.col_ccc));
                activityMyCollectNewsView.setVisibility(View.INVISIBLE);
                pageNumCourse = 1;
                isClean = true;
                type = 1;
                isStoreRefresh = true;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 300);
                // Course page 1 is requested directly; pageNumCourse was reset to 1 above to
                // match.
                presenter.getCourseCollectList(user.getToken(), 1, 10);
                break;
            case R.id.activity_my_collect_news:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                activityMyCollectCommodityView.setVisibility(View.INVISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.col_ccc));
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.col_ccc));
                activityMyCollectStoreView.setVisibility(View.INVISIBLE);
                activityMyCollectNewsName.setTextColor(getResources().getColor(R.color.col_222));
                activityMyCollectNewsView.setVisibility(View.VISIBLE);
                pageNumInfo = 1;
                isClean = true;
                type = 2;
                isStoreRefresh = true;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 300);
                // The news tab requests page 1 with pageNumInfo already reset, so a later
                // load-more asks for page 2.
                presenter.newsCollectList(user.getToken(), 1, 10);
                break;
        }
    }

    /**
     * The delete buttons are hidden and compile is shown again whatever the status; only status
     * 200 clears the selection and reloads.
     */
    @Override
    public void courseCollectDel(BaseResponse baseResponse) {
        tvDelete.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        activityMyCollectCompile.setVisibility(View.VISIBLE);
        if (baseResponse.getStatus() == 200) {
            courseIds.clear();
            pageNumCourse = 1;
            isClean = true;
            // The reload goes through getCourseCollectList, which replaces the rows and turns the
            // adapter's edit mode off.
            presenter.getCourseCollectList(user.getToken(), 1, 10);
        }
    }

    @Override
    public void getCourseCollectList(CourseCollectListResponse courseCollectListResponse) {
        // A missing response or row list leaves the adapter untouched and only resets paging: a
        // failed load-more steps back a page, and the next response replaces the rows.
        if (courseCollectListResponse == null || courseCollectListResponse.getRows() == null) {
            pageNumCourse = isClean ? 1 : pageNumCourse - 1;
            isClean = true;
            return;
        }
        int total = courseCollectListResponse.getTotal();
        // Page count is (total - 1) / 10 in integer division, plus one. The scale and rounding
        // leave the value unchanged because the quotient is already whole. Example: total 25
        // gives 2, then 3 pages; total 20 gives 2 pages; total 0 gives 1 page.
        BigDecimal bigDecimal = new BigDecimal((total - 1) / 10);
        totalPageCourse = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
        totalPageCourse = totalPageCourse + 1;
        List<CourseCollectListResponse.RowsBean> rowsBeans = courseCollectListResponse.getRows();
        // The course adapter is attached on every response, which is what moves the shared list to
        // the course rows after a tab switch.
        activityMyCollectWrap.setAdapter(courseItemAdapter);
        if (isClean) {
            courseItemAdapter.setNewData(rowsBeans);
        } else {
            courseItemAdapter.addData(rowsBeans);
        }
        // Each load leaves the course adapter out of edit mode, even while the cancel and delete
        // buttons are still visible.
        courseItemAdapter.setIsEdit(false);
    }

    @Override
    public void commodityCollectList(CommodityCollectListResponse commodityCollectListResponse) {
        // Same recovery as the course list: a missing goods response returns to page 1 after a
        // replace, or steps back one page after a failed append.
        if (commodityCollectListResponse == null || commodityCollectListResponse.getRows() == null) {
            pageNum = isClean ? 1 : pageNum - 1;
            isClean = true;
            return;
        }
        activityMyCollectWrap.setAdapter(collectGoodsAdapter);
        int total = commodityCollectListResponse.getTotal();
        // Same page count as the course list: total 10 gives 9 / 10 = 0, so 1 page; total 11 gives
        // 1, so 2 pages.
        BigDecimal bigDecimal = new BigDecimal((total - 1) / 10);
        totalPage = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
        totalPage = totalPage + 1;
        // Only non-null responses are kept, so this field keeps the last successful goods load.
        this.commodityCollectListResponse = commodityCollectListResponse;
        if (isClean) {
            collectGoodsAdapter.setNewData(commodityCollectListResponse.getRows());
        } else {
            collectGoodsAdapter.addData(commodityCollectListResponse.getRows());
        }
        // The goods adapter also leaves edit mode after every load.
        collectGoodsAdapter.setIsEdit(false);
    }

    @Override
    public void commodityCollectDel(BaseResponse baseResponse) {
        tvDelete.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        activityMyCollectCompile.setVisibility(View.VISIBLE);
        // Status 200 clears goodIds and pageNum and requests goods page 1 as a fresh replacement.
        if (baseResponse.getStatus() == 200) {
            goodIds.clear();
            pageNum = 1;
            isClean = true;
            presenter.getCommodityCollectList(user.getToken(), 1, 10);
        }
    }

    @Override
    public void newsCollectList(BaseResponse<NewsCollectRes> baseResponse) {
        // Unlike the course and goods callbacks, a null or non-200 news response returns without
        // resetting pageNumInfo or isClean.
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            // The news rows and total are read from the response's obj rather than from the
            // response itself.
            NewsCollectRes newsCollectRes = baseResponse.getObj();
            List<NewsCollectRes.RowsBean> rows = newsCollectRes.getRows();
            int total = newsCollectRes.getTotal();
            // The news page count uses the same formula: total 25 gives 24 / 10 = 2, so 3 pages.
            BigDecimal bigDecimal = new BigDecimal((total - 1) / 10);
            totalPageInfo = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            totalPageInfo = totalPageInfo + 1;
            // The news adapter is attached on every status-200 response before its rows are set or
            // appended.
            activityMyCollectWrap.setAdapter(infoCollectAdapter);
            if (isClean) {
                infoCollectAdapter.setNewData(rows);
            } else {
                infoCollectAdapter.addData(rows);
            }
            infoCollectAdapter.setIsEdit(false);
        }
    }

    @Override
    public void newsColleDel(BaseResponse baseResponse) {
        // With a null response the early return comes before the buttons are reset, so cancel and
        // delete stay visible.
        if (baseResponse == null) {
            return;
        }
        tvDelete.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        activityMyCollectCompile.setVisibility(View.VISIBLE);
        // Status 200 clears the chosen news ids and reloads page 1 as a replacement.
        if (baseResponse.getStatus() == 200) {
            zixunIds.clear();
            pageNumInfo = 1;
            isClean = true;
            presenter.newsCollectList(user.getToken(), 1, 10);
        }
    }

    /**
     * ButterKnife binds this handler to the cancel and delete buttons, which only show in edit
     * mode.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                activityMyCollectCompile.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                // Cancel turns edit mode off in all three adapters; the id lists keep whatever the
                // check listeners last reported.
                isEdit = false;
                collectGoodsAdapter.setIsEdit(isEdit);
                courseItemAdapter.setIsEdit(isEdit);
                infoCollectAdapter.setIsEdit(false);
                break;
            case R.id.tv_delete:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Delete uses the id list of the current tab and does nothing when that list is
                // empty.
                if (type == 0) {
                    if (goodIds.size() == 0) {
                        return;
                    }
                    ArrayList<Integer> goodsIntegers = new ArrayList<>();
                    for (int i = 0; i < goodIds.size(); i++) {
                        // The stored string ids are parsed back into a fresh Integer list for the
                        // goods delete request.
                        goodsIntegers.add(Integer.parseInt(goodIds.get(i)));
                    }
                    presenter.commodityCollectDel(user.getToken(), goodsIntegers);
                } else if (type == 1) {
                    if (courseIds.size() == 0) {
                        return;
                    }
                    // The course ids list itself is handed to the presenter; courseCollectDel
                    // clears it only after a status-200 answer.
                    presenter.courseCollectDel(user.getToken(), courseIds);
                } else if (type == 2) {
                    if (zixunIds.size() == 0) {
                        return;
                    }
                    presenter.newsColleDel(user.getToken(), zixunIds);
                }
                break;
        }
    }


}
