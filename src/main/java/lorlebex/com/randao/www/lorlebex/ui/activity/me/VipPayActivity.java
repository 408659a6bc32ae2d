/*
 * Drives the VIP purchase payment screen: the user picks Alipay or WeChat Pay, then submits, and
 * each server reply arrives through the VipView callbacks implemented here. The chain runs from
 * onViewClicked to the vipSubmit request, whose callback asks for payment parameters for the
 * chosen channel. eduVipPayALi or eduVipPayWx then launches the payment SDK and stores billId. An
 * Alipay result on mHandler, or a finish6 broadcast, queries that bill, and vipPayQuery opens
 * VIPPayResultActivity and closes this one. payType and billId carry state between these steps,
 * and refreshDialog is created only on submit.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipCourseListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipSubmitRes;
import lorlebex.com.randao.www.lorlebex.service.presenter.vip.VipPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.vip.VipView;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.PayResult;

public class VipPayActivity extends MyBaseActivity<VipPresenter> implements VipView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.activity_shopping_order_pay_select_wx_img)
    ImageView activityShoppingOrderPaySelectWxImg;
    @BindView(R.id.activity_shopping_order_pay_select_wx)
    LinearLayout activityShoppingOrderPaySelectWx;
    @BindView(R.id.activity_shopping_order_pay_select_zfb_img)
    ImageView activityShoppingOrderPaySelectZfbImg;
    @BindView(R.id.activity_shopping_order_pay_select_zfb)
    LinearLayout activityShoppingOrderPaySelectZfb;
    @BindView(R.id.con_pay)
    ConstraintLayout conPay;
    @BindView(R.id.tv_pay_submit)
    TextView tvPaySubmit;

    /**
     * Membership id from the launching intent; it is 0 when the extra is missing, and it is sent
     * unchanged to vipSubmit.
     */
    private long vipId;
    /**
     * Chosen channel: -1 means none yet, 1 is Alipay and 4 is WeChat Pay; submit refuses to
     * proceed while it is still -1.
     */
    private int payType=-1;
    private RefreshDialog refreshDialog;
    /**
     * Server bill id of the payment in flight. It is set once an SDK is launched and cleared after
     * a successful query, and a query is skipped while it is empty.
     */
    private String billId;
    private WXResponse wxResponse;
    /**
     * Tag on the message posted by the Alipay thread, so mHandler can tell it apart from any other
     * message.
     */
    private int SDK_PAY_FLAG = 1001;

    /**
     * Runs on the finish6 broadcast registered in initView and asks the server about the pending
     * bill on channel 4, the same code vipSubmit uses for WeChat Pay.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive");
            if (!TextUtils.isEmpty(billId)) {
                presenter.vipPayQuery(user.getToken(), billId, "4");
            }
        }
    };

    @Override
    protected VipPresenter createPresenter() {
        return new VipPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_pay;
    }

    @Override
    protected int getRootId() {
        return R.id.vip_pay;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        vipId = getIntent().getLongExtra("vipId",0);

        // Registered here and unregistered in onDestroy, so the receiver is active only while this
        // activity exists.
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish6");
        registerReceiver(receiver, filter);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void vipList(BaseResponse<List<VipListRes>> response) {

    }

    @Override
    public void vipCourseList(BaseResponse<VipCourseListRes> response) {

    }

    @Override
    public void vipSubmit(BaseResponse<VipSubmitRes> response) {
        // Stops silently on a null response, and with a toast on a non-200 status, so no payment
        // request goes out in either case.
        if (response == null) return;
        if (response.getStatus() != 200) {
            ToastUtils.showShortToast(VipPayActivity.this, response.getMsg());
            return;
        }
        // The new order id is sent with the channel code, 1 or 4, that matches payType.
        long id = response.getObj().getId();
        if (payType == 1) {
            //支付宝支付
            ToastUtils.showLongToast(VipPayActivity.this, "支付宝支付");
            presenter.eduVipPayALi(user.getToken(), id, 1);
        } else if (payType == 4) {
            //微信支付
            presenter.eduVipPayWx(user.getToken(), id, 4);
            ToastUtils.showLongToast(VipPayActivity.this, "微信支付");
        }
    }

    @Override
    public void eduVipPayALi(BaseResponse<ZFBResponse> response) {
        // refreshDialog was created in onViewClicked before vipSubmit was sent, and the 2-second
        // timer may already have closed it.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            final ZFBResponse zfbResponse = response.getObj();
            // payV2 blocks until the Alipay flow finishes, so it runs on a new thread and passes
            // its result map back to mHandler on the main thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(VipPayActivity.this);
                    Map<String, String> result = alipay.payV2(zfbResponse.getPayOrderResult().getAliPayResult(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            // Set on the main thread before this callback returns, and mHandler handles messages
            // on that same thread afterwards, so billId is already filled when the Alipay result
            // is processed.
            billId = zfbResponse.getUnifyPayId();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The payment outcome is confirmed by a server query on channel 1 with the stored
            // billId.
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                if (!TextUtils.isEmpty(billId)) {
                    //如果请求订单ID为null的话就不请求了
                    presenter.vipPayQuery(user.getToken(), billId, "1");
                }
            }
        }
    };

    @Override
    public void eduVipPayWx(BaseResponse<WXResponse> response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            //调用微信接口
            wxResponse = response.getObj();
            // The app id from the server is also stored in the shared Constant.WX_APPID, and the
            // API object is registered with that id before the request is sent.
            Constant.WX_APPID = wxResponse.getPayOrderResult().getAppId();
            IWXAPI wixapi = WXAPIFactory.createWXAPI(this, wxResponse.getPayOrderResult().getAppId());
            wixapi.registerApp(wxResponse.getPayOrderResult().getAppId());

            PayReq req = new PayReq();
            req.appId = wxResponse.getPayOrderResult().getAppId();
            req.partnerId = wxResponse.getPayOrderResult().getPartnerId();
            req.prepayId = wxResponse.getPayOrderResult().getPrepayId();
            // packageValue is the fixed value WeChat Pay expects; the other fields are copied from
            // the server's signed order so that the signature still matches.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = wxResponse.getPayOrderResult().getNonceStr();
            req.timeStamp = wxResponse.getPayOrderResult().getTimeStamp();
            req.sign = wxResponse.getPayOrderResult().getSign();
            wixapi.sendReq(req);
            // sendReq only hands off to WeChat; the query for this bill is left to the finish6
            // receiver, which reads billId.
            billId = wxResponse.getUnifyPayId();
            MyApp.PayType = 6;
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void vipPayQuery(BaseResponse response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        // Only a 200 clears billId, so a failed query leaves it set; either way the result screen
        // opens with the status code and this activity finishes.
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, response.getMsg());
            billId = null;
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
        Intent intent = new Intent(this, VIPPayResultActivity.class);
        intent.putExtra("status",response.getStatus());
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.activity_shopping_order_pay_select_wx,R.id.activity_shopping_order_pay_select_zfb, R.id.tv_pay_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.activity_shopping_order_pay_select_wx:
                // Each branch ignores a click that NoDoubleClickUtils reports as a repeat, so a
                // quick double tap neither selects twice nor submits two orders.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // The chosen channel's icon switches to default_se and the other to default_no,
                // which keeps both images in step with payType.
                payType = 4;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.default_se);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.default_no);
                break;
            case R.id.activity_shopping_order_pay_select_zfb:

                if (NoDoubleClickUtils.isDoubleClick()) return;
                payType = 1;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.default_no);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.default_se);
                break;
            case R.id.tv_pay_submit:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (payType ==-1) {
                    ToastMessage(R.mipmap.toast_x, 0, "请选择支付方式");
                    return;
                }
                // A new dialog that can't be cancelled is built on each submit. The 2000 ms timer
                // closes it even if no response arrives, and each payment callback also closes it
                // if it is still showing.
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
                presenter.vipSubmit(user.getToken(),vipId);
                break;
        }
    }
}
