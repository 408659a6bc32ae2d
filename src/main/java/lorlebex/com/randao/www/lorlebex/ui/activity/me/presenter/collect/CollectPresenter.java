/*
 * Loads and deletes the user's saved courses, goods and news items for the CollectView given at
 * construction. Every method follows the same path: it puts paging numbers or an id list into a
 * JSONObject and sends that as an application/json body, with the token, through apiServer. It
 * then registers the call with addDisposable using a BaseObserver. Successes go straight to the
 * matching view method; errors are logged and, except for news deletion, shown as a toast. No
 * state is kept between calls, so the requests can be made in any order.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.presenter.collect;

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
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCollectListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.NewsCollectRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CommodityCollectListResponse;

public class CollectPresenter extends BasePresenter<CollectView> {

    public CollectPresenter(CollectView baseView) {
        super(baseView);
    }

    /**
     * The ids are wrapped in a JSONArray under idList, so [3, 7] is sent as {"idList":[3,7]}. The
     * view receives the whole BaseResponse to check the outcome.
     */
    public void courseCollectDel(String token, ArrayList<Integer> idList) {
        JSONObject object = new JSONObject();
        try {
            object.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is built even if a put failed; in that case it holds only the keys written
        // before the exception.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),object.toString());
        addDisposable(apiServer.courseCollectDel(token,body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse response) {
                baseView.courseCollectDel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("storeCollectAdd", msg);
                setToast(msg);
            }
        });
    }

    /**
     * pageNum and pageSize are sent as given, so 2 and 20 become {"pageNum":2,"pageSize":20}. If
     * either Integer is null, Android's JSONObject leaves that key out. Only getObj() of the
     * response reaches the view.
     */
    public void getCourseCollectList(String token, Integer pageNum, Integer pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.getCourseCollectList(token, body), new BaseObserver<BaseResponse<CourseCollectListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseCollectListResponse> courseCollectListResponseBaseResponse) {
                baseView.getCourseCollectList(courseCollectListResponseBaseResponse.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("getCourseCollectList", msg);
                setToast(msg);
            }
        });
    }

    /*获取商品收藏列表*/
    public void getCommodityCollectList(String token, Integer pageNum, Integer pageSize) {
        // Same request shape as the course list, but sent to the goods endpoint. The view's
        // commodityCollectList gets the unwrapped payload.
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.commodityCollectList(token, body), new BaseObserver<BaseResponse<CommodityCollectListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CommodityCollectListResponse> commodityCollectListResponse) {
                baseView.commodityCollectList(commodityCollectListResponse.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("getCourseCollectList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Deletes saved goods by id, sending the ids as an idList array just as course deletion does.
     */
    public void commodityCollectDel(String token, ArrayList<Integer> idList) {
        JSONObject object = new JSONObject();
        try {
            object.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),object.toString());
        addDisposable(apiServer.commodityCollectDel(token,body), new BaseObserver<BaseResponse>(baseView) {

            @Override
            public void onSuccess(BaseResponse response) {
                baseView.commodityCollectDel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("commodityCollectDel", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Unlike the course and goods lists, the view gets the whole BaseResponse rather than
     * getObj(), so it must unwrap the payload itself.
     */
    public void newsCollectList(String token, Integer pageNum, Integer pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.newsCollectList(token, body), new BaseObserver<BaseResponse<NewsCollectRes>>(baseView){

            @Override
            public void onSuccess(BaseResponse<NewsCollectRes> newsCollectResBaseResponse) {
                baseView.newsCollectList(newsCollectResBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("getCourseCollectList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Takes Long ids, unlike the Integer lists of the other delete methods, and sends them as
     * idList.
     */
    public void newsColleDel(String token, List<Long> id) {
        JSONObject object = new JSONObject();
        try {
            object.put("idList", new JSONArray(id));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),object.toString());
        addDisposable(apiServer.newsColleDel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.newsColleDel(response);
            }

            // A failure here is only logged and no toast is shown, so the view hears nothing on
            // error.
            @Override
            public void onError(String msg) {
                Log.i("courseCategoryList", msg);
            }
        });
    }
}
