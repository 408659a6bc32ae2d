/*
 * Shows a payment result screen and, below it, a two-column grid of recommended goods. initView
 * reads the "status" and "msg" extras to choose between the success and failure panels, and it
 * sets up the grid. initData then asks the presenter for page one, and the presenter answers
 * through homeGoodsRecommend2, which fills the adapter. The paging fields are shared between
 * initData and that callback, and isClean decides whether a response replaces or extends the list.
 * Taps on grid items open goods details, and the panel buttons go to the main screen or the order
 * list.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.CartListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.Recommend2Res;
import lorlebex.com.randao.www.lorlebex.service.presenter.cart.CartPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.cart.CartView;
import lorlebex.com.randao.www.lorlebex.ui.activity.DingdanListActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.MainActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.ShopCartTuiJianAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/*
    支付结果页
 */
public class OrderPayActivity extends MyBaseActivity<CartPresenter> implements CartView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.iv_succ)
    ImageView ivSucc;
    @BindView(R.id.tv_pay_succ)
    TextView tvPaySucc;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_back_vip)
    TextView tvBackVip;
    @BindView(R.id.tv_go_order)
    TextView tvGoOrder;
    @BindView(R.id.con_pay_succ)
    ConstraintLayout conPaySucc;
    @BindView(R.id.iv_fail)
    ImageView ivFail;
    @BindView(R.id.tv_pay_fail)
    TextView tvPayFail;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.con_pay_fail)
    ConstraintLayout conPayFail;
    @BindView(R.id.pay_content)
    ConstraintLayout payContent;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_shop_cart_tuijian)
    RecyclerView rvShopCartTuijian;
    @BindView(R.id.pay_result)
    ConstraintLayout payResult;


    private int status;//200为成功

    /**
     * When true, the next recommendation response replaces the grid's data; when false, the
     * response is appended to it.
     */
    private boolean isClean = true;
    /**
     * Paging state for the recommendation request; totalPage is recomputed from each response's
     * total.
     */
    private int pageNum = 1, pageSize = 10, totalPage = 1;
    private ShopCartTuiJianAdapter shopCartTuiJianAdapter;

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected int getRootId() {
        return R.id.pay_result;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing extra yields 0, which falls through to the failure panel.
        status = intent.getIntExtra("status", 0);
        String msg = intent.getStringExtra("msg");

        // Both conditions must hold: a status of 200 with any other message still shows the
        // failure panel, and so does the exact message with another status.
        if (status == 200 && "支付成功".equals(msg)) {
            //支付成功
            conPaySucc.setVisibility(View.VISIBLE);
            conPayFail.setVisibility(View.GONE);
        } else {
            //失败
            conPaySucc.setVisibility(View.GONE);
            conPayFail.setVisibility(View.VISIBLE);
        }
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rvShopCartTuijian.setLayoutManager(manager);
        rvShopCartTuijian.addItemDecoration(new SpaceItemDecoration(2, 10, false, false));
        // Starts with no rows; data arrives later through homeGoodsRecommend2.
        shopCartTuiJianAdapter = new ShopCartTuiJianAdapter(null);
        rvShopCartTuijian.setAdapter(shopCartTuiJianAdapter);

        shopCartTuiJianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that NoDoubleClickUtils reports as a repeat, so one tap cannot
                // open two detail screens.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                Recommend2Res.RowsBean item = (Recommend2Res.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(OrderPayActivity.this, GoodsDetailActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Resets to the first page and to replace mode so a reload replaces the rows instead of
        // appending to them.
        pageNum = 1;
        isClean = true;
        presenter.homeGoodsRecommend2(user.getToken(), pageNum, pageSize);
    }

    @Override
    protected CartPresenter createPresenter() {
        return new CartPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_back_vip, R.id.tv_go_order, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes right away with no repeat-tap check, unlike the other buttons.
            case R.id.iv_back:
                //返回
                finishActivity();
                break;
            case R.id.tv_back_vip:
            case R.id.tv_back:
                //返回会员店
                if (NoDoubleClickUtils.isDoubleClick()) return;
                Intent intent = new Intent(this, MainActivity.class);
                // Both return buttons open the main screen with flag 4, while the order button
                // opens the order list with type 0.
                intent.putExtra("flag", 4);
                startActivity(intent);
                break;
            case R.id.tv_go_order:
                //查看订单
                if (NoDoubleClickUtils.isDoubleClick()) return;
                Intent intent1 = new Intent(this, DingdanListActivity.class);
                intent1.putExtra("type", 0);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void cartList(BaseResponse<CartListResponse> baseResponse) {

    }

    @Override
    public void cartDel(BaseResponse baseResponse) {

    }

    @Override
    public void cartUpdate(BaseResponse baseResponse) {

    }

    @Override
    public void homeGoodsRecommend2(BaseResponse<Recommend2Res> baseResponse) {
        // If any level of the response is missing, paging resets to page one in replace mode and
        // the grid keeps what it already shows.
        if (baseResponse == null || baseResponse.getObj() == null || baseResponse.getObj().getRows() == null) {
            isClean = true;
            pageNum = 1;
            return;
        }
        Recommend2Res obj = baseResponse.getObj();

        int total = obj.getTotal();
        // Integer division truncates before the BigDecimal and ceil steps, so those steps keep the
        // same whole number. For example, total 25 with pageSize 10 gives 2, so totalPage becomes
        // 3, and total 9 gives 0, so totalPage becomes 1.
        int i = total / pageSize;
        BigDecimal bigDecimal = new BigDecimal(i).setScale(2, BigDecimal.ROUND_HALF_UP);
        int i1 = bigDecimal.intValue();
        int ceil = (int) Math.ceil(i1);
        totalPage = ceil + 1;


        // setNewData swaps in this page's rows, while addData puts them after the rows already
        // shown.
        if (isClean) {
            shopCartTuiJianAdapter.setNewData(obj.getRows());
        } else {
            shopCartTuiJianAdapter.addData(obj.getRows());
        }
    }
}
