/*
 * Turns address actions into JSON request bodies, sends them through apiServer, and routes each
 * reply back to AddressView. Every method follows the same path: build the body, wrap it in an
 * application/json RequestBody, then hand the call and a BaseObserver to addDisposable. On success
 * the matching view callback receives the whole BaseResponse. On error the message is logged under
 * a per-call tag and shown through setToast.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.address;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.address.AddressListResponse;

public class AddressPresenter extends BasePresenter<AddressView> {

    public AddressPresenter(AddressView baseView) {
        super(baseView);
    }

    /**
     * 添加地址
     *
     * @param authorization
     * @param id
     * @param name
     * @param province
     * @param city
     * @param county
     * @param address
     * @param tel
     * @param isDefault
     */
    public void addressAdd(String authorization, Integer id, String name, String province, String city, String county, String address, String tel, Integer isDefault) {
        JSONObject jsonObject = new JSONObject();
        try {
            // id must not be null, because the comparison unboxes it. With -1 the id key is left
            // out of the body; any other value, such as 5, is sent as "id":5.
            if (id != -1) {
                jsonObject.put("id", id);
            }
            jsonObject.put("name", name);
            jsonObject.put("province", province);
            jsonObject.put("city", city);
            jsonObject.put("county", county);
            jsonObject.put("address", address);
            jsonObject.put("tel", tel);
            jsonObject.put("isDefault", isDefault);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the object's string form, for example
        // {"name":"A","province":"P",...,"isDefault":1}, sent as application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The raw BaseResponse type means this observer reads no typed payload; the view gets the
        // response as it arrived.
        addDisposable(apiServer.addressAdd(authorization, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.addressAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("addressAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 地址列表
     *
     * @param authorization
     */
    public void addressList(String authorization) {
        // No request body here; only the authorization header value is passed. The observer is
        // typed to a list of AddressListResponse so the view receives parsed items.
        addDisposable(apiServer.addressList(authorization), new BaseObserver<BaseResponse<List<AddressListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<AddressListResponse>> response) {
                baseView.addressList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("addressList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 删除地址
     *
     * @param authorization
     * @param idList
     */
    public void addressDel(String authorization, ArrayList<Integer> idList) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The list is wrapped in a JSONArray, so ids 3 and 7 become {"idList":[3,7]}; an empty
            // list sends "idList":[].
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.delAddress(authorization, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.addressDel(response);
            }

            @Override
            public void onError(String msg) {
                // The log tag follows the apiServer method name rather than this method's name.
                Log.i("delAddress", msg);
                setToast(msg);
            }
        });
    }
}
