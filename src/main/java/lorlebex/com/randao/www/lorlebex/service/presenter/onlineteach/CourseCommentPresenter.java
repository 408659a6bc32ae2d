/*
 * Posts a scored comment on a course or on a teacher and returns the server response to
 * CourseCommentView. Both methods build the same body shape: an optional target id, a score that
 * is always present, and optional content. Each sends it with the token through apiServer and
 * addDisposable. Success passes the full BaseResponse to the view; errors are logged and passed to
 * setToast.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;

public class CourseCommentPresenter extends BasePresenter<CourseCommentView> {
    public CourseCommentPresenter(CourseCommentView courseCommentView) {
        super(courseCommentView);
    }

    /**
     * score is always sent, while courseId and content are left out when missing, so (token, null,
     * 5, "") sends only {"score":5}.
     */
    public void courseCommentCreate(String token, Long courseId, int score, String content) {
        // json对象
        JSONObject jsonObject = new JSONObject();
        try {
            if (courseId != null)//判断课程Id是否为null 不为null再添加到参数
                jsonObject.put("courseId", courseId);
            jsonObject.put("score", score);
            // TextUtils.isEmpty is true for both null and "", so neither case adds a content key.
            if (!TextUtils.isEmpty(content))//判断评论内容是否为空 不为空再添加到参数
                jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseCommentCreate(token, json), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.courseComment(baseResponse);
            }

            @Override
            public void onError(String message) {
                Log.i("courseList", message);
                setToast(message);
            }
        });
    }

    /**
     * Mirrors courseCommentCreate with teacherId as the target; score gets no range check here.
     */
    public void teacherCommentCreate(String token, Long teacherId, int score, String content) {
        // json对象
        JSONObject jsonObject = new JSONObject();
        try {
            if (teacherId != null)//判断讲师Id是否为null 不为null再添加到参数
                jsonObject.put("teacherId", teacherId);
            jsonObject.put("score", score);
            if (!TextUtils.isEmpty(content))//判断评论内容是否为空 不为空再添加到参数
                jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody json = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.teacherCommentCreate(token, json), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.teacherCommentCreate(baseResponse);
            }

            @Override
            public void onError(String msg) {
                // Logged under the tag teacherId, unlike the course comment errors, which use
                // courseList.
                Log.i("teacherId", msg);
                setToast(msg);
            }
        });
    }
}
