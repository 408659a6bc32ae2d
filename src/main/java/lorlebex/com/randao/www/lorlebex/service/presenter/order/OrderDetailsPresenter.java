/*
 * Issues the order-detail screen's server calls: fetching one order, two prepay requests, a
 * payment check, changing the delivery address and paging recommended goods. Every method follows
 * the same path. It builds a JSON body from its arguments, wraps it as an application/json
 * RequestBody and registers the matching apiServer call through addDisposable. The observer's
 * success branch forwards the response unchanged to the OrderDetailsView method of the same name,
 * while errors are only logged and toasted. No state is kept between calls, and the token argument
 * is passed straight to each endpoint.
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
import lorlebex.com.randao.www.lorlebex.service.entity.cart.Recommend2Res;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderDetailsResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {

    public OrderDetailsPresenter(OrderDetailsView baseView) {
        super(baseView);
    }

    /**
     * The body is {"id": id}, so id 42 serializes as {"id":42}. A null id yields an empty object
     * {}, because put drops null values.
     */
    public void orderDetails(String token, Integer id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttp's create with a String body encodes it as UTF-8 and adds a utf-8 charset to the
        // content type, since none is given here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderDetails(token, requestBody), new BaseObserver<BaseResponse<OrderDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OrderDetailsResponse> orderDetailsResponseBaseResponse) {
                baseView.orderDetails(orderDetailsResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                // The log tag is orderCancel, so entries for this call appear under that name.
                Log.i("orderCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same body shape as orderPrepayWx, {"id":..,"payType":..}. The two differ only in the
     * apiServer endpoint and in the payload type handed to the view, ZFBResponse here.
     */
    public void orderPrepayZfb(String token, Integer id, Integer payType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderPrepayZfb(token, requestBody), new BaseObserver<BaseResponse<ZFBResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ZFBResponse> response) {
                baseView.orderPrepayZfb(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayZfb", msg);
                setToast(msg);
            }
        });
    }

    public void orderPrepayWx(String token, Integer id, Integer payType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderPrepayWx(token, requestBody), new BaseObserver<BaseResponse<WXResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<WXResponse> response) {
                baseView.orderPrepayWx(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Unlike the prepay calls, payType is a String here, so it is sent as JSON text: unifyPayId
     * "u1" with payType "1" gives {"unifyPayId":"u1","payType":"1"}, not a number. The view
     * receives a raw BaseResponse with no payload type.
     */
    public void orderPayQuery(String token, String unifyPayId, String payType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unifyPayId", unifyPayId);
            jsonObject.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderPayQuery(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.orderPayQuery(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Sends the order id with the chosen addressId; either key is omitted when its argument is
     * null. The view gets only the bare BaseResponse.
     */
    public void orderSelectAddress(String token, Integer id, Integer addressId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("addressId", addressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderSelectAddress(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.orderSelectAddress(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnPriceCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Both arguments are primitive ints, so both keys are always present. The argument current is
     * sent under the key pageNum, so page 2 of 10 items gives {"pageNum":2,"pageSize":10}.
     */
    public void homeGoodsRecommend2(String token,int current,int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", current);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.homeGoodsRecommend2(token, requestBody), new BaseObserver<BaseResponse<Recommend2Res>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<Recommend2Res> response) {
                baseView.homeGoodsRecommend2(response);
            }

            @Override
            public void onError(String msg) {
                // Failures here are logged under the tag cartDel.
                Log.i("cartDel", msg);
                setToast(msg);
            }
        });
    }
}
