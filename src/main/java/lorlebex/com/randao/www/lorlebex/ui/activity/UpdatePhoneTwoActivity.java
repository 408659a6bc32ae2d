/*
 * Second step of changing the account phone number: it takes the code for the old phone from the
 * launching intent, lets the user request a code for a new number, then submits old code, new
 * number and new code together. Clicks reach PhonePresenter through onClick, and its answers
 * return through the captcha and resetPhone callbacks. A successful code request starts a 60
 * second countdown tied to the code button. A successful reset writes the new number into the
 * cached user, saves it and closes the screen. onDestroy cancels any countdown still running.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.presenter.phone.PhonePresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.phone.PhoneView;
import lorlebex.com.randao.www.lorlebex.ui.view.MyCountDownTimer;

public class UpdatePhoneTwoActivity extends MyBaseActivity<PhonePresenter> implements View.OnClickListener, PhoneView {

    @BindView(R.id.activity_update_phone_two_back)
    ImageView activityUpdatePhoneTwoBack;
    @BindView(R.id.activity_update_phone_two_phone)
    EditText activityUpdatePhoneTwoPhone;
    @BindView(R.id.activity_update_phone_two_code)
    EditText activityUpdatePhoneTwoCode;
    @BindView(R.id.activity_update_phone_two_code_button)
    Button activityUpdatePhoneTwoCodeButton;
    @BindView(R.id.activity_update_phone_two_finish)
    Button activityUpdatePhoneTwoFinish;

    /**
     * Null until the first successful code request; created in captcha and cancelled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;

    /**
     * Read once in initView and sent unchanged with the reset request; it is null if the intent
     * has no "oldCode" extra.
     */
    private String oldCode;//原手机验证码
    private String phone;//手机号码
    private String code;//验证码

    @Override
    protected PhonePresenter createPresenter() {
        return new PhonePresenter(this);
    }

    @Override
    public void initView() {

        // The previous screen must put the old phone's verification code under this key.
        oldCode = getIntent().getStringExtra("oldCode");

        activityUpdatePhoneTwoBack.setOnClickListener(this);
        activityUpdatePhoneTwoCodeButton.setOnClickListener(this);
        activityUpdatePhoneTwoFinish.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that may still be running, so it no longer drives the code button once
        // the screen is destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_update_phone_two_back:
                finishActivity();
                break;
            case R.id.activity_update_phone_two_code_button:
                // The number is read at click time and trimmed, so input made only of spaces
                // counts as empty and no request is sent.
                phone = activityUpdatePhoneTwoPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入手机号");
                    return;
                }
                presenter.captcha(phone, 1);
                break;
            case R.id.activity_update_phone_two_finish:
                // The number is read again here, so the value submitted is what the field holds
                // now, not the one used for the code request.
                phone = activityUpdatePhoneTwoPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入手机号");
                    return;
                }
                code = activityUpdatePhoneTwoCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastMessage(R.mipmap.toast_x, 1, "请输入验证码");
                    return;
                }
                // The session token comes from the user object the base activity holds; the answer
                // arrives in resetPhone.
                presenter.resetPhone(user.getToken(), oldCode, phone, code);
                break;
        }
    }

    @Override
    public void captcha(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "验证码已发送");
            // Runs for 60 * 1000 = 60000 ms with a tick every 1000 ms, so 60 ticks, and it gets
            // the code button to update.
            myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000, activityUpdatePhoneTwoCodeButton);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    public void verifyCaptcha(BaseResponse baseResponse) {

    }

    @Override
    public void resetPhone(BaseResponse baseResponse) {
        // Only status 200 counts as success; any other status shows the server's message and keeps
        // the screen open.
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "修改成功");
            // phone still holds the number from the last finish click, which is the one just
            // accepted by the server; the user is saved so the change outlasts this screen.
            user.setMobile(phone);
            spUtil.setLoginUser(user);
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone_two;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_update_phone_two;
    }
}
