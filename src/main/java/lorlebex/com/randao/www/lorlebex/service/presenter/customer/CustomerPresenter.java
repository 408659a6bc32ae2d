/*
 * Sends two customer-service requests for a CustomerView: one fetches IM contact data by type, the
 * other posts a score for a service. Each method builds a small JSON body, sends it as
 * application/json, and hands the apiServer call and a BaseObserver to addDisposable. On success
 * the whole BaseResponse goes to the matching CustomerView callback. Failures are only logged and
 * never reach the view.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.customer;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.customer.CustomerImResponse;

public class CustomerPresenter extends BasePresenter<CustomerView> {
    public CustomerPresenter(CustomerView baseView) {
        super(baseView);
    }

    public void getCustomerIm(String token, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body for type 2 is {"type":2}; the token is passed to the call separately, not
            // inside the JSON.
            jsonObject.put("type", type);
        } catch (JSONException e) {
            // A failing put is only printed, and the request still goes out with whatever keys
            // were added before it.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.getCustomerIm(token, requestBody), new BaseObserver<BaseResponse<CustomerImResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CustomerImResponse> response) {
                baseView.getCustomerIm(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getCustomerIm", msg);
            }
        });
    }

    public void contactComment(String token, int score, long serviceId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("score", score);
            // serviceId is a long, so it is written as a JSON number: score 5 and serviceId 12
            // give a body holding both numbers as they are.
            jsonObject.put("serviceId", serviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.contactComment(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The view gets the untyped BaseResponse with no payload type, so any check of the
                // result is left to it.
                baseView.contactComment(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("contactComment", msg);
            }
        });
    }
}
