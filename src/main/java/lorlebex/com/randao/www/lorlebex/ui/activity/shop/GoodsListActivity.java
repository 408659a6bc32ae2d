/*
 * Shows a shop's goods as a paged list that can be searched, sorted and switched between a
 * two-column grid and a one-column list, plus a search panel with saved history tags and hot
 * keyword tags. The "type" intent extra picks which panel opens and whether initData loads goods
 * or hot keywords. Every goods request goes through presenter.goodList with the shared fields
 * keyWord, pageNum, pageSize, sort, order and shopId, and the answer returns through the goodList
 * callback. Sort tabs, tag clicks, the search boxes, pull-to-refresh and load-more only change
 * those fields and then start a request, so the request always reads the latest field values.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.CountInfoRes;
import lorlebex.com.randao.www.lorlebex.service.presenter.shop.ShopGoodsPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.shop.ShopGoodsView;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.AttriBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityDetailsResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCommentResponse;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.GoodsListAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.GoodsListAdapter2;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.SearchTagAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.RecyclerScrollView;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecorationH;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * Acts as the ShopGoodsView for its presenter; of the view callbacks only goodList and
 * shopKeywordList do any work here, and the other callbacks are left empty.
 */
public class GoodsListActivity extends MyBaseActivity<ShopGoodsPresenter> implements ShopGoodsView {


