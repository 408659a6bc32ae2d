/*
 * Loads a teacher's comments page by page, fetches count information and calls commentCheck, each
 * keyed by a long id. Every method builds a JSON body, posts it with the token through apiServer,
 * and registers a BaseObserver with addDisposable. A success goes to the matching TeacherView
 * callback. A failure is logged and shown with setToast, without calling the view.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.teacher;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.CountInfoResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCommentListResponce;

public class TeacherPresenter extends BasePresenter<TeacherView> {

    public TeacherPresenter(TeacherView baseView) {
        super(baseView);
    }

    /**
     * The paging values are sent as given, with no range check. For id 5, pageNum 1 and pageSize
     * 10, the body holds the keys id, pageNum and pageSize with the values 5, 1 and 10.
     */
    public void teacherCommentList(String token, int pageNum, int pageSize, long id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.teacherCommentList(token, body),
                new BaseObserver<BaseResponse<CourseCommentListResponce>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<CourseCommentListResponce> response) {
                        // The whole BaseResponse is forwarded, so the view reads the wrapper along
                        // with the page of comments.
                        baseView.teacherCommentList(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("teacherCommentList", msg);
                        setToast(msg);
                    }
                });
    }

    @Deprecated
    public void countInfo(String token, long id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Calls apiServer.teacherCountInfo, whose name differs from this method's name.
        addDisposable(apiServer.teacherCountInfo(token, body),
                new BaseObserver<BaseResponse<CountInfoResponce>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<CountInfoResponce> response) {
                        baseView.countInfo(response.getObj());
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("countInfo", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * The observer uses the raw BaseResponse type with no payload type, so the view receives only
     * the wrapper.
     */
    public void commentCheck(String token, long id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.commentCheck(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.commentCheck(response);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("commentCheck", msg);
                        setToast(msg);
                    }
                });
    }

}
