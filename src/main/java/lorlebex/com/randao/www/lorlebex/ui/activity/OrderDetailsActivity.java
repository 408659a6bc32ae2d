/*
 * Shows one order fetched by id, fills status, prices, goods rows, address and action buttons from
 * the server's handle-option flags, and takes the user through paying with Alipay or WeChat.
 * initView reads the intent extras, registers the "finish2" receiver and builds the recommendation
 * grid; initData then fires the detail and recommendation requests, whose presenter callbacks fill
 * the screen. Paying runs in stages: the pay button slides up a chooser, a row sets payType,
 * confirming requests a prepay, and the prepay callback launches the SDK and keeps billId. The
 * Alipay result returns through mHandler and WeChat's through the broadcast; both query the server
 * with billId, and a successful query reloads the details. While an order can still be paid, a
 * one-second runnable on handler counts down to the close time and reloads the details once the
 * time is outside that window.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.service.entity.address.AddressListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.Recommend2Res;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderDetailsResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.returns.OrderReturnListResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.order.OrderDetailsPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.order.OrderDetailsView;
import lorlebex.com.randao.www.lorlebex.service.presenter.order.OrderListPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.order.OrderListView;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.activity.customer.CustomerActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.GoodsDetailActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.OrderAppraiseActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.ShopCartTuiJianAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.CommonDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.util.DateUtil;
import lorlebex.com.randao.www.lorlebex.util.PayResult;

/**
 * Implements both OrderDetailsView and OrderListView so that the screen's own presenter and the
 * extra OrderListPresenter can each call back into it; the ButterKnife fields below are bound from
 * activity_order_details by the base class before initView runs.
 */
public class OrderDetailsActivity extends MyBaseActivity<OrderDetailsPresenter> implements OrderDetailsView, View.OnClickListener, OrderListView {

