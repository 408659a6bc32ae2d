/*
 * Calls seven backend endpoints for the splash screen and passes each result to a SplashView. Each
 * public method builds a JSON body, wraps it as an application/json RequestBody, and hands the
 * apiServer call, together with an anonymous BaseObserver, to addDisposable from BasePresenter. On
 * success the observer calls the SplashView method with the same name. On error it logs the
 * message and shows it through setToast, and it calls no view method. The methods keep no fields
 * of their own and use only the inherited apiServer and baseView.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.splash;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.EduCustomCategoryVo;
import lorlebex.com.randao.www.lorlebex.service.entity.H5Res;
import lorlebex.com.randao.www.lorlebex.service.entity.KeFu;
import lorlebex.com.randao.www.lorlebex.service.entity.home.StartBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.im.ImSignResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;

/**
 * Bound to one SplashView at construction; every success callback below reaches that view through
 * the inherited baseView.
 */
public class SplashPresenter extends BasePresenter<SplashView> {

    public SplashPresenter(SplashView baseView) {
        super(baseView);
    }

    /**
     * The JSON body has one entry whose key and value are both the id argument, so for id "42" the
     * body is {"42":"42"}. The whole BaseResponse is forwarded, so the view can read the wrapper's
     * fields as well as the ImSignResponse.
     */
    public void imSign(String token, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(id, id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The token is passed to apiServer as a separate argument and does not go into the JSON
        // body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.imSign(token, body),
                new BaseObserver<BaseResponse<ImSignResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<ImSignResponse> response) {
                        baseView.imSign(response);
                    }

                    @Override
                    public void onError(String msg) {
                        // A failure is logged under the tag "imSign" and shown to the user;
                        // baseView gets no callback, so the view must not wait for one to finish
                        // loading.
                        Log.i("imSign", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * The body is an empty JSONObject, which serializes to "{}", so this request carries only the
     * token. The full BaseResponse is passed on.
     */
    public void h5List(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.h5List(token, body),
                new BaseObserver<BaseResponse<List<H5Res>>>(baseView) {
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

    /**
     * Unlike imSign and h5List, only response.getObj() reaches the view, so it gets the bare list
     * without the wrapper. The value is passed on without a null check.
     */
    public void courseCategoryList(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseCategoryList(token, body),
                new BaseObserver<BaseResponse<List<CourseCategoryResponse>>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<List<CourseCategoryResponse>> response) {
                        baseView.courseCategoryList(response.getObj());
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("courseCategoryList", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Sends the same empty "{}" body as h5List and forwards the whole BaseResponse, list included.
     */
    public void customCategoryList(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.customCategoryList(token, body),
                new BaseObserver<BaseResponse<List<EduCustomCategoryVo>>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<List<EduCustomCategoryVo>> response) {
                        baseView.customCategoryList(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("homeKeywordList", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Expects a single KeFu wrapped in BaseResponse rather than a list, and passes the wrapper on
     * unchanged.
     */
    public void getKeFuMobile(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.getKeFuMobile(token, body),
                new BaseObserver<BaseResponse<KeFu>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<KeFu> response) {
                        baseView.getKeFuMobile(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("getKeFuMobile", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Unwraps getObj() here, so the view's startBanner receives a List of StartBannerRes directly.
     */
    public void startBanner(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.startBanner(token, body),
                new BaseObserver<BaseResponse<List<StartBannerRes>>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<List<StartBannerRes>> response) {
                        baseView.startBanner(response.getObj());
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("startBanner", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * Uses the same StartBannerRes type as startBanner, but expects one object rather than a list,
     * and passes only the unwrapped value.
     */
    public void homeLoginImg(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.homeLoginImg(token, body),
                new BaseObserver<BaseResponse<StartBannerRes>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<StartBannerRes> response) {
                        baseView.homeLoginImg(response.getObj());
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("homeLoginImg", msg);
                        setToast(msg);
                    }
                });
    }
}
