/*
 * Runs the order-confirmation flow against the server. checkOut sends selected item ids and an
 * optional coupon, getDefaultAddress fetches an address, orderSubmit posts ids, address, coupon
 * and remark, and the prepay and orderPayQuery calls handle payment. Each method builds an
 * application/json body and registers the apiServer call through addDisposable with a BaseObserver
 * bound to the OrderView. On success it calls the view method of the same name. The presenter
 * keeps no state between calls, so every id a later call needs must arrive as an argument.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.order;

import android.text.TextUtils;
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
import lorlebex.com.randao.www.lorlebex.service.entity.order.DefaultAddressBean;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderSubmitResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;

public class OrderPresenter extends BasePresenter<OrderView> {

    public OrderPresenter(OrderView baseView) {
        super(baseView);
    }

    /**
     * couponId is a nullable Long and null drops the key, so checking out ids [3,5] with no coupon
     * sends {"idList":[3,5]}. orderSubmit instead takes a primitive long and uses -1 for no
     * coupon.
     */
    public void checkOut(String token, ArrayList<Integer> idList , Long couponId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The list becomes a JSON array and the whole object is serialized a few steps later,
            // so changes made to idList after this call do not affect the sent body.
            JSONArray idArray = new JSONArray(idList);
            jsonObject.put("idList",idArray);
            jsonObject.put("couponId", couponId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Posts to apiServer.checkOut1 and hands the OrderResponse envelope to the view's
        // checkOut. Errors are logged under the delAddress tag and toasted.
        addDisposable(apiServer.checkOut1(token,requestBody),new BaseObserver<BaseResponse<OrderResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OrderResponse> checkOutResponseBaseResponse) {
                baseView.checkOut(checkOutResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("delAddress", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Optional fields are left out rather than sent empty: couponId -1 means no coupon, and
     * TextUtils.isEmpty skips a null or empty remark. For ids [7], addressId 12, remark "" and
     * couponId -1, the body is {"idList":[7],"addressId":12}. With couponId 4 and remark "ring",
     * it also gains "couponId":4 and "remark":"ring".
     */
    public void orderSubmit(String token, ArrayList<Integer> idList , Integer addressId,String remark, long couponId) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray idArray = new JSONArray(idList);
            jsonObject.put("idList",idArray);
            if (couponId != -1) {
                jsonObject.put("couponId", couponId);
            }
            if (!TextUtils.isEmpty(remark)) {
                jsonObject.put("remark", remark);
            }
            // addressId is added without a check, but a null Integer still removes the key, so the
            // server then receives no address.
            jsonObject.put("addressId", addressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderSubmit(token,requestBody),new BaseObserver<BaseResponse<OrderSubmitResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OrderSubmitResponse> orderSubmitResponseBaseResponse) {
                baseView.orderSubmit(orderSubmitResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderSubmit", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Sends the same id and payType pair the other presenters use for prepay, and forwards the
     * ZFBResponse to the view's orderPrepayZfb.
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

    /**
     * Differs from orderPrepayZfb only in the endpoint and the WXResponse payload type.
     */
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
     * payType is a String here, so it is sent as JSON text: "1", not 1.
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
     * The only call with no JSON body; just the token goes to apiServer.getDefaultAddress. On
     * success the view receives getObj(), the DefaultAddressBean, rather than the whole
     * BaseResponse that every other callback in this presenter gets.
     */
    public void getDefaultAddress(String token) {
        addDisposable(apiServer.getDefaultAddress(token),new BaseObserver<BaseResponse<DefaultAddressBean>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DefaultAddressBean> checkOutResponseBaseResponse) {
                baseView.getDefaultAddress(checkOutResponseBaseResponse.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("delAddress", msg);
                setToast(msg);
            }
        });
    }
}
