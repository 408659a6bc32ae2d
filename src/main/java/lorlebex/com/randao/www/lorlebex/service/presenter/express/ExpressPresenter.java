/*
 * Loads the express company list and submits a shipment number for a record on behalf of an
 * ExpressView. Both calls go through addDisposable with a BaseObserver. On success the full
 * BaseResponse is handed to the view. On failure the message is logged and passed to setToast.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.express;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.ExpressListResponse;

public class ExpressPresenter extends BasePresenter<ExpressView> {
    public ExpressPresenter(ExpressView baseView) {
        super(baseView);
    }

    /**
     * Only the token is sent; no request body is built for the list.
     */
    public void expressList(String token) {
        addDisposable(apiServer.expressList(token), new BaseObserver<BaseResponse<List<ExpressListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<ExpressListResponse>> response) {
                baseView.expressList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("drillStart", msg);
                setToast(msg);
            }
        });
    }

    public void expressAdd(String token, Long id, String shipSn, Long expressId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // id and expressId are boxed Longs. Any null among id, shipSn and expressId is left
            // out of the body, because put with a null value removes the key rather than writing
            // null.
            jsonObject.put("id", id);
            jsonObject.put("shipSn", shipSn);
            jsonObject.put("expressId", expressId);
        } catch (JSONException e) {
            // A failing put is only printed, and the request is still sent with the keys added so
            // far.
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.expressAdd(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.expressAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("expressAdd", msg);
                setToast(msg);
            }
        });
    }
}
