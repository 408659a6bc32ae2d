/*
 * Fetches the province list through apiServer with no token or body and hands the whole response
 * to the view's provice callback. On failure the message is logged under the tag provinceList and
 * shown as a toast.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.province;

import android.util.Log;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.ProvinceResponse;

public class ProvincePresenter extends BasePresenter<ProvinceView> {

    public ProvincePresenter(ProvinceView baseView) {
        super(baseView);
    }

    /** The provinces to pick from; needs no token and sends no body. */
    public void provinceList() {
        addDisposable(apiServer.provinceList(), new BaseObserver<BaseResponse<List<ProvinceResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<ProvinceResponse>> res) {
                baseView.provice(res);
            }

            @Override
            public void onError(String msg) {
                // The view gets no callback on failure; only the log and the toast report it.
                Log.i("provinceList", msg);
                setToast(msg);
            }
        });
    }
}
