/*
 * Sends the two registration requests: captcha posts a mobile number and type, and phoneRegister
 * posts the account fields with an optional inviter. Each method builds a JSON object, wraps it as
 * an application/json RequestBody, and hands the apiServer call with an anonymous BaseObserver to
 * addDisposable. On success the matching RegisterView method gets the response; on error the
 * message is logged under the method's tag and passed to setToast. Every callback reports to the
 * view given to the constructor.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.register;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    public RegisterPresenter(RegisterView baseView) {
        super(baseView);
    }

    /**
     * type is sent exactly as given. A JSONException is only printed, so the request still goes
     * out with whatever keys were added before it.
     */
    public void captcha(String mobile, Integer type) {
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("mobile", mobile);
            paramsObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramsObject.toString());
        addDisposable(apiServer.captcha(body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.captcha(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("captcha", msg);
                setToast(msg);
            }
        });
    }

    /**
     * inviteId must not be null, because comparing it with -1 unboxes it. With -1 the body holds
     * only mobile, password, captcha and provinceId; with 7 it also carries "inviteId":7.
     */
    public void phoneRegister(String mobile, String password, String captcha, String provinceId, Integer inviteId) {
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("mobile", mobile);
            paramsObject.put("password", password);
            paramsObject.put("captcha", captcha);
            paramsObject.put("provinceId", provinceId);
            // -1 means no inviter
            if (inviteId != -1) {
                paramsObject.put("inviteId", inviteId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramsObject.toString());
        addDisposable(apiServer.phoneRegister(body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.phoneRegister(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("phoneRegister", msg);
                setToast(msg);
            }
        });
    }
}
