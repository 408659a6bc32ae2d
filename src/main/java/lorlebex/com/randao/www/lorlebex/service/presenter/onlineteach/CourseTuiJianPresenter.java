/*
 * Each method builds a small JSON request from its arguments, sends it to the server through
 * apiServer along with the caller's token, and passes the reply to the CourseTuiJianView callback
 * of the same name. The requests cover course, teacher, banner, keyword, history and ranking data.
 * Every method follows the same path. It fills a JSONObject with paging or id fields, or leaves it
 * empty, and wraps it as an application/json RequestBody. It then binds a BaseObserver to baseView
 * and hands the call and the observer to addDisposable. On success the view receives the
 * response's getObj() payload, except for the two attention calls, which receive the whole
 * response. On error the message is logged and passed to setToast.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseRecommendRes;
import lorlebex.com.randao.www.lorlebex.service.entity.RecentLiveResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherAttentionListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherCourseListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherDetailResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherRecommendListResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.BannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.CategoryBeanList;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.EduHistoryListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.RankCourse;

/**
 * The class declares no fields of its own and uses only baseView, apiServer, addDisposable and
 * setToast from BasePresenter. No request depends on another, so callers may invoke the methods in
 * any order.
 */
public class CourseTuiJianPresenter extends BasePresenter<CourseTuiJianView> {

    /**
     * The view goes to BasePresenter and comes back as baseView. Every onSuccess below calls
     * methods on baseView directly, so the view must be set before any reply arrives.
     */
    public CourseTuiJianPresenter(CourseTuiJianView view) {
        super(view);
    }


