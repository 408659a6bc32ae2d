/*
 * Publishes a post. It builds a JSON body from a CoilTalkParams and works out the post type from
 * which media fields are filled. The body is sent with the token through apiServer.talkCreate. A
 * successful reply goes to the CreateDymicView, and an error message is logged and passed to
 * setToast.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.paramters.CoilTalkParams;

/**
 * 描述:发布动态Presenter
 */

public class CreateDymicPresenter extends BasePresenter<CreateDymicView> {


    public CreateDymicPresenter(CreateDymicView baseView) {
        super(baseView);
    }


    /**
     * 发布动态
     */
    public void talkCreate(String token, CoilTalkParams params) {
        JSONObject jsonObject1 = new JSONObject();
        // 类型:1文字 2图片 3视频
        int type = 1;
        try {
            // A null or non-positive discussId leaves the key out, so the post is not attached to
            // a topic.
            if (params.getDiscussId() != null && params.getDiscussId() > 0) {
                jsonObject1.put("discussId", params.getDiscussId());
            }


            // getImgUrlList() must not be null. An empty list sends no imgUrlList and keeps type
            // at 1.
            if (params.getImgUrlList().size() > 0) {
                JSONArray jsonArray = new JSONArray(params.getImgUrlList());
                jsonObject1.put("imgUrlList", jsonArray);

                type = 2;
            }


            // A video needs both the URL and the cover URL, and if either is empty neither is
            // sent. This check runs after the image check, so a post with images and a video ends
            // as type 3 while imgUrlList is still sent.
            if (!TextUtils.isEmpty(params.getVideoUrl()) && !TextUtils.isEmpty(params.getVideoCoverUrl())) {
                jsonObject1.put("videoUrl", params.getVideoUrl());
                jsonObject1.put("videoCoverUrl", params.getVideoCoverUrl());

                type = 3;
            }



            if (!TextUtils.isEmpty(params.getContent())) {
                jsonObject1.put("content", params.getContent());

            }
            // type is written last so that it reflects both checks. For example, text only gives
            // 1, text plus two images gives 2, and images plus a video gives 3.
            jsonObject1.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put threw, the body holds only the keys added before the failure and is still sent.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.talkCreate(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.talkCreate(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("talkCreate", msg);
                setToast(msg);
            }
        });
    }

}
