/*
 * Fetches the details of one order return. returnDetails sends the id as a JSON body along with
 * the token, and on success the typed BaseResponse goes to ReturnDetailsView.returnDetails. Errors
 * are logged and passed to setToast instead of reaching the view.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.returns;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.returns.OrderReturnDetailsResponse;

public class ReturnDetailsPresenter extends BasePresenter<ReturnDetailsView> {
    public ReturnDetailsPresenter(ReturnDetailsView baseView) {
        super(baseView);
    }

    /**
     * With id 12 the body is {"id":12}. The token is passed to apiServer as a separate argument,
     * not inside the JSON, and a JSONException is only printed before the request is sent.
     */
    public void returnDetails(String token, Integer id) {
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramsObject.toString());
        addDisposable(apiServer.orderReturnDetails(token, body), new BaseObserver<BaseResponse<OrderReturnDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OrderReturnDetailsResponse> response) {
                baseView.returnDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnPrice", msg);
                setToast(msg);
            }
        });
    }
}
