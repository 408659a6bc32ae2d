/*
 * Shows the paged comment list for one goods item, with a comment count, a good-rate label and
 * four filter tabs. initData reads the goods id and rate from the intent and requests page 1. The
 * shared fields pageNum, isClean, totalPage and the filter values are set by the refresh and
 * load-more listeners and the tab clicks before each request. goodsCommentList then either
 * replaces or appends rows depending on isClean. Of the ShopGoodsView callbacks implemented here,
 * only goodsCommentList has a body.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import lorlebex.com.randao.www.lorlebex.service.entity.shop.CountInfoRes;
import lorlebex.com.randao.www.lorlebex.service.presenter.shop.ShopGoodsPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.shop.ShopGoodsView;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.AttriBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityDetailsResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCommentResponse;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.GoodsPjAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

/**
 * @描述: 评论页面
 */

public class GoodsCommentActivity extends MyBaseActivity<ShopGoodsPresenter> implements ShopGoodsView {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.tv_pj_count)
    TextView tvPjCount;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_pj_again)
    TextView tvPjAgain;
    @BindView(R.id.tv_img_video)
    TextView tvImgVideo;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv_pj)
    RecyclerView rvPj;
    @BindView(R.id.goods_details_smart)
    SmartRefreshLayout goodsDetailsSmart;
    @BindView(R.id.con_goods_comment)
    ConstraintLayout conGoodsComment;
    @BindView(R.id.tv_goodRate)
    TextView tvGoodRate;
    private GoodsPjAdapter pjAdapter;
    private ArrayList<GoodsCommentResponse.RowsBean> beanList;
    /**
     * Filled from the "goodsId" intent extra in initData, falling back to 0 when that extra is
     * absent.
     */
    private int shopId = 0;
    //    总的评价好评率
    private int goodRate;
    //    评价筛选：hasImg为1只看有图，hasAppend为1只看追评
    private Integer hasImg = 0;
    private Integer hasAppend = 0;
    //    排序字段
    private String sort = null;
    //    排序规则：最新是desc
    private String order = null;
    //    页码
    private int pageNum = 1;
    //    每页大小
    private int pageSize = 10;
    //  总的页数
    private int totalPage = 1;
    /**
     * True means the next response replaces the list, and false means it is appended. Only
     * load-more sets it to false; refresh, tab clicks, initData and a failed response set it back
     * to true.
     */
    private boolean isClean = true;

    @Override
    protected ShopGoodsPresenter createPresenter() {
        return new ShopGoodsPresenter(this);
    }

    @Override
    public void initView() {
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvPj.setLayoutManager(manager);
        rvPj.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        goodsDetailsSmart.setEnableRefresh(true);
        // Pull-to-refresh starts over at page 1 with whatever filters and sort are currently
        // selected.
        goodsDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isClean = true;
                pageNum = 1;
                presenter.goodsCommentList(user.getToken(), shopId, hasImg, hasAppend, sort, order, pageNum, pageSize);
                // The refresh indicator is closed as soon as the request is sent; the list itself
                // changes later, when goodsCommentList runs.
                refreshLayout.finishRefresh();
            }
        });
        goodsDetailsSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                isClean = false;
                // pageNum is raised before the check. For example, with totalPage 3 and pageNum 3
                // it becomes 4, no request is sent and the toast shows. pageNum then stays above
                // totalPage until a refresh or tab click resets it to 1.
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.goodsCommentList(user.getToken(), shopId, hasImg, hasAppend, sort, order, pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(GoodsCommentActivity.this, getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadmore();
            }
        });
        // The adapter starts empty and is then given an empty list, so the first response can go
        // through setNewData.
        pjAdapter = new GoodsPjAdapter(null);
        beanList = new ArrayList<>();
        beanList.clear();
        pjAdapter.setNewData(beanList);
        rvPj.setAdapter(pjAdapter);

    }

    @Override
    public void initData() {
        // Both extras default to 0 when the caller did not supply them.
        shopId = getIntent().getIntExtra("goodsId", 0);
        goodRate = getIntent().getIntExtra("goodRate", 0);
        isClean = true;
        pageNum = 1;
        // The first request uses the field defaults: both filters 0 and sort and order null.
        presenter.goodsCommentList(user.getToken(), shopId, hasImg, hasAppend, sort, order, pageNum, pageSize);
        // The rate is shown as a whole-number percentage followed by a fixed text suffix.
        tvGoodRate.setText(goodRate + "%好评");
    }

    @Override
    public void goodsCommentList(GoodsCommentResponse response) {
        // If the response or its rows are null, a failed load-more steps back a page and the next
        // response replaces the list.
        if (response == null || response.getRows() == null) {
            pageNum = isClean ? 1 : pageNum - 1;
            isClean = true;
            return;
        }
        int total = response.getTotal();
        // The count label uses the server's total, not the number of rows loaded so far.
        tvPjCount.setText("用户评价(" + total + ")");
        // Integer division of total - 1 by 10, the same as pageSize, and then plus 1. For example,
        // a total of 25 gives 24/10 = 2, so totalPage is 3, and a total of 20 gives 2. The
        // BigDecimal and Math.ceil steps keep that whole number unchanged.
        totalPage = new BigDecimal((total - 1) / 10).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
        // With a total of 0, the integer division of -1 by 10 truncates toward zero to 0, so
        // totalPage becomes 1. The divisor 10 is written out rather than read from pageSize, so
        // changing pageSize means changing it here too.
        totalPage = (int) Math.ceil(totalPage) + 1;
        List<GoodsCommentResponse.RowsBean> rows = response.getRows();
        // On a successful load-more, isClean stays false afterwards. Every path that starts a
        // fresh list sets it to true before its request.
        if (isClean) {
            pjAdapter.setNewData(rows);
        } else {
            pjAdapter.addData(rows);
        }

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_comment;
    }

    @Override
    protected int getRootId() {
        return R.id.con_goods_comment;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * The remaining ShopGoodsView callbacks are left empty, because this screen only issues the
     * comment-list request.
     */
    @Override
    public void commodityDetails(BaseResponse<CommodityDetailsResponse> response) {

    }

    @Override
    public void cartCount(BaseResponse<Integer> response) {

    }

    @Override
    public void cartAddFast(BaseResponse response) {

    }

    @Override
    public void commodityCollectAdd(BaseResponse response) {

    }

    @Override
    public void commodityCollectDel(BaseResponse response) {

    }

    @Override
    public void shopKeywordList(List<String> list) {

    }

    @Override
    public void goodList(BaseResponse<CommodityListResponse> response) {

    }

    @Override
    public void cartAdd(BaseResponse response) {

    }

    @Override
    public void goodAttri(List<AttriBean> datas) {

    }

    @Override
    public void goodSku(List<AttriBean> datas) {

    }

    @Override
    public void goodsCommentCountInfo(BaseResponse<CountInfoRes> response) {

    }

    /**
     * Each filter tab ignores double clicks, gives itself white text on col_222, and resets the
     * other three tabs to col_222 text on col_f8f8f8. It then sets the filters and reloads from
     * page 1 with isClean true. The back button skips the double-click check.
     */
    @OnClick({R.id.iv_back, R.id.tv_all, R.id.tv_new, R.id.tv_pj_again, R.id.tv_img_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finishActivity();
                break;
            case R.id.tv_all:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                tvAll.setTextColor(ResourceManager.getColResource(R.color.white));
                tvAll.setBackgroundResource(R.color.col_222);
                tvNew.setTextColor(ResourceManager.getColResource(R.color.col_222));
                tvNew.setBackgroundResource(R.color.col_f8f8f8);
                tvPjAgain.setTextColor(ResourceManager.getColResource(R.color.col_222));
                tvPjAgain.setBackgroundResource(R.color.col_f8f8f8);
                tvImgVideo.setTextColor(ResourceManager.getColResource(R.color.col_222));
                tvImgVideo.setBackgroundResource(R.color.col_f8f8f8);
                // This tab clears both filters but leaves sort and order as they are, so they keep
                // addTime and desc if the newest tab was used earlier.
                hasImg = 0;
                hasAppend = 0;
                pageNum = 1;
                isClean = true;
                presenter.goodsCommentList(user.getToken(), shopId, hasImg, hasAppend, sort, order, pageNum, pageSize);
                break;
            case R.id.tv_new:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                tvAll.setTextColor(ResourceManager.getColResource(R.color.col_222));
                tvAll.setBackgroundResource(R.color.col_f8f8f8);
                tvNew.setTextColor(ResourceManager.getColResource(R.color.white));
                tvNew.setBackgroundResource(R.color.col_222);
                tvPjAgain.setTextColor(ResourceManager.getColResource(R.color.col_222));
                tvPjAgain.setBackgroundResource(R.color.col_f8f8f8);
                tvImgVideo.setTextColor(ResourceManager.getColResource(R.color.col_222));
                tvImgVideo.setBackgroundResource(R.color.col_f8f8f8);
                hasImg = 0;
                hasAppend = 0;
                pageNum = 1;
                // The only place sort and order are assigned; no tab sets them back to null.
                sort = "addTime";
                order = "desc";
                isClean = true;
                presenter.goodsCommentList(user.getToken(), shopId, hasImg, hasAppend, sort, order, pageNum, pageSize);
                break;
            case R.id.tv_pj_again:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                tvAll.setTextColor(ResourceManager.getColResource(R.color.col_222));
                tvAll.setBackgroundResource(R.color.col_f8f8f8);
                tvNew.setTextColor(ResourceManager.getColResource(R.color.col_222));
                tvNew.setBackgroundResource(R.color.col_f8f8f8);
                tvPjAgain.setTextColor(ResourceManager.getColResource(R.color.white));
                tvPjAgain.setBackgroundResource(R.color.col_222);
                tvImgVideo.setTextColor(ResourceManager.getColResource(R.color.col_222));
                tvImgVideo.setBackgroundResource(R.color.col_f8f8f8);
                hasImg = 0;
                // This tab and the image tab set exactly one of hasAppend and hasImg to 1, so the
                // two filters are never both 1.
                hasAppend = 1;
                isClean = true;
                pageNum = 1;
                presenter.goodsCommentList(user.getToken(), shopId, hasImg, hasAppend, sort, order, pageNum, pageSize);
                break;
            case R.id.tv_img_video:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                tvAll.setTextColor(ResourceManager.getColResource(R.color.col_222));
                tvAll.setBackgroundResource(R.color.col_f8f8f8);
                tvNew.setTextColor(ResourceManager.getColResource(R.color.col_222));
                tvNew.setBackgroundResource(R.color.col_f8f8f8);
                tvPjAgain.setTextColor(ResourceManager.getColResource(R.color.col_222));
                tvPjAgain.setBackgroundResource(R.color.col_f8f8f8);
                tvImgVideo.setTextColor(ResourceManager.getColResource(R.color.white));
                tvImgVideo.setBackgroundResource(R.color.col_222);
                // Only this tab sets hasImg to 1, and it also sets hasAppend back to 0.
                hasImg = 1;
                hasAppend = 0;
                isClean = true;
                pageNum = 1;
                presenter.goodsCommentList(user.getToken(), shopId, hasImg, hasAppend, sort, order, pageNum, pageSize);
                break;
        }
    }
}
