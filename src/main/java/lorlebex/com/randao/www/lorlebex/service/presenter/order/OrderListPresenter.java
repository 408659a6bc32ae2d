/*
 * Issues the order-list screen's server calls: paging orders by type, two prepay endpoints and a
 * payment check, cancelling or confirming an order, paging return requests, orderReturnCancel,
 * orderReturnPriceCancel and changing an order's address. Each method turns its arguments into a
 * small JSON object and posts it as application/json through the matching apiServer method,
 * registered via addDisposable. A successful response is forwarded untouched to the OrderListView
 * callback of the same name. The presenter holds no state of its own, and the token argument is
 * handed to every endpoint.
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
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.returns.OrderReturnListResponse;

public class OrderListPresenter extends BasePresenter<OrderListView> {

    public OrderListPresenter(OrderListView baseView) {
        super(baseView);
    }

    /**
     * type is a String while pageNum and pageSize are Integers, so type "1", page 1 and size 10
     * serialize as {"type":"1","pageNum":1,"pageSize":10}. Any null argument drops its key rather
     * than sending null.
     */
    public void orderList(String token, String type, Integer pageNum, Integer pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttp encodes the body string as UTF-8, because the media type names no charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderList(token, requestBody), new BaseObserver<BaseResponse<OrderListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OrderListResponse> orderListResponseBaseResponse) {
                baseView.orderList(orderListResponseBaseResponse);
            }

            @Override
            public void onError(String msg) {
                // Errors go only to the log and a toast. orderList on the view is not called, so a
                // list screen waiting for it gets no callback on failure.
                Log.i("orderList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same request as orderPrepayZfb in OrderPresenter and OrderDetailsPresenter; only the view
     * that receives the ZFBResponse differs.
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
     * Mirrors orderPrepayZfb with the same {"id","payType"} body. The endpoint and the WXResponse
     * payload type are the only differences.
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
     * payType is a String here, unlike the Integer the prepay methods take, so it travels as a
     * JSON string such as "1".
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
                // Logged under the orderPrepayWx tag.
                Log.i("orderPrepayWx", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Only the order id is sent, and a null id leaves {} as the body. Success forwards a raw
     * BaseResponse, so the view sees just the envelope.
     */
    public void orderCancel(String token, Integer id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.orderCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same {"id":..} body as orderCancel, but posted to apiServer.orderConfirm. Nothing in the
     * body tells the two apart, so the endpoint alone decides whether an order is confirmed or
     * cancelled.
     */
    public void orderConfirm(String token, Integer id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderConfirm(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.orderConfirm(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderConfirm", msg);
                setToast(msg);
            }
        });
    }

    /**
     * There is no type filter here, only paging: page 3 of 20 gives {"pageNum":3,"pageSize":20},
     * and the result arrives typed as OrderReturnListResponse.
     */
    public void orderReturnList(String token, Integer pageNum, Integer pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderReturnList(token, requestBody), new BaseObserver<BaseResponse<OrderReturnListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OrderReturnListResponse> response) {
                baseView.orderReturnList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The body is just the id. Only the endpoint separates this call from orderReturnPriceCancel,
     * which sends the same shape.
     */
    public void orderReturnCancel(String token, Integer id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderReturnCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.orderReturnCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same one-key body as orderReturnCancel, sent to apiServer.orderReturnPriceCancel and
     * reported to the view's orderReturnPriceCancel.
     */
    public void orderReturnPriceCancel(String token, Integer id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.orderReturnPriceCancel(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.orderReturnPriceCancel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnPriceCancel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same request as OrderDetailsPresenter.orderSelectAddress: id plus addressId, nulls omitted,
     * and a raw BaseResponse back to the view.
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
                // Logged under the orderReturnPriceCancel tag, shared with the method above.
                Log.i("orderReturnPriceCancel", msg);
                setToast(msg);
            }
        });
    }
}
