/*
 * Checkout screen for one course, from loading through a confirmed payment. initView asks the
 * presenter for checkout data, and eduCheckOut fills the views. The user then picks a pay method
 * (payType 4 leads to the WeChat SDK, 1 to the Alipay SDK) and taps submit. The flow continues
 * through eduOrderSubmit, then eduOrderPayALi or eduOrderPayWx, and both of those store billId.
 * Afterwards the Alipay result message in mHandler or a broadcast with action finish5 calls
 * presenter.eduOrderPayQuery, and a 200 reply finishes the screen. payType, billId and
 * refreshDialog are shared across these steps, and a query is only sent while billId is non-empty.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.service.entity.AssistDetails;
import lorlebex.com.randao.www.lorlebex.service.entity.CountInfoResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCheckOutResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCommentListResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.EduOrderSubmit;
import lorlebex.com.randao.www.lorlebex.service.entity.PalyUrlRes;
import lorlebex.com.randao.www.lorlebex.service.entity.TeachListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.EduHistoryListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach.CoursePresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach.CourseView;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseDetailResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.PayResult;

public class AddCourseActivity extends MyBaseActivity<CoursePresenter> implements CourseView {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.user)
    ImageView ivUser;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_user_count)
    TextView tvUserCount;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_course_date)
    TextView tvCourseDate;
    @BindView(R.id.tv_yuji_date)
    TextView tvYujiDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.con_body)
    ConstraintLayout conBody;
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
    @BindView(R.id.add_course)
    ConstraintLayout addCourse;

    private CourseDetailResponse mDetailResponse;
    /**
     * -1 means no method chosen yet, and submit refuses to go on while it is -1. The value also
     * becomes the channel argument of the pay call: 1 for eduOrderPayALi, 4 for eduOrderPayWx.
     */
    private int payType = -1;
    /**
     * Comes from the "courseId" extra and defaults to 0 when the extra is absent; that 0 is still
     * sent to eduCheckOut and later to eduOrderSubmit.
     */
    private long id;
    private RefreshDialog refreshDialog;
    /**
     * Set by either pay callback and cleared after a successful pay query. Both the handler and
     * the receiver check it, so a message or broadcast that arrives after success sends no new
     * query.
     */
    private String billId;
    /**
     * The what-code that tags the Alipay result message, so handleMessage ignores any other
     * message.
     */
    private int SDK_PAY_FLAG = 1001;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // The SDK's own status is not acted on. The server is always asked, with the same
                // channel code 1 that eduOrderPayALi uses.
                if (!TextUtils.isEmpty(billId)) {
                    presenter.eduOrderPayQuery(user.getToken(), billId, "1");
                }
            }
        }
    };

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_course;
    }

    @Override
    protected int getRootId() {
        return R.id.add_course;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        // The checkout request depends only on the id and the user token, so it is sent as soon as
        // the view is set up.
        id = getIntent().getLongExtra("courseId", 0);
        presenter.eduCheckOut(user.getToken(), id);

        IntentFilter filter = new IntentFilter();
        // A finish5 broadcast triggers a pay query with channel "4", the code eduOrderPayWx uses.
        // The receiver registered here has to be unregistered in onDestroy.
        filter.addAction("finish5");
        registerReceiver(receiver, filter);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive");
            // billId is null both before any pay call and after a confirmed payment, so the
            // broadcast only queries while a payment is pending.
            if (!TextUtils.isEmpty(billId)) {
                presenter.eduOrderPayQuery(user.getToken(), billId, "4");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView. Android throws IllegalArgumentException when
        // unregistering a receiver that was never registered, so the two calls must stay in step.
        unregisterReceiver(receiver);
    }

    @Override
    public void eduCheckOut(CourseCheckOutResponse courseCheckOutResponse) {
        // A null response leaves every view with its layout text.
        if (courseCheckOutResponse == null)
            return;

        BigDecimal oldPrice = courseCheckOutResponse.getActualPrice();
        if (oldPrice != null) {
            // The price is shown through doubleValue, so an actual price of 99.50 displays as
            // "¥99.5".
            tvPaySubmit.setText("去支付 ¥" + oldPrice.doubleValue());
            tvPrice.setText("课程价格：¥" + oldPrice.doubleValue());
        }

        if (courseCheckOutResponse.getCourse() != null) {
            CourseCheckOutResponse.CourseBean courseBean = courseCheckOutResponse.getCourse();
            String name = courseBean.getName();
            // Each text falls back to an empty string or a bare label when its value is null or
            // empty, so no view shows the word null.
            tvCourseTitle.setText(TextUtils.isEmpty(name) ? "" : name);
            String brief = courseBean.getBrief();
            tvContent.setText(TextUtils.isEmpty(brief) ? "" : brief);
            String teacherName = courseBean.getTeacherName();
            tvTeacherName.setText(TextUtils.isEmpty(teacherName) ? "主讲人:" : "主讲人: " + teacherName);
            // %s prints the study count as it comes, so 12 shows as "12人".
            tvUserCount.setText(String.format("%s人", courseBean.getStudyCount()));
            String startTime = courseBean.getStartTime();
            tvCourseDate.setText(TextUtils.isEmpty(startTime) ? "开课时间" : "开课时间: " + startTime);
            String time = courseBean.getPredictStudyTime();
            tvYujiDate.setText(TextUtils.isEmpty(time) ? "预计学习时间: " : "预计学习时间: " + time);
        }
    }

    @OnClick({R.id.iv_back, R.id.activity_shopping_order_pay_select_zfb, R.id.activity_shopping_order_pay_select_wx, R.id.tv_pay_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.activity_shopping_order_pay_select_wx:
                // Returns early when NoDoubleClickUtils reports a repeat tap, leaving the current
                // choice unchanged.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                payType = 4;
                // Both icons are set on every choice, so only the picked method shows the selected
                // image.
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.default_se);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.default_no);
                break;
            case R.id.activity_shopping_order_pay_select_zfb:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                payType = 1;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.default_no);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.default_se);
                break;
            case R.id.tv_pay_submit:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Without a chosen method there is no pay call to make, so the order is not
                // submitted.
                if (payType == -1) {
                    ToastMessage(R.mipmap.toast_x, 0, "请选择支付方式");
                    return;
                }
                // The dialog cannot be cancelled and blocks input during submission. The delayed
                // runnable closes it after 2000 ms if no pay callback has closed it first.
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
                presenter.eduOrderSubmit(user.getToken(), id);
                break;
        }
    }

    @Override
    public void eduOrderSubmit(BaseResponse<EduOrderSubmit> eduOrderSubmitBaseResponse) {
        if (eduOrderSubmitBaseResponse == null)
            return;
        // A non-200 status shows the server message and stops, so no order id is read and no pay
        // call is made.
        if (eduOrderSubmitBaseResponse.getStatus() != 200) {
            ToastUtils.showShortToast(this, eduOrderSubmitBaseResponse.getMsg());
            return;
        }
        // payType here is 1 or 4, because submit refuses -1 and only the two option rows set it.
        int obj = eduOrderSubmitBaseResponse.getObj().getId();
        if (payType == 1) {
            ToastUtils.showLongToast(AddCourseActivity.this, "支付宝支付");
            presenter.eduOrderPayALi(user.getToken(), obj, 1);
        } else if (payType == 4) {
            presenter.eduOrderPayWx(user.getToken(), obj, 4);
            ToastUtils.showLongToast(AddCourseActivity.this, "微信支付");
        }
    }

    @Override
    public void eduOrderPayALi(BaseResponse<ZFBResponse> zfbResponseBaseResponse) {
        // The 2000 ms timer may already have dismissed the dialog, hence the isShowing check.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (zfbResponseBaseResponse.getStatus() == 200) {
            final ZFBResponse zfbResponse = zfbResponseBaseResponse.getObj();
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
            // reaches mHandler tagged with SDK_PAY_FLAG.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(AddCourseActivity.this);
                    Map<String, String> result = alipay.payV2(zfbResponse.getPayOrderResult().getAliPayResult(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            // Kept for the query that handleMessage sends once the SDK returns.
            billId = zfbResponse.getUnifyPayId();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, zfbResponseBaseResponse.getMsg());
        }
    }


    private WXResponse wxResponse;

    @Override
    public void eduOrderPayWx(BaseResponse<WXResponse> wxResponseBaseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (wxResponseBaseResponse.getStatus() == 200) {
            wxResponse = wxResponseBaseResponse.getObj();
            // The app id from this server reply overwrites the static Constant.WX_APPID on every
            // WeChat payment.
            Constant.WX_APPID = wxResponse.getPayOrderResult().getAppId();
            IWXAPI msgApi = WXAPIFactory.createWXAPI(AddCourseActivity.this,
                    wxResponse.getPayOrderResult().getAppId()); // 初始化 微信api
            // The API is created and registered with the same server-supplied app id before any
            // request is sent through it.
            msgApi.registerApp(wxResponse.getPayOrderResult().getAppId()); // 注册appid
            PayReq request = new PayReq();
            request.appId = wxResponse.getPayOrderResult().getAppId();
            request.partnerId = wxResponse.getPayOrderResult().getPartnerId();
            request.prepayId = wxResponse.getPayOrderResult().getPrepayId();
            // packageValue is the only fixed field; all the others are copied unchanged from the
            // server's pay order result.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wxResponse.getPayOrderResult().getNonceStr();
            request.timeStamp = wxResponse.getPayOrderResult().getTimeStamp();
            request.sign = wxResponse.getPayOrderResult().getSign();
            // This method does not wait for the outcome. In this class the pay query for a WeChat
            // payment is sent only from the finish5 receiver.
            msgApi.sendReq(request);
            billId = wxResponse.getUnifyPayId();
            MyApp.PayType = 5;
        } else {
            ToastMessage(R.mipmap.toast_x, 0, wxResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void eduOrderPayQuery(BaseResponse baseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        // On success, the string "update" is posted on the default EventBus and the screen
        // finishes. billId is then cleared so later messages or broadcasts skip the query. On
        // failure billId stays, so a later broadcast can query again.
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, baseResponse.getMsg());
            EventBus.getDefault().post("update");
            finishActivity();
            billId = null;
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    /**
     * This and the following CourseView callbacks are left empty. This screen acts only on
     * checkout, order submit, the two pay calls and the pay query.
     */
    @Override
    public void courseList(CourseListResponse courseListResponse) {

    }

    @Override
    public void courseCollectAdd(BaseResponse baseResponse) {

    }

    @Override
    public void courseCollectDel(BaseResponse baseResponse) {

    }

    @Override
    public void getPlayInfo(BaseResponse<PalyUrlRes> palyUrlRes) {

    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> userInfoResponse) {

    }

    @Override
    public void courseDetail(CourseDetailResponse courseDetail) {

    }

    @Override
    public void historyList(EduHistoryListRes eduHistoryListRes) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> obj) {

    }

    @Override
    public void courseCategoryListALL(List<CategoryAllResponse> obj) {

    }

    @Override
    public void courseBannerCategory(List<HomeBannerRes.Banner2Bean> banner2Bean) {

    }

    @Override
    public void countInfo(CountInfoResponce countInfoResponce) {

    }

    @Override
    public void courseCommentCreate(BaseResponse baseResponse) {

    }

    @Override
    public void courseCommentList(CourseCommentListResponce commentResponce) {

    }

    @Override
    public void courseDirectoryList(List<MultiItemEntity> result) {

    }

    @Override
    public void courseDirectoryList2(List<CourseMuLuResponse> muLuResponse) {

    }

    @Override
    public void courseTeacherList(TeachListResponse teachListResponse) {

    }

    @Override
    public void assistDetail(BaseResponse<AssistDetails> responseBaseResponse) {

    }

    @Override
    public void homeKeywordList(List<String> result) {

    }
}
