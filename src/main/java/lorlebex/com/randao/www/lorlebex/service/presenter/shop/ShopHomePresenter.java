/*
 * Loads the shop home page data: the banner list, a recommendation list and paged recommended
 * goods. Each method builds a JSON request body, sends it with the token through apiServer, and
 * registers the call with a BaseObserver via addDisposable. On success only the getObj payload is
 * passed to the ShopHomePageView method of the same name. On error the message is logged and
 * passed to setToast. The three calls are independent and can be made in any order.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.shop;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.GoodsRecommendListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.GoodsRecommendRes;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.MallHomeBanner;

public class ShopHomePresenter extends BasePresenter<ShopHomePageView> {
    public ShopHomePresenter(ShopHomePageView baseView) {
        super(baseView);
    }

    /**
     * The banner request has no parameters, so its body is always {}, which is what an empty
     * JSONObject serialises to.
     */
    public void mallHomeBanner1(String token) {
        JSONObject params = new JSONObject();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        addDisposable(apiServer.mallHomeBanner1(token, body), new BaseObserver<BaseResponse<List<MallHomeBanner>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<MallHomeBanner>> res) {
                baseView.mallHomeBanner1(res.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("mallHomeBanner1", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Uses the same empty {} body as mallHomeBanner1, sent to the goodsRecommend endpoint.
     */
    public void goodsRecommend(String token) {
        JSONObject params = new JSONObject();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        addDisposable(apiServer.goodsRecommend(token, body), new BaseObserver<BaseResponse<List<GoodsRecommendRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<GoodsRecommendRes>> res) {
                baseView.goodsRecommend(res.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("goodsRecommend", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 获取推荐商品数据列表
     *
     * @param token
     */
    public void goodsRecommendList(String token, int page, int limit, int id) {
        // All three ints are always sent with no range check. For example,
        // goodsRecommendList(token, 2, 20, 4) sends pageNum=2, pageSize=20 and id=4, and a page or
        // limit of zero goes out unchanged.
        JSONObject params = new JSONObject();
        try {
            params.put("pageNum", page);
            params.put("pageSize", limit);
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, params.toString());

        // The view receives the GoodsRecommendListRes payload, not the BaseResponse wrapper.
        addDisposable(apiServer.goodsRecommendList(token, body), new BaseObserver<BaseResponse<GoodsRecommendListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GoodsRecommendListRes> res) {
                baseView.goodsRecommendList(res.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("goodsRecommendList", msg);
                setToast(msg);
            }
        });
    }


}
