package lorlebex.com.randao.www.lorlebex.service.presenter.phone;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;

/**
 * Changing the phone number: an SMS code to the old and to the new number, then the change with
 * both codes.
 */
public class PhonePresenter extends BasePresenter<PhoneView> {

    public PhonePresenter(PhoneView baseView) {
        super(baseView);
    }

    /** Sends an SMS code to mobile; type as in auth/captcha. Needs no token. */
    public void captcha(String mobile, Integer type) {
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("mobile", mobile);
            jobj.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.captcha(requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.captcha(res);
            }

            @Override
            public void onError(String msg) {
                Log.i("captcha", msg);
                setToast(msg);
            }
        });
    }

    /** Moves the account to mobile: oldCode came to the old number, captcha to the new one. */
    public void resetPhone(String token, String oldCode, String mobile, String captcha) {
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("oldCode", oldCode);
            jobj.put("mobile", mobile);
            jobj.put("captcha", captcha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.resetPhone(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.resetPhone(res);
            }

            @Override
            public void onError(String msg) {
                Log.i("resetPhone", msg);
                setToast(msg);
            }
        });
    }
}
