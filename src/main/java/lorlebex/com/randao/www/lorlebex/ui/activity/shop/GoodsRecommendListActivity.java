/*
 * Shows a two-column grid of recommended goods for the item id passed in the intent, loaded page
 * by page through ShopHomePresenter. initData fetches page 1, pull-to-refresh resets to page 1,
 * and pull-up asks for the next page. Every result comes back through goodsRecommendList. The
 * shared fields pageNum and isClean must be set before each request, because the callback reads
 * isClean to choose between replacing and appending rows, and reads pageSize to recompute
 * totalPage. Tapping a row opens GoodsDetailActivity for that row's id.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import java.math.BigDecimal;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.GoodsRecommendListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.GoodsRecommendRes;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.MallHomeBanner;
import lorlebex.com.randao.www.lorlebex.service.presenter.shop.ShopHomePageView;
import lorlebex.com.randao.www.lorlebex.service.presenter.shop.ShopHomePresenter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.RecommendAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 *  商品详情推荐的列表
 * */
public class GoodsRecommendListActivity extends MyBaseActivity<ShopHomePresenter> implements ShopHomePageView {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.rv_teacher_guanzhu)
    RecyclerView rvTeacherGuanzhu;
    @BindView(R.id.guanzhu_smart)
    SmartRefreshLayout guanzhuSmart;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The adapter starts with no data; rows are set or appended only in goodsRecommendList.
     */
    private RecommendAdapter childAdapter;
    private int id;
    private String title;
    private int pageNum = 1;
    /**
     * True means the next response replaces the list; false means it is appended to it.
     */
    private boolean isClean = true;
    private int pageSize = 10;
    /**
     * Starts at 1, so a pull-up before any response moves to page 2 and shows the no-more toast
     * instead of sending a request.
     */
    private int totalPage = 1;


    @Override
    public void initView() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, and that value is sent as the item id in every
        // request.
        id = intent.getIntExtra("id",0);
        title = intent.getStringExtra("title");
        // Without a title extra, the layout's own title text stays.
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }

        childAdapter = new RecommendAdapter(null);
        // Two columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(GoodsRecommendListActivity.this, 2, LinearLayoutManager.VERTICAL, false);
        rvTeacherGuanzhu.setLayoutManager(gridLayoutManager);
        rvTeacherGuanzhu.addItemDecoration(new SpaceItemDecoration(2,10,false,false));
        rvTeacherGuanzhu.setAdapter(childAdapter);

        guanzhuSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 in replace mode, so the response clears the pages loaded
                // before.
                pageNum = 1;
                isClean = true;
                presenter.goodsRecommendList(user.getToken(),pageNum,pageSize,id);
                // The indicator closes as soon as the request is issued, not when its response
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
        guanzhuSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the check: with totalPage 3 and pageNum 3, a pull-up
                // makes it 4 and shows the toast without a request.
                pageNum++;
                isClean = false;
                if(pageNum <= totalPage){
                    presenter.goodsRecommendList(user.getToken(),pageNum,pageSize,id);
                }else{
                    ToastUtils.showShortToast(GoodsRecommendListActivity.this,"没有更多数据了");
                }
                refreshLayout.finishLoadmore();
            }
        });
        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that NoDoubleClickUtils reports as a double click is dropped, so only one
                // detail screen opens.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The adapter holds the RowsBean lists set in goodsRecommendList, so this cast
                // matches them.
                GoodsRecommendListRes.RowsBean beans = (GoodsRecommendListRes.RowsBean)adapter.getData().get(position);
                Intent intent = new Intent(GoodsRecommendListActivity.this,GoodsDetailActivity.class);
                intent.putExtra("id",beans.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Same reset as a refresh: page 1, replacing whatever the adapter holds.
        isClean =true;
        pageNum = 1;
        presenter.goodsRecommendList(user.getToken(),pageNum,pageSize,id);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_recommend_list;
    }

    @Override
    protected ShopHomePresenter createPresenter() {
        return new ShopHomePresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return GoodsRecommendListActivity.this;
    }

    @Override
    protected int getRootId() {
        return R.id.goods_recommend;
    }

    /**
     * Banner results don't apply to this screen and are ignored.
     */
    @Override
    public void mallHomeBanner1(List<MallHomeBanner> list) {

    }

    @Override
    public void goodsRecommend(List<GoodsRecommendRes> list) {

    }

    @Override
    public void goodsRecommendList(GoodsRecommendListRes beans) {
        //商品推荐的列表
        if(beans != null && beans.getRows() != null){
            int totalCount = beans.getTotal();
            // Integer division already drops the remainder, so this counts full pages only; a
            // total of 23 with pageSize 10 gives 2.
            totalPage = new BigDecimal(totalCount/pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            // A remainder adds one partial page: 23 gives 3 pages and 20 gives 2. A total of 0
            // gives 0 pages, so any pull-up then shows the toast.
            totalPage = totalCount % pageSize == 0 ? totalPage : totalPage+1;
            List<GoodsRecommendListRes.RowsBean> rowsBeanList = beans.getRows();
            // isClean was set by whichever of initData, refresh or load-more sent this request.
            if(isClean){
                childAdapter.setNewData(rowsBeanList);
            }else{
                childAdapter.addData(rowsBeanList);
            }
        }else{
            // A null body or null rows leaves the shown rows untouched. A failed load-more steps
            // back a page, and the next good response replaces the list.
            pageNum = isClean ? 1 : pageNum - 1;
            isClean = true;
        }
    }




}
