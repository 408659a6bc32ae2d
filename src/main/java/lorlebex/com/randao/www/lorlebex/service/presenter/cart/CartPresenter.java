/*
 * Builds cart request bodies, sends them through apiServer, and forwards each reply to CartView.
 * Every write call puts its arguments into a JSONObject, sends it as an application/json
 * RequestBody, and passes the call and a BaseObserver to addDisposable. The listing call sends
 * only the authorization value. Success hands the full BaseResponse to the matching view method;
 * errors are logged with a tag and then shown through setToast.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.cart;

import android.util.Log;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.CartListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.Recommend2Res;

public class CartPresenter extends BasePresenter<CartView> {
    public CartPresenter(CartView baseView) {
        super(baseView);
    }

    /**
     * 购物车首页
     *
     * @param authorization
     */
    public void cartList(String authorization) {
        // The observer's generic type, BaseResponse<CartListResponse>, decides how the reply is
        // parsed before cartList on the view receives it.
        addDisposable(apiServer.cartList(authorization), new BaseObserver<BaseResponse<CartListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CartListResponse> response) {
                baseView.cartList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("cartList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 新增-修改购物车商品
     *
     * @param authorization
     * @param cartId
     * @param number
     */
    public void cartUpdate(String authorization, Long cartId, Integer number) {
        // cartId 12 with number 3 yields {"number":3,"cartId":12}. The same body serves both
        // adding and changing a quantity, and the values are sent without any range check.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("number", number);
            jsonObject.put("cartId", cartId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.cartUpdate(authorization, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.cartUpdate(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("cartUpdate", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 删除购物车商品
     *
     * @param authorization
     * @param idList
     */
    public void cartDel(String authorization, ArrayList<Long> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A list holding 4 and 9 becomes {"idList":[4,9]}; an empty list sends an empty array.
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.cartDel(authorization, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.cartDel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("cartDel", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 特卖推荐
     */
    public void homeGoodsRecommend2(String authorization, int pageNum, int pageSize) {
        // Paging values go into the body unchecked, so page 1 with size 10 sends
        // {"pageNum":1,"pageSize":10}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.homeGoodsRecommend2(authorization, requestBody), new BaseObserver<BaseResponse<Recommend2Res>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<Recommend2Res> response) {
                baseView.homeGoodsRecommend2(response);
            }

            @Override
            public void onError(String msg) {
                // This uses the same log tag as cartDel, so errors from the two calls share one
                // tag in the log.
                Log.i("cartDel", msg);
                setToast(msg);
            }
        });
    }
}
