/*
 * Runs an order-confirmation screen. It loads a checkout quote and the default address, lets the
 * user pick an address and a coupon, submits the order, pays it through Alipay or WeChat, and then
 * asks the server for the payment result. Presenter callbacks (checkOut, getDefaultAddress,
 * orderSubmit, orderPrepayZfb, orderPrepayWx, orderPayQuery) fill fields and views, while onClick
 * and onActivityResult send user choices back as new presenter requests. Shared fields connect the
 * steps: addressId and couponId go out with the submit and checkout calls, orderSubmitResponse
 * supplies the order id for prepay, and billId lets the Alipay handler or the "finish4" broadcast
 * query the payment.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.localData.CartIdsBean;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.service.entity.address.AddressListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.DefaultAddressBean;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderSubmitResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.order.OrderPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.order.OrderView;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.activity.AddressListActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.OrderCouponActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.ImgsAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecorationH;
import lorlebex.com.randao.www.lorlebex.util.EditUtils;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.PayResult;

/**
 * 订单确认
 */
public class ShoppingOrderActivity extends MyBaseActivity<OrderPresenter> implements OrderView, View.OnClickListener {
    /**
     * Key for the cart ids that initView saves through mmkvHelper; the coupon branch of
     * onActivityResult reads them back to re-run checkOut.
     */
    private static final String CART_IDS = "cartIds";
    @BindView(R.id.activity_shopping_order_back)
    ImageView activityShoppingOrderBack;
    @BindView(R.id.activity_shopping_order_address_img)
    ImageView activityShoppingOrderAddressImg;
    @BindView(R.id.activity_shopping_order_address_have_name)
    TextView activityShoppingOrderAddressHaveName;
    @BindView(R.id.activity_shopping_order_address_have_phone)
    TextView activityShoppingOrderAddressHavePhone;
    @BindView(R.id.activity_shopping_order_address_have_address)
    TextView activityShoppingOrderAddressHaveAddress;
    @BindView(R.id.activity_shopping_order_address_no)
    LinearLayout activityShoppingOrderAddressNo;
    @BindView(R.id.activity_shopping_order_address_have)
    LinearLayout activityShoppingOrderAddressHave;
    @BindView(R.id.activity_shopping_order_address)
    RelativeLayout activityShoppingOrderAddress;
    @BindView(R.id.activity_shopping_order_commodity_price_text)
    TextView activityShoppingOrderCommodityPriceText;
    @BindView(R.id.activity_shopping_order_commodity_price)
    LinearLayout activityShoppingOrderCommodityPrice;
    @BindView(R.id.activity_shopping_order_yhq_num)
    TextView activityShoppingOrderYhqNum;
    @BindView(R.id.activity_shopping_order_yhq)
    TextView activityShoppingOrderYhq;
    @BindView(R.id.activity_shopping_order_commodity_freight_text)
    TextView activityShoppingOrderCommodityFreightText;
    @BindView(R.id.activity_shopping_order_commodity_freight)
    LinearLayout activityShoppingOrderCommodityFreight;
    @BindView(R.id.activity_shopping_order_huodong)
    TextView activityShoppingOrderHuodong;
    @BindView(R.id.activity_shopping_order_all_price)
    TextView activityShoppingOrderAllPrice;
    @BindView(R.id.activity_shopping_order_commodity_remark)
    EditText activityShoppingOrderCommodityRemark;
    @BindView(R.id.activity_shopping_order_commodity)
    LinearLayout activityShoppingOrderCommodity;
    @BindView(R.id.activity_shopping_order_pay)
    Button activityShoppingOrderPay;
    @BindView(R.id.activity_shopping_order)
    RelativeLayout activityShoppingOrder;
    @BindView(R.id.activity_shopping_order_pay_select_wx_img)
    ImageView activityShoppingOrderPaySelectWxImg;
    @BindView(R.id.activity_shopping_order_pay_select_wx)
    LinearLayout activityShoppingOrderPaySelectWx;
    @BindView(R.id.activity_shopping_order_pay_select_zfb_img)
    ImageView activityShoppingOrderPaySelectZfbImg;
    @BindView(R.id.activity_shopping_order_pay_select_zfb)
    LinearLayout activityShoppingOrderPaySelectZfb;
    @BindView(R.id.activity_shopping_order_pay_select_pay)
    Button activityShoppingOrderPaySelectPay;
    @BindView(R.id.activity_shopping_order_pay_select_back)
    ImageView activityShoppingOrderPaySelectBack;
    @BindView(R.id.activity_shopping_order_pay_select_price)
    TextView activityShoppingOrderPaySelectPrice;
    @BindView(R.id.activity_shopping_order_pay_select)
    RelativeLayout activityShoppingOrderPaySelect;
    @BindView(R.id.activity_shopping_order_pay_select_show)
    LinearLayout activityShoppingOrderPaySelectShow;
    @BindView(R.id.ll_shopping_order_yhq_num)
    LinearLayout llShoppingOrderYhqNum;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_attr)
    TextView tvAttr;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.con_one_dingdan)
    ConstraintLayout conOneDingdan;

    @BindView(R.id.rv_goods_order)
    RecyclerView rv_goods_order;
    @BindView(R.id.con_more_dingdan)
    ConstraintLayout conMoreDingdan;
    @BindView(R.id.con_goods_count)
    ConstraintLayout con_goods_count;
    @BindView(R.id.tv_goods_count)
    TextView tv_goods_count;
    @BindView(R.id.ll_yhq)
    LinearLayout llYhq;
    @BindView(R.id.ll_huodong)
    LinearLayout llHuodong;
    /**
     * The address currently shown, built either from the default-address callback or from the JSON
     * returned by the address list screen.
     */
    private AddressListResponse addressListResponse;
    private WXResponse wxResponse;
    /**
     * Created anew on each submit or pay click, before the request goes out; every response
     * callback dismisses it if it is still showing.
     */
    private RefreshDialog refreshDialog;
    /**
     * -1 means no address has been chosen yet, and the submit button refuses to proceed until one
     * of the address paths sets a real id.
     */
    private int addressId = -1;
    /**
     * -1 means no payment method is selected; 1 selects Alipay and 4 selects WeChat, and the same
     * number is passed as the channel to the matching prepay call.
     */
    private Integer payType = -1;
    /**
     * The what code on the message that the Alipay thread posts to mHandler; handleMessage ignores
     * messages with any other code.
     */
    private int SDK_PAY_FLAG = 1001;
    public static final int ADDRESS_CODE = 1;
    private String remark;
    /**
     * Unified pay id from the latest prepay response. A non-empty value means a payment is waiting
     * to be queried, and it is cleared once a query returns status 200.
     */
    private String billId;
    private OrderSubmitResponse orderSubmitResponse;
    /**
     * Starts as an empty object so the coupon click can run its checks before the first checkOut
     * reply arrives; each successful checkOut replaces it.
     */
    private OrderResponse orderResponse = new OrderResponse();
    /**
     * -1 when no coupon has been picked; the value is sent unchanged to both checkOut and
     * orderSubmit.
     */
    private long couponId = -1;
    private ArrayList<Integer> ids = new ArrayList<>();
    private MmkvHelperImpl mmkvHelper;
    /**
     * On the "finish4" broadcast, queries the pending bill with channel "4", the same code the
     * WeChat branch uses. Nothing is queried when no bill is pending.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive");
            if (!TextUtils.isEmpty(billId)) {
                // The query result comes back in orderPayQuery, which leaves the screen on status
                // 200.
                presenter.orderPayQuery(user.getToken(), billId, "4");
            }
        }
    };
    /**
     * Request code that lets onActivityResult tell the coupon screen's result apart from the
     * address screen's (ADDRESS_CODE).
     */
    private static final int YHQ_CODE = 1111;

    @Override
    public void initView() {
        // Cart item ids passed in by the caller. They are reused for checkout, order submission
        // and the coupon re-checkout.
        ids = getIntent().getIntegerArrayListExtra("ids");
        CartIdsBean cartIdsBean = new CartIdsBean();
        cartIdsBean.setIds(ids);
        mmkvHelper = new MmkvHelperImpl();
        // Saves the ids so the coupon result can rebuild the checkout request from storage.
        mmkvHelper.putEntity(CART_IDS, cartIdsBean);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish4");
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this screen.
        registerReceiver(receiver, intentFilter);
        EditUtils editUtils = new EditUtils();
        editUtils.setEdit(activityShoppingOrderCommodityRemark, tvLimit, "45");
        // The "no address" view shows first; getDefaultAddress or an address pick later swaps it
        // for the filled address view.
        activityShoppingOrderAddressNo.setVisibility(View.VISIBLE);
        activityShoppingOrderBack.setOnClickListener(this);
        activityShoppingOrderAddress.setOnClickListener(this);
        activityShoppingOrderPay.setOnClickListener(this);
        activityShoppingOrderPaySelectBack.setOnClickListener(this);
        activityShoppingOrderPaySelectWx.setOnClickListener(this);
        activityShoppingOrderPaySelectZfb.setOnClickListener(this);
        activityShoppingOrderPaySelectPay.setOnClickListener(this);
        llShoppingOrderYhqNum.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView.
        unregisterReceiver(receiver);
    }

    @Override
    public void initData() {
        // Both requests are sent together. Their replies arrive in checkOut and getDefaultAddress
        // in any order, and each one touches different views.
        presenter.checkOut(user.getToken(), ids, couponId);
        presenter.getDefaultAddress(user.getToken());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void checkOut(BaseResponse<OrderResponse> response) {
        // On status 200 this swaps in the new quote and redraws prices, the coupon count, the
        // discount and the freight. One cart line shows the single-item layout and several show
        // the horizontal strip; for example, three lines show the strip with a count of 3. On any
        // other status only a toast appears and the old values stay.
        if (response.getStatus() == 200) {
            orderResponse = response.getObj();
            activityShoppingOrderCommodityPriceText.setText("￥" + orderResponse.getTotalGoodsPrice());
            activityShoppingOrderAllPrice.setText("￥" + orderResponse.getActualPrice());
            if (orderResponse.getAvailableCouponList() != null) {
                // The coupon count changes only when the list is present, so a null list leaves
                // the previous text in place.
                activityShoppingOrderYhqNum.setText(String.format("%s", orderResponse.getAvailableCouponList().size()));
            }
            activityShoppingOrderYhq.setText(String.format("￥%s", orderResponse.getDiscountAmount().toString()));
            activityShoppingOrderCommodityFreightText.setText(String.format("￥%s", orderResponse.getFreightPrice().toString()));

            if (orderResponse.getCartVoList() != null && orderResponse.getCartVoList().size() > 0) {
                //判断订单商品数量
                if (orderResponse.getCartVoList().size() == 1) {

                    OrderResponse.CartVoListBean checkOutCartVoListBean1 = orderResponse.getCartVoList().get(0);

                    conOneDingdan.setVisibility(View.VISIBLE);
                    conMoreDingdan.setVisibility(View.GONE);

                    Glide.with(this).load(checkOutCartVoListBean1.getPicUrl()).into(ivGoods);
                    tvGoodsName.setText(TextUtils.isEmpty(checkOutCartVoListBean1.getName()) ? ""
                            : checkOutCartVoListBean1.getName());
                    // Joins specification and quantity; for example, specification "Red" with
                    // number 2 shows "Red; x2".
                    tvDesc.setText(checkOutCartVoListBean1.getSpecification() + "; x" + checkOutCartVoListBean1.getNumber());
                    // The price goes through doubleValue, so a value of 12.5 shows as "¥12.5".
                    tvAttr.setText("¥" + checkOutCartVoListBean1.getPrice().doubleValue());
                } else {
                    //订单商品大于1
                    conOneDingdan.setVisibility(View.GONE);
                    conMoreDingdan.setVisibility(View.VISIBLE);

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1,
                            RecyclerView.HORIZONTAL, false);
                    rv_goods_order.setLayoutManager(gridLayoutManager);
                    // checkOut runs again after each coupon choice, so this flag stops the spacing
                    // decoration from being added more than once.
                    if (!goodsDecorationAdded) {
                        rv_goods_order.addItemDecoration(new SpaceItemDecorationH(1, 15, false, false, true));
                        goodsDecorationAdded = true;
                    }

                    // A new adapter is built on every multi-item checkout, from an empty image-url
                    // list and the current cart lines.
                    imgsAdapter = new ImgsAdapter(this, new ArrayList<String>(), orderResponse.getCartVoList());
                    rv_goods_order.setAdapter(imgsAdapter);
                    tv_goods_count.setText(String.format("共%s种商品", orderResponse.getCartVoList().size()));

                    imgsAdapter.setOnCheckedClickListener(new ImgsAdapter.OnCheckedOnClickListener() {

                        @Override
                        public void onCheckedClick(String type, int pos, List<String> url, ImageView view) {

                            // orderResponse is read when the click happens, so the list screen
                            // gets the latest quote, including any coupon re-checkout.
                            if (orderResponse != null && orderResponse.getCartVoList() != null) {

                                Intent intent1 = new Intent(ShoppingOrderActivity.this, GoodsQingDanActivity.class);
                                // Serializes the whole quote as JSON, not only the cart list,
                                // under the "cartVoList" extra.
                                intent1.putExtra("cartVoList", new Gson().toJson(orderResponse));
                                startActivity(intent1);

                            }
                        }
                    });

                }
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void orderSubmit(BaseResponse<OrderSubmitResponse> response) {
        // Dismisses the loading dialog created by the submit click before the result is handled.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            // Keeps the submit result; the pay button later uses its id to request prepay.
            orderSubmitResponse = response.getObj();
            activityShoppingOrderPaySelectPrice.setText("￥" + orderSubmitResponse.getActualPrice());
            activityShoppingOrderPaySelectShow.clearAnimation();
            // Shows the outer payment container first; the inner panel then slides in from one
            // panel-height below (fromY 1f to 0) over 400 ms, starting 100 ms later.
            activityShoppingOrderPaySelect.setVisibility(View.VISIBLE);
            final TranslateAnimation ctrlAnimation = new TranslateAnimation(//位移动画
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0
            );
            ctrlAnimation.setDuration(400);//设置动画时间
            activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activityShoppingOrderPaySelectShow.setVisibility(View.VISIBLE);
                    activityShoppingOrderPaySelectShow.startAnimation(ctrlAnimation);
                }
            }, 100);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void orderPrepayZfb(BaseResponse<ZFBResponse> response) {
        // Dismisses the loading dialog created by the pay click.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            // Starts the Alipay flow on a background thread and records the bill id. It then
            // slides the payment panel down and hides its container 500 ms later, after the 400 ms
            // slide has finished.
            final ZFBResponse zfbResponse = response.getObj();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    //支付宝支付
                    PayTask alipay = new PayTask(ShoppingOrderActivity.this);
                    // payV2 blocks until the Alipay flow returns, so it runs off the UI thread;
                    // its result map reaches the UI thread through mHandler.
                    Map<String, String> result = alipay.payV2(zfbResponse.getPayOrderResult().getAliPayResult(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);

                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            // The bill id recorded here is what handleMessage checks before it queries the
            // payment.
            billId = zfbResponse.getUnifyPayId();
            activityShoppingOrderPaySelectShow.clearAnimation();
            TranslateAnimation ctrlAnimation = new TranslateAnimation(//位移动画
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1f);
            ctrlAnimation.setDuration(400);//设置动画时间
            activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
            activityShoppingOrderPaySelectShow.startAnimation(ctrlAnimation);
            // The 500 ms delay leaves room for the 400 ms slide before the container is hidden.
            activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activityShoppingOrderPaySelect.setVisibility(View.GONE);
                }
            }, 500);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }


    @Override
    public void orderPrepayWx(BaseResponse<WXResponse> response) {
        // Dismisses the loading dialog created by the pay click.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            wxResponse = response.getObj();
            // Stores the returned app id in the shared Constant field and registers the WeChat API
            // with it before sending the request.
            Constant.WX_APPID = wxResponse.getPayOrderResult().getAppId();
            IWXAPI api = WXAPIFactory.createWXAPI(this, wxResponse.getPayOrderResult().getAppId());
            api.registerApp(wxResponse.getPayOrderResult().getAppId());
            // Every PayReq field except packageValue comes from the server's payOrderResult;
            // packageValue is the fixed "Sign=WXPay".
            PayReq payReq = new PayReq();
            payReq.appId = wxResponse.getPayOrderResult().getAppId();
            payReq.partnerId = wxResponse.getPayOrderResult().getPartnerId();
            payReq.prepayId = wxResponse.getPayOrderResult().getPrepayId();
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = wxResponse.getPayOrderResult().getNonceStr();
            payReq.timeStamp = wxResponse.getPayOrderResult().getTimeStamp();
            payReq.sign = wxResponse.getPayOrderResult().getSign();
            //发起微信支付
            api.sendReq(payReq);
            billId = wxResponse.getUnifyPayId();
            activityShoppingOrderPaySelectShow.clearAnimation();
            TranslateAnimation ctrlAnimation = new TranslateAnimation(//位移动画
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1f);
            ctrlAnimation.setDuration(400);//设置动画时间
            activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
            activityShoppingOrderPaySelectShow.startAnimation(ctrlAnimation);
            activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activityShoppingOrderPaySelect.setVisibility(View.GONE);
                }
            }, 500);
            // Records channel 4 in the app-wide MyApp.PayType field after the WeChat request is
            // sent.
            MyApp.PayType = 4;
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void orderPayQuery(BaseResponse response) {
        // Only status 200 acts: the toast icon depends on whether the message equals the fixed
        // success text, then the screen hands off to OrderPayActivity and finishes. Any other
        // status does nothing and leaves billId pending.
        if (response.getStatus() == 200) {
            if ("支付成功".equals(response.getMsg())) {
                ToastMessage(R.mipmap.toast_succee, 0, response.getMsg());
            } else {
                ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
            }
            // Clearing the bill id means a later handler message or broadcast will not query this
            // payment again.
            billId = null;
            Intent intent = new Intent(ShoppingOrderActivity.this, OrderPayActivity.class);
            intent.putExtra("status", response.getStatus());
            intent.putExtra("msg", response.getMsg());
            startActivity(intent);
            finish();
        }
    }


    /**
     * 获取默认收获地址
     */
    @Override
    public void getDefaultAddress(DefaultAddressBean data) {

        // With no default address, the "no address" view from initView stays up and addressId
        // stays -1, so submission is blocked until the user picks an address.
        if (data == null) {
            return;
        }

        if (data == null) {
            activityShoppingOrderAddressNo.setVisibility(View.VISIBLE);
            activityShoppingOrderAddressHave.setVisibility(View.GONE);
        } else {
            activityShoppingOrderAddressNo.setVisibility(View.GONE);
            activityShoppingOrderAddressHave.setVisibility(View.VISIBLE);
            // Wraps the default address in the same AddressListResponse type the address screen
            // returns, so both paths fill addressId and the three text views the same way.
            addressListResponse = new AddressListResponse(data.getId(), 0,
                    data.getName(), data.getTel(),
                    data.getProvince(), data.getCity(),
                    data.getCounty(), data.getAddress(), "",
                    data.getIsDefault()
            );
            addressId = addressListResponse.getId();
            activityShoppingOrderAddressHaveName.setText(addressListResponse.getName());
            activityShoppingOrderAddressHavePhone.setText(addressListResponse.getTel());
            // Joins province, city, county and street with no separators; for example, "A", "B",
            // "C" and "D" show as "ABCD".
            activityShoppingOrderAddressHaveAddress.setText(addressListResponse.getProvince() +
                    addressListResponse.getCity() +
                    addressListResponse.getCounty() +
                    addressListResponse.getAddress());
        }

    }

    /**
     * Created at field initialization on the UI thread, so handleMessage runs there and can touch
     * the presenter and views.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // The next step depends only on the server query with channel "1" (the Alipay
                // code), whatever status the SDK result carries.
                if (!TextUtils.isEmpty(billId)) {
                    presenter.orderPayQuery(user.getToken(), billId, "1");
                }

            }
        }
    };
    /**
     * The adapter currently attached to the multi-item strip; checkOut replaces it on each
     * multi-item quote.
     */
    private ImgsAdapter imgsAdapter;
    /**
     * False until the first multi-item checkout adds the spacing decoration.
     */
    private boolean goodsDecorationAdded;

    @Override
    public void onClick(View v) {
        // Every branch except the two back buttons first passes NoDoubleClickUtils.isDoubleClick
        // and returns early on a repeated tap.
        switch (v.getId()) {
            case R.id.activity_shopping_order_pay_select_back:
                finishActivity();
                break;
            case R.id.activity_shopping_order_pay_select_pay:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Payment is refused until the WeChat or Alipay row has set payType.
                if (payType == -1) {
                    ToastMessage(R.mipmap.toast_x, 0, "请选择支付方式");
                    return;
                }
                // The dialog cannot be cancelled by the user. It closes itself after 2000 ms even
                // with no reply, and the response callbacks may close it sooner.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                // Sends the submitted order's id with the payType code, so 1 routes to
                // orderPrepayZfb and 4 to orderPrepayWx.
                if (payType == 1) {
                    presenter.orderPrepayZfb(user.getToken(), orderSubmitResponse.getId(), 1);
                } else if (payType == 4) {
                    presenter.orderPrepayWx(user.getToken(), orderSubmitResponse.getId(), 4);
                }
                break;

            case R.id.activity_shopping_order_pay_select_wx://微信支付
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Selects WeChat and swaps the two check icons; the Alipay branch below does the
                // mirror image with code 1.
                payType = 4;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.default_se);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.default_no);
                break;
            case R.id.activity_shopping_order_pay_select_zfb://支付宝支付
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                payType = 1;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.default_no);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.default_se);
                break;
            case R.id.activity_shopping_order_back:
                finishActivity();
                break;
            case R.id.activity_shopping_order_address:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(this, AddressListActivity.class);
                // The chosen address comes back in onActivityResult under ADDRESS_CODE.
                startActivityForResult(intent, ADDRESS_CODE);
                break;

            case R.id.activity_shopping_order_pay:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // An order cannot be submitted without an address id from the default address or
                // an address pick.
                if (addressId == -1) {
                    ToastMessage(R.mipmap.toast_x, 0, "请选择收货地址");
                    return;
                }
                // Reads and trims the remark, then shows the same self-closing loading dialog and
                // sends the order with the cart ids, addressId, remark and couponId; the reply
                // arrives in orderSubmit.
                remark = activityShoppingOrderCommodityRemark.getText().toString().trim();
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);

                //提交订单
                presenter.orderSubmit(user.getToken(), ids, addressId, remark, couponId);
                break;
            case R.id.ll_shopping_order_yhq_num:

                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // The coupon screen opens only when the quote lists at least one available coupon;
                // a null or empty list returns without any message.
                if (orderResponse == null) {
                    return;
                }
                if (orderResponse.getAvailableCouponList() == null) {
                    return;
                }
                if (orderResponse.getAvailableCouponList().size() == 0) {
                    return;
                }
                Intent intent1 = new Intent(this, OrderCouponActivity.class);
                if (mmkvHelper == null) {
                    mmkvHelper = new MmkvHelperImpl();
                }
                // Hands the current quote to OrderCouponActivity through mmkvHelper under
                // "orderResponse" instead of an intent extra.
                mmkvHelper.putEntity("orderResponse", orderResponse);
                startActivityForResult(intent1, YHQ_CODE);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            //地址
            case ADDRESS_CODE:
                if (resultCode == RESULT_OK) {
                    // Reads the address back from the JSON in the "data" extra and updates
                    // addressId and the shown address the same way getDefaultAddress does.
                    String dataString = data.getStringExtra("data");
                    addressListResponse = new Gson().fromJson(dataString, AddressListResponse.class);
                    addressId = addressListResponse.getId();
                    activityShoppingOrderAddressHave.setVisibility(View.VISIBLE);
                    activityShoppingOrderAddressNo.setVisibility(View.GONE);
                    activityShoppingOrderAddressHaveName.setText(addressListResponse.getName());
                    activityShoppingOrderAddressHavePhone.setText(addressListResponse.getTel());
                    activityShoppingOrderAddressHaveAddress.setText(addressListResponse.getProvince() +
                            addressListResponse.getCity() +
                            addressListResponse.getCounty() +
                            addressListResponse.getAddress());
                }
                break;
            case YHQ_CODE:
                if (resultCode == RESULT_OK) {
                    // Reads the chosen coupon from the JSON in the "rowsBean" extra and keeps only
                    // its id.
                    String rowsBean = data.getStringExtra("rowsBean");
                    OrderResponse.AvailableCouponListBean availableCouponListBean = new Gson().fromJson(rowsBean, OrderResponse.AvailableCouponListBean.class);
                    couponId = availableCouponListBean.getId();
                    if (mmkvHelper == null) {
                        mmkvHelper = new MmkvHelperImpl();
                    }
                    // Re-runs checkOut with the stored cart ids and the new coupon, so prices and
                    // the discount refresh through the checkOut callback.
                    CartIdsBean cartIdsBean = mmkvHelper.getEntity(CART_IDS, CartIdsBean.class);
                    presenter.checkOut(user.getToken(), cartIdsBean.getIds(), couponId);
                }
                break;
        }
    }

    @Override
    protected Activity getActivity() {
        // Serves as the context for the GridLayoutManager built in checkOut.
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_order;
    }

    @Override
    protected OrderPresenter createPresenter() {
        // The presenter gets this activity as its OrderView, so every request's reply arrives in
        // the callbacks above.
        return new OrderPresenter(this);
    }

    @Override
    protected int getRootId() {
        // Id of the root layout, the same view bound to activityShoppingOrder.
        return R.id.activity_shopping_order;
    }

}
