/*
 * Screen that links a phone number to a QQ or WeChat sign-in, checked by an SMS code. initView
 * reads the login type and sign from the launching intent, creates both presenters and sets up an
 * input watcher and a 60-second resend timer. Tapping tv_code runs send, and a successful captcha
 * response starts the timer. Tapping tv_login runs bind, which posts the QQ or WeChat bind
 * request. Each bind callback saves the returned token as the logged-in user after a one-second
 * dialog, then either closes the login activities or opens MainActivity. isDown and isAgree are
 * shared by the click handlers, the watcher and the timer. onDestroy detaches the presenters and
 * cancels the timer.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.localData.QQInfo;
import lorlebex.com.randao.www.lorlebex.service.entity.home.StartBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.im.ImSignResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.login.LoginResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.service.presenter.login.LoginPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.login.LoginView;
import lorlebex.com.randao.www.lorlebex.service.presenter.wx.WxPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.wx.WxView;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.activity.H5Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.MainActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.H5Util;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

/**
 * 绑定手机号
 */
public class LoginBindActivity extends MyBaseActivity implements WxView, LoginView {


    @BindView(R.id.activity_my_competition_back)
    ImageView activityMyCompetitionBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    /**
     * The phone number typed here is read by send, bind and the text watcher.
     */
    @BindView(R.id.activity_login_phone)
    EditText activityLoginPhone;
    @BindView(R.id.tv_86)
    TextView tv86;
    @BindView(R.id.activity_login_code)
    EditText activityLoginCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.con_phone)
    ConstraintLayout conPhone;
    @BindView(R.id.iv_sel_xy)
    ImageView ivSelXy;
    @BindView(R.id.tv_xy1)
    TextView tvXy1;
    @BindView(R.id.con_sel_xy)
    ConstraintLayout conSelXy;
    @BindView(R.id.activity_login)
    ConstraintLayout activityLogin;

    /**
     * Built in initView and started only when captcha reports status 200. onDestroy cancels it so
     * no tick touches tvCode after the screen is gone.
     */
    private CountDownTimer timer;
    private WxPresenter wxPresenter;
    private String uuid = "";
    private String smsCode = "";
    private String key = "";
    private String openType = "0";
    //是否已经发送验证码
    private boolean isDown = false;
    private LoginPresenter loginPresenter;
    private LoginResponse loginResponse;

    private DialogUtil dialogUtil;
    //是否阅读用户协议
    private boolean isAgree = true;

    /**
     * Used by bind to read the QQ profile stored under the key "qqInfo".
     */
    private MmkvHelperImpl helper=new MmkvHelperImpl();



    /**
     * Taken from the intent extra "type", defaulting to 0. In bind, 1 selects the QQ request and 2
     * the WeChat request; any other value sends nothing.
     */
    private int type = 0;
    /**
     * Read from the intent in initView and passed unchanged to both bind requests. It stays null
     * if the extra is absent.
     */
    private String sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Dispatches all five clickable ids. The code and bind buttons share the NoDoubleClickUtils
     * guard, so a fast second tap is ignored.
     */
    @OnClick({R.id.activity_my_competition_back, R.id.con_sel_xy, R.id.tv_xy2, R.id.tv_code, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_my_competition_back:
                finish();
                break;
            case R.id.con_sel_xy:
                // 是否阅读用户协议

                isAgree = !isAgree;
                // isAgree starts true, so the first tap flips it to false and shows the unread
                // icon. bind refuses to proceed while it is false.
                if (isAgree) {
                    ivSelXy.setImageResource(R.mipmap.ic_read_xy);
                } else {
                    ivSelXy.setImageResource(R.mipmap.ic_unread_xy);
                }

                break;
            case R.id.tv_xy2:
                //平台服务协议
                String str = H5Util.getUrlByType("2");
                // Opens the agreement page in H5Activity, passing the URL that H5Util returns for
                // type "2" as the "url" extra.
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", str);
                startActivity(intent);
                break;
            case R.id.tv_code:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                send();

                break;
            case R.id.tv_login:

                //点击过快
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                bind();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void send() {
        // The same check as bind: empty input or fewer than 11 characters shows a toast. For
        // example "138" is rejected, while any string of 11 or more characters passes on to the
        // request.
        String phone = activityLoginPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils.showShortToast(this, "请输入正确的手机号");
            return;
        }
        // The result arrives in captcha(), which starts the countdown only on status 200.
        wxPresenter.captcha(phone, 1);
    }

    /**
     * These callbacks need no action on this screen and are left empty.
     */
    @Override
    public void homeLoginImg(StartBannerRes startBannerRes) {

    }

    @Override
    public void QQLogin(BaseResponse<LoginResponse> loginResponseBaseResponse) {

    }

    @Override
    public void wxLogin(BaseResponse<LoginResponse> loginResponseBaseResponse) {

    }

    //绑定信息
    private void bind() {
        // The checks run in order: phone length, then a non-empty trimmed code, then agreement.
        // The first failure shows its toast and returns without sending anything.
        String phone = activityLoginPhone.getText().toString();
        String vcode = activityLoginCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils.showShortToast(this, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(vcode)) {

            ToastUtils.showShortToast(this, "请输入短信验证码");

            return;
        }
        if (!isAgree) {

            ToastUtils.showShortToast(this, "请先阅读用户协议");

            return;
        }

        // QQ binding also sends the stored profile: nickname, avatar URL, and gender converted to
        // a string. WeChat binding sends only the phone, code and sign.
        if (type == 1) {
            //qq登录
            QQInfo entity = helper.getEntity("qqInfo", QQInfo.class);
            int gender_type = entity.getGender_type();
            String nickname = entity.getNickname();
            String figureurl_qq = entity.getFigureurl_qq();
            wxPresenter.bingPhoneQQ(phone, vcode, sign, 1, nickname, figureurl_qq, String.valueOf(gender_type));

        } else if (type == 2) {
            //微信登录
            wxPresenter.bingPhoneWx(phone, vcode, sign, 1);
        }

    }

    //初始化view
    @Override
    public void initView() {
        // This screen reuses activity_login, so the title and the main button text are overwritten
        // here to fit the bind flow.
        title.setText("绑定手机号");

        tvLogin.setText("绑定");
        // type and sign must be read before any click, since bind branches on type and sends sign.
        type = getIntent().getIntExtra("type", 0);

        sign = getIntent().getStringExtra("sign");
        // The null checks keep a single instance of each helper even if initView runs more than
        // once.
        if (wxPresenter == null) {

            wxPresenter = new WxPresenter(this);

        }
        if (loginPresenter == null) {

            loginPresenter = new LoginPresenter(this);

        }

        if (dialogUtil == null) {

            dialogUtil = new DialogUtil(this);

        }

        // One watcher is attached to both fields, so every edit to either field re-checks both
        // values together.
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
                String pwd = activityLoginCode.getText().toString();

                // The phone must be exactly 11 characters. For example a 10-digit entry disables
                // tvCode and greys it, and an 11th digit enables it again unless a countdown is
                // running.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {

                    tvCode.setEnabled(false);
                    tvCode.setBackgroundColor(ResourceManager.getColResource(R.color.col_FFDEA5));
                } else {

                    if (!isDown) {

                        tvCode.setEnabled(true);
                        tvCode.setBackgroundColor(ResourceManager.getColResource(R.color.col_ffba44));
                    }
                    // Only the colour of tvLogin changes here; it stays clickable, and bind
                    // repeats the checks itself.
                    if (!TextUtils.isEmpty(pwd)) {

                        tvLogin.setBackgroundColor(ResourceManager.getColResource(R.color.col_ffba44));
                    } else {

                        tvLogin.setBackgroundColor(ResourceManager.getColResource(R.color.col_ccc));
                    }
                }
            }
        };


        //设置hint的字体相应的大小
        setHintSize(activityLoginPhone, "请输入手机号");
        setHintSize(activityLoginCode, "请输入验证码");
        activityLoginPhone.addTextChangedListener(textWatcher);
        activityLoginCode.addTextChangedListener(textWatcher);

        // Runs for 60,000 ms and ticks every 1,000 ms. A tick with 42,300 ms left shows "42s",
        // because the integer division drops the remainder.
        timer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long l) {

                tvCode.setText(l / 1000 + "s");
                tvCode.setBackgroundColor(ResourceManager.getColResource(R.color.col_FFDEA5));
            }

            @Override
            public void onFinish() {

                // Clears isDown and restores the resend text and colour, so the watcher may manage
                // tvCode again.
                isDown = false;
                tvCode.setText("重新获取");
                tvCode.setEnabled(true);
                tvCode.setBackgroundColor(ResourceManager.getColResource(R.color.col_ffba44));
            }
        };
    }

    //设置E。T的字体大小
    private static void setHintSize(EditText text, String hint) {

        // Wraps the hint in an AbsoluteSizeSpan of 18 in dip units (the true flag), covering the
        // whole string, so the hint size is independent of the text size.
        SpannableString ss = new SpannableString(hint);

        AbsoluteSizeSpan span;

        span = new AbsoluteSizeSpan(18, true);

        ss.setSpan(span, 0, ss.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Converts the spanned hint to an immutable SpannedString before setting it.
        text.setHint(new SpannedString(ss));
    }

    @Override
    public void bingPhone(BaseResponse<LoginResponse> loginResponseBaseResponse) {

        // On status 200 a dialog that cannot be cancelled covers the screen for 1,000 ms before
        // the user is saved. Any other status only shows the server message.
        if (loginResponseBaseResponse.getStatus() == 200) {
            RefreshDialog refreshDialog = new RefreshDialog(this);
            refreshDialog.setCancelable(false);
            refreshDialog.setCanceledOnTouchOutside(false);
            refreshDialog.show();


            // The Handler is created on the UI thread, so the delayed runnable also runs there and
            // may touch views and start activities.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    ToastMessage(R.mipmap.toast_succee, 0, "绑定成功");
                    refreshDialog.dismiss();
                    spUtil.isLogin(true);
                    User user = new User();
                    // This callback stores only the token; the WeChat and QQ variants below also
                    // store the user id.
                    user.setToken(loginResponseBaseResponse.getObj().getToken());

                    spUtil.setLoginUser(user);
                    MyApp.isExit = false;
                    //如果大于两个,结束登录页面
                    if (haveNumberActivity() > 1) {
                        finishActivity(SelectLoginActivity.class);
                        finishActivity();
                    } else {
                        startActivity(new Intent(LoginBindActivity.this, MainActivity.class));
                    }
                }

            }, 1000);
        } else {


            ToastMessage(R.mipmap.toast_x, 0, loginResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void captcha(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        Log.e("发送验证码--》", baseResponse.toString());
        if (baseResponse.getStatus() == 200) {

            timer.start();
            tvCode.setEnabled(false);
            isDown = true;
        }
    }

    @Override
    public void bingPhoneWx(BaseResponse<LoginResponse> loginResponseBaseResponse) {
        if (loginResponseBaseResponse.getStatus() == 200) {
            RefreshDialog refreshDialog = new RefreshDialog(this);
            refreshDialog.setCancelable(false);
            refreshDialog.setCanceledOnTouchOutside(false);
            refreshDialog.show();


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    ToastMessage(R.mipmap.toast_succee, 0, "绑定成功");
                    refreshDialog.dismiss();
                    spUtil.isLogin(true);
                    User user = new User();
                    user.setToken(loginResponseBaseResponse.getObj().getToken());
                    user.setId(loginResponseBaseResponse.getObj().getUserId());
                    spUtil.setLoginUser(user);
                    MyApp.isExit = false;
                    //如果大于两个,结束登录页面
                    if (haveNumberActivity() > 1) {
                        finishActivity(SelectLoginActivity.class);
                        finishActivity();
                    } else {
                        startActivity(new Intent(LoginBindActivity.this, MainActivity.class));
                    }
                }

            }, 1000);
        } else {


            ToastMessage(R.mipmap.toast_x, 0, loginResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void bingPhoneQQ(BaseResponse<LoginResponse> loginResponseBaseResponse) {
        if (loginResponseBaseResponse.getStatus() == 200) {
            RefreshDialog refreshDialog = new RefreshDialog(this);
            refreshDialog.setCancelable(false);
            refreshDialog.setCanceledOnTouchOutside(false);
            refreshDialog.show();


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    ToastMessage(R.mipmap.toast_succee, 0, "绑定成功");
                    refreshDialog.dismiss();
                    spUtil.isLogin(true);
                    User user = new User();
                    user.setToken(loginResponseBaseResponse.getObj().getToken());
                    user.setId(loginResponseBaseResponse.getObj().getUserId());
                    spUtil.setLoginUser(user);
                    MyApp.isExit = false;
                    //如果大于两个,结束登录页面
                    if (haveNumberActivity() > 1) {
                        finishActivity(SelectLoginActivity.class);
                        finishActivity();
                    } else {
                        startActivity(new Intent(LoginBindActivity.this, MainActivity.class));
                    }
                }

            }, 1000);
        } else {


            ToastMessage(R.mipmap.toast_x, 0, loginResponseBaseResponse.getMsg());
        }
    }

    //登录
    @Override

    public void login(BaseResponse<LoginResponse> loginResponseBaseResponse) {

        // A null response is ignored. On status 200 the result is kept in loginResponse, which
        // imSign later reads for the user id.
        if (loginResponseBaseResponse == null) {

            return;
        }

        if (loginResponseBaseResponse.getStatus() == 200) {
            loginResponse = loginResponseBaseResponse.getObj();

            RefreshDialog refreshDialog = dialogUtil.refreshDialog(false);
            refreshDialog.show();

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    ToastMessage(R.mipmap.toast_succee, 0, "登录成功");

                    // The IM signature is requested inside the delayed runnable. Its answer goes
                    // to imSign, which handles navigation for this path.
                    loginPresenter.imSign(loginResponseBaseResponse.getObj().getToken(), loginResponse.getUserId() + "");

                    refreshDialog.dismiss();
                    spUtil.isLogin(true);
                    User user = new User();

                    user.setToken(loginResponseBaseResponse.getObj().getToken());
                    user.setId(loginResponseBaseResponse.getObj().getUserId());
                    spUtil.setLoginUser(user);

                    MyApp.isExit = false;
                }
            }, 1000);

        } else {

            ToastMessage(R.mipmap.toast_x, 0, loginResponseBaseResponse.getMsg());
        }

    }

    @Override
    public void imSign(BaseResponse<ImSignResponse> imSignResponseBaseResponse) {
        if (imSignResponseBaseResponse.getStatus() == 200) {
            // The IM login uses the user id saved by login and the returned signature. It runs
            // asynchronously, and a failure only logs and shows a toast.
            V2TIMManager.getInstance().login(loginResponse.getUserId() + "", imSignResponseBaseResponse.getObj().getImSign(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    Log.i("imlogin", "IM登录成功");
                }

                @Override
                public void onError(int code, String desc) {
                    Log.i("imlogin", "IM登录失败:" + desc);
                    Toast.makeText(LoginBindActivity.this, "IM登录失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
        // Runs whatever the status and without waiting for the IM login. With more than one
        // activity open it closes SelectLoginActivity and this screen; otherwise it opens
        // MainActivity.
        if (haveNumberActivity() > 1) {
            finishActivity(SelectLoginActivity.class);
            finishActivity();
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches both presenters and cancels the timer. Each is null-checked because they are
        // created only in initView.
        if (wxPresenter != null) {
            wxPresenter.detachView();
        }
        if (loginPresenter != null) {
            loginPresenter.detachView();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_login;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    //将状态栏字体改为黑色
    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
