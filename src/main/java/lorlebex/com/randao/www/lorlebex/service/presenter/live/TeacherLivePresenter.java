/*
 * Requests live-room details, live-play details and a subscription for one course unit, each
 * through apiServer with the caller's token, and passes the results to a TeacherLiveView. All
 * three methods send the same body built from courseId and unitId and differ only in the endpoint
 * and the response type. On success the view gets the whole BaseResponse. On failure the message
 * is only written to the log, with no setToast call as in the search and login presenters, so the
 * view hears nothing about errors.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.live;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.im.PlayInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.im.RoomInfoResponse;

/**
 * 直播
 */
public class TeacherLivePresenter extends BasePresenter<TeacherLiveView> {


    /**
     * 构造方法
     *
     * @param baseView 视图接口
     */
    public TeacherLivePresenter(TeacherLiveView baseView) {
        super(baseView);
    }
    /*
     * 获取直播房间信息
     * */
    public void getLiveRoomInfo(String token, long courseId,long unitId){
        JSONObject object = new JSONObject();
        try {
            // Both ids are long primitives, so both keys are always present; e.g. courseId 12 and
            // unitId 3 yield {"courseId":12,"unitId":3}.
            object.put("courseId", courseId);
            object.put("unitId",unitId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.getLiveRoomInfo(token,requestBody), new BaseObserver<BaseResponse<RoomInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RoomInfoResponse> response) {
                baseView.getLiveRoomInfo(response);
            }

            @Override
            public void onError(String errorMsg) {
                // Errors stop here: the view is never called, so a screen waiting on this result
                // gets no callback.
                Log.i("getLiveRoomInfo",errorMsg);
            }
        });
    }
    /*
     * 获取直播播放信息
     * */
    public void getLivePlayInfo(String token, long courseId,long unitId){
        JSONObject object = new JSONObject();
        try {
            object.put("courseId", courseId);
            object.put("unitId",unitId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.getLivePlayInfo(token,requestBody), new BaseObserver<BaseResponse<PlayInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<PlayInfoResponse> response) {
                baseView.getLivePlayInfo(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("getLivePlayInfo",errorMsg);
            }
        });
    }
    /*
     * 直播预约
     * */
    public void liveSubscribe(String token, long courseId,long unitId){
        JSONObject object = new JSONObject();
        try {
            object.put("courseId", courseId);
            object.put("unitId",unitId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        // The observer is typed with a raw BaseResponse, so the view receives the wrapper without
        // a typed payload.
        addDisposable(apiServer.liveSubscribe(token,requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.liveSubscribe(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("liveSubscribe",errorMsg);
            }
        });
    }
}
