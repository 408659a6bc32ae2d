/*
 * Shows the coupons that can be used on an order and returns the one the user picks to the calling
 * activity. initView reads an OrderResponse stored in MMKV under the key "orderResponse" and fills
 * the list from its available coupons, so that entity must be saved before this screen opens.
 * Pull-to-refresh only ends the refresh animation and loads nothing new. Tapping an item's
 * tv_status child sends the chosen coupon back as JSON with RESULT_OK and closes the screen. The
 * presenter callbacks couponList and couponReceive are empty, so no data from CouponPresenter
 * reaches the list.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter.OrderCouponAdapter;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CouponListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.presenter.CouponPresenter;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.presenter.CouponView;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * Activity that picks one coupon for an order, with CouponPresenter as its presenter.
 */
public class OrderCouponActivity extends MyBaseActivity<CouponPresenter> implements CouponView {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView; //状态栏高度
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_coupon_list)
    HeaderRecyclerView rvCouponList;
    @BindView(R.id.coupon_smart)
    SmartRefreshLayout couponSmart;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;//头部布局
    @BindView(R.id.con_yhq_order)
    ConstraintLayout conYhq;//根布局
    @BindView(R.id.tv_un_use)
    TextView tvUnUse;
    @BindView(R.id.unuse_bg)
    View unuseBg;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.use_bg)
    View useBg;
    @BindView(R.id.tv_invalid)
    TextView tvInvalid;
    @BindView(R.id .invalid_bg)
    View invalidBg;
    @BindView(R.id.con_tab)
    ConstraintLayout conTab;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.et_exchange)
    EditText etExchange;
    private OrderCouponAdapter couponAdapter;
    private int pageNum = 1;
    private int pageSize = 10;
    private int status = 1;

    private boolean isClean = true;

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.con_yhq_order;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_coupon;
    }

    @Override
    public void initView() {
        // The whole list comes from the locally stored order, not from a network call.
        OrderResponse orderResponse = new MmkvHelperImpl().getEntity("orderResponse", OrderResponse.class);
        List<OrderResponse.AvailableCouponListBean> rows = orderResponse.getAvailableCouponList();
        couponAdapter = new OrderCouponAdapter(rows);
        rvCouponList.setLayoutManager(new LinearLayoutManager(this));
        rvCouponList.setAdapter(couponAdapter);

        // Load-more is switched on and then off again two lines below, so only pull-to-refresh
        // stays active.
        couponSmart.setEnableRefresh(true);
        couponSmart.setEnableLoadmore(true);
        couponSmart.setEnableLoadmoreWhenContentNotFull(false);
        couponSmart.setEnableLoadmore(false);
        couponSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
            }
        });
        couponSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }
        });
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // The item-click handler below reads this list by position, so positions must match the
        // adapter's rows.
        final List<OrderResponse.AvailableCouponListBean> data = couponAdapter.getData();
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_status:
                        // Repeated taps within the debounce window are ignored, so the result is
                        // set and the screen closed just once.
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        // With an empty or null list there is nothing to return, so the tap does
                        // nothing.
                        if (data == null || data.size() == 0)
                            return;
                        OrderResponse.AvailableCouponListBean rowsBean = data.get(position);
                        Intent intent = new Intent();
                        // The coupon is sent as a JSON string under "rowsBean", and the caller
                        // must parse it back into AvailableCouponListBean.
                        intent.putExtra("rowsBean",new Gson().toJson(rowsBean));
                        // The caller reads this result in onActivityResult; RESULT_OK tells it a
                        // coupon was chosen.
                        setResult(RESULT_OK,intent);
                        finishActivity();
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Only the back button is bound here; it closes the screen without setting a result.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void couponList(CouponListResponse couponListResponse) {

    }

    @Override
    public void couponReceive(BaseResponse response) {

    }
}
