/*
 * Submits user feedback, uploads image files and fetches the list of feedback types for a
 * FeedBackView. JSON requests are built as a JSONObject and sent as application/json, while
 * uploads go as a multipart part named file. Each call goes through addDisposable with a
 * BaseObserver. That observer forwards success to a view callback, and on failure it logs the
 * message and calls setToast. The two upload methods hit the same endpoint and differ only in
 * which view callback gets the result, so the view can tell a cover upload from an ordinary one.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.feedback;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.FeedBackListTypeResponse;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    public FeedBackPresenter(FeedBackView baseView) {
        super(baseView);
    }

    public void feedbackAdd(String token, String tel, Integer feedType, String content,
                            ArrayList<String> imgUrlList) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The image list is sent only when it has at least one entry; a null or empty list
            // leaves imgUrlList out entirely instead of sending [].
            if (imgUrlList != null && imgUrlList.size() > 0) {
                JSONArray jsonArray = new JSONArray(imgUrlList);
                jsonObject.put("imgUrlList", jsonArray);
            }
            // TextUtils.isEmpty treats both null and "" as empty, so an unset phone number leaves
            // tel out of the body.
            if (!TextUtils.isEmpty(tel)) {
                jsonObject.put("tel", tel);
            }
            // With tel "" and no images, feedType 2 and content "x" give a body holding only those
            // two keys. A null feedType or content would also be dropped, since put with null
            // removes the key.
            jsonObject.put("feedType", feedType);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            // A failing put is only printed, and the request still goes out with whatever keys
            // were added before it.
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.feedbackAdd(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.feedbackAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("feedbackAdd", msg);
                setToast(msg);
            }
        });
    }

    public void uploadImg(String token, Integer type, File file) {
        // file must be non-null because its name is read for the part; the file's contents become
        // the part body, and type goes to the call outside it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        addDisposable(apiServer.upload(token, body, type), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.upload(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("uploadImg", msg);
                setToast(msg);
            }
        });
    }

    public void feedbackTypeList(String token) {
        JSONObject jsonObject = new JSONObject();
        // The type list takes an empty object, so the body sent is {}.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.feedbackTypeList(token, requestBody),
                new BaseObserver<BaseResponse<List<FeedBackListTypeResponse>>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<List<FeedBackListTypeResponse>> response) {
                        // Unlike the other callbacks, the list is unwrapped with getObj before it
                        // reaches the view, so the view gets only the payload and not the wrapper.
                        baseView.feedbackTypeList(response.getObj());
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("feedbackAdd", msg);
                        setToast(msg);
                    }
                });
    }
    //上传图片
    public void uploadImgCover(String token, int type, File file) {
        // Same request as uploadImg, but type is a primitive and the result goes to uploadCover
        // instead of upload.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        addDisposable(apiServer.upload(token, body, type), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.uploadCover(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("uploadImg", msg);
                setToast(msg);
            }
        });
    }
}
