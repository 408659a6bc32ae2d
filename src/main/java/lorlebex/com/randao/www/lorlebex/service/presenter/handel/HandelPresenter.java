/*
 * Fetches one handle result for the view. getHandel passes apiServer.getHandle, which takes no
 * token or body, to addDisposable together with an anonymous BaseObserver. On success the whole
 * BaseResponse goes to HandelView.getHandel. On error the message is logged under "getHandle" and
 * passed to setToast.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.handel;

import android.util.Log;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.HandleResponse;

public class HandelPresenter extends BasePresenter<HandelView> {

    public HandelPresenter(HandelView baseView) {
        super(baseView);
    }

    public void getHandel(){

        addDisposable(apiServer.getHandle(), new BaseObserver<BaseResponse<HandleResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HandleResponse> response) {
                baseView.getHandel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getHandle",msg);
                setToast(msg);
            }
        });
    }

}
