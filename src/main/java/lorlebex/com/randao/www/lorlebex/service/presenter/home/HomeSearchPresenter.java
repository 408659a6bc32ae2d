/*
 * Builds JSON bodies for three search calls (course list, goods list and keyword suggestions),
 * sends each through apiServer with the caller's token, and reports results to a HomeSearchView.
 * Every method follows one path: fill a JSONObject, wrap its text as an application/json
 * RequestBody, register the call with addDisposable, then on success forward the payload or the
 * whole response to the view, or on error log the message and pass it to setToast. No state is
 * kept between calls.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.home;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;

/**
 * 首页搜索
 */
public class HomeSearchPresenter extends BasePresenter<HomeSearchView> {

    /**
     * baseView and apiServer used below are inherited from BasePresenter, which receives the view
     * here.
     */
    public HomeSearchPresenter(HomeSearchView baseView) {
        super(baseView);
    }

    /*
     * 课程列表
     * */
    public void   courseList(String token,int pageNum,int pageSize,Long categoryId2,Long categoryId1,String keyword){
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum",pageNum );
            object.put("pageSize", pageSize);
            // Null category ids are left out rather than sent; e.g. pageNum 1, pageSize 10,
            // categoryId2 null, categoryId1 5 and keyword "" give
            // {"pageNum":1,"pageSize":10,"categoryId1":5}.
            if (categoryId2!=null) {
                object.put("categoryId2", categoryId2);
            }
            if (categoryId1!=null) {
                object.put("categoryId1", categoryId1);
            }
            // TextUtils.isEmpty is true for both null and "", so either means no keyword filter.
            if (!TextUtils.isEmpty(keyword)) {
                object.put("keyword", keyword);
            }
        } catch (JSONException e) {
            // If a put fails, the trace is printed and the request still goes out with the keys
            // added so far.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.courseList(token,requestBody), new BaseObserver<BaseResponse<CourseListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseListResponse> response) {
                // Only the payload reaches the view here, whereas goodList hands over the whole
                // response.
                baseView.courseList(response.getObj());
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("courseList",errorMsg);
                setToast(errorMsg);
            }
        });


    }
    /*
     * 商品列表
     * */
    public void   goodList(String token,String keyword,int pageNum,int pageSize,String sort,String order){
        JSONObject object = new JSONObject();
        try {

            // Keyword, sort and order are each sent only when non-empty, while pageNum and
            // pageSize are always sent.
            if (!TextUtils.isEmpty(keyword)) {
                object.put("keyword", keyword);
            }
            if (!TextUtils.isEmpty(sort)) {
                object.put("sort", sort);
            }
            if (!TextUtils.isEmpty(order)) {
                object.put("order", order);
            }
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.goodList1(token,requestBody), new BaseObserver<BaseResponse<CommodityListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CommodityListResponse> response) {
                // The view receives the full BaseResponse and must unwrap the
                // CommodityListResponse itself.
                baseView.goodList(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("goodList",errorMsg);
                setToast(errorMsg);
            }
        });


    }

    /*
     * 首页搜索建议
     * */
    public void   homeKeywordList(String token){
        JSONObject object = new JSONObject();

        // No fields are added, so the body is always the text {} and the token is the only input.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.homeKeywordCmsList(token, requestBody), new BaseObserver<BaseResponse<List<String>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<String>> response) {
                baseView.homeKeywordCmsList(response.getObj());
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("homeKeywordList",errorMsg);
                setToast(errorMsg);
            }
        });


    }
}
