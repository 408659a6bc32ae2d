/*
 * Submits return requests for an order and uploads proof images. orderReturn and orderReturnPrice
 * build the same JSON body from goods entries, order id, reason, optional remark and optional
 * picture list. They differ only in the apiServer endpoint and the ReturnView callback they report
 * to. uploadImg sends one file as multipart form data. Each call goes to addDisposable with a
 * BaseObserver that forwards success to the view, and logs errors before passing them to setToast.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.returns;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.params.OrderAlterGoodsParams;

public class ReturnPresenter extends BasePresenter<ReturnView> {
    public ReturnPresenter(ReturnView baseView) {
        super(baseView);
    }

    /**
     * orderAlterGoodsParamsList must be non-null, since its size is read. Each entry adds its
     * getJSONObject() in list order, so an empty list sends "orderGoodsList":[]. proofPicsList is
     * left out when null or empty. For two goods, no pictures and remark "", the body holds only
     * orderGoodsList with two objects, orderId and reason.
     */
    public void orderReturn(String token, ArrayList<OrderAlterGoodsParams> orderAlterGoodsParamsList, Long orderId, String reason, String remark, ArrayList<String> proofPicsList) {
        JSONObject paramsObject = new JSONObject();
        try {
            JSONArray orderGoodsList = new JSONArray();
            for (int i = 0; i < orderAlterGoodsParamsList.size(); i++) {
                orderGoodsList.put(orderAlterGoodsParamsList.get(i).getJSONObject());
            }
            paramsObject.put("orderGoodsList", orderGoodsList);
            if (proofPicsList != null && proofPicsList.size() > 0) {
                paramsObject.put("proofPicsList", new JSONArray(proofPicsList));
            }
            paramsObject.put("orderId", orderId);
            paramsObject.put("reason", reason);
            // TextUtils.isEmpty treats both null and "" as empty, so neither produces a "remark"
            // key.
            if (!TextUtils.isEmpty(remark))
                paramsObject.put("remark", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramsObject.toString());
        addDisposable(apiServer.orderReturn(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.orderReturn(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturn", msg);
                setToast(msg);
            }
        });
    }


    /**
     * Builds the same body as orderReturn, with the same omissions and the same non-null
     * requirement on the goods list. It posts the body to orderReturnPrice and reports to the
     * view's orderReturnPrice callback.
     */
    public void orderReturnPrice(String token, ArrayList<OrderAlterGoodsParams> orderAlterGoodsParamsList, Long orderId, String reason, String remark, ArrayList<String> proofPicsList) {
        JSONObject paramsObject = new JSONObject();
        try {
            JSONArray orderGoodsList = new JSONArray();
            for (int i = 0; i < orderAlterGoodsParamsList.size(); i++) {
                orderGoodsList.put(orderAlterGoodsParamsList.get(i).getJSONObject());
            }
            paramsObject.put("orderGoodsList", orderGoodsList);
            if (proofPicsList != null && proofPicsList.size() > 0) {
                paramsObject.put("proofPicsList", new JSONArray(proofPicsList));
            }
            paramsObject.put("orderId", orderId);
            paramsObject.put("reason", reason);
            if (!TextUtils.isEmpty(remark)) {
                paramsObject.put("remark", remark);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramsObject.toString());
        addDisposable(apiServer.orderReturnPrice(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.orderReturnPrice(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturnPrice", msg);
                setToast(msg);
            }
        });
    }

    /**
     * The file goes into a form part named "file" under its own file name. fileType and token
     * travel as separate arguments to apiServer.upload rather than inside the part.
     */
    public void uploadImg(String token, Integer fileType, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        addDisposable(apiServer.upload(token, body, fileType), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.upload(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("uploadImg", msg);
                setToast(msg);
            }
        });
    }
}
