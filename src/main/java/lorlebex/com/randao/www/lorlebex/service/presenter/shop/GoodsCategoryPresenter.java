/*
 * Loads the full goods category list and the shop banner list for a GoodsCategoryAllView. Each
 * method sends a request with the caller's token through apiServer and registers it with a
 * BaseObserver through the inherited addDisposable. On success only the getObj payload is passed
 * to the view method of the same name. On error the message is logged and passed to setToast.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.shop;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeBannerRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCategoryAllResponce;

public class GoodsCategoryPresenter extends BasePresenter<GoodsCategoryAllView> {
    public GoodsCategoryPresenter(GoodsCategoryAllView baseView) {
        super(baseView);
    }

    /**
     * Sends only the token, with no request body, unlike shopBannerCategory below. Errors are
     * logged under the cartList tag.
     */
    public void goodsCategoryList(String token){
        addDisposable(apiServer.goodsCategoryListAll(token), new BaseObserver<BaseResponse<List<GoodsCategoryAllResponce>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<GoodsCategoryAllResponce>> res) {
                baseView.goodsCategoryList(res.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("cartList", msg);
                setToast(msg);
            }
        });
    }

    public void shopBannerCategory(String token){
        // An empty JSONObject serialises to {}, so the banner request always carries that body and
        // only the token varies.
        JSONObject params = new JSONObject();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        addDisposable(apiServer.shopBannerCategory(token,body), new BaseObserver<BaseResponse<List<HomeBannerRes.Banner2Bean>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeBannerRes.Banner2Bean>> res) {
                baseView.shopBannerCategory(res.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("homeInformation", msg);
                setToast(msg);
            }
        });
    }


}
