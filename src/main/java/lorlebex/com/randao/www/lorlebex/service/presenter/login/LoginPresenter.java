/*
 * Sends a mobile login request and an IM signing request through apiServer and passes each whole
 * BaseResponse to a LoginView. login is the only call here made without a token, while imSign
 * needs one from the caller. Errors on either call are logged and passed to setToast.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.login;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.im.ImSignResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.login.LoginResponse;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * 构造方法
     *
     * @param baseView 视图接口
     */
    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }

    public void login(String mobile,String password,String captcha) {
        JSONObject object = new JSONObject();
        try {
            object.put("mobile",mobile);
            // The mobile is always sent, but password and captcha only when non-empty, so a caller
            // can send either or both; e.g. mobile "m", password "" and captcha "1234" give
            // {"mobile":"m","captcha":"1234"}.
            if (!TextUtils.isEmpty(password)){
                object.put("password", password);
            }
            if (!TextUtils.isEmpty(captcha)){
                object.put("captcha", captcha);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.login(requestBody), new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LoginResponse> response) {
                baseView.login(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("login",errorMsg);
                setToast(errorMsg);
            }
        });
    }
    /*
     * im登录
     * */
    public void imSign(String token, String key) {
        JSONObject object = new JSONObject();
        try {
            // The key argument is used as both field name and value; e.g. key "k" produces the
            // body {"k":"k"}.
            object.put(key,key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.imSign(token,requestBody), new BaseObserver<BaseResponse<ImSignResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ImSignResponse> response) {
                baseView.imSign(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("imSign",errorMsg);
                setToast(errorMsg);
            }
        });
    }
}