    /**
     * Requests one page of recommended teachers. The page argument is sent under the key pageNum,
     * so teacherRecommend(token, 2, 10) sends {"pageNum":2,"pageSize":10}.
     */
    public void teacherRecommend(String token, int page, int pageSize) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            // A failed put is only printed, not rethrown. The request is still sent with whatever
            // keys were added before the failure, and the same pattern repeats in every method.
            e.printStackTrace();
        }

        // OkHttp wraps the serialized JSON text as the request body, tagged application/json, and
        // apiServer sends that body together with the token.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        // BaseObserver receives baseView and decides whether onSuccess or onError runs. These two
        // hooks are the only ones overridden here.
        BaseObserver<BaseResponse<TeacherRecommendListResponce>> baseObserver = new BaseObserver<BaseResponse<TeacherRecommendListResponce>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeacherRecommendListResponce> teacherListResponceResponse) {
                // getObj() unwraps the payload from the BaseResponse envelope. The payload is
                // forwarded as is, with no null or emptiness check, so the view has to cope with a
                // missing payload.
                baseView.teacherRecommend(teacherListResponceResponse.getObj());
            }

            @Override
            public void onError(String message) {
                // Every method logs its error under the same "courseList" tag before passing the
                // message to setToast. The view callbacks are not called on failure.
                Log.i("courseList", message);
                setToast(message);
            }
        };
        // The call from apiServer and its observer go to addDisposable together. The apiServer
        // method and the view callback both share this method's name, which keeps requests and
        // replies paired.
        addDisposable(apiServer.teacherRecommend(token, body), baseObserver);
    }


    /**
     * Fetches one teacher's detail. The only field is id, so teacherDetail(token, 7) sends
     * {"id":7}.
     */
    public void teacherDetail(String token, int id) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        BaseObserver<BaseResponse<TeacherDetailResponse>> baseObserver = new BaseObserver<BaseResponse<TeacherDetailResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeacherDetailResponse> teacherDetailResponse) {
                baseView.teacherDetail(teacherDetailResponse.getObj());
            }

            @Override
            public void onError(String message) {
                Log.i("courseList", message);
                setToast(message);
            }
        };
        addDisposable(apiServer.teacherDetail(token, body), baseObserver);
    }


    /**
     * Combines an id with paging, so (token, 7, 1, 20) sends {"id":7,"pageNum":1,"pageSize":20}.
     * The TeacherCourseListResponse payload goes to the view.
     */
    public void teacherCourseList(String token, int id, int page, int pageSize) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        BaseObserver<BaseResponse<TeacherCourseListResponse>> baseObserver = new BaseObserver<BaseResponse<TeacherCourseListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeacherCourseListResponse> teacherCourseListResponse) {
                baseView.teacherCourseList(teacherCourseListResponse.getObj());
            }

            @Override
            public void onError(String message) {
                Log.i("courseList", message);
                setToast(message);
            }
        };
        addDisposable(apiServer.teacherCourseList(token, body), baseObserver);
    }


    /**
     * Sends {"id":id} to teacherAttentionCreate. There is no typed payload, so the raw
     * BaseResponse is forwarded whole, and the view must read any status from it itself.
     */
    public void teacherAttentionCreate(String token, int id) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        BaseObserver<BaseResponse> baseObserver = new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.teacherAttentionCreate(response);
            }

            @Override
            public void onError(String message) {
                Log.i("courseList", message);
                setToast(message);
            }
        };
        addDisposable(apiServer.teacherAttentionCreate(token, body), baseObserver);
    }


    /**
     * Builds the same {"id":id} body as teacherAttentionCreate but calls
     * apiServer.teacherAttentionCancel. Again, the whole raw BaseResponse goes to the view.
     */
    public void teacherAttentionCancel(String token, int id) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        BaseObserver<BaseResponse> baseObserver = new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.teacherAttentionCancel(response);
            }

            @Override
            public void onError(String message) {
                Log.i("courseList", message);
                setToast(message);
            }
        };
        addDisposable(apiServer.teacherAttentionCancel(token, body), baseObserver);
    }


    /**
     * Sends only pageNum and pageSize with no id. Apart from the token, this makes the body
     * identical to the one teacherRecommend builds.
     */
    public void teacherMyAttentionList(String token, int page, int pageSize) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        BaseObserver<BaseResponse<TeacherAttentionListResponse>> baseObserver = new BaseObserver<BaseResponse<TeacherAttentionListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<TeacherAttentionListResponse> teacherAttentionListResponseResponse) {
                baseView.teacherMyAttentionList(teacherAttentionListResponseResponse.getObj());
            }

            @Override
            public void onError(String message) {
                Log.i("courseList", message);
                setToast(message);
            }
        };
        addDisposable(apiServer.teacherMyAttentionList(token, body), baseObserver);
    }

    /**
     * Adds a third field. The time string is sent under the key "date" exactly as given, with no
     * parsing or formatting here.
     */
    public void recentlyLive(String token, int page, int pageSize, String time) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("date", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        BaseObserver<BaseResponse<RecentLiveResponse>> baseObserver = new BaseObserver<BaseResponse<RecentLiveResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RecentLiveResponse> recentLiveResponse) {
                baseView.recentlyLive(recentLiveResponse.getObj());
            }

            @Override
            public void onError(String message) {
                Log.i("courseList", message);
                setToast(message);
            }
        };
        addDisposable(apiServer.recentlyLive(token, body), baseObserver);
    }


    /**
     * Takes no input besides the token. An empty JSONObject serializes to "{}", so every call
     * sends the body "{}". The reply is a plain list of strings.
     */
    public void homeKeywordList(String token) {

        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        BaseObserver<BaseResponse<List<String>>> baseObserver = new BaseObserver<BaseResponse<List<String>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<String>> response) {
                baseView.homeKeywordList(response.getObj());
            }

            @Override
            public void onError(String message) {
                Log.i("courseList", message);
                setToast(message);
            }
        };
        addDisposable(apiServer.homeKeywordList(token, body), baseObserver);
    }

    /**
     * Sends the same empty "{}" body as homeKeywordList. The List<CourseRecommendRes> reply goes
     * whole to baseView.courseRecommend.
     */
    public void courseRecommend(String token) {

        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        BaseObserver<BaseResponse<List<CourseRecommendRes>>> baseObserver = new BaseObserver<BaseResponse<List<CourseRecommendRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<CourseRecommendRes>> response) {
                baseView.courseRecommend(response.getObj());
            }

            @Override
            public void onError(String message) {
                Log.i("courseList", message);
                setToast(message);
            }
        };
        addDisposable(apiServer.courseRecommend(token, body), baseObserver);
    }

    /**
     * Sends pageNum and pageSize and forwards the CategoryBeanList payload.
     */
    public void categoryCourseList(String token, int page, int pageSize) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        BaseObserver<BaseResponse<CategoryBeanList>> baseObserver = new BaseObserver<BaseResponse<CategoryBeanList>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CategoryBeanList> categoryBeanListRes) {
                baseView.categoryCourseList(categoryBeanListRes.getObj());
            }

            @Override
            public void onError(String message) {
                Log.i("courseList", message);
                setToast(message);
            }
        };
        addDisposable(apiServer.categoryCourseList(token, body), baseObserver);
    }

    /**
     * Both banner methods send "{}" and expect a List<BannerRes>. They differ only in the
     * apiServer endpoint and the view callback, so a view can tell the two banner lists apart by
     * which callback fires.
     */
    public void homeBanner1(String token) {

        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        BaseObserver<BaseResponse<List<BannerRes>>> baseObserver = new BaseObserver<BaseResponse<List<BannerRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<BannerRes>> response) {
                baseView.homeBanner1(response.getObj());
            }

            @Override
            public void onError(String message) {
                Log.i("courseList", message);
                setToast(message);
            }
        };
        addDisposable(apiServer.homeBanner1(token, body), baseObserver);
    }

    public void homeBanner2(String token) {

        JSONObject jsonObject = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        BaseObserver<BaseResponse<List<BannerRes>>> baseObserver = new BaseObserver<BaseResponse<List<BannerRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<BannerRes>> response) {
                baseView.homeBanner2(response.getObj());
            }

            @Override
            public void onError(String message) {
                Log.i("courseList", message);
                setToast(message);
            }
        };
        addDisposable(apiServer.homeBanner2(token, body), baseObserver);
    }

    /**
     * Uses the same two paging fields and forwards the EduHistoryListRes payload.
     */
    public void historyList(String token, int page, int pageSize) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        BaseObserver<BaseResponse<EduHistoryListRes>> baseObserver = new BaseObserver<BaseResponse<EduHistoryListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<EduHistoryListRes> eduHistoryListResBaseResponse) {
                baseView.historyList(eduHistoryListResBaseResponse.getObj());
            }

            @Override
            public void onError(String message) {
                Log.i("courseList", message);
                setToast(message);
            }
        };
        addDisposable(apiServer.historyList(token, body), baseObserver);
    }

    /**
     * Adds type as a third integer field and passes it through untouched. For example,
     * getRankCourse(token, 1, 10, 2) sends {"pageNum":1,"pageSize":10,"type":2}.
     */
    public void getRankCourse(String token, int page, int pageSize,int type) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        BaseObserver<BaseResponse<RankCourse>> baseObserver = new BaseObserver<BaseResponse<RankCourse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RankCourse> rankCourseBaseResponse) {
                baseView.getRankCourse(rankCourseBaseResponse.getObj());
            }

            @Override
            public void onError(String message) {
                Log.i("courseList", message);
                setToast(message);
            }
        };
        addDisposable(apiServer.getRankCourse(token, body), baseObserver);
    }

}
