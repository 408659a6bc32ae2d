/*
 * Fetches a list of H5Res entries for an H5View by posting an empty JSON object along with the
 * token. On success the wrapped list goes to h5List, and on failure the message is logged and
 * passed to setToast.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.h5;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.H5Res;

public class H5Presenter extends BasePresenter<H5View> {
    public H5Presenter(H5View baseView) {
        super(baseView);
    }

    public void h5List(String token) {
        // The endpoint takes a body even though no fields are set, so an empty object is sent as
        // {}.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.h5List(token, requestBody), new BaseObserver<BaseResponse<List<H5Res>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<H5Res>> response) {
                baseView.h5List(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeInformation", msg);
                setToast(msg);
            }
        });
    }
}
