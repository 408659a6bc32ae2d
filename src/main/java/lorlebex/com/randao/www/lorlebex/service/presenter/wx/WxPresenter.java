/*
 * Handles sign-in and account linking. It covers mobile login with a password or captcha, the
 * wxLogin and qqLogin third-party logins, binding a phone number, requesting a captcha, fetching
 * an imSign response and loading the login-page image. Only imSign and homeLoginImg send a token;
 * the login and binding calls do not. Every method builds a JSON body and passes the apiServer
 * call with a BaseObserver to addDisposable. On success it forwards the reply to the similarly
 * named WxView method. On failure it logs and toasts the error message. No state is kept between
 * calls.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.wx;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.StartBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.im.ImSignResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.login.LoginResponse;

public class WxPresenter extends BasePresenter<WxView> {
    public WxPresenter(WxView baseView) {
        super(baseView);
    }

    public void wxLogin(String code, Integer loginType) {
        JSONObject jobj = new JSONObject();
        try {
            // loginType and code are the whole body; no token is passed, since this call runs
            // before the user is signed in.
            jobj.put("loginType", loginType);
            jobj.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.wxLogin(requestBody),
                new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> userInfoResponseBaseResponse) {
                        baseView.wxLogin(userInfoResponseBaseResponse);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("wxLogin", error);
                        setToast(error);
                    }
                });
    }


    //绑定手机号
    public void bingPhone(String mobile, String password, String chaptcha, Integer provinceId, String sign, Integer loginType) {
        JSONObject jobj = new JSONObject();
        try {
            // This is the fullest binding body, with mobile, password, captcha, provinceId, sign
            // and loginType. The Java parameter is spelled chaptcha, but the JSON key is
            // "captcha".
            jobj.put("mobile", mobile);
            jobj.put("password", password);
            jobj.put("captcha", chaptcha);
            jobj.put("provinceId", provinceId);
            jobj.put("sign", sign);
            jobj.put("loginType", loginType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.bingPhone(requestBody),
                new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> userInfoResponseBaseResponse) {
                        baseView.bingPhone(userInfoResponseBaseResponse);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("login", error);
                        setToast(error);
                    }
                });
    }

    //微信用户绑定手机号
    public void bingPhoneWx(String mobile, String chaptcha, String sign, Integer loginType) {
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("mobile", mobile);
            jobj.put("captcha", chaptcha);
            jobj.put("sign", sign);
            jobj.put("loginType", loginType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        // This posts to the same apiServer.bingPhone call as bingPhone, but without password or
        // provinceId. The reply goes to bingPhoneWx, so the view can tell the two flows apart by
        // which callback fires.
        addDisposable(apiServer.bingPhone(requestBody),
                new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> userInfoResponseBaseResponse) {
                        baseView.bingPhoneWx(userInfoResponseBaseResponse);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("login", error);
                        setToast(error);
                    }
                });
    }

    //qq用户绑定手机号
    public void bingPhoneQQ(String mobile, String chaptcha, String sign, Integer loginType, String nickname, String faceUrl, String gender) {
        JSONObject jobj = new JSONObject();
        try {
            // Unlike bingPhoneWx, this posts to bingQQPhone and can also carry profile data.
            // nickname and faceUrl are added only when they are non-empty, while gender is put in
            // every case.
            jobj.put("mobile", mobile);
            jobj.put("captcha", chaptcha);
            jobj.put("sign", sign);
            jobj.put("loginType", loginType);
            if (!TextUtils.isEmpty(nickname)) {
                jobj.put("nickname", nickname);
            }
            if (!TextUtils.isEmpty(faceUrl)) {
                jobj.put("faceUrl", faceUrl);
            }
            // org.json removes a key when put is given null, so a null gender leaves "gender" out
            // of the body rather than sending null.
            jobj.put("gender", gender);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.bingQQPhone(requestBody),
                new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> userInfoResponseBaseResponse) {
                        baseView.bingPhoneQQ(userInfoResponseBaseResponse);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("login", error);
                        setToast(error);
                    }
                });
    }

    public void captcha(String mobile, Integer type) {
        JSONObject jobj = new JSONObject();
        try {
            // type is forwarded as given, and its meaning is left to the server. Only the untyped
            // response reaches the view, and only on success, since failures stop at the log and
            // toast.
            jobj.put("mobile", mobile);
            jobj.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.captcha(requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse res) {
                        baseView.captcha(res);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("captcha", error);
                        setToast(error);
                    }
                });
    }

    public void qqLogin(String openId, String unionId, int loginType) {
        JSONObject jobj = new JSONObject();
        try {
            // loginType is a primitive int here, so it is always present in the body, unlike the
            // Integer loginType of the other methods. The reply is delivered to the view's
            // QQLogin.
            jobj.put("loginType", loginType);
            jobj.put("openId", openId);
            jobj.put("unionId", unionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.QQLogin(requestBody),
                new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> userInfoResponseBaseResponse) {
                        baseView.QQLogin(userInfoResponseBaseResponse);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("wxLogin", error);
                        setToast(error);
                    }
                });
    }


    public void imSign(String token, String ID) {
        JSONObject jobj = new JSONObject();
        try {
            jobj.put(ID, ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        // This call carries the token, and the ImSignResponse reply reaches the view's imSign as
        // the full wrapper.
        addDisposable(apiServer.imSign(token, requestBody),
                new BaseObserver<BaseResponse<ImSignResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<ImSignResponse> res) {
                        baseView.imSign(res);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("imSign", error);
                        setToast(error);
                    }
                });
    }

    /**
     * 获取首页登录图片
     */
    public void homeLoginImg(String token) {
        JSONObject jobj = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.homeLoginImg(token, requestBody),
                new BaseObserver<BaseResponse<StartBannerRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<StartBannerRes> res) {
                        // This is the only callback in the class that unwraps the reply: it passes
                        // on just getObj(), so the view never sees the response status.
                        baseView.homeLoginImg(res.getObj());
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("homeLoginImg", error);
                        setToast(error);
                    }
                });
    }


    /**
     * 普通登录
     */
    public void login(String mobile, String password, String captcha) {
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("mobile", mobile);
            // mobile is put in every case, while password and captcha are added only when
            // non-empty, so one method serves both login styles. For example, login("m", "",
            // "1234") sends {"mobile":"m","captcha":"1234"}.
            if (!TextUtils.isEmpty(password)) {
                jobj.put("password", password);
            }
            if (!TextUtils.isEmpty(captcha)) {
                jobj.put("captcha", captcha);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.login(requestBody),
                new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> userInfoResponseBaseResponse) {
                        baseView.login(userInfoResponseBaseResponse);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("login", error);
                        setToast(error);
                    }
                });
    }
}