    @BindView(R.id.activity_shopping_order_back)
    ImageView activityShoppingOrderBack;
    @BindView(R.id.tv_tel_kefu)
    TextView tvTelKefu;
    @BindView(R.id.tv_online_kefu)
    TextView tvOnlineKefu;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status2)
    TextView tvStatus2;
    @BindView(R.id.tv_cloes_time)
    TextView tvCloesTime;
    @BindView(R.id.activity_shopping_order_address_have_name)
    TextView activityShoppingOrderAddressHaveName;
    @BindView(R.id.activity_shopping_order_address_have_phone)
    TextView activityShoppingOrderAddressHavePhone;
    @BindView(R.id.activity_shopping_order_address_have_address)
    TextView activityShoppingOrderAddressHaveAddress;
    @BindView(R.id.activity_shopping_order_address_have)
    LinearLayout activityShoppingOrderAddressHave;
    @BindView(R.id.activity_shopping_order_address_no)
    LinearLayout activityShoppingOrderAddressNo;
    @BindView(R.id.activity_shopping_order_address_img)
    ImageView activityShoppingOrderAddressImg;
    @BindView(R.id.activity_shopping_order_address)
    RelativeLayout activityShoppingOrderAddress;
    @BindView(R.id.activity_shopping_order_commodity)
    LinearLayout activityShoppingOrderCommodity;
    @BindView(R.id.activity_shopping_order_huodong_num)
    TextView activityShoppingOrderHuodongNum;
    @BindView(R.id.activity_shopping_order_huodong)
    LinearLayout activityShoppingOrderHuodong;
    @BindView(R.id.activity_shopping_order_commodity_price_text)
    TextView activityShoppingOrderCommodityPriceText;
    @BindView(R.id.activity_shopping_order_commodity_price)
    LinearLayout activityShoppingOrderCommodityPrice;
    @BindView(R.id.activity_shopping_order_yhq_num)
    TextView activityShoppingOrderYhqNum;
    @BindView(R.id.activity_shopping_order_yhq)
    LinearLayout activityShoppingOrderYhq;
    @BindView(R.id.activity_shopping_order_commodity_freight_text)
    TextView activityShoppingOrderCommodityFreightText;
    @BindView(R.id.activity_shopping_order_commodity_freight)
    LinearLayout activityShoppingOrderCommodityFreight;
    @BindView(R.id.activity_shopping_order_payable_text)
    TextView activityShoppingOrderPayableText;
    @BindView(R.id.activity_shopping_order_payable)
    LinearLayout activityShoppingOrderPayable;
    @BindView(R.id.activity_shopping_order_payttype_text)
    TextView activityShoppingOrderPayttypeText;
    @BindView(R.id.activity_shopping_order_pay_type)
    LinearLayout activityShoppingOrderPayType;
    @BindView(R.id.activity_shopping_order_all_price)
    TextView activityShoppingOrderAllPrice;
    @BindView(R.id.activity_shopping_order_cancel)
    Button activityShoppingOrderCancel;
    @BindView(R.id.activity_shopping_order_pay)
    Button activityShoppingOrderPay;
    @BindView(R.id.activity_shopping_comment)
    Button activityShoppingComment;
    @BindView(R.id.activity_shopping_sure)
    Button activityShoppingSure;
    @BindView(R.id.activity_shopping_order_ckwl)
    Button activityShoppingOrderCkwl;
    @BindView(R.id.activity_order_details_pay)
    LinearLayout activityOrderDetailsPay;
    @BindView(R.id.activity_shopping_order_pay_again)
    Button activityShoppingOrderPayAgain;
    @BindView(R.id.activity_shopping_order_pay_select_back)
    ImageView activityShoppingOrderPaySelectBack;
    @BindView(R.id.activity_shopping_order_pay_select_price)
    TextView activityShoppingOrderPaySelectPrice;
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
    @BindView(R.id.activity_shopping_order_pay_select_show)
    LinearLayout activityShoppingOrderPaySelectShow;
    @BindView(R.id.activity_shopping_order_pay_select)
    RelativeLayout activityShoppingOrderPaySelect;
    @BindView(R.id.adapter_dingdan_list_item_add_comment)
    Button addComment;
    @BindView(R.id.activity_order_details)
    RelativeLayout activityOrderDetails;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.rv_shop_cart_tuijian)
    RecyclerView rv_shop_cart_tuijian;

    /**
     * Order id from the "id" extra, -1 when absent; every order request and every screen opened
     * from here (review, express) uses it.
     */
    private Integer id;
    /**
     * Starts as the "textStatus" extra but is replaced by the server's status text on each
     * successful details load.
     */
    private String textStatus;
    /**
     * Last successfully loaded details; stays null until the first 200 response, and both the pay
     * click and the countdown runnable read it.
     */
    private OrderDetailsResponse orderDetailsResponse;
    /**
     * Chosen payment channel: -1 means nothing picked, 1 is set by the Alipay row and 4 by the
     * WeChat row, and the confirm button refuses -1.
     */
    private Integer payType = -1;
    private AddressListResponse addressListResponse;
    /**
     * Loading dialog, created anew before each request; callbacks dismiss it only if it is still
     * showing, because a 2-second timer may already have closed it.
     */
    private RefreshDialog refreshDialog;
    /**
     * Unified payment id from the latest prepay response; while non-empty a payment is waiting to
     * be checked, and a 200 pay query sets it back to null so a later broadcast or SDK message
     * does not query again.
     */
    private String billId;
    private WXResponse wxResponse;
    /**
     * Message.what tag that mHandler uses to recognise the Alipay result posted from the payment
     * thread.
     */
    private int SDK_PAY_FLAG = 1001;
    private OrderListPresenter orderListPresenter;
    /**
     * name and code come from the intent and are only forwarded unchanged to ExpressShowActivity.
     */
    private String name;
    private String code;
    private String tel;
    /**
     * Recommendations are requested once, as page 1 of 10 rows; no further pages are loaded.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private ShopCartTuiJianAdapter shopCartTuiJianAdapter;

    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter(this);
    }

    /**
     * Reads the launch extras, sets up the recommendation grid and wires the fixed click
     * listeners; the buttons whose visibility depends on the order get their listeners in
     * orderDetails instead.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", -1);
        textStatus = intent.getStringExtra("textStatus");
        name = intent.getStringExtra("name");
        code = intent.getStringExtra("code");
        orderListPresenter = new OrderListPresenter(OrderDetailsActivity.this);
        //动态注册一个广播接收者
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish2");
        // Registered here and unregistered in onDestroy; the two calls must stay paired or the
        // receiver leaks or the unregister throws.
        registerReceiver(receiver, intentFilter);

        // Two-column vertical grid; the decoration spaces the two columns by 10.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2,
                GridLayoutManager.VERTICAL, false);
        rv_shop_cart_tuijian.setLayoutManager(gridLayoutManager);
        rv_shop_cart_tuijian.addItemDecoration(new SpaceItemDecoration(2, 10, false, false));
        // Nested scrolling is turned off so the grid does not scroll by itself inside the page.
        rv_shop_cart_tuijian.setNestedScrollingEnabled(false);

        // Starts with no data; homeGoodsRecommend2 fills it through setNewData.
        shopCartTuiJianAdapter = new ShopCartTuiJianAdapter(null);
        rv_shop_cart_tuijian.setAdapter(shopCartTuiJianAdapter);
        shopCartTuiJianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's bean supplies the goods id for the detail screen.
                Recommend2Res.RowsBean item = (Recommend2Res.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(OrderDetailsActivity.this, GoodsDetailActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });

        // All of these are routed to the shared onClick switch below.
        activityShoppingOrderBack.setOnClickListener(this);
        activityShoppingOrderAddressNo.setOnClickListener(this);
        activityShoppingOrderPay.setOnClickListener(this);
        activityShoppingOrderPaySelectBack.setOnClickListener(this);
        activityShoppingOrderPaySelectWx.setOnClickListener(this);
        activityShoppingOrderPaySelectZfb.setOnClickListener(this);
        activityShoppingOrderPaySelectPay.setOnClickListener(this);
        tvOnlineKefu.setOnClickListener(this);
        tvTelKefu.setOnClickListener(this);
        activityShoppingOrderCancel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The two requests are independent and their callbacks may arrive in either order.
        presenter.orderDetails(user.getToken(), id);
        presenter.homeGoodsRecommend2(user.getToken(), pageNum, pageSize);
    }

    /**
     * On status 200 stores the details, rebuilds every part of the screen from them and rebinds
     * the action buttons; because cancel, confirm, a successful payment and the countdown's end
     * all call this again, each step here must be safe to repeat.
     */
    @Override
    public void orderDetails(BaseResponse<OrderDetailsResponse> s) {
        if (s.getStatus() == 200) {
            orderDetailsResponse = s.getObj();
            tel = orderDetailsResponse.getTel();
            // The close time becomes endDate, the upper bound of the countdown window.
            endDate = DateUtil.getDate(orderDetailsResponse.getCloseTime(), "yyyy-MM-dd HH:mm:ss");
            textStatus = orderDetailsResponse.getOrderStatusText();
            tvOrderNum.setText("订单编号：" + orderDetailsResponse.getOrderSn());
            tvOrderTime.setText("下单时间: " + orderDetailsResponse.getAddTime());

            //支付方式(0:未支付，1:支付宝，2:微信)
            String payTypeText = "未支付";
            // Server pay type 0, 1 or 2 maps to a label; any other value keeps the "未支付" default.
            switch (orderDetailsResponse.getPayType()) {
                case 0:
                    payTypeText = "未支付";
                    break;
                case 1:
                    payTypeText = "支付宝";
                    break;
                case 2:
                    payTypeText = "微信";
                    break;
            }
            activityShoppingOrderPayttypeText.setText(payTypeText);
            //商品价格
            activityShoppingOrderCommodityPriceText.setText("￥" + orderDetailsResponse.getGoodsPrice());
            //需付款
            activityShoppingOrderPayableText.setText("￥" + orderDetailsResponse.getActualPrice());
            //优惠券
            activityShoppingOrderYhqNum.setText("￥" + orderDetailsResponse.getDiscountAmount());
            //合计
            activityShoppingOrderAllPrice.setText("￥" + orderDetailsResponse.getActualPrice());

            List<OrderDetailsResponse.OrderGoodsListBean> orderGoodsList = orderDetailsResponse.getOrderGoodsList();
            if (orderGoodsList != null && orderDetailsResponse.getOrderGoodsList().size() > 0) {
                // Clears the rows of a previous load so a reload does not append duplicate goods.
                activityShoppingOrderCommodity.removeAllViews();
                for (int k = 0; k < orderDetailsResponse.getOrderGoodsList().size(); k++) {
                    // One row is inflated per ordered item; the mIvGoods-style fields end up
                    // holding only the last row's views.
                    View inflate = LayoutInflater.from(this).inflate(R.layout.adapter_qingdan_item, null);
                    mIvGoods = (ImageView) inflate.findViewById(R.id.iv_goods);
                    mTvGoodsName = (TextView) inflate.findViewById(R.id.tv_goods_name);
                    mTvAttr = (TextView) inflate.findViewById(R.id.tv_attr);
                    mTvPrice = (TextView) inflate.findViewById(R.id.tv_price);
                    // Each row's divider is hidden.
                    inflate.findViewById(R.id.line).setVisibility(View.GONE);

                    // The picture is loaded only for a non-empty URL; otherwise the image view
                    // keeps its layout default.
                    if (!TextUtils.isEmpty(orderDetailsResponse.getOrderGoodsList().get(k).getPicUrl()))
                        Glide.with(this).load(orderDetailsResponse.getOrderGoodsList().get(k).getPicUrl()).into(mIvGoods);
                    mTvGoodsName.setText(orderDetailsResponse.getOrderGoodsList().get(k).getName());
                    // Shows specification then quantity, for example "Red; x2".
                    mTvAttr.setText(orderDetailsResponse.getOrderGoodsList().get(k).getSpecification() + "; x" + orderDetailsResponse.getOrderGoodsList().get(k).getNumber());
                    mTvPrice.setText("￥" + orderDetailsResponse.getOrderGoodsList().get(k).getPrice());
                    activityShoppingOrderCommodity.addView(inflate);
                }

            }

            OrderDetailsResponse.MallOrderHandleOptionBean bean = orderDetailsResponse.getMallOrderHandleOption();
            //收件人地址
            activityShoppingOrderAddressHaveName.setText(orderDetailsResponse.getConsignee());
            activityShoppingOrderAddressHaveAddress.setText(orderDetailsResponse.getAddress());
            activityShoppingOrderAddressHavePhone.setText(orderDetailsResponse.getTel());

            //支付有权限为待支付
            if (orderDetailsResponse.getMallOrderHandleOption().getPay() == 1) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus2.setVisibility(View.GONE);
                tvStatus.setText(textStatus);
                activityShoppingOrderPay.setVisibility(View.VISIBLE);
                tvCloesTime.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.ic_dfk_white);
                handler.removeCallbacks(subtract_thread);
                handler.postDelayed(subtract_thread, 1000L);
            } else {
                activityShoppingOrderPay.setVisibility(View.GONE);
                tvCloesTime.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
                tvStatus2.setVisibility(View.VISIBLE);
                tvStatus2.setText(textStatus);
                ivStatus.setImageResource(R.mipmap.ic_dfh_white);
            }


            // Each handle-option flag shows its button only when it equals 1; any other value
            // hides it.
            int comment = bean.getComment();
            activityShoppingComment.setVisibility(comment == 1 ? View.VISIBLE : View.GONE);
            activityShoppingComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderDetailsActivity.this, OrderAppraiseActivity.class);
                    // The same screen serves a first review and a follow-up review, told apart by
                    // the value under Constant.COMMENT (COMMENT here, COMMENT_APPEND for the
                    // follow-up button).
                    intent.putExtra("orderId", id);
                    intent.putExtra(Constant.COMMENT, Constant.COMMENT);
                    startActivity(intent);
                }
            });

            int appendComment = bean.getAppendComment();
            addComment.setVisibility(appendComment == 1 ? View.VISIBLE : View.GONE);
            addComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderDetailsActivity.this, OrderAppraiseActivity.class);
                    intent.putExtra("orderId", id);
                    intent.putExtra(Constant.COMMENT, Constant.COMMENT_APPEND);
                    startActivity(intent);
                }
            });

            int confirm = bean.getConfirm();
            activityShoppingSure.setVisibility(confirm == 1 ? View.VISIBLE : View.GONE);
            activityShoppingSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Asks for confirmation first; on OK shows the loading dialog, which closes
                    // itself after 2 seconds if no callback has, then sends the confirm request
                    // through orderListPresenter, and orderConfirm reloads the details on success.
                    final CommonDialog dialog2 = new CommonDialog(OrderDetailsActivity.this);
                    dialog2.setCancelable(false);
                    dialog2.setCanceledOnTouchOutside(false);
                    dialog2.show();
                    dialog2.setCancel("确定已收到货吗？", "确定", "取消", true);
                    dialog2.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            refreshDialog = new RefreshDialog(OrderDetailsActivity.this);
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
                            orderListPresenter.orderConfirm(user.getToken(), id);
                            dialog2.dismiss();
                        }
                    });
                }
            });

            // Only visibility is set here; the cancel click is handled in onClick.
            int cancel = bean.getCancel();
            activityShoppingOrderCancel.setVisibility(cancel == 1 ? View.VISIBLE : View.GONE);

            int express = bean.getExpress();
            activityShoppingOrderCkwl.setVisibility(express == 1 ? View.VISIBLE : View.GONE);
            activityShoppingOrderCkwl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the tracking screen with type 1 and the name and code received at
                    // launch.
                    Intent intent = new Intent(OrderDetailsActivity.this, ExpressShowActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", 1);
                    intent.putExtra("name", name);
                    intent.putExtra("code", code);
                    startActivity(intent);
                }
            });

        } else {
            // On failure the server message is shown and the screen keeps whatever it showed
            // before.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, s.getMsg());
        }
    }

    /**
     * Handles the Alipay prepay answer: on 200 the order string from the server is given to the
     * SDK on a new thread, and the result map is posted back to mHandler, which runs on the main
     * thread.
     */
    @Override
    public void orderPrepayZfb(BaseResponse<ZFBResponse> s) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (s.getStatus() == 200) {
            final ZFBResponse zfbResponse = s.getObj();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderDetailsActivity.this);
                    // payV2 is called off the main thread; its result map, not the UI, is passed
                    // on as the message object.
                    final Map<String, String> result = alipay.payV2(zfbResponse.getPayOrderResult().getAliPayResult(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            // mHandler queries the server only when billId is non-empty, so this id links the
            // SDK's result to the server-side check.
            billId = zfbResponse.getUnifyPayId();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, s.getMsg());
        }
    }

    /**
     * Handles the WeChat prepay answer: on 200 builds a PayReq from the server's signed fields and
     * hands it to the WeChat app; the outcome comes back later through the "finish2" broadcast,
     * not here.
     */
    @Override
    public void orderPrepayWx(BaseResponse<WXResponse> s) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (s.getStatus() == 200) {
            wxResponse = s.getObj();
            // The app id is also stored in the shared Constant.WX_APPID so other code can reach
            // the same WeChat registration.
            Constant.WX_APPID = wxResponse.getPayOrderResult().getAppId();
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wxResponse.getPayOrderResult().getAppId());
            msgApi.registerApp(wxResponse.getPayOrderResult().getAppId());
            PayReq req = new PayReq();
            req.appId = wxResponse.getPayOrderResult().getAppId();
            req.partnerId = wxResponse.getPayOrderResult().getPartnerId();
            req.prepayId = wxResponse.getPayOrderResult().getPrepayId();
            // The package field is the fixed "Sign=WXPay" value the WeChat SDK uses for app
            // payments; the other fields are taken from the server unchanged.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = wxResponse.getPayOrderResult().getNonceStr();
            req.timeStamp = wxResponse.getPayOrderResult().getTimeStamp();
            req.sign = wxResponse.getPayOrderResult().getSign();
            msgApi.sendReq(req);

            // Kept so the broadcast receiver can query this payment once WeChat returns.
            billId = wxResponse.getUnifyPayId();
            MyApp.PayType = 2;
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, s.getMsg());
        }
    }

    /**
     * A payment counts as done only when the status is 200 and the message is exactly "支付成功"; then
     * the pay bar is hidden and the details reload. Any 200 answer also slides the chooser away
     * and clears billId.
     */
    @Override
    public void orderPayQuery(BaseResponse s) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (s.getStatus() == 200) {
            if ("支付成功".equals(s.getMsg())) {
                activityOrderDetailsPay.setVisibility(View.GONE);
                ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, s.getMsg());
                presenter.orderDetails(user.getToken(), id);
            } else {
                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, s.getMsg());
            }
            activityShoppingOrderPaySelectShow.clearAnimation();
            // Moves the sheet from its own position down by its full height, so it slides out
            // downward over 400 ms.
            Animation ctrlAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f);
            ctrlAnimation.setDuration(400);
            // The sheet is hidden before the animation starts; the animation still plays on the
            // view, and the dimmed overlay is hidden 500 ms later, after the 400 ms slide has
            // ended.
            activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
            activityShoppingOrderPaySelectShow.startAnimation(ctrlAnimation);
            activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activityShoppingOrderPaySelect.setVisibility(View.GONE);
                }
            }, 500);
            billId = null;
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, s.getMsg());
        }
    }

    /**
     * On success reloads the details so the buttons and status follow the cancelled order; on
     * failure shows the server message.
     */
    @Override
    public void orderCancel(BaseResponse s) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (s.getStatus() == 200) {
            presenter.orderDetails(user.getToken(), id);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "取消成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, s.getMsg());
        }
    }

    /**
     * Same pattern as orderCancel: a 200 reloads the details so the confirm button disappears
     * according to the new flags.
     */
    @Override
    public void orderConfirm(BaseResponse s) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (s.getStatus() == 200) {
            presenter.orderDetails(user.getToken(), id);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "确认收货成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, s.getMsg());
        }
    }

    /**
     * Left empty, so results of these OrderListView requests change nothing on this screen.
     */
    @Override
    public void orderList(BaseResponse<OrderListResponse> s) {

    }

    @Override
    public void orderReturnList(BaseResponse<OrderReturnListResponse> s) {

    }

    @Override
    public void orderSelectAddress(BaseResponse s) {

    }

    @Override
    public void orderReturnCancel(BaseResponse s) {

    }

    @Override
    public void orderReturnPriceCancel(BaseResponse s) {

    }

    /**
     * A null response is ignored; on 200 the adapter's data is replaced by the returned rows, and
     * other statuses leave the grid as it is.
     */
    @Override
    public void homeGoodsRecommend2(BaseResponse<Recommend2Res> s) {
        if (s == null) {
            return;
        }
        if (s.getStatus() == 200) {
            List<Recommend2Res.RowsBean> rowsBeans = s.getObj().getRows();
            shopCartTuiJianAdapter.setNewData(rowsBeans);
        }


    }


    /**
     * Runs on each "finish2" broadcast; when a payment id is pending it asks the server for its
     * state with code "4", the same code the WeChat choice uses for its prepay request.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive");
            if (!TextUtils.isEmpty(billId)) {
                presenter.orderPayQuery(user.getToken(), billId, "4");
            }
        }
    };


    /**
     * Main-thread handler that carries only the countdown runnable, so onDestroy can cancel it by
     * removing subtract_thread.
     */
    Handler handler = new Handler();
    /**
     * Views of the last goods row inflated in orderDetails.
     */
    private ImageView mIvGoods;
    private TextView mTvGoodsName;
    private TextView mTvAttr;
    private TextView mTvPrice;
    private Date endDate;

    /**
     * Each tick checks that now lies between the order's add time and endDate; if so it shows the
     * remaining days, hours, minutes and seconds and schedules itself again in 1 second, otherwise
     * it stops and reloads the details, which restart the countdown only if paying is still
     * allowed.
     */
    Runnable subtract_thread = new Runnable() {
        public void run() {
            if (DateUtil.isEffectiveDate(new Date(), DateUtil.getDate(orderDetailsResponse.getAddTime(), "yyyy-MM-dd HH:mm:ss"), endDate)) {
                tvCloesTime.setText("剩余付款时间：" + DateUtil.getDateDay(new Date(), endDate) + "天" + DateUtil.getDateHour(new Date(), endDate) + "小时" + DateUtil.getDateMinute(new Date(), endDate) + "分" + DateUtil.getDateSec(new Date(), endDate) + "秒");
                handler.postDelayed(this, 1000);
            } else {
                presenter.orderDetails(user.getToken(), id);
            }
        }
    };


    /**
     * Receives the Alipay result on the main thread; the status in the result map is read but not
     * used, and the outcome is taken from a server query with code "1", which matches the Alipay
     * payType.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 支付结果以服务端查询为准
                if (!TextUtils.isEmpty(billId)) {
                    presenter.orderPayQuery(user.getToken(), billId, "1");
                }
            }
        }
    };

    /**
     * Unregisters the receiver and stops the countdown so that no tick calls the presenter after
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        if (handler != null) {
            handler.removeCallbacks(subtract_thread);
        }
    }

    /**
     * Single dispatcher for the fixed buttons; the case chosen depends on the clicked view's id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_shopping_order_back://返回
                finishActivity();
                break;
            case R.id.activity_shopping_order_address_no:// 添加收货地址
                Intent intent = new Intent(OrderDetailsActivity.this, AddressListActivity.class);
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.activity_shopping_order_cancel://取消订单
                // Asks before cancelling; on OK shows a loading dialog that closes itself after 2
                // seconds, then sends the cancel request through orderListPresenter.
                final CommonDialog dialog = new CommonDialog(OrderDetailsActivity.this);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.setCancel("确定取消当前订单吗？", "确定", "取消", true);
                dialog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refreshDialog = new RefreshDialog(OrderDetailsActivity.this);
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
                        orderListPresenter.orderCancel(user.getToken(), id);
                        dialog.dismiss();
                    }
                });

                break;
            case R.id.activity_shopping_order_pay:// 点击支付
                // The chooser shows the actual price from the loaded details.
                activityShoppingOrderPaySelectPrice.setText("￥" + orderDetailsResponse.getActualPrice());
                activityShoppingOrderPaySelectShow.clearAnimation();
                // The overlay appears at once; 100 ms later the sheet becomes visible and slides
                // up from one full height below to its place over 400 ms.
                activityShoppingOrderPaySelect.setVisibility(View.VISIBLE);
                final Animation ctrlAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f);
                ctrlAnimation.setDuration(400);
                activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityShoppingOrderPaySelectShow.setVisibility(View.VISIBLE);
                        activityShoppingOrderPaySelectShow.startAnimation(ctrlAnimation);
                    }
                }, 100);
                break;
            case R.id.activity_shopping_order_pay_select_back:// 取消支付选择
                activityShoppingOrderPaySelectShow.clearAnimation();
                // Same slide-down used after a pay query: the sheet leaves in 400 ms and the
                // overlay is hidden at 500 ms.
                Animation ctrlAnimation2 = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f);
                ctrlAnimation2.setDuration(400);
                activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
                activityShoppingOrderPaySelectShow.startAnimation(ctrlAnimation2);
                activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityShoppingOrderPaySelect.setVisibility(View.GONE);
                    }
                }, 500);
                break;
            case R.id.activity_shopping_order_pay_select_wx:// 微信
                // 4 is the WeChat code used by the prepay request and by the broadcast's pay
                // query; the tick images make the two rows act as one choice.
                payType = 4;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.pay_select_yes);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.select_no);
                break;
            case R.id.activity_shopping_order_pay_select_zfb:// 支付宝
                payType = 1;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.select_no);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.pay_select_yes);
                break;
            case R.id.activity_shopping_order_pay_select_pay:// 确定支付
                // Without a chosen channel nothing is sent.
                if (payType == -1) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择支付方式");
                    return;
                }
                refreshDialog = new RefreshDialog(OrderDetailsActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // Closes the loading dialog after 2 seconds even if the prepay callback has not
                // arrived.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                // payType can only be 1 or 4 here, since only the two chooser rows set it.
                if (payType == 1) {
                    presenter.orderPrepayZfb(user.getToken(), id, 1);
                } else if (payType == 4) {
                    presenter.orderPrepayWx(user.getToken(), id, 4);
                }
                break;
            case R.id.tv_online_kefu:
                //转接人工客服
                Intent service = new Intent(OrderDetailsActivity.this, CustomerActivity.class);
                service.putExtra("type", 3);
                startActivity(service);
                break;
            case R.id.tv_tel_kefu:
                call();
                break;
        }
    }


    /**
     * Opens the dialer with the customer-service number from Constant.KEFU_MOBILE; ACTION_DIAL
     * only fills in the number for the user to call. An empty number does nothing, and the local
     * tel hides the field of the same name.
     */
    private void call() {
        String tel = Constant.KEFU_MOBILE;
        if (TextUtils.isEmpty(tel)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.setData(Uri.parse("tel:" + tel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * An address picked in AddressListActivity comes back as JSON in the "data" extra; Gson turns
     * it into an AddressListResponse, and its id is sent as this order's new address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String data1 = data.getStringExtra("data");
                addressListResponse = new Gson().fromJson(data1, AddressListResponse.class);
                refreshDialog = new RefreshDialog(OrderDetailsActivity.this);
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
                presenter.orderSelectAddress(user.getToken(), id, addressListResponse.getId());
            }
        }
    }


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_order_details;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }


}
