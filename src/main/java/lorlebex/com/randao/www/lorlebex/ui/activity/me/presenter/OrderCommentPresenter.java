/*
 * Builds JSON or multipart request bodies, sends them through apiServer and routes each answer
 * back to the view: the goods list to mayCommentGoodsList, uploads to upload, and both comment
 * calls through a single observer. A first comment and an appended one share commentBody and
 * commentObserver; they differ only in the item serialiser, endpoint and log tag they use. Every
 * failure is logged under its method's name and shown with setToast, and the view gets no callback
 * then.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.presenter;

import android.util.Log;

import java.io.File;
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
import lorlebex.com.randao.www.lorlebex.service.entity.order.MallAddCommentCombineParams;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CommentGoodsListResponse;

/**
 * Commenting on an order's goods: the goods that may be commented, picture uploads, and the
 * comment or the appended comment of every item. Both comment calls answer through orderComment.
 */
public class OrderCommentPresenter extends BasePresenter<OrderCommentView> {

    public OrderCommentPresenter(OrderCommentView baseView) {
        super(baseView);
    }

    /** The goods of order id still open to a comment; the view gets only the list. */
    public void mayCommentGoodsList(String token, Integer id) {
        // A JSONException from put is only printed, and the body is still sent with whatever the
        // object holds. A null id leaves the orderId key out, because JSONObject.put with a null
        // value removes the name.
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("orderId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        addDisposable(apiServer.mayCommentGoodsList(token, requestBody),
                new BaseObserver<BaseResponse<List<CommentGoodsListResponse>>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<List<CommentGoodsListResponse>> response) {
                        // Only the list in obj reaches the view.
                        baseView.mayCommentGoodsList(response.getObj());
                    }

                    @Override
                    public void onError(String msg) {
                        // The failure is logged under the method's name and shown as a toast; the
                        // view's callback is not called.
                        Log.i("mayCommentGoodsList", msg);
                        setToast(msg);
                    }
                });
    }

    /** Uploads a picture as the part "file" to file/upload/{type}. */
    public void uploadImg(String token, Integer type, File file) {
        // The whole file is the body, typed multipart/form-data, and the part carries the file's
        // own name as its filename.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The whole response is passed on, status included.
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

    /** Sends {"orderId", "commentList": [each item's getJSONObject()]}. */
    public void orderComment(String token, Long orderId, List<MallAddCommentCombineParams.MallAddCommentParams> commentList) {
        // Items go into the array in the list's order, so an empty list sends an empty
        // commentList.
        JSONArray list = new JSONArray();
        for (MallAddCommentCombineParams.MallAddCommentParams params : commentList) {
            list.put(params.getJSONObject());
        }
        addDisposable(apiServer.orderComment(token, commentBody(orderId, list)), commentObserver("orderComment"));
    }

    /** Sends {"orderId", "commentList": [each item's getAppendJSONObject()]}. */
    public void orderCommentAppend(String token, Long orderId, List<MallAddCommentCombineParams.MallAddCommentParams> commentList) {
        // Same as orderComment except that each item contributes its append form and the request
        // goes to orderCommentAppend.
        JSONArray list = new JSONArray();
        for (MallAddCommentCombineParams.MallAddCommentParams params : commentList) {
            list.put(params.getAppendJSONObject());
        }
        addDisposable(apiServer.orderCommentAppend(token, commentBody(orderId, list)), commentObserver("orderCommentAppend"));
    }

    /**
     * Shared body of both comment calls: a null orderId drops the key, and a JSONException is only
     * printed.
     */
    private RequestBody commentBody(Long orderId, JSONArray list) {
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("orderId", orderId);
            jobj.put("commentList", list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json"), jobj.toString());
    }

    /**
     * tag names the failing call in the log; on success the response is passed whole, status
     * included.
     */
    private BaseObserver<BaseResponse> commentObserver(final String tag) {
        return new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.orderComment(response);
            }

            @Override
            public void onError(String msg) {
                Log.i(tag, msg);
                setToast(msg);
            }
        };
    }
}
