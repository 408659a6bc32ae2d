/*
 * Sends the online-course screens' network requests and hands each result back to a CourseView.
 * Every request method takes the same path: it packs its arguments into a JSONObject, wraps that
 * object's text as an application/json RequestBody, and calls the matching apiServer method with
 * the token and that body. It then registers the call, together with an anonymous BaseObserver,
 * through addDisposable. On success the observer forwards either the whole BaseResponse or only
 * its getObj() payload to the view method of the same name; on failure it logs the message and, in
 * most methods, also shows it with setToast. The class declares no fields of its own, so each
 * request stands alone and the presenter imposes no order on them.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach;

import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.AssistDetails;
import lorlebex.com.randao.www.lorlebex.service.entity.CountInfoResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCheckOutResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCommentListResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.EduOrderSubmit;
import lorlebex.com.randao.www.lorlebex.service.entity.PalyUrlRes;
import lorlebex.com.randao.www.lorlebex.service.entity.TeachListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.EduHistoryListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseChildrenItem;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseDetailResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;

/**
 * Presenter for the course list, course detail, comment, favourite, history, playback and payment
 * screens. apiServer, baseView, addDisposable and setToast are not declared here and come from
 * BasePresenter.
 */
public class CoursePresenter extends BasePresenter<CourseView> {
    /**
     * The view given here is passed to BasePresenter, and every observer below reports back to it.
     */
    public CoursePresenter(CourseView baseView) {
        super(baseView);
    }

