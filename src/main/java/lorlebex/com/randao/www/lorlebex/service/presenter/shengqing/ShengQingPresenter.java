/*
 * Submits and reads back two kinds of applications, one through the pushMarket endpoints and one
 * through the teacherApply endpoints. The create methods turn form fields into a JSON object,
 * dropping any string that is null or empty while always sending the integer fields. The detail
 * methods post an empty JSON object with only the token. Every request goes to addDisposable with
 * a BaseObserver: success calls the same-named ShengQingView method, and error logs under the
 * "shengqing" tag and calls setToast.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.shengqing;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.ApplyDetail;

public class ShengQingPresenter extends BasePresenter<ShengQingView> {
    public ShengQingPresenter(ShengQingView baseView) {
        super(baseView);
    }

    /**
     * gender, isSmallShop, replaceBuy and isOtherShopkeeper are always sent, even when zero. Each
     * string field is added only when it is non-empty. For example, with birthday "" and job null,
     * neither key appears, but gender 0 is still sent as "gender":0 alongside the three flags.
     */
    public void pushMarketCreate(String token, String name, String birthday, int gender,
                                 String job, String mobile, String wxNumber, int isSmallShop,
                                 int replaceBuy, int isOtherShopkeeper) {
        JSONObject params = new JSONObject();
        try {
            if(!TextUtils.isEmpty(name)){
                params.put("name", name);
            }
            if(!TextUtils.isEmpty(birthday)){
                params.put("birthday", birthday);
            }
            params.put("gender", gender);
            if(!TextUtils.isEmpty(job)){
                params.put("job", job);
            }
            if(!TextUtils.isEmpty(mobile)){
                params.put("mobile", mobile);
            }
            if(!TextUtils.isEmpty(wxNumber)){
                params.put("wxNumber", wxNumber);
            }
            params.put("isSmallShop", isSmallShop);
            params.put("replaceBuy", replaceBuy);
            params.put("isOtherShopkeeper", isOtherShopkeeper);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.pushMarketCreate(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.pushMarketCreate(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("shengqing", msg);
                setToast(msg);
            }
        });
    }

    /**
     * gender is the only field sent unconditionally. position, experience and the other strings
     * are skipped when null or empty, so an application with every string blank and gender 1 sends
     * just {"gender":1}.
     */
    public void teacherApplyCreate(String token,  String name, String birthday, int gender,
                                   String position, String mobile, String wxNumber, String experience) {
        JSONObject params = new JSONObject();
        try {
            if(!TextUtils.isEmpty(name)){
                params.put("name", name);
            }
            if(!TextUtils.isEmpty(birthday)){
                params.put("birthday", birthday);
            }
            params.put("gender", gender);
            if(!TextUtils.isEmpty(position)){
                params.put("position", position);
            }
            if(!TextUtils.isEmpty(mobile)){
                params.put("mobile", mobile);
            }
            if(!TextUtils.isEmpty(wxNumber)){
                params.put("wxNumber", wxNumber);
            }
            if(!TextUtils.isEmpty(experience)){
                params.put("experience", experience);
            }
        } catch (JSONException e) {
            // As in pushMarketCreate, a failed put only prints its stack trace and the request
            // proceeds with the keys already set.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.teacherApplyCreate(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.teacherApplyCreate(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("shengqing", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The untouched params object serialises to "{}", so the body carries no fields and only the
     * token is passed alongside it. The response is typed as ApplyDetail and handed to the view
     * unchanged.
     */
    public void pushMarketDetail(String token) {
        JSONObject params = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.pushMarketDetail(token, body), new BaseObserver<BaseResponse<ApplyDetail>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ApplyDetail> baseResponse) {
                baseView.pushMarketDetail(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("shengqing", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Mirrors pushMarketDetail, with the same empty "{}" body, against the teacherApplyDetail
     * endpoint. It reports to the view's teacherApplyDetail callback.
     */
    public void teacherApplyDetail(String token) {
        JSONObject params = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        addDisposable(apiServer.teacherApplyDetail(token, body), new BaseObserver<BaseResponse<ApplyDetail>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ApplyDetail> baseResponse) {
                baseView.teacherApplyDetail(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("shengqing", msg);
                setToast(msg);
            }
        });
    }
}