    @BindView(R.id.store_details_wrap)
    RecyclerView storeDetailsWrap;
    @BindView(R.id.activity_goods_list)
    RelativeLayout activityGoodsList;
    @BindView(R.id.store_details_smart)
    SmartRefreshLayout goodsListSmart;
    @BindView(R.id.et_search2)
    EditText etSearch2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_shop_cart)
    ImageView ivShopCart;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.rv_history_search)
    RecyclerView rvHistorySearch;
    @BindView(R.id.rv_hot_search)
    RecyclerView rvHotSearch;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.status_view2)
    StatusBarHeightView statusView2;
    @BindView(R.id.store_details_price)
    LinearLayout storeDetailsPrice;
    @BindView(R.id.store_details_price_up)
    ImageView storeDetailsPriceUp;
    @BindView(R.id.store_details_price_down)
    ImageView storeDetailsPriceDown;
    @BindView(R.id.goods_list_price)
    TextView goods_list_price;
    @BindView(R.id.goods_list_zonghe)
    TextView goods_list_zonghe;
    @BindView(R.id.goods_list_xingpin)
    TextView goods_list_xingpin;
    @BindView(R.id.goods_list_xiaoliang)
    TextView goods_list_xiaoliang;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.goods_list_classify_commodity)
    LinearLayout storeDetailsClassifyCommodity;
    @BindView(R.id.scroll)
    RecyclerScrollView scroll;

    private DialogUtil dialogUtil;

    private GoodsListAdapter goodsListAdapter;
    private GoodsListAdapter2 goodsListAdapter2;

    private SearchTagAdapter searchTagAdapter;
    private SearchTagAdapter searchTagAdapter2;

    private GridLayoutManager gridLayoutManagerList;
    private SpaceItemDecorationH spaceItemDecorationList;

    private GridLayoutManager gridLayoutManagerRow;
    private SpaceItemDecorationH spaceItemDecorationRow;

    /**
     * Saved search history, newest first, held to at most MAX_LENGTH entries; searchTagAdapter
     * shows it, and it is written back through spUtil after each change.
     */
    private List<String> hostoryList;

    private RefreshDialog refreshDialog;

    /**
     * One-based page index sent with each request; refresh sets it to 1, load-more adds 1, and
     * goodList takes the 1 back when a load-more page comes back empty.
     */
    private int pageNum = 1;
    /**
     * 是否清空list
     */
    private Boolean isClean = true;

    /**
     * 排序字段
     */
    private String sort = null;
    private String order = null;
    /**
     * Price direction toggle: 0 means the next price tap sorts "asc", 1 means it sorts "desc".
     * Other sort tabs leave it as it is, so going back to price carries on from the last
     * direction.
     */
    private int sorePrice = 0;

    /**
     * 店铺id
     */
    private int shopId = -1;


    private Intent intent;
    private int pageSize = 10;
    /**
     * Search term sent with every request; an empty string is sent until a search or a tag click
     * sets it.
     */
    private String keyWord = "";

    @Override
    protected ShopGoodsPresenter createPresenter() {
        return new ShopGoodsPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_goods_list;
    }



    /**
     * 是否是列表显示
     */
    private boolean isList = true;
    /**
     * Either "search", which opens the search panel and loads hot keywords, or "list", which opens
     * the goods list and loads goods; any other value also shows the list, but initData then loads
     * keywords.
     */
    private String type = "";
    /**
     * Cap on the history size; with 4, the fifth entry added at the front pushes out the oldest
     * one, at index 4.
     */
    private int MAX_LENGTH = 4;

    @Override
    public void initView() {
        Intent intent = getIntent();
        shopId = intent.getIntExtra("shopId", -1);
        type = intent.getStringExtra("type");
        // The history list comes from shared storage, and both the history adapter and later
        // searches work on this same instance.
        hostoryList = spUtil.getGoodsHistory();

        // Set before any data arrives, so the right panel shows at once from the intent's type.
        setSearchVisable();

        searchTagAdapter = new SearchTagAdapter(hostoryList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvHistorySearch.setLayoutManager(layoutManager);
        rvHistorySearch.addItemDecoration(new SpaceItemDecoration(4, 10, false, false));
        rvHistorySearch.setAdapter(searchTagAdapter);


        // Hot keyword tags start empty and are filled by shopKeywordList once the presenter
        // answers.
        searchTagAdapter2 = new SearchTagAdapter(null);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvHotSearch.setLayoutManager(layoutManager2);
        rvHotSearch.addItemDecoration(new SpaceItemDecoration(4, 10, false, false));
        rvHotSearch.setAdapter(searchTagAdapter2);



        if (dialogUtil == null) {
            dialogUtil = new DialogUtil(this);
        }

        // A history tag click starts a fresh page-1 search for that tag. The panel is not switched
        // here: goodList calls setSearchVisable when the answer arrives, and by then type is
        // "list".
        searchTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Guard for an adapter with no data list; position is then used directly as the
                // index into the tag list.
                List<String> p = adapter.getData();
                if (p == null) {
                    return;
                }
                keyWord = p.get(position);
                type = "list";
                pageNum = 1;
                isClean = true;

                presenter.goodList(user.getToken(), keyWord, pageNum, pageSize, sort, order, shopId, -1);
            }
        });

        searchTagAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                List<String> p = adapter.getData();
                if (p == null) {
                    return;
                }
                keyWord = p.get(position);
                type = "list";
                pageNum = 1;
                isClean = true;

                presenter.goodList(user.getToken(), keyWord, pageNum, pageSize, sort, order, shopId, -1);
            }
        });


        // The plain tab with no sort starts out highlighted, matching sort and order starting as
        // null.
        setDrawableRight(R.mipmap.price_down_sel, goods_list_zonghe);

        // 基本商品显示
        spaceItemDecorationList = new SpaceItemDecorationH(2, 20, false, false, false);
        gridLayoutManagerList = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        // 列表显示
        spaceItemDecorationRow = new SpaceItemDecorationH(1, 0, false, false, false);
        gridLayoutManagerRow = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);

        storeDetailsWrap.setLayoutManager(gridLayoutManagerList);
        storeDetailsWrap.addItemDecoration(spaceItemDecorationList);


        // Each mode has its own adapter with its own rows; only the attached adapter is filled,
        // because goodList picks the target by isList.
        goodsListAdapter = new GoodsListAdapter(getActivity(), new ArrayList<>());
        goodsListAdapter2 = new GoodsListAdapter2(getActivity(), new ArrayList<>());
        storeDetailsWrap.setAdapter(goodsListAdapter);

        goodsListSmart.setEnableRefresh(true);
        goodsListSmart.setEnableLoadmore(true);
        // Content is disabled while refreshing, so the list cannot be scrolled while page 1 is
        // being replaced.
        goodsListSmart.setDisableContentWhenRefresh(true);
        // Load-more stays off until the content fills the screen, so a short first page cannot set
        // off a second request at once.
        goodsListSmart.setEnableLoadmoreWhenContentNotFull(false);

        // Pull-to-refresh, and every autoRefresh call from the sort tabs and the layout toggle,
        // land here: page 1 with isClean true, so the answer replaces the shown rows. The spinner
        // is closed at once, not when the answer arrives.
        goodsListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isClean = true;
                presenter.goodList(user.getToken(), keyWord, pageNum, pageSize, sort, order, shopId, -1);
                refreshLayout.finishRefresh();
            }
        });
        // Asks for the next page with isClean false so rows are appended; if that page comes back
        // empty, goodList steps pageNum back, so the next pull asks for the same page again.
        goodsListSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNum++;
                isClean = false;
                presenter.goodList(user.getToken(), keyWord, pageNum, pageSize, sort, order, shopId, -1);
                refreshLayout.finishLoadmore();
            }
        });


        // search
        etSearch.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                switch (actionId){
                    // Search in the list-panel box: hides the keyboard and then searches for the
                    // typed text. This box does not add to the saved history.
                    case EditorInfo.IME_ACTION_SEARCH:
                        InputMethodManager m = (InputMethodManager)
                                etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        m.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        flag = true;
                        keyWord = etSearch.getText().toString();

                        // An empty box sends no request; the key is still reported as handled so
                        // the IME does not act on it again.
                        if (TextUtils.isEmpty(keyWord)) {
                            keyWord = "";
                            return true;
                        }
                        type = "list";
                        pageNum = 1;
                        isClean = true;
                        presenter.goodList(user.getToken(), keyWord, pageNum, pageSize, sort, order, shopId, -1);
                        break;
                }
                return flag;
            }
        });

        // Cancel sets the panel back to search and then closes the activity.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                type = "search";
                llList.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
                finishActivity();
            }
        });


        // Search in the search-panel box: the term is checked, put into the history, saved, and
        // then a fresh page-1 search runs.
        etSearch2.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        InputMethodManager m = (InputMethodManager)
                                etSearch2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        m.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        flag = true;
                        keyWord = etSearch2.getText().toString();

                        if (TextUtils.isEmpty(keyWord)) {
                            // An empty term shows a toast and stops before the history is touched
                            // or a request is sent.
                            Toast.makeText(GoodsListActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                            return true;
                        }

                        // A term already in the history is neither added again nor moved to the
                        // front.
                        if (!hostoryList.contains(keyWord)) {
                            hostoryList.add(0, keyWord);
                        }

                        // Only one entry can be over the limit after a single add, so one remove
                        // is enough; for example [a,b,c,d] plus e becomes [e,a,b,c,d], and
                        // removing index 4 leaves [e,a,b,c].
                        if (hostoryList.size() > MAX_LENGTH) {
                            hostoryList.remove(MAX_LENGTH);
                        }

                        if (searchTagAdapter != null) {
                            searchTagAdapter.setNewData(hostoryList);
                        }
                        // The clear-history icon is shown again, because the history now holds at
                        // least one entry.
                        ivDel.setVisibility(View.VISIBLE);
                        spUtil.setGoodsHistory(hostoryList);

                        type = "list";
                        pageNum = 1;
                        isClean = true;
                        presenter.goodList(user.getToken(), keyWord, pageNum, pageSize, sort, order, shopId, -1);
                        break;
                }
                return flag;
            }
        });

    }

    /**
     * Shows exactly one of the two panels; only "search" opens the search panel, and every other
     * type shows the goods list.
     */
    private void setSearchVisable() {
        if (type.equals("search")) {
            llList.setVisibility(View.GONE);
            llSearch.setVisibility(View.VISIBLE);
        } else if (type.equals("list")) {
            llList.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.GONE);
        } else {
            llList.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        if (type.equals("list")) {
            presenter.goodList(user.getToken(), keyWord, pageNum, pageSize, sort, order, shopId, -1);
        } else {
            presenter.shopKeywordList(user.getToken());
        }
    }

    @Override
    public void cartCount(BaseResponse<Integer> res) {

    }

    @Override
    public void cartAdd(BaseResponse res) {

    }

    @Override
    public void cartAddFast(BaseResponse res) {

    }

    @Override
    public void goodList(BaseResponse<CommodityListResponse> res) {
        // Called first so a search started from the search panel switches to the list panel when
        // its results arrive.
        setSearchVisable();
        if (res == null || res.getObj().getRows() == null || res.getObj().getRows().size() == 0) {
            // Empty answer on load-more: nothing is appended, and the page counter goes back so a
            // later pull retries it; for example, an empty page 3 leaves pageNum at 2.
            if (!isClean) {
                pageNum--;
            } else if (isList) {
                goodsListAdapter.add(new ArrayList<>(), true);
            } else {
                goodsListAdapter2.add(new ArrayList<>(), true);
            }
            return;
        }
        if (isList) {
            goodsListAdapter.add(res.getObj().getRows(), isClean);
        } else {
            goodsListAdapter2.add(res.getObj().getRows(), isClean);
        }
    }

    @Override
    public void goodAttri(List<AttriBean> res) {

    }

    @Override
    public void goodSku(List<AttriBean> res) {

    }

    @Override
    public void goodsCommentList(GoodsCommentResponse res) {

    }

    @Override
    public void commodityCollectAdd(BaseResponse res) {

    }

    @Override
    public void commodityCollectDel(BaseResponse res) {

    }

    @Override
    public void goodsCommentCountInfo(BaseResponse<CountInfoRes> res) {

    }

    /**
     * A null keyword list is ignored, and the hot tags keep whatever they showed before.
     */
    @Override
    public void shopKeywordList(List<String> res) {
        if (res == null)
            return;
        searchTagAdapter2.setNewData(res);
    }

    @Override
    public void commodityDetails(BaseResponse<CommodityDetailsResponse> res) {

    }


    /**
     * Clicks on these views are bound by annotation. Each branch except cancel first drops repeat
     * taps through NoDoubleClickUtils.
     */
    @OnClick({R.id.iv_del, R.id.tv_cancel, R.id.iv_shop_cart,
                R.id.goods_list_price, R.id.goods_list_zonghe, R.id.goods_list_xingpin, R.id.goods_list_xiaoliang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Clears the history in place, so the adapter and the stored copy both end up with
                // the same empty list.
                hostoryList.clear();
                searchTagAdapter.setNewData(hostoryList);
                spUtil.setGoodsHistory(hostoryList);
                ivDel.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                finishActivity();
                break;
            case R.id.iv_shop_cart:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // The cart opens only for a logged-in user; otherwise a login prompt is shown.
                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(this);
                } else {
                    startActivity(new Intent(this, ShoppingCartActivity.class));
                }

                break;
            case R.id.goods_list_price:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // Price sort alternates on each tap: the first tap gives "asc" and lights the up
                // arrow, the next gives "desc" and lights the down arrow, then the cycle starts
                // again.
                if (sorePrice == 0) {
                    order = "asc";
                    sorePrice = 1;
                    storeDetailsPriceUp.setImageResource(R.mipmap.price_up_sel);
                    storeDetailsPriceDown.setImageResource(R.mipmap.price_down);
                } else {
                    order = "desc";
                    sorePrice = 0;
                    storeDetailsPriceUp.setImageResource(R.mipmap.price_up);
                    storeDetailsPriceDown.setImageResource(R.mipmap.price_down_sel);
                }
                sort = "price";
                // autoRefresh runs the refresh listener, which reloads page 1 with the new sort
                // and order; the list is then scrolled back to the top.
                goodsListSmart.autoRefresh();
                storeDetailsWrap.scrollToPosition(0);

                // Only the tapped tab gets the highlight colour; every other tab is reset to grey
                // with a plain arrow.
                goods_list_zonghe.setTextColor(getResources().getColor(R.color.col_999));
                setDrawableRight(R.mipmap.price_down, goods_list_zonghe);

                goods_list_xingpin.setTextColor(getResources().getColor(R.color.col_999));
                setDrawableRight(R.mipmap.price_down, goods_list_xingpin);

                goods_list_xiaoliang.setTextColor(getResources().getColor(R.color.col_999));
                setDrawableRight(R.mipmap.price_down, goods_list_xiaoliang);

                goods_list_price.setTextColor(getResources().getColor(R.color.col_ffba44));
                break;
            case R.id.goods_list_zonghe:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Null sort and order send the request with no sort set, and the price arrows are
                // both reset.
                sort = null;
                order = null;

                goodsListSmart.autoRefresh();
                storeDetailsWrap.scrollToPosition(0);

                goods_list_zonghe.setTextColor(getResources().getColor(R.color.col_ffba44));
                setDrawableRight(R.mipmap.price_down_sel, goods_list_zonghe);

                goods_list_xiaoliang.setTextColor(getResources().getColor(R.color.col_999));
                setDrawableRight(R.mipmap.price_down, goods_list_xiaoliang);

                goods_list_xingpin.setTextColor(getResources().getColor(R.color.col_999));
                setDrawableRight(R.mipmap.price_down, goods_list_xingpin);

                goods_list_price.setTextColor(getResources().getColor(R.color.col_999));
                storeDetailsPriceUp.setImageResource(R.mipmap.price_up);
                storeDetailsPriceDown.setImageResource(R.mipmap.price_down);
                break;
            case R.id.goods_list_xingpin:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // Sorts by "addTime", newest first; the price direction toggle is left as it is.
                sort = "addTime";
                order = "desc";

                goodsListSmart.autoRefresh();
                storeDetailsWrap.scrollToPosition(0);

                goods_list_zonghe.setTextColor(getResources().getColor(R.color.col_999));
                setDrawableRight(R.mipmap.price_down, goods_list_zonghe);

                goods_list_xingpin.setTextColor(getResources().getColor(R.color.col_ffba44));
                setDrawableRight(R.mipmap.price_down_sel, goods_list_xingpin);

                goods_list_xiaoliang.setTextColor(getResources().getColor(R.color.col_999));
                setDrawableRight(R.mipmap.price_down, goods_list_xiaoliang);

                goods_list_price.setTextColor(getResources().getColor(R.color.col_999));
                storeDetailsPriceUp.setImageResource(R.mipmap.price_up);
                storeDetailsPriceDown.setImageResource(R.mipmap.price_down);
                break;
            case R.id.goods_list_xiaoliang:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // Sorts by "sale", highest first; like the other tabs it resets the price arrows
                // but not sorePrice.
                sort = "sale";
                order = "desc";

                goodsListSmart.autoRefresh();
                storeDetailsWrap.scrollToPosition(0);

                goods_list_zonghe.setTextColor(getResources().getColor(R.color.col_999));
                setDrawableRight(R.mipmap.price_down, goods_list_zonghe);

                goods_list_xingpin.setTextColor(getResources().getColor(R.color.col_999));
                setDrawableRight(R.mipmap.price_down, goods_list_xingpin);

                goods_list_xiaoliang.setTextColor(getResources().getColor(R.color.col_ffba44));
                setDrawableRight(R.mipmap.price_down_sel, goods_list_xiaoliang);

                goods_list_price.setTextColor(getResources().getColor(R.color.col_999));
                storeDetailsPriceUp.setImageResource(R.mipmap.price_up);
                storeDetailsPriceDown.setImageResource(R.mipmap.price_down);
                break;
        }
    }

    /**
     * Puts the drawable on the right of the text, at its own size, with 4 px between text and
     * icon.
     */
    private void setDrawableRight(int res, TextView textView) {
        Drawable img_off_or_on = getResources().getDrawable(res);
        textView.setCompoundDrawablesWithIntrinsicBounds(null,
                null, img_off_or_on, null);
        textView.setCompoundDrawablePadding(4);
    }

    @OnClick(R.id.goods_list_classify_commodity)
    public void onViewClicked() {

        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        if (isList) {
            storeDetailsWrap.setBackgroundColor(getResources().getColor(R.color.white));
            ivChange.setImageResource(R.mipmap.commodity_classify);

            // The old spacing is removed before the new one is added; otherwise both spacings
            // would stack on every item.
            storeDetailsWrap.removeItemDecoration(spaceItemDecorationList);
            storeDetailsWrap.setLayoutManager(gridLayoutManagerRow);
            storeDetailsWrap.addItemDecoration(spaceItemDecorationRow);

            // The newly attached adapter may still hold rows from an earlier query, so the refresh
            // below reloads it.
            storeDetailsWrap.setAdapter(goodsListAdapter2);
        } else {
            storeDetailsWrap.setBackgroundColor(getResources().getColor(R.color.transparent));
            ivChange.setImageResource(R.mipmap.commodity_classify2);

            storeDetailsWrap.removeItemDecoration(spaceItemDecorationRow);
            storeDetailsWrap.setLayoutManager(gridLayoutManagerList);
            storeDetailsWrap.addItemDecoration(spaceItemDecorationList);

            storeDetailsWrap.setAdapter(goodsListAdapter);
        }


        // Flipped before autoRefresh, so the page-1 answer goes into the adapter that was just
        // attached.
        isList = !isList;
        goodsListSmart.autoRefresh();
        storeDetailsWrap.scrollToPosition(0);
    }
}
