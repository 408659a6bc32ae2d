/*
 * Posts a list of ids to the userCourseCustom endpoint and fetches a list of EduCustomCategoryVo,
 * sending both as JSON bodies alongside the token. Each method builds a JSONObject and wraps its
 * text in an application/json RequestBody. It then passes the apiServer call and an anonymous
 * BaseObserver to addDisposable. On success the full BaseResponse, not only its payload, goes to
 * the HomeDingZhiView method of the same name; on error the message is logged and passed to
 * setToast.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.home;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.EduCustomCategoryVo;

public class HomeDingZhiPresenter extends BasePresenter<HomeDingZhiView> {

    public HomeDingZhiPresenter(HomeDingZhiView baseView) {
        super(baseView);
    }

    /*保存定制模块*/
    public void userCourseCustom(String token, List<Long> list) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The ids go out as a JSON array under idList, so [3, 7] gives {"idList":[3,7]}; if
            // put throws, the trace is printed and "{}" is sent instead.
            jsonObject.put("idList",new JSONArray(list));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.userCourseCustom(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.userCourseCustom(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("homeKeywordList", msg);
                setToast(msg);
            }
        });
    }

    /*获取课程分类列表*/
    public void customCategoryList(String token) {
        JSONObject jsonObject = new JSONObject();
        // No parameters are needed, so the body is the empty object "{}".
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.customCategoryList(token,body), new BaseObserver<BaseResponse<List<EduCustomCategoryVo>>>(baseView) {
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
}
