/*
 * Loads a page of the user's coupons and claims a coupon by code, then passes each result to the
 * CouponView given at construction. Both methods put their arguments into a JSONObject and wrap it
 * as an application/json RequestBody. They send it with the token through apiServer and register
 * the call through addDisposable with a BaseObserver. On success the matching view method is
 * called; on error the message is logged and shown as a toast.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.presenter;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CouponListResponse;

public class CouponPresenter extends BasePresenter<CouponView> {

    public CouponPresenter(CouponView baseView) {
        super(baseView);
    }

    /**
     * pageNum, pageSize and status are sent unchanged, so (1, 10, 0) becomes
     * {"pageNum":1,"pageSize":10,"status":0}. The view receives only getObj() of the response, not
     * the wrapper.
     */
    public void couponList(String token, int pageNum, int pageSize, int status) {
        JSONObject object = new JSONObject();
        RequestBody body = null;
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
            object.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.couponList(token, body), new BaseObserver<BaseResponse<CouponListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CouponListResponse> couponListResponseBaseResponse) {
                baseView.couponList(couponListResponseBaseResponse.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("mayCommentGoodsList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The id argument is sent under the key "code". The view gets the whole BaseResponse, because
     * no payload type is declared for this call.
     */
    public void couponReceive(String token, String id) {
        JSONObject object = new JSONObject();
        RequestBody body = null;
        try {
            object.put("code", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.couponReceive(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.couponReceive(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("cartUpdate", msg);
                setToast(msg);
            }
        });
    }
}
