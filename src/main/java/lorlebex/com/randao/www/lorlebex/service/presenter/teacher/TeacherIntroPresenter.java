/*
 * Requests one teacher's details by numeric id and gives the unwrapped TeacherDetailResponse to a
 * TeacherIntroView. The single method builds a JSON body, sends it with the token through
 * apiServer, and registers an observer with addDisposable.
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
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherDetailResponse;

public class TeacherIntroPresenter extends BasePresenter<TeacherIntroView> {

    public TeacherIntroPresenter(TeacherIntroView baseView) {
        super(baseView);
    }

    /**
     * For id 7 the body is {"id":7}. On success only getObj() reaches the view. On failure the
     * message is logged and toasted, and the view is not called.
     */
    public void teacherDetail(String token, int id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.teacherDetail(token, body),
                new BaseObserver<BaseResponse<TeacherDetailResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<TeacherDetailResponse> response) {
                        baseView.teacherDetail(response.getObj());
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("courseList", msg);
                        setToast(msg);
                    }
                });
    }
}
