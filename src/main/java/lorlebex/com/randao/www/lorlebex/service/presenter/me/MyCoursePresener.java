/*
 * Builds JSON request bodies for three paged lists and sends each one, with the token, through the
 * inherited apiServer. Each public method puts its paging numbers into a JSONObject, plus a type
 * for the course list. It wraps that object as an application/json RequestBody and hands the call
 * and a BaseObserver to addDisposable. On success the observer unwraps getObj() and calls the
 * matching MyCourseView method. On error it logs under the tag courseList and passes the message
 * to setToast. The methods share only the inherited baseView and apiServer, so they can be called
 * in any order.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.me;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.MyCourseRes;
import lorlebex.com.randao.www.lorlebex.service.entity.YuYueLiveListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.EduHistoryListRes;

public class MyCoursePresener extends BasePresenter<MyCourseView>{

    public MyCoursePresener(MyCourseView myCourseView) {
        super(myCourseView);
    }



    /**
     * Requests one page of the history list; pageNum and pageSize go out as given, with no range
     * check, so (token, 1, 10) sends {"pageNum":1,"pageSize":10}.
     */
    public void historyList(String token, int pageNum, int pageSize) {
        // json对象
        JSONObject jsonObject = new JSONObject();
        // put with a fixed non-null key and an int value has nothing to reject, but if it threw,
        // the trace is printed and the request still goes out with whatever keys were already
        // added.
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type names no charset, so OkHttp encodes the JSON string as UTF-8.
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.historyList(token, json), new BaseObserver<BaseResponse<EduHistoryListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<EduHistoryListRes> eduHistoryListResBaseResponse) {
                // Only the payload from getObj() reaches the view; the rest of the response
                // wrapper is dropped.
                baseView.historyList(eduHistoryListResBaseResponse.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("courseList", msg);
                // On failure the view gets no list callback, only the logged message and the
                // setToast call.
                setToast(msg);
            }
        });
    }

    /**
     * Same flow as historyList with an extra type field added before the paging fields; type is
     * passed through unchecked.
     */
    public void userCourseList(String token, int type, int pageNum, int pageSize) {
        // json对象
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.userCourseList(token, json), new BaseObserver<BaseResponse<MyCourseRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyCourseRes> myCourseResBaseResponse) {
                baseView.userCourseList(myCourseResBaseResponse.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("courseList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Its errors are logged under the same courseList tag as the other two calls, so log lines
     * alone do not show which request failed.
     */
    public void subscribeLiveList(String token, int pageNum, int pageSize) {
        // json对象
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.subscribeLiveList(token, json), new BaseObserver<BaseResponse<YuYueLiveListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<YuYueLiveListRes> yuYueLiveListResBaseResponse) {
                baseView.subscribeLiveList(yuYueLiveListResBaseResponse.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("courseList", msg);
                setToast(msg);
            }
        });
    }
}