    /**
     * 获取会员信息
     */
    public void getUserInfo(String token) {
        // No parameters are needed, so the body is the empty object "{}" and the token alone
        // identifies the member.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.getUserInfo(token,requestBody), new BaseObserver<BaseResponse<UserInfoResponse>>(baseView){
            @Override
            public void onSuccess(BaseResponse<UserInfoResponse> response) {
                // The whole BaseResponse is passed on rather than getObj(), so the view can read
                // the response's own fields as well as the user data.
                baseView.getUserInfo(response);
            }

            @Override
            public void onError(String msg) {
                // Failures are logged under this method's name and then shown to the user through
                // setToast.
                Log.i("getUserInfo",msg);
                setToast(msg);
            }
        });
    }


    /**
     * 课程分类
     */
    public void courseCategoryList(String token) {
        // Same empty "{}" body as getUserInfo; only the token is sent.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseCategoryList(token,requestBody), new BaseObserver<BaseResponse<List<CourseCategoryResponse>>>(baseView){
            @Override
            public void onSuccess(BaseResponse<List<CourseCategoryResponse>> response) {
                // Only the category list from getObj() reaches the view.
                baseView.courseCategoryList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                // Unlike most methods here, a failure is only logged and no toast is shown.
                Log.i("courseCategoryList",msg);
            }
        });
    }

    /**
     * 课程分类列表
     */
    public void courseCategoryListALL(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Requests the full category list into CategoryAllResponse items, a different type from
        // the one courseCategoryList receives.
        addDisposable(apiServer.courseCategoryListALL(token,requestBody), new BaseObserver<BaseResponse<List<CategoryAllResponse>>>(baseView){
            @Override
            public void onSuccess(BaseResponse<List<CategoryAllResponse>> response) {
                baseView.courseCategoryListALL(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("courseCategoryList",msg);
                setToast(msg);
            }
        });
    }

    /**
     * 获取课程详情
     */
    public void courseDetail(String token,long id) {
        // The body carries only the course id, for example {"id":42}.
        JSONObject jsonObject = new JSONObject();
        // put declares the checked JSONException; with a literal key and a numeric value the catch
        // only prints a trace, and the request is still sent with whatever fields were added.
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseDetail(token,requestBody), new BaseObserver<BaseResponse<CourseDetailResponse>>(baseView){
            @Override
            public void onSuccess(BaseResponse<CourseDetailResponse> response) {
                // The view receives the CourseDetailResponse from getObj(), not the wrapper.
                baseView.courseDetail(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("courseCategoryList",msg);
                setToast(msg);
            }
        });
    }


    /**
     * 获取课程列表
     */
    public void courseList(String token, int pageNum, int pageSize, Long categoryId2, Long categoryId1, String keyword) {
        // Optional filters are left out of the body instead of being sent as null or empty. For
        // example, courseList(token, 1, 10, null, 5L, "") sends pageNum 1, pageSize 10 and
        // categoryId1 5, with no categoryId2 and no keyword.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            // The category ids are boxed Longs precisely so that null can mean "no filter".
            if (categoryId2 != null) {
                jsonObject.put("categoryId2", categoryId2);
            }
            if (categoryId1 != null) {
                jsonObject.put("categoryId1", categoryId1);
            }
            // TextUtils.isEmpty is true for both null and "", so neither adds a keyword field.
            if (!TextUtils.isEmpty(keyword)) {
                jsonObject.put("keyword", keyword);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseList(token, requestBody), new BaseObserver<BaseResponse<CourseListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CourseListResponse> response) {
                // This is the only callback here that checks the view for null before delivering.
                if (baseView != null) {
                    baseView.courseList(response.getObj());
                }

            }

            @Override
            public void onError(String msg) {
                Log.i("courseList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 课程目录列表
     */
    public void courseDirectoryList(String token,long id) {
        // Fetches a course's chapter list by course id and builds the tree that an expandable list
        // needs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseDirectoryList(token,requestBody), new BaseObserver<BaseResponse<List<CourseMuLuResponse>>>(baseView){
            @Override
            public void onSuccess(BaseResponse<List<CourseMuLuResponse>> response) {
                // With a null response, neither view callback runs.
                if (response==null){return;}
                // Chapters are collected as MultiItemEntity so the view's adapter can show
                // chapters and units as different row types.
                List<MultiItemEntity> directoryItems = new ArrayList<>();
                directoryItems.clear();
                // Each chapter gets its units attached as sub-items, and it is marked free when at
                // least one unit allows free preview. Units with freePreview 0, 1 and 0 make
                // isFree true; all-zero units, or an empty unit list, leave it false.
                for (CourseMuLuResponse list : response.getObj()) {
                    List<CourseChildrenItem> mlist = list.getCourseLiveUnitList();
                    boolean isFree = false;
                    for (int i = 0; i < mlist.size(); i++) {
                        CourseChildrenItem item = mlist.get(i);
                        list.addSubItem(item);
                        // Only the value 1 counts as free preview; any other number leaves isFree
                        // unchanged.
                        if (item.getFreePreview() == 1) {
                            isFree = true;
                        }
                    }
                    // The flag is computed over all of the chapter's units before being stored.
                    list.setFree(isFree);
                    // The chapter objects added here are the same ones held in response.getObj(),
                    // not copies.
                    directoryItems.add(list);
                }
                // Two callbacks follow. The first receives the reshaped list; the second receives
                // the original list, whose chapters already carry the sub-items and free flags set
                // above.
                baseView.courseDirectoryList(directoryItems);
                baseView.courseDirectoryList2(response.getObj());
            }
            @Override
            public void onError(String msg) {
                Log.i("courseDirectoryList",msg);
                setToast(msg);
            }
        });
    }

    /**
     * 课程讲师列表
     */
    public void courseTeacherList(String token,long id) {
        // Sends {"id":courseId} and receives the teacher list for that course.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseTeacherList(token,requestBody), new BaseObserver<BaseResponse<TeachListResponse>>(baseView){
            @Override
            public void onSuccess(BaseResponse<TeachListResponse> response) {
                // Only the TeachListResponse payload is delivered.
                baseView.courseTeacherList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("courseTeacherList",msg);
                setToast(msg);
            }
        });
    }

    /**
     * 获取辅导详情
     */
    public void assistDetail(String token, long id) {
        // The id is placed in the body in the same way as the course requests, but the result is
        // parsed as AssistDetails.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.assistDetail(token, requestBody), new BaseObserver<BaseResponse<AssistDetails>>(baseView){
            @Override
            public void onSuccess(BaseResponse<AssistDetails> response) {
                // The whole BaseResponse is handed over, so the view checks the result itself.
                baseView.assistDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("AssistDetails", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 根据课程获取评论
     */
    public void courseCommentList(String token, long id, int pageNum, int pageSize) {
        // Comments are paged: the course id goes in with pageNum and pageSize, all three always
        // present.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseCommentList(token, requestBody), new BaseObserver<BaseResponse<CourseCommentListResponce>>(baseView){
            @Override
            public void onSuccess(BaseResponse<CourseCommentListResponce> response) {
                // The view receives the page object from getObj() and handles any appending or
                // replacing.
                baseView.courseCommentList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("courseCommentList", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 根据课程获取学习人数，评论数
     */
    public void countInfo(String token,long id) {
        // Asks for the course's counters, such as learners and comments, keyed by the same
        // {"id":...} body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.countInfo(token, requestBody), new BaseObserver<BaseResponse<CountInfoResponce>>(baseView){
            @Override
            public void onSuccess(BaseResponse<CountInfoResponce> response) {
                // Only the CountInfoResponce payload is forwarded.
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
     * 评论
     */
    public void courseCommentCreate(String token, Long courseId, int score, String content, List<String> imgUrlList) {
        // Builds a comment body in which score is always present and the other fields are
        // optional. A null courseId and an empty content are skipped, and imgUrlList is added only
        // when it has at least one entry. For example, a score of 5 with content "good" and an
        // empty list sends courseId, score and content only.
        JSONObject jsonObject = new JSONObject();
        try {
            if (courseId != null) {
                jsonObject.put("courseId", courseId);
            }
            jsonObject.put("score", score);
            if (!TextUtils.isEmpty(content)) {
                jsonObject.put("content", content);
            }
            if (imgUrlList.size() > 0) {
                // The URL strings are wrapped in a JSONArray so they serialise as a JSON array,
                // not as one string.
                jsonObject.put("imgUrlList", new JSONArray(imgUrlList));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseCommentCreate(token, requestBody), new BaseObserver<BaseResponse>(baseView){
            @Override
            public void onSuccess(BaseResponse response) {
                // The response carries no typed payload, so the raw BaseResponse goes to the view.
                baseView.courseCommentCreate(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("courseCommentCreate", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 用户结算管理
     */
    public void eduCheckOut(String token, Long courseId) {
        // Sends the course id to the checkout endpoint. When courseId is null the body is just
        // "{}".
        JSONObject jsonObject = new JSONObject();
        if (courseId != null) {
            try {
                jsonObject.put("courseId", courseId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The request goes out whether or not courseId was set.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.eduCheckOut(token, requestBody), new BaseObserver<BaseResponse<CourseCheckOutResponse>>(baseView){
            @Override
            public void onSuccess(BaseResponse<CourseCheckOutResponse> response) {
                // The view receives the CourseCheckOutResponse payload.
                baseView.eduCheckOut(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("eduCheckOut", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 前往支付，获取订单号
     */
    public void eduOrderSubmit(String token, Long courseId) {
        // Submits an order for the course; as in eduCheckOut, a null courseId leaves the body
        // empty.
        JSONObject jsonObject = new JSONObject();
        if (courseId != null) {
            try {
                jsonObject.put("courseId", courseId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.eduOrderSubmit(token, requestBody), new BaseObserver<BaseResponse<EduOrderSubmit>>(baseView){
            @Override
            public void onSuccess(BaseResponse<EduOrderSubmit> response) {
                // The whole response, including the EduOrderSubmit payload, goes to the view.
                baseView.eduOrderSubmit(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("eduOrderSubmit", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 前往支付 阿里支付
     */
    public void eduOrderPayALi(String token, int id, int payType) {
        // Sends the order id and the int payType; the presenter keeps nothing between calls, so
        // the caller supplies both values each time.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.eduOrderPayALi(token, requestBody), new BaseObserver<BaseResponse<ZFBResponse>>(baseView){
            @Override
            public void onSuccess(BaseResponse<ZFBResponse> response) {
                // The ZFBResponse arrives still wrapped in its BaseResponse.
                baseView.eduOrderPayALi(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("eduOrderPayALi", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 前往支付  微信 预付订单
     */
    public void eduOrderPayWx(String token, int id, int payType) {
        // The body has the same shape as eduOrderPayALi; only the endpoint and the response type,
        // WXResponse, differ.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.eduOrderPayWx(token, requestBody), new BaseObserver<BaseResponse<WXResponse>>(baseView){
            @Override
            public void onSuccess(BaseResponse<WXResponse> response) {
                // The full BaseResponse<WXResponse> is forwarded unchanged.
                baseView.eduOrderPayWx(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("eduOrderPayWx", msg);
                setToast(msg);
            }
        });
    }




    /**
     * 添加课程收藏
     */
    public void courseCollectAdd(String token, long courseId) {
        // The course id is sent under the key "id", not "courseId".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseCollectAdd(token, requestBody), new BaseObserver<BaseResponse>(baseView){
            @Override
            public void onSuccess(BaseResponse response) {
                // Raw BaseResponse: the call only reports success or failure.
                baseView.courseCollectAdd(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("commodityCollectAdd", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 取消课程收藏
     */
    public void courseCollectDel(String token, List<Long> idList) {
        // Removes favourites in bulk: the ids become a JSON array under "idList", and an empty
        // list sends "idList":[].
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseCollectDel(token, requestBody), new BaseObserver<BaseResponse>(baseView){
            @Override
            public void onSuccess(BaseResponse response) {
                // The raw response is delivered, as for courseCollectAdd.
                baseView.courseCollectDel(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("取消", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 获取历史记录
     */
    public void historyList(String token,int pageNum,int pageSize) {
        // History is paged with pageNum and pageSize only, with no id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.historyList(token, requestBody), new BaseObserver<BaseResponse<EduHistoryListRes>>(baseView){
            @Override
            public void onSuccess(BaseResponse<EduHistoryListRes> response) {
                // The view gets the EduHistoryListRes page object.
                baseView.historyList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("historyList", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 课程搜索关键词列表
     */
    public void homeKeywordList(String token) {
        // Empty "{}" body; the result is a plain list of keyword strings.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.homeKeywordList(token, requestBody), new BaseObserver<BaseResponse<List<String>>>(baseView){
            @Override
            public void onSuccess(BaseResponse<List<String>> response) {
                // The List<String> from getObj() goes straight to the view.
                baseView.homeKeywordList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("homeKeywordList", msg);
                setToast(msg);
            }
        });
    }




    /**
     * Requests playback info for one unit of a course; both ids are always sent.
     */
    public void getPlayInfo(String token, long courseId, long unitId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("courseId", courseId);
            jsonObject.put("unitId", unitId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.getPlayInfo(token, requestBody), new BaseObserver<BaseResponse<PalyUrlRes>>(baseView){
            @Override
            public void onSuccess(BaseResponse<PalyUrlRes> response) {
                // The view receives the whole BaseResponse<PalyUrlRes>.
                baseView.getPlayInfo(response);
            }

            @Override
            public void onError(String msg) {
                // A failure here is only logged; no toast is shown.
                Log.i("getLiveRoomInfo", msg);
            }
        });
    }


    /**
     * 支付状态
     */
    public void eduOrderPayQuery(String token, String unifyPayId, String payType) {
        // Queries payment status. Here payType is a String parameter, so it is sent as a JSON
        // string, whereas the pay methods send an int.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unifyPayId", unifyPayId);
            jsonObject.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.eduOrderPayQuery(token, requestBody), new BaseObserver<BaseResponse>(baseView){
            @Override
            public void onSuccess(BaseResponse response) {
                // The raw BaseResponse goes to the view.
                baseView.eduOrderPayQuery(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx", msg);
                setToast(msg);
            }
        });
    }

    /**
     * banner列表  课程 直播
     */
    public void courseBannerCategory(String token) {
        // Empty "{}" body; the result is a list of HomeBannerRes.Banner2Bean items.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.courseBannerCategory(token,requestBody), new BaseObserver<BaseResponse<List<HomeBannerRes.Banner2Bean>>>(baseView){
            @Override
            public void onSuccess(BaseResponse<List<HomeBannerRes.Banner2Bean>> response) {
                // Only the banner list from getObj() is passed on.
                baseView.courseBannerCategory(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("courseBannerCategory",msg);
                setToast(msg);
            }
        });
    }

}
