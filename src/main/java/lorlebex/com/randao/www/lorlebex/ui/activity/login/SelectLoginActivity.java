/*
 * Drives a login screen that offers three ways in: a phone number with an SMS code, WeChat
 * authorization, and QQ authorization. Each route passes credentials to the WxPresenter (captcha,
 * login, wxLogin, qqLogin), and the presenter answers through the WxView callbacks in this class.
 * On status 200, a callback shows a blocking RefreshDialog, waits one second, stores the token and
 * user id, marks the user logged in and requests an IM signature. The imSign callback logs into
 * the Tencent IM SDK and chooses the next screen, reading the loginResponse field that a login
 * callback must have set first.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.connect.common.Constants;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.localData.CustomerBean;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.localData.QQInfo;
import lorlebex.com.randao.www.lorlebex.service.entity.home.StartBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.im.ImSignResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.login.LoginResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.service.presenter.wx.WxPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.wx.WxView;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.activity.H5Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.MainActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.home.CourseDingZhiActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.H5Util;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

/**
 * Implements WxView so the presenter built in createPresenter can deliver every network result
 * back here. The three bingPhone callbacks have empty bodies, so those results change nothing on
 * this screen.
 */
public class SelectLoginActivity extends MyBaseActivity<WxPresenter> implements WxView {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_login_banner)
    ImageView ivBanner;
    @BindView(R.id.activity_login_phone)
    EditText activityLoginPhone;
    @BindView(R.id.activity_login_code)
    EditText activityLoginCode;
    @BindView(R.id.iv_sel_xy)
    ImageView ivSelXy;
    @BindView(R.id.tv_xy1)
    TextView tvXy1;
    @BindView(R.id.tv_xy2)
    TextView tvXy2;
    @BindView(R.id.iv_new_wx)
    ImageView ivNewWx;
    @BindView(R.id.iv_new_qq)
    ImageView ivNewQq;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.activity_splash_skip)
    TextView activitySplashSkip;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.con_sel_xy)
    ConstraintLayout conSelXy;
    /**
     * WeChat SDK handle, created and registered with Constant.WX_APPID in initView. The WeChat
     * button checks it for null before use.
     */
    private IWXAPI api;
    private CustomerBean entity;
    /**
     * Key-value store that mHandler uses to persist the QQ profile under the key qqInfo.
     */
    private MmkvHelperImpl helper = new MmkvHelperImpl();
    /**
     * Agreement checkbox state. It starts true, flips on each tap of con_sel_xy, and login()
     * refuses to continue while it is false. Only the phone path reads it; the WeChat and QQ paths
     * do not.
     */
    private boolean isAgree = true;
    private DialogUtil dialogUtil;
    /**
     * True while the 60-second SMS countdown runs. It is set in captcha() on status 200 and
     * cleared in onFinish. The text watcher reads it so that typing a valid number cannot
     * re-enable the code button mid-countdown.
     */
    private boolean isDown = false;

    /**
     * Prepares views and SDK handles. The countdown timer built here is started only by captcha(),
     * so initView must run before any code request can succeed.
     */
    @Override
    public void initView() {
        // The banner URL cached in spUtil is shown at once. homeLoginImg may replace it later with
        // the image from the server.
        if (!TextUtils.isEmpty(spUtil.getLoginBanner())) {
            String loginBanner = spUtil.getLoginBanner();
            Glide.with(this).load(loginBanner).into(ivBanner);
        }
        if (dialogUtil == null) {
            dialogUtil = new DialogUtil(this);
        }
        // mTencent is static, so each new instance of this screen replaces the QQ handle that all
        // instances share.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, true);
        api.registerApp(Constant.WX_APPID);
        // Both fields share one watcher, so an edit to either re-evaluates the code button. The
        // decision depends only on the phone field.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = activityLoginPhone.getText().toString();
                String code = activityLoginCode.getText().toString();
                // The button is enabled only when the length is exactly 11. For example, 10 or 12
                // characters leave it disabled in the pale colour. send() and login() reject only
                // lengths below 11.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    tvCode.setEnabled(false);
                    tvCode.setTextColor(ResourceManager.getColResource(R.color.col_FFDEA5));
                } else {

                    // During a countdown the button stays disabled even when the number becomes
                    // valid.
                    if (!isDown) {
                        tvCode.setEnabled(true);
                        tvCode.setTextColor(ResourceManager.getColResource(R.color.col_ffba44));
                    }
                }
            }
        };
        // Both hints get the same fixed size through setHintSize before the watchers are attached.
        setHintSize(activityLoginPhone, "请输入手机号");
        setHintSize(activityLoginCode, "请输入验证码");
        activityLoginPhone.addTextChangedListener(textWatcher);
        activityLoginCode.addTextChangedListener(textWatcher);
        //60秒倒计时
        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                tvCode.setText(millisUntilFinished / 1000 + "s");
                tvCode.setTextColor(ResourceManager.getColResource(R.color.col_FFDEA5));
            }

            // When the countdown ends, the button is re-enabled whatever the phone field holds,
            // and its text asks to fetch a code again.
            public void onFinish() {
                isDown = false;
                tvCode.setText("重新获取");
                tvCode.setEnabled(true);
                tvCode.setTextColor(ResourceManager.getColResource(R.color.col_ffba44));
            }
        };
    }

    /**
     * Wraps the whole hint in an AbsoluteSizeSpan of 18, where the true flag means dip units. The
     * hint's size is therefore set apart from the field's text size.
     */
    private static void setHintSize(EditText editText, String hintText) {
        SpannableString ss = new SpannableString(hintText);
        //绝对大小
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(18, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    @Override
    public void initData() {
        // Requests the login banner with the stored token. The answer arrives in homeLoginImg.
        presenter.homeLoginImg(user.getToken());
    }

    @Override
    protected WxPresenter createPresenter() {
        return new WxPresenter(this);
    }


    /**
     * This class reads the WeChat outcome only through MyApp statics. When MyApp.isWX is set, the
     * stored MyApp.code goes to wxLogin. The flag is cleared on every resume so the same code is
     * not submitted twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MyApp.isWX) {
            //微信登录
            presenter.wxLogin(MyApp.code, 1);
        }
        MyApp.isWX = false;
    }

    @OnClick({R.id.iv_new_wx, R.id.iv_new_qq, R.id.iv_back, R.id.tv_login, R.id.con_sel_xy, R.id.activity_splash_skip, R.id.tv_code, R.id.tv_xy1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Skipping opens MainActivity and leaves this screen on the stack.
            case R.id.activity_splash_skip:
                //跳过
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            // Each tap inverts isAgree and swaps the check icon to match.
            case R.id.con_sel_xy:
                isAgree = !isAgree;
                if (isAgree) {
                    ivSelXy.setImageResource(R.mipmap.ic_read_xy);
                } else {
                    ivSelXy.setImageResource(R.mipmap.ic_unread_xy);
                }
                break;
            // Opens the agreement page in H5Activity, using the URL that H5Util returns for type
            // "2".
            case R.id.tv_xy1:
                String url = H5Util.getUrlByType("2");
                Intent intent1 = new Intent(getActivity(), H5Activity.class);
                intent1.putExtra("url", url);
                startActivity(intent1);
                break;
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_code:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                send();
                break;
            case R.id.iv_new_qq:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (mTencent != null) {
                    // The QQ result comes back through onActivityResult, which forwards it to
                    // loginListener.
                    mTencent.login(this, "all", loginListener);
                }
                break;
            case R.id.iv_new_wx:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (api != null) {
                    // Without the WeChat app, the user gets a toast and no request is sent.
                    if (!api.isWXAppInstalled()) {//判断是否安装了微信客户端
                        ToastMessage(R.mipmap.toast_x, 0, "您的设备未安装微信客户端");
                        return;
                    }
                    SendAuth.Req req = new SendAuth.Req();
                    // Requests the snsapi_userinfo scope. No reply handler is registered here; the
                    // only place this class checks the outcome is onResume.
                    req.scope = "snsapi_userinfo";
                    req.state = "diandi_wx_login";
                    api.sendReq(req);
                }

                break;
            case R.id.tv_login:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                login();
                break;
        }
    }

    //发送验证码
    private void send() {
        String phone = activityLoginPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils.showShortToast(this, "请输入正确的手机号");
            return;
        }
        presenter.captcha(phone, 1);
    }

    //登录
    private void login() {
        String phone = activityLoginPhone.getText().toString();
        String code = activityLoginCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils.showShortToast(this, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast(this, "请输入短信验证码");
            return;
        }
        if (!isAgree) {
            ToastUtils.showShortToast(this, "请先阅读用户协议");
            return;
        }
        presenter.login(phone, null, code);
    }

    /**
     * Static, so it outlives any single instance of this activity; each initView reassigns it.
     */
    private static Tencent mTencent;
    private UserInfo mInfo;
    /**
     * Receives the QQ authorization result after BaseUiListener drops null and empty responses.
     * The token is applied, then two separate requests go out: the unionid request leads to the
     * backend QQ login, and the profile request is only stored locally.
     */
    IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            Log.e("values", "QQ auth complete");
            Log.d("SDKQQAgentPref", "AuthorSwitch_SDK:" + SystemClock.elapsedRealtime());
            initOpenidAndToken(values);
            updateUserInfo();
        }
    };

    /**
     * Applies the OAuth token and openid to mTencent, then fetches the unionid. qqLogin needs both
     * openId and unionid, so a missing unionid ends the flow with a toast and no backend call.
     */
    public void initOpenidAndToken(JSONObject jsonObject) {
        try {
            // getString throws if a key is missing. The outer catch then ends the QQ flow
            // with a failure toast.
            String token = jsonObject.getString(Constants.PARAM_ACCESS_TOKEN);
            String expires = jsonObject.getString(Constants.PARAM_EXPIRES_IN);
            String openId = jsonObject.getString(Constants.PARAM_OPEN_ID);
            // Credentials are applied only when all three are non-empty. Otherwise the
            // isSessionValid check below decides whether to go on.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
            // An invalid session skips the unionid request and shows a toast asking to log in
            // first.
            if (mTencent != null && mTencent.isSessionValid()) {
                IUiListener listener = new IUiListener() {
                    @Override
                    public void onError(UiError e) {
                        Toast.makeText(SelectLoginActivity.this, "onError", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete(final Object response) {
                        if (response != null) {
                            JSONObject json = (JSONObject) response;
                            try {
                                final String unionid = json.getString("unionid");
                                Log.e("unionid", unionid);
                                presenter.qqLogin(openId, unionid, 1);
                            } catch (Exception e) {
                                Toast.makeText(SelectLoginActivity.this, "no unionid", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(SelectLoginActivity.this, "no unionid", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(SelectLoginActivity.this, "onCancel", Toast.LENGTH_LONG).show();
                    }
                };
                // The unionid request runs asynchronously. presenter.qqLogin is called from its
                // onComplete, and the backend answer returns in QQLogin.
                UnionInfo unionInfo = new UnionInfo(this, mTencent.getQQToken());
                unionInfo.getUnionId(listener);
            } else {
                Toast.makeText(this, "please login frist!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "登录失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches the QQ profile. A null or empty JSON response shows a failure toast; otherwise the
     * object is posted to mHandler with what 0. Errors and cancellation produce no message here.
     */
    private void updateUserInfo() {
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {

                @Override
                public void onError(UiError e) {

                }

                @Override
                public void onComplete(final Object response) {
                    if (response == null) {
                        Toast.makeText(SelectLoginActivity.this, "登录失败", Toast.LENGTH_LONG).show();
                        return;
                    }
                    JSONObject jsonObject = (JSONObject) response;
                    if (jsonObject != null && jsonObject.length() == 0) {
                        Toast.makeText(SelectLoginActivity.this, "登录失败", Toast.LENGTH_LONG).show();
                        return;
                    }
                    Log.e("QQ==>", response.toString());
                    // The profile goes to mHandler, so parsing and storing happen in the handler's
                    // handleMessage rather than in the SDK callback.
                    Message msg = new Message();
                    msg.obj = response;
                    msg.what = 0;
                    mHandler.sendMessage(msg);
                }

                @Override
                public void onCancel() {
                }
            };
            mInfo = new UserInfo(this, mTencent.getQQToken());
            mInfo.getUserInfo(listener);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                JSONObject response = (JSONObject) msg.obj;
                if (response.has("nickname")) {
                    try {
                        Log.e("res", response.toString() + " \n" + response.getString("nickname"));
                        QQInfo qqInfo = new Gson().fromJson(response.toString(), QQInfo.class);
                        helper.putEntity("qqInfo", qqInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    };

    /**
     * Only QQ's login and app-bar request codes are routed into the Tencent SDK. Every result
     * still reaches the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("TAG--", "-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        if (requestCode == Constants.REQUEST_LOGIN ||
                requestCode == Constants.REQUEST_APPBAR) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 自定义监听器实现IUiListener接口后，需要实现的3个方法
    // onComplete完成 onError错误 onCancel取消
    private class BaseUiListener implements IUiListener {

        /**
         * Null responses and empty JSON objects return silently, so doComplete is called only with
         * a non-empty JSONObject.
         */
        @Override
        public void onComplete(Object response) {
            if (null == response) {
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (null != jsonResponse && jsonResponse.length() == 0) {
                return;
            }
            doComplete((JSONObject) response);
        }

        /**
         * Empty by default; loginListener overrides it. onError and onCancel below also do
         * nothing, so a failed or cancelled QQ authorization shows no message.
         */
        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Handles the backend answer to a WeChat code. Status 200 starts the shared success path.
     * Status 502 opens LoginBindActivity with the returned sign and type 2, where QQLogin uses
     * type 1 for the same case. Any other status shows the server message.
     */
    @Override
    public void wxLogin(BaseResponse<LoginResponse> response) {
        if (response.getStatus() == 200) {
            // The dialog cannot be cancelled, so it blocks input for the 1000 ms before the
            // session is saved.
            final RefreshDialog refreshDialog = new RefreshDialog(this);
            refreshDialog.setCancelable(false);
            refreshDialog.setCanceledOnTouchOutside(false);
            refreshDialog.show();
            loginResponse = response.getObj();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastMessage(R.mipmap.toast_succee, 0, "登录成功");
                    refreshDialog.dismiss();
                    // The IM signature request uses this response's token. Its reply, handled in
                    // imSign, reads loginResponse, which was assigned before the delay.
                    presenter.imSign(response.getObj().getToken(), loginResponse.getUserId() + "");
                    spUtil.isLogin(true);
                    User user1 = new User();
                    user1.setToken(loginResponse.getToken());
                    user1.setId(loginResponse.getUserId());
                    spUtil.setLoginUser(user1);
                    MyApp.isExit = false;
                }
            }, 1000);
        } else if (response.getStatus() == 502) {//未绑定手机号
            Intent intent = new Intent(this, LoginBindActivity.class);
            intent.putExtra("sign", response.getObj().getSign());
            intent.putExtra("type", 2);
            startActivity(intent);
            ToastUtils.showShortToast(this, response.getMsg());
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void captcha(BaseResponse response) {
        if (response == null) {
            return;
        }
        Log.e("发送验证码--》", response.toString());
        if (response.getStatus() == 200) {
            timer.start();
            tvCode.setEnabled(false);
            isDown = true;
        }
    }

    /**
     * Same success path as wxLogin, except the dialog comes from DialogUtil and the saved user is
     * read from response.getObj(), the same source loginResponse was assigned from. There is no
     * 502 branch, so every non-200 status shows the server message.
     */
    @Override
    public void login(BaseResponse<LoginResponse> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            loginResponse = response.getObj();
            final RefreshDialog refreshDialog = dialogUtil.refreshDialog(false);
            refreshDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastMessage(R.mipmap.toast_succee, 0, "登录成功");
                    presenter.imSign(response.getObj().getToken(), loginResponse.getUserId() + "");
                    refreshDialog.dismiss();
                    spUtil.isLogin(true);
                    User user1 = new User();
                    user1.setToken(response.getObj().getToken());
                    user1.setId(response.getObj().getUserId());
                    spUtil.setLoginUser(user1);
                    MyApp.isExit = false;
                }
            }, 1000);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    /**
     * QQ counterpart of wxLogin. A 502 passes type 1 to LoginBindActivity; the rest matches
     * wxLogin.
     */
    @Override
    public void QQLogin(BaseResponse<LoginResponse> response) {
        if (response.getStatus() == 200) {
            final RefreshDialog refreshDialog = new RefreshDialog(this);
            refreshDialog.setCancelable(false);
            refreshDialog.setCanceledOnTouchOutside(false);
            refreshDialog.show();
            loginResponse = response.getObj();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastMessage(R.mipmap.toast_succee, 0, "登录成功");
                    presenter.imSign(response.getObj().getToken(), loginResponse.getUserId() + "");
                    refreshDialog.dismiss();
                    spUtil.isLogin(true);
                    User user1 = new User();
                    user1.setToken(loginResponse.getToken());
                    user1.setId(loginResponse.getUserId());
                    spUtil.setLoginUser(user1);
                    MyApp.isExit = false;
                }
            }, 1000);
        } else if (response.getStatus() == 502) {//未绑定手机号
            Intent intent = new Intent(this, LoginBindActivity.class);
            intent.putExtra("sign", response.getObj().getSign());
            intent.putExtra("type", 1);
            startActivity(intent);
            ToastUtils.showShortToast(this, response.getMsg());
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void bingPhoneWx(BaseResponse<LoginResponse> response) {

    }

    @Override
    public void bingPhoneQQ(BaseResponse<LoginResponse> response) {

    }

    @Override
    public void bingPhone(BaseResponse<LoginResponse> response) {

    }

    /**
     * Set by each successful login callback and read in imSign for the IM user id, so imSign must
     * run after a login.
     */
    private LoginResponse loginResponse;
    private CountDownTimer timer;

    /**
     * Cancels the countdown so its callbacks stop touching tvCode once the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Navigation runs for every status; only the IM SDK login depends on 200, and an IM failure
     * just shows a toast. When spUtil.getCustomer() is true, the user goes back down the stack or
     * to MainActivity; otherwise CourseDingZhiActivity opens.
     */
    @Override
    public void imSign(BaseResponse<ImSignResponse> response) {
        if (response.getStatus() == 200) {
            // The IM user id is the backend user id turned into a string, so 1024 becomes "1024".
            V2TIMManager.getInstance().login("" + loginResponse.getUserId(), response.getObj().getImSign(), new V2TIMCallback() {
                @Override
                public void onError(int i, String s) {
                    Log.i("imlogin", "IM登录失败:" + s);
                    Toast.makeText(SelectLoginActivity.this, "IM登录失败",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess() {
                    Log.i("imlogin", "IM登录成功");
                }
            });
        }
        Activity activity = currentActivity();
        Log.e("当前", haveNumberActivity() + "-->" + activity.getLocalClassName());
        if (spUtil.getCustomer()) {
            // A count above 1 means there is a screen to return to, so this one just finishes.
            // With a count of 1, MainActivity is started first so the stack is not left empty.
            if (haveNumberActivity() > 1) {
                finishActivity();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finishActivity();
            }
        } else {
            Intent intent = new Intent(this, CourseDingZhiActivity.class);
            startActivity(intent);
            finishActivity();
        }
    }

    /**
     * A null response keeps the cached banner from initView; otherwise the server image replaces
     * it.
     */
    @Override
    public void homeLoginImg(StartBannerRes response) {
        if (response == null) {
            return;
        }
        String imgUrl = response.getImgUrl();
        Glide.with(this).load(imgUrl).into(ivBanner);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Root view id that the base class uses for this layout.
     */
    @Override
    protected int getRootId() {
        return R.id.con_login;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_login;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
