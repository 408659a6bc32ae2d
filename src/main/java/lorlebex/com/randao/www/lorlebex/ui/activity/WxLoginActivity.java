/*
 * Third-party login screen that, depending on the "type" extra ("QQ" or "WX"), starts either a QQ
 * login through the Tencent SDK or a WeChat authorization request. The WeChat result does not come
 * back to this class directly: onResume checks MyApp.isWX and MyApp.code, which are set outside
 * it, and passes the code to WxPresenter.wxLogin, whose answer arrives in wxLogin. Status 200
 * shows a blocking dialog, then after one second saves the token and user id and opens
 * MainActivity; status 502 sends the returned sign to LoginBindActivity. The QQ path stores token
 * and openid on the static mTencent, requests the QQ profile, and posts it and an avatar bitmap to
 * mHandler.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.connect.UserInfo;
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
import lorlebex.com.randao.www.lorlebex.service.entity.home.StartBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.im.ImSignResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.login.LoginResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.service.presenter.wx.WxPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.wx.WxView;
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.activity.login.LoginBindActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.TecentUtil;

public class WxLoginActivity extends MyBaseActivity<WxPresenter> implements View.OnClickListener,WxView{

    /**
     * Static so that the static initOpenidAndToken can reach it; initView creates a new instance
     * each time it runs.
     */
    public static Tencent mTencent;
    @BindView(R.id.activity_wx_login_back)
    ImageView activityWxLoginBack;
    @BindView(R.id.activity_wx_login_back_login)
    Button activityWxLoginBackLogin;
    @BindView(R.id.activity_wx_login_wx)
    Button activityWxLoginWx;

    /**
     * WeChat API client, created and registered in initView before any authorization request is
     * sent.
     */
    private IWXAPI api;
    /**
     * Selects the login path; only "QQ" and "WX" are acted on, any other value keeps the layout's
     * title and the login button does nothing.
     */
    private String type;//QQ WX 微信登录QQ登录

    @Override
    protected WxPresenter createPresenter() {
        return new WxPresenter(this);
    }

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public void initView() {

        // The launching intent must carry this extra; if it is absent, type is null and the equals
        // call below throws.
        type = getIntent().getStringExtra("type");

        if (type.equals("QQ")){
            tv_title.setText("QQ登录");
        }else if (type.equals("WX")){
            tv_title.setText("微信登录");
        }

        // The true argument asks the WeChat SDK to check the app signature; registerApp must run
        // before sendReq can reach WeChat.
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID,true);
        api.registerApp(Constant.WX_APPID);

        activityWxLoginBack.setOnClickListener(this);
        activityWxLoginBackLogin.setOnClickListener(this);
        activityWxLoginWx.setOnClickListener(this);

        // Tencent client used by the QQ login call and later by the profile request in
        // updateUserInfo.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WeChat result is handed over through static fields of MyApp; the flag is cleared on
        // every resume, so a given code is sent to the server once.
        if (MyApp.isWX){
            presenter.wxLogin(MyApp.code,1);
        }
        MyApp.isWX = false;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            // Both the back arrow and the back-to-login button only close this screen.
            case R.id.activity_wx_login_back://返回
            case R.id.activity_wx_login_back_login://登录
                finishActivity();
                break;
            case R.id.activity_wx_login_wx://登录按钮
                // Repeated taps within the utility's interval are ignored, so only one login
                // request goes out.
                if (NoDoubleClickUtils.isDoubleClick())
                    return;
                if (type.equals("QQ")){
                    // Requests all permissions; the result goes to loginListener, which stores the
                    // token and then loads the profile.
                    mTencent.login(this, "all", loginListener);
                }else if (type.equals("WX")){
                    // Without the WeChat client installed no request is sent, only a message is
                    // shown.
                    if (!api.isWXAppInstalled()){
                        ToastMessage(R.mipmap.toast_x,0,"您的设备未安装微信客户端");
                        return;
                    }else{
                        SendAuth.Req req = new SendAuth.Req();
                        // snsapi_userinfo asks for profile access; WeChat returns the state string
                        // with its response.
                        req.scope = "snsapi_userinfo";
                        req.state = "diandi_wx_login";
                        api.sendReq(req);
                    }
                }

                break;
        }
    }

    @Override
    public void wxLogin(BaseResponse<LoginResponse> baseResponse) {

        if (baseResponse.getStatus() == 200){

            // The dialog cannot be dismissed by the user, so it stays up for the whole one-second
            // delay below.
            RefreshDialog refreshDialog = new RefreshDialog(this);
            refreshDialog.setCancelable(false);
            refreshDialog.setCanceledOnTouchOutside(false);
            refreshDialog.show();

            // The Handler is made on the main thread, so the runnable runs there after 1000 ms and
            // can touch views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    ToastMessage(R.mipmap.toast_succee,0,"登录成功");

                    refreshDialog.dismiss();

                    spUtil.isLogin(true);

                    // The saved user gets only the token and user id from the response; every
                    // other field keeps the User default.
                    User user = new User();
                    user.setToken(baseResponse.getObj().getToken());
                    user.setId(baseResponse.getObj().getUserId());
                    spUtil.setLoginUser(user);

                    MyApp.isExit = false;
                    startActivity(new Intent(WxLoginActivity.this,MainActivity.class));

                }
            },1000);


        }else if(baseResponse.getStatus() == 502){//跳到绑定手机界面

            // Status 502 means the account has no bound phone yet; the server's sign is forwarded
            // so the bind screen can finish the login.
            Intent intent = new Intent(this,LoginBindActivity.class);
            intent.putExtra("sign",baseResponse.getObj().getSign());
            startActivity(intent);

        }else{
            ToastMessage(R.mipmap.toast_x,0,baseResponse.getMsg());
        }

    }

    @Override
    public void bingPhoneWx(BaseResponse<LoginResponse> baseResponse) {

    }

    @Override
    public void QQLogin(BaseResponse<LoginResponse> baseResponse) {

    }

    @Override
    public void bingPhone(BaseResponse<LoginResponse> baseResponse) {

    }

    @Override
    public void bingPhoneQQ(BaseResponse<LoginResponse> baseResponse) {

    }

    @Override
    public void captcha(BaseResponse baseResponse) {

    }

    /**
     * Shared base for QQ SDK listeners: onComplete drops a null response or an empty JSON object
     * and passes the rest to doComplete. The response is cast to JSONObject, so any other type
     * throws ClassCastException. Errors and cancels are ignored.
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            if (null == response) {
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (null != jsonResponse && jsonResponse.length() == 0) {
                return;
            }
            doComplete((JSONObject)response);
        }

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
     * Token must be stored before updateUserInfo runs, because that method acts only when mTencent
     * reports a valid session.
     */
    IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            Log.d("SDKQQAgentPref", "AuthorSwitch_SDK:" + SystemClock.elapsedRealtime());
            initOpenidAndToken(values);
            updateUserInfo();
        }
    };

    /**
     * Reads access_token, expires_in and openid; a missing key throws JSONException, which is
     * caught, and mTencent stays unchanged. The values are set only when all three are non-empty.
     */
    public static void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
        } catch(Exception e) {
        }
    }

    private UserInfo mInfo;

    /**
     * Does nothing unless mTencent exists and has a valid session, so it depends on
     * initOpenidAndToken having run first.
     */
    private void updateUserInfo() {
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {

                @Override
                public void onError(UiError e) {
                }

                @Override
                public void onComplete(final Object response) {
                    // what 0 carries the raw profile JSON to mHandler on the main thread.
                    Message msg = new Message();
                    msg.obj = response;
                    msg.what = 0;
                    mHandler.sendMessage(msg);

                    // TecentUtil.getbitmap runs on a separate thread, and its result goes back
                    // through what 1.
                    new Thread(){

                        @Override
                        public void run() {
                            JSONObject json = (JSONObject)response;
                            // The check is for figureurl but the read is figureurl_qq_2; if that
                            // key is missing, the JSONException is caught and a null bitmap is
                            // still sent.
                            if(json.has("figureurl")){
                                Bitmap bitmap = null;
                                try {
                                    bitmap = TecentUtil.getbitmap(json.getString("figureurl_qq_2"));
                                } catch (JSONException e) {

                                }
                                Message msg = new Message();
                                msg.obj = bitmap;
                                msg.what = 1;
                                mHandler.sendMessage(msg);
                            }
                        }

                    }.start();

                }

                @Override
                public void onCancel() {
                }
            };
            // Profile request built from the current QQ token; its answer goes to the listener
            // above.
            mInfo = new UserInfo(this, mTencent.getQQToken());
            mInfo.getUserInfo(listener);

        }
    }

    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs
     * there. what 0 logs the nickname from the profile JSON, and what 1 receives the avatar
     * bitmap, which may be null.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 0) {
                JSONObject response = (JSONObject) msg.obj;
                if (response.has("nickname")) {
                    try {
                        Log.e("res",response.toString() +" \n" + response.getString("nickname"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if(msg.what == 1){
                Bitmap bitmap = (Bitmap)msg.obj;
            }

        }

    };

    @Override
    public void homeLoginImg(StartBannerRes response) {
        
    }

    @Override
    public void imSign(BaseResponse<ImSignResponse> imSignBaseResponse) {
        
    }

    @Override
    public void login(BaseResponse<LoginResponse> loginResponseBaseResponse) {
        
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_login;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Id of this layout's root view, used by the base activity; layout and root id must match each
     * other.
     */
    @Override
    protected int getRootId() {
        return R.id.activity_wx_login;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
