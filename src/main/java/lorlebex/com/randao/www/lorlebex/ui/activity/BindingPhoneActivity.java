/*
 * Links a phone number to an account for a user who arrives with a "sign" extra. The code button
 * requests an SMS code and, on success, starts a 60-second countdown on that button; the countdown
 * is cancelled in onDestroy. The bind button checks the phone, the code, a 6–15 character password
 * with a matching confirmation, and a province picked through SelectProvinceActivity. It then
 * sends them with the MD5 of the password through WxPresenter.bingPhone. On success it shows a
 * blocking dialog for one second, stores the returned token as the logged-in user and opens
 * MainActivity. The other WxView callbacks are left empty here.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.service.entity.ProvinceResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.StartBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.im.ImSignResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.login.LoginResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.service.presenter.wx.WxPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.wx.WxView;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.view.MyCountDownTimer;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.util.MD5Utils;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * @see 绑定手机
 */

public class BindingPhoneActivity extends MyBaseActivity<WxPresenter> implements View.OnClickListener,WxView{

    @BindView(R.id.activity_binding_phone_back)
    ImageView activityBindingPhoneBack;
    @BindView(R.id.activity_binding_phone_phone)
    EditText activityBindingPhonePhone;
    @BindView(R.id.activity_binding_phone_code)
    EditText activityBindingPhoneCode;
    @BindView(R.id.activity_binding_phone_button)
    Button activityBindingPhoneButton;
    /**
     * The password fields reuse the register screen's view ids.
     */
    @BindView(R.id.activity_register_password)
    EditText activityRegisterPassword;
    @BindView(R.id.activity_register_password_show)
    ImageView activityRegisterPasswordShow;
    @BindView(R.id.activity_register_password_affirm_show)
    ImageView activityRegisterPasswordAffirmShow;
    @BindView(R.id.activity_register_password_affirm)
    EditText activityRegisterPasswordAffirm;
    @BindView(R.id.activity_binding_phone_binding)
    Button activityBindingPhoneBinding;
    @BindView(R.id.activity_binding_phone_province)
    TextView activityBindingPhoneProvince;
    @BindView(R.id.activity_binding_phone_province_next)
    ImageView activityBindingPhoneProvinceNext;
    @BindView(R.id.activity_login_user_agreement)
    TextView activityLoginUserAgreement;

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_binding_phone;
    }

    @Override
    protected WxPresenter createPresenter() {
        return new WxPresenter(this);
    }

    private Intent intent;
    /**
     * Created anew on each successful captcha response and cancelled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;

    private String phone;
    private String code;
    private String password;
    private String affirmPassword;
    private String province;
    /**
     * Filled only by onActivityResult; its id is what bingPhone sends, while the label only shows
     * its name.
     */
    private ProvinceResponse provinceResponse;

    /**
     * Taken from the launching intent and forwarded unchanged to bingPhone.
     */
    private String sign;

    @Override
    public void initView() {

        sign = getIntent().getStringExtra("sign");

        activityRegisterPasswordShow.setOnClickListener(this);
        activityRegisterPasswordAffirmShow.setOnClickListener(this);
        activityBindingPhoneBack.setOnClickListener(this);
        activityBindingPhoneButton.setOnClickListener(this);
        activityBindingPhoneProvince.setOnClickListener(this);
        activityBindingPhoneBinding.setOnClickListener(this);
        activityLoginUserAgreement.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the countdown so it no longer ticks and updates the button after the screen is
        // gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_binding_phone_back:
                finishActivity();
                break;
            case R.id.activity_binding_phone_button:
                // Rapid repeated taps are dropped so only one code request goes out.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                phone = activityBindingPhonePhone.getText().toString().trim();
                if(TextUtils.isEmpty(phone)){
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,"手机号码不能为空");
                    return;
                }
                presenter.captcha(phone,1);
                break;
            case R.id.activity_binding_phone_binding:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                phone = activityBindingPhonePhone.getText().toString().trim();
                if(TextUtils.isEmpty(phone)){
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,"手机号码不能为空");
                    return;
                }
                code = activityBindingPhoneCode.getText().toString().trim();
                if(TextUtils.isEmpty(code)){
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,"验证码不能为空");
                    return;
                }

                password = activityRegisterPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "密码不能为空");
                    return;
                }
                // Length is counted after trim: "abcde" (5) is rejected, "abcdef" (6) passes, and
                // a 16-character password is rejected.
                if (password.length() < 6 || password.length() > 15) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "其输入6-15位密码");
                    return;
                }

                affirmPassword = activityRegisterPasswordAffirm.getText().toString().trim();
                if (TextUtils.isEmpty(affirmPassword)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "确认密码不能为空");
                    return;
                }
                // Both values are trimmed before comparing, so leading or trailing spaces never
                // cause a mismatch.
                if(!password.equals(affirmPassword)){
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,"密码和确认密码不一致");
                    return;
                }

                // The check reads the label text, which onActivityResult sets from the picked
                // province's name.
                province = activityBindingPhoneProvince.getText().toString().trim();
                if(TextUtils.isEmpty(province)){
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,"省份不能为空");
                    return;
                }
                // Arguments go in this order: phone, MD5 of the password, SMS code, province id,
                // the sign extra and 0; the plain password is never sent.
                presenter.bingPhone(phone, MD5Utils.stringToMD5(password),code,provinceResponse.getId(),sign,0);
                break;
            //协议
            case R.id.activity_login_user_agreement:

                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // Opens the user agreement page at Constant.PROTOCOL inside H5Activity.
                intent = new Intent(getActivity(),H5Activity.class);
                intent.putExtra("url",Constant.PROTOCOL);
                startActivity(intent);
                break;

            //选择地址
            case R.id.activity_binding_phone_province:

                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // Request code 1 must match the check in onActivityResult, or the picked province
                // is ignored.
                intent = new Intent(this,SelectProvinceActivity.class);
                startActivityForResult(intent,1);
                break;

            //显示密码
            case R.id.activity_register_password_show:
                // Swapping the transformation method toggles masking of the field, and the eye
                // icon follows the new state.
                if (isPasswordShow) {
                    isPasswordShow = false;
                    activityRegisterPasswordShow.setImageResource(R.mipmap.password_close);
                    activityRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isPasswordShow = true;
                    activityRegisterPasswordShow.setImageResource(R.mipmap.password_open);
                    activityRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            //显示确认密码
            case R.id.activity_register_password_affirm_show:
                if (isAffirmPasswordShow) {
                    isAffirmPasswordShow = false;
                    activityRegisterPasswordAffirmShow.setImageResource(R.mipmap.password_close);
                    activityRegisterPasswordAffirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isAffirmPasswordShow = true;
                    activityRegisterPasswordAffirmShow.setImageResource(R.mipmap.password_open);
                    activityRegisterPasswordAffirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request 1 with RESULT_OK is handled; backing out of the picker keeps any earlier
        // choice. The "data" extra is parsed from JSON into a ProvinceResponse.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String province = data.getStringExtra("data");
            provinceResponse = new Gson().fromJson(province,ProvinceResponse.class);
            activityBindingPhoneProvince.setText(provinceResponse.getName());
        }
    }

    /**
     * Both flags start false, so the first tap on each eye icon reveals its field.
     */
    private Boolean isPasswordShow = false;
    private Boolean isAffirmPasswordShow = false;

    @Override
    public void captcha(BaseResponse response) {

        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "验证码已发送");
            // Counts down 60000 ms in 1000 ms steps, 60 ticks in all, on the code button.
            myCountDownTimer = new MyCountDownTimer(60000, 1000, activityBindingPhoneButton);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    /**
     * Left empty: this screen acts only on the captcha and bingPhone responses.
     */
    @Override
    public void QQLogin(BaseResponse<LoginResponse> response) {

    }

    @Override
    public void bingPhone(final BaseResponse<LoginResponse> response) {

        if(response.getStatus() == 200){
            // The dialog cannot be dismissed by the back key or by touching outside, so it covers
            // the one-second wait below.
            final RefreshDialog refreshDialog = new RefreshDialog(this);
            refreshDialog.setCancelable(false);
            refreshDialog.setCanceledOnTouchOutside(false);
            refreshDialog.show();
            // After 1000 ms, this shows the success toast and closes the dialog. It then marks the
            // session as logged in, stores the new token and opens MainActivity; this activity
            // itself is not finished here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    ToastMessage(R.mipmap.toast_succee,Toast.LENGTH_SHORT,"绑定成功");
                    refreshDialog.dismiss();
                    spUtil.isLogin(true);
                    // The stored user is replaced by one that carries only the returned token.
                    User user = new User();
                    user.setToken(response.getObj().getToken());
                    spUtil.setLoginUser(user);

                    MyApp.isExit = false;

                    startActivity(new Intent(BindingPhoneActivity.this,MainActivity.class));
                }
            },1000);
        }else{
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }
    }

    @Override
    public void login(BaseResponse<LoginResponse> response) {

    }

    @Override
    public void wxLogin(BaseResponse<LoginResponse> response) {

    }

    @Override
    public void homeLoginImg(StartBannerRes response){

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views once the base class's onCreate has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    public void imSign(BaseResponse<ImSignResponse> response) {

    }

    @Override
    public void bingPhoneWx(BaseResponse<LoginResponse> response) {

    }

    @Override
    public void bingPhoneQQ(BaseResponse<LoginResponse> response) {

    }
}
