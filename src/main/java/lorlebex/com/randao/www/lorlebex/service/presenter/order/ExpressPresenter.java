/*
 * Sends an id and a type as a JSON body to apiServer.expressQuery and passes the typed reply to
 * the ExpressView given to the constructor. The call is registered through addDisposable with an
 * observer bound to that view. Failures do not call expressQuery on the view; they only log and
 * show a toast.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.order;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ExpressResponse;

public class ExpressPresenter extends BasePresenter<ExpressView> {

    public ExpressPresenter(ExpressView baseView) {
        super(baseView);
    }

    public void expressQuery(String token, Integer type,Integer id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null id or type leaves that key out of the body, because org.json's put removes
            // the name when the value is null.
            jsonObject.put("id", id);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.expressQuery(token, requestBody),new BaseObserver<BaseResponse<ExpressResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ExpressResponse> expressTraceQueryBeanBaseResponse) {
                baseView.expressQuery(expressTraceQueryBeanBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderConfirm", msg);
                // The toast text is fixed and says this courier company is not supported, whatever
                // msg holds; msg only goes to the log, under the tag orderConfirm.
                setToast("不支持此快递公司");
            }
        });
    }

}
