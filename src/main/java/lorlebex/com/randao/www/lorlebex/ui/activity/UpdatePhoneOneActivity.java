/*
 * First step of changing the phone number: it sends an SMS code to the mobile stored in spUtil and
 * passes the code the user types on to UpdatePhoneTwoActivity. initView reads that mobile and
 * registers the three buttons, and initData shows the prompt with the number. The code button asks
 * the PhonePresenter for a captcha, and captcha starts a 60-second countdown on success. Next does
 * not check the code here; it forwards it as the "oldCode" extra and closes this screen.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.presenter.phone.PhonePresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.phone.PhoneView;
import lorlebex.com.randao.www.lorlebex.ui.view.MyCountDownTimer;

public class UpdatePhoneOneActivity extends MyBaseActivity<PhonePresenter> implements View.OnClickListener, PhoneView {
    @BindView(R.id.activity_update_phone_one_back)
    ImageView activityUpdatePhoneOneBack;
    @BindView(R.id.activity_update_phone_one_phone)
    TextView activityUpdatePhoneOnePhone;
    @BindView(R.id.activity_update_phone_one_code)
    EditText activityUpdatePhoneOneCode;
    @BindView(R.id.activity_update_phone_one_code_button)
    Button activityUpdatePhoneOneCodeButton;
    @BindView(R.id.activity_update_phone_one_next)
    Button activityUpdatePhoneOneNext;
    /**
     * Empty until initView reads the stored mobile; the prompt in initData and the captcha request
     * both read it, so they show or send an empty number if initView has not run.
     */
    private String mobile = "";
    private String code;
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone_one;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_update_phone_one;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected PhonePresenter createPresenter() {
        return new PhonePresenter(this);
    }

    @Override
    public void initView() {
        mobile = spUtil.getMobile();
        activityUpdatePhoneOneCodeButton.setOnClickListener(this);
        activityUpdatePhoneOneBack.setOnClickListener(this);
        activityUpdatePhoneOneNext.setOnClickListener(this);
    }

    @Override
    public void initData() {
        activityUpdatePhoneOnePhone.setText("请输入"+mobile+"收到的短信验证码");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_update_phone_one_back:
                finishActivity();
                break;
            case R.id.activity_update_phone_one_code_button:
                presenter.captcha(mobile, 1);
                break;
            case R.id.activity_update_phone_one_next:
                // The trimmed input is forwarded with no length or emptiness check, so an empty
                // field sends an empty oldCode.
                code = activityUpdatePhoneOneCode.getText().toString().trim();
                Intent intent = new Intent(UpdatePhoneOneActivity.this,UpdatePhoneTwoActivity.class);
                intent.putExtra("oldCode",code);
                startActivity(intent);
                finishActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a successful captcha, hence the null check; cancel and null
        // drop it once the screen is destroyed.
        if(myCountDownTimer != null){
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void captcha(BaseResponse baseResponse) {
        // Any other status shows the server msg and starts no countdown.
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "验证码已发送");
            // 60 * 1000 = 60000 ms in total with a 1000 ms interval, i.e. 60 one-second ticks,
            // given the code button. A later successful captcha replaces this field, so onDestroy
            // cancels only the latest timer.
            myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000, activityUpdatePhoneOneCodeButton);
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

    }
}
