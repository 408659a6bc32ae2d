/*
 * Shows a vertical list of cart entries, parsed from a JSON string passed in the Intent under
 * "cartVoList". The list is replaced whenever an EventBus CartVoEvent arrives. initView sets up
 * the list and a pull-to-refresh that ends at once, registers with EventBus, then fills the
 * adapter from the extra. onDestroy unregisters, so events are received only between these two
 * points.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.event.CartVoEvent;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderResponse;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.QingDanAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class GoodsQingDanActivity extends MyBaseActivity {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_qingdan)
    RecyclerView rvQingdan;
    @BindView(R.id.goods_details_smart)
    SmartRefreshLayout goodsDetailsSmart;
    @BindView(R.id.con_goods_qingdan)
    ConstraintLayout conGoodsQingdan;
    private QingDanAdapter qingDanAdapter;
    /**
     * Raw JSON from the Intent, kept as a field but only read in initView.
     */
    private String cartVoList;

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because this screen makes no requests of its own.
        return null;
    }


    @Override
    protected int getRootId() {
        // The root id is the same layout as the conGoodsQingdan field.
        return R.id.con_goods_qingdan;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_qing_dan;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        rvQingdan.setLayoutManager(linearLayoutManager);
        rvQingdan.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // The adapter starts with no data and is filled later through setNewData.
        qingDanAdapter = new QingDanAdapter(null);
        rvQingdan.setAdapter(qingDanAdapter);
        goodsDetailsSmart.setEnableRefresh(true);
        goodsDetailsSmart.setEnableLoadmore(false);
        // The refresh completes at once without reloading, so the pull gesture only shows and
        // hides the header.
        goodsDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
            }
        });
        // EventBus requires at least one @Subscribe method here (onEvent), or register throws. It
        // is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        // If the extra is missing or empty, the list stays empty and the title keeps its layout
        // text.
        cartVoList = getIntent().getStringExtra("cartVoList");
        if (!TextUtils.isEmpty(cartVoList)) {
            Gson gson = new Gson();
            OrderResponse orderResponse = gson.fromJson(cartVoList, OrderResponse.class);
            qingDanAdapter.setNewData(orderResponse.getCartVoList());
            // The title is the entry count followed by the fixed suffix, for example 3 entries
            // gives "3种商品".
            tvTitle.setText(String.format("%s种商品", orderResponse.getCartVoList().size()));
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is bound to this handler, so only that case is handled.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the adapter can be changed
     * directly. The whole list is replaced, but the title count is not updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartVoEvent event) {
        Log.e("event", event.toString());
        if (event != null) {
            qingDanAdapter.setNewData(event.getCartVoListBeanList());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further onEvent calls on a destroyed activity.
        EventBus.getDefault().unregister(this);
        Log.e("onDestroy", "destroy");
    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
