/*
 * Drives the member flow against apiServer: listing vip plans, paging through a plan's courses,
 * submitting a plan, starting payment through one of two channels, and querying the payment
 * result. Each method serialises its arguments into a JSON body and hands the apiServer call with
 * a BaseObserver to addDisposable. On success it forwards the typed BaseResponse to the VipView
 * callback of the same name. On failure it logs the error message and shows it with setToast. No
 * state is shared between the methods, so the order of steps is left to the view that calls them.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.vip;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipCourseListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipSubmitRes;

public class VipPresenter extends BasePresenter<VipView> {

    public VipPresenter(VipView baseView) {
        super(baseView);
    }

    public void vipList(String token) {
        JSONObject jobj = new JSONObject();
        // There are no parameters besides the token, so the body is the empty object "{}".
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.vipList(token, requestBody),
                new BaseObserver<BaseResponse<List<VipListRes>>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<List<VipListRes>> res) {
                        baseView.vipList(res);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("vipList", error);
                        setToast(error);
                    }
                });
    }

    public void vipCourseList(String token, int pageNum, int pageSize, long id) {
        JSONObject jobj = new JSONObject();
        try {
            // The paging values are passed through without checks, so the caller owns the
            // numbering; for example, pageNum 2 and pageSize 10 send
            // {"id":id,"pageNum":2,"pageSize":10}.
            jobj.put("id", id);
            jobj.put("pageNum", pageNum);
            jobj.put("pageSize", pageSize);
        } catch (JSONException e) {
            // On a JSONException the request still goes out with the fields put so far, since the
            // error is only printed.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.vipCourseList(token, requestBody),
                new BaseObserver<BaseResponse<VipCourseListRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<VipCourseListRes> res) {
                        baseView.vipCourseList(res);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("vipCourseList", error);
                        setToast(error);
                    }
                });
    }

    public void vipSubmit(String token, long id) {
        JSONObject jobj = new JSONObject();
        try {
            // Only the plan id is sent; the VipSubmitRes payload in the reply is delivered to the
            // view's vipSubmit.
            jobj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.vipSubmit(token, requestBody),
                new BaseObserver<BaseResponse<VipSubmitRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<VipSubmitRes> res) {
                        baseView.vipSubmit(res);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("vipCourseList", error);
                        setToast(error);
                    }
                });
    }

    public void eduVipPayALi(String token, long id, int payType) {

        // This builds the same {"id","payType"} body as eduVipPayWx. The two methods differ only
        // in the apiServer endpoint and the reply type, which is ZFBResponse here and WXResponse
        // there.
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("id", id);
            jobj.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.eduVipPayALi(token, requestBody),
                new BaseObserver<BaseResponse<ZFBResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<ZFBResponse> res) {
                        baseView.eduVipPayALi(res);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("courseList", error);
                        setToast(error);
                    }
                });
    }

    public void eduVipPayWx(String token, long id, int payType) {

        // payType is an int here but a String in vipPayQuery, so the two JSON bodies carry it
        // differently: 1 is written as the number 1 here and as the string "1" there.
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("id", id);
            jobj.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.eduVipPayWx(token, requestBody),
                new BaseObserver<BaseResponse<WXResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<WXResponse> res) {
                        baseView.eduVipPayWx(res);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("eduVipPayWx", error);
                        setToast(error);
                    }
                });
    }


    /**
     * 查询会员支付结果
     */
    public void vipPayQuery(String token, String unifyPayId, String payType) {
        // This sends the payment identifier together with payType. The reply is an untyped
        // BaseResponse, so the view has to read any result detail from the response itself.
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("unifyPayId", unifyPayId);
            jobj.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.vipPayQuery(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse res) {
                        baseView.vipPayQuery(res);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("orderPrepayWx", error);
                        setToast(error);
                    }
                });
    }
}
