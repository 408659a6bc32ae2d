/*
 * Wraps the post-related server calls: publishing, the post list and details, likes, comments and
 * replies, user profiles and their posts, topics, banners, keywords and reports. Each method puts
 * its arguments into a JSONObject and turns its text into an application/json RequestBody. It then
 * passes the matching apiServer call and a BaseObserver to addDisposable. Methods that fetch data
 * hand response.getObj() to the DymicView, while write actions hand over the whole BaseResponse
 * (or, for likes, the BaseResponse plus the id). On error, the message is logged and given to
 * setToast.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter;

import android.text.TextUtils;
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
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicBanner;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicTpoicListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicUserDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.UserDymicListRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.paramters.CoilTalkParams;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicCommentListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicDetaisResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicLikeListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicListBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicReplyLIstResponse;

public class DymicPresenter extends BasePresenter<DymicView> {
    public DymicPresenter(DymicView baseView) {
        super(baseView);
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo(String token) {
        // This request carries only the token, and its body is an empty object that serializes as
        // {}.
        JSONObject jsonObject1 = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.getUserInfo(token, body), new BaseObserver<BaseResponse<UserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserInfoResponse> response) {
                ((DymicView) baseView).getUserInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getUserInfo", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 发布动态
     */
    public void talkCreate(String token, CoilTalkParams params) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            // Unlike CreateDymicPresenter, this method takes the type from params instead of
            // deriving it from the media fields, so the caller must set a type that matches what
            // is attached.
            jsonObject1.put("type", params.getType());
            // Any non-null discussId is sent, including 0.
            if (params.getDiscussId() != null) {
                jsonObject1.put("discussId", params.getDiscussId());
            }
            // getImgUrlList() must be non-null, and an empty list omits imgUrlList.
            if (params.getImgUrlList().size() > 0) {
                JSONArray jsonArray = new JSONArray(params.getImgUrlList());
                jsonObject1.put("imgUrlList", jsonArray);
            }

            // Both the video URL and the cover URL must be non-empty for either one to be sent.
            if (!TextUtils.isEmpty(params.getVideoUrl()) && !TextUtils.isEmpty(params.getVideoCoverUrl())) {
                jsonObject1.put("videoUrl", params.getVideoUrl());
                jsonObject1.put("videoCoverUrl", params.getVideoCoverUrl());
            }
            if (!TextUtils.isEmpty(params.getContent())) {
                jsonObject1.put("content", params.getContent());
            }
        } catch (JSONException e) {
            // If a put throws, the stack trace is printed and the request below still goes out
            // with whatever keys were added first.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.talkCreate(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.talkCreate(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderReturn", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 动态列表
     */
    public void talkList(String token, long discussId, int pageNum, int pageSize, String keyword, int sortType) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            // A discussId of 0 or less leaves out the topic filter, and a null or empty keyword is
            // left out as well. For example, discussId 0, keyword "", page 1, size 10 and sortType
            // 2 send only pageNum, pageSize and sortType.
            if (discussId > 0) {
                jsonObject1.put("discussId", discussId);
            }

            if (!TextUtils.isEmpty(keyword)) {
                jsonObject1.put("keyword", keyword);
            }
            // The paging and sort fields are always sent, with no range check.
            jsonObject1.put("pageNum", pageNum);
            jsonObject1.put("pageSize", pageSize);
            jsonObject1.put("sortType", sortType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.talkList(token, body), new BaseObserver<BaseResponse<DymicListBean>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DymicListBean> response) {
                // The sortType from the request is passed back with the page, so the view can tell
                // which sort the late-arriving result belongs to.
                baseView.talkList(response.getObj(), sortType);
            }

            @Override
            public void onError(String msg) {
                Log.i("talkList", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 动态详情
     */
    public void talkDetail(String token, Long id) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            // A null id sends an empty object instead of failing here, and the server decides what
            // to return.
            if (id != null) {
                jsonObject1.put("id", id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.talkDetail(token, body), new BaseObserver<BaseResponse<DymicDetaisResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DymicDetaisResponse> response) {
                baseView.talkDetail(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("talkList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 作者删除动态
     */
    public void talkDelete(String token, Long id) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            // As in talkDetail, only the id is sent, and a null id sends {}.
            if (id != null) {
                jsonObject1.put("id", id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.talkDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.talkDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("talkList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 新增点赞
     */
    public void talkLikeCreate(String token, Long id) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            if (id != null) {
                jsonObject1.put("id", id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.talkLikeCreate(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The id captured from the argument is echoed back with the response, so the view
                // can update the matching post.
                baseView.talkLikeCreate(response, id);
            }

            @Override
            public void onError(String msg) {
                Log.i("talkList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 取消点赞
     */
    public void talkLikeCancel(String token, Long id) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            if (id != null) {
                jsonObject1.put("id", id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.talkLikeCancel(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                // Like talkLikeCreate, this returns the id of the post whose like was cancelled
                // together with the response.
                baseView.talkLikeCancel(response, id);
            }

            @Override
            public void onError(String msg) {
                Log.i("talkList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 动态点赞列表
     */
    public void talkLikeList(String token, Long id, int pageNum, int pageSize) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            // The like list is paged by pageNum and pageSize, which are sent as given.
            if (id != null) {
                jsonObject1.put("id", id);
            }
            jsonObject1.put("pageNum", pageNum);
            jsonObject1.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.talkLikeList(token, body), new BaseObserver<BaseResponse<DymicLikeListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DymicLikeListResponse> response) {
                baseView.talkLikeList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("talkList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 发布评论
     */
    public void talkCommentCreate(String token, Long talkId, String content) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            if (talkId != null) {
                jsonObject1.put("talkId", talkId);
            }
            // Null or empty content leaves the key out instead of sending an empty string.
            if (!TextUtils.isEmpty(content)) {
                jsonObject1.put("content", content);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.talkCommentCreate(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.talkCommentCreate(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("talkList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 作者删除评论
     */
    public void talkCommentDelete(String token, Long talkId, Long commentId) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            // commentId is added only when talkId is non-null. Because it goes through put(String,
            // Object), a null commentId removes the key instead of writing null.
            if (talkId != null) {
                jsonObject1.put("talkId", talkId);
                jsonObject1.put("commentId", commentId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.talkCommentDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.talkCommentDelete(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("talkList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 动态评论列表
     */
    public void talkCommentList(String token, Long talkId, int pageNum, int pageSize) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            if (talkId != null) {
                jsonObject1.put("talkId", talkId);
            }
            jsonObject1.put("pageNum", pageNum);
            jsonObject1.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.talkCommentList(token, body), new BaseObserver<BaseResponse<DymicCommentListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DymicCommentListResponse> response) {
                baseView.talkCommentList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("talkList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 创建回复
     */
    public void talkCommentCreateReply(String token, Long talkId, Long commentId, Long replayId, int type, String content) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            if (talkId != null) {
                jsonObject1.put("talkId", talkId);
            }
            if (commentId != null) {
                jsonObject1.put("commentId", commentId);
            }
            // The reply being answered is sent under the key replayId, and a null value omits it.
            if (replayId != null) {
                jsonObject1.put("replayId", replayId);
            }
            // type and content are always written, but a null content passed as an Object drops
            // the key.
            jsonObject1.put("type", type);
            jsonObject1.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.talkCommentCreateReply(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.talkCommentCreateReply(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("talkList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 删除回复
     */
    public void talkCommentDelReply(String token, Long talkId, Long commentId, Long replayId, int type) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            if (talkId != null) {
                jsonObject1.put("talkId", talkId);
            }
            // commentId and the reply id are written even when null, and a null value drops its
            // key. Here the reply id goes under the key replyId, while talkCommentCreateReply uses
            // replayId.
            jsonObject1.put("commentId", commentId);
            jsonObject1.put("replyId", replayId);
            jsonObject1.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.talkCommentDelReply(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.talkCommentDelReply(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("talkList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 评论回复列表
     */
    public void talkCommentReplyList(String token, Long commentId, int pageNum, int pageSize) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            // Replies are listed by commentId alone, and talkId is not part of this request.
            if (commentId != null) {
                jsonObject1.put("commentId", commentId);
            }
            jsonObject1.put("pageNum", pageNum);
            jsonObject1.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.talkCommentReplyList(token, body), new BaseObserver<BaseResponse<DymicReplyLIstResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DymicReplyLIstResponse> response) {
                baseView.talkCommentReplyList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("talkList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 查找用户信息
     */
    public void coilUserDetail(String token, long id) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            // id is a primitive long, so it is always sent, 0 included.
            jsonObject1.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.coilUserDetail(token, body), new BaseObserver<BaseResponse<DymicUserDetail>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DymicUserDetail> response) {
                baseView.coilUserDetail(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("talkList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 用户动态列表
     */
    public void userTalkList(String token, long id, int pageNum, int pageSize) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            // Unlike talkList, this method writes every field unconditionally.
            jsonObject1.put("id", id);
            jsonObject1.put("pageNum", pageNum);
            jsonObject1.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.userTalkList(token, body), new BaseObserver<BaseResponse<UserDymicListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserDymicListRes> response) {
                baseView.userTalkList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("talkList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 话题列表
     */
    public void discussList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            // The topic list is filtered by paging fields only.
            jsonObject1.put("pageNum", pageNum);
            jsonObject1.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.discussList(token, body), new BaseObserver<BaseResponse<DymicTpoicListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DymicTpoicListRes> response) {
                baseView.discussList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("discussList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 用户动态广播图
     */
    public void coilHomeBanner1(String token) {
        // Like getUserInfo, this sends an empty body, and the returned banner list goes to the
        // view as is.
        JSONObject jsonObject1 = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.coilHomeBanner1(token, body), new BaseObserver<BaseResponse<List<DymicBanner>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<DymicBanner>> response) {
                ((DymicView) baseView).coilHomeBanner1(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("discussList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 关键词列表
     */
    public void dymicKeywordList(String token) {
        JSONObject jsonObject1 = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        // The keyword list arrives as plain strings and is handed to the view without processing.
        addDisposable(apiServer.dymicKeywordList(token, body), new BaseObserver<BaseResponse<List<String>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<String>> response) {
                ((DymicView) baseView).dymicKeywordList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("discussList", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 举报
     */
    public void reportCreate(String token, int type, int contentType, long talkId, long talkCommentId) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            // type, contentType and talkId are always sent.
            jsonObject1.put("type", type);
            jsonObject1.put("contentType", contentType);
            jsonObject1.put("talkId", talkId);
            // talkCommentId is sent only when it is positive. Passing 0 sends a report with only
            // type, contentType and talkId.
            if (talkCommentId > 0) {
                jsonObject1.put("talkCommentId", talkCommentId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject1.toString());
        addDisposable(apiServer.reportCreate(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.reportCreate(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("reportCreate", msg);
                setToast(msg);
            }
        });
    }


}
