/*
 * Turns profile actions into JSON or multipart requests on apiServer and routes each reply back to
 * a UserInfoView. Every public method does the same things in turn. It builds a request body and
 * passes the apiServer call with a BaseObserver to addDisposable. On success it forwards the whole
 * BaseResponse to the matching view callback. On failure it logs the message under a per-method
 * tag and shows it through setToast. The class keeps no state of its own beyond the view given at
 * construction, so its requests are independent of one another.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.userInfo;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    public UserInfoPresenter(UserInfoView baseView) {
        super(baseView);
    }

    public void getUserInfo(String token) {
        // No field is put, so the body is the empty object "{}" and the token is the only input
        // the caller supplies.
        JSONObject jobj = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.getUserInfo(token, requestBody),
                new BaseObserver<BaseResponse<UserInfoResponse>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<UserInfoResponse> userInfoResponseBaseResponse) {
                        baseView.getUserInfo(userInfoResponseBaseResponse);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("getUserInfo", error);
                        setToast(error);
                    }
                });
    }

    public void updateUserInfo(String token, String nickName, String faceUrl, String birthday, Integer gender) {
        // Builds a partial-update body in which only fields with a value appear; for example
        // updateUserInfo(t, "abc", null, "", -1) sends just {"nickname":"abc"}.
        JSONObject jobj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(nickName)) {
                jobj.put("nickname", nickName);
            }
            if (!TextUtils.isEmpty(faceUrl)) {
                jobj.put("faceUrl", faceUrl);
            }
            if (!TextUtils.isEmpty(birthday)) {
                jobj.put("birthday", birthday);
            }
            // -1 is the value that keeps gender out of the body; any other number, including 0, is
            // written as given.
            if (gender != -1) {
                jobj.put("gender", gender);
            }

        } catch (JSONException e) {
            // A JSONException is only printed; the request is still sent with whatever fields were
            // put before the failure.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.updateUserInfo(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.updateUserInfo(response);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("updateUserInfo", error);
                        setToast(error);
                    }
                });
    }

    public void uploadImg(String token, Integer type, File file) {
        // The file's contents become a multipart/form-data body, which is wrapped in a form part
        // named "file" that carries the file's own name; type goes to apiServer as a separate
        // argument, not inside the part.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        addDisposable(apiServer.upload(token, body, type),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.upload(response);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("uploadImg", error);
                        setToast(error);
                    }
                });
    }

    public void bindWx(String token, String code, Integer type) {
        JSONObject jobj = new JSONObject();
        try {
            // The type parameter is sent under the key "loginType", and the success callback is
            // the view's bandWx, spelled differently from this method.
            jobj.put("code", code);
            jobj.put("loginType", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.bindWx(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        baseView.bandWx(response);
                    }

                    @Override
                    public void onError(String error) {
                        Log.i("bandWx", error);
                        setToast(error);
                    }
                });
    }
}
