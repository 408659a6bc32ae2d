/*
 * Builds JSON request bodies for a family of apiServer endpoints and delivers each reply to a
 * HomeModuleView callback. Every request method follows one sequence: fill a JSONObject from its
 * arguments (left empty when only the token is needed), and wrap its text in an application/json
 * RequestBody. It then passes the matching apiServer call with an anonymous BaseObserver to
 * addDisposable, and on success calls the view method of the same name, except homeKeywordList,
 * whose endpoint and callback are homeKeywordCmsList. Some methods hand the view only
 * response.getObj() while others hand it the whole BaseResponse, and some skip setToast on error,
 * so check each method before relying on either.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.home;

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
import lorlebex.com.randao.www.lorlebex.service.entity.VersionResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyDetailResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyNeedBuyDetailRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyNeedBuyListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyZixunDetailRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyZixunListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeCategoryListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeInfoListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeSkip;
import lorlebex.com.randao.www.lorlebex.service.entity.home.RecruitDetailRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.RecruitListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.StartBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.ZiXunDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.home.ZiXunListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.zixun.ZiXunListRes;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;

public class HomeModulePresenter extends BasePresenter<HomeModuleView> {

    public HomeModulePresenter(HomeModuleView baseView) {
        super(baseView);
    }


    /**
     * Token-only request: the empty JSONObject serializes to "{}", and only the list inside the
     * response (getObj()) reaches the view.
     */
    public void newsCategoryList(String token){
        JSONObject jsonObject = new JSONObject();
        // The media type carries no charset, so OkHttp encodes the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.newsCategoryList(token,body), new BaseObserver<BaseResponse<List<HomeCategoryListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeCategoryListResponse>> response) {
                baseView.newsCategoryList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("version",msg);
                setToast(msg);
            }
        });
    }

    /**
     * Paging request: categoryId 5, page 1, size 10 give
     * {"categoryId1":5,"pageNum":1,"pageSize":10}; the key is written as categoryId1, so renaming
     * it changes what is sent.
     */
    public void informationList(String token, Long categoryId, int pageNum, int pageSize){
        JSONObject jsonObject = new JSONObject();
        try {
            // categoryId is a boxed Long, so this resolves to put(String, Object), which in
            // Android's org.json drops the key when the value is null instead of sending a null.
            jsonObject.put("categoryId1",categoryId);
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.informationList(token,body), new BaseObserver<BaseResponse<ZiXunListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ZiXunListResponse> response) {
                baseView.informationList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("version",msg);
                setToast(msg);
            }
        });
    }


    /**
     * Looks up one item by its Long id, sent as {"id":id}.
     */
    public void informationDetail(String token,Long id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.informationDetail(token,body), new BaseObserver<BaseResponse<ZiXunDetail>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ZiXunDetail> response) {
                // Unlike the list calls above, the whole BaseResponse goes to the view, so
                // unwrapping is left to it.
                baseView.informationDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("详情",msg);
                setToast(msg);
            }
        });
    }



    /**
     * Pages through the company list with only pageNum and pageSize: (2, 20) sends
     * {"pageNum":2,"pageSize":20}, and the view receives the unwrapped list.
     */
    public void companyList(String token, int pageNum, int pageSize) {

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.companyList(token,body), new BaseObserver<BaseResponse<List<CompanyListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<CompanyListResponse>> response) {
                baseView.companyList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("companyList",msg);
                setToast(msg);
            }
        });
    }
    /**
     * Detail lookup by an int id sent as {"id":id}; the view gets only the CompanyDetailResponse
     * from getObj().
     */
    public void companyDetail(String token, int id) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.companyDetail(token,body), new BaseObserver<BaseResponse<CompanyDetailResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CompanyDetailResponse> response) {
                baseView.companyDetail(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("companyDetail",msg);
                setToast(msg);
            }
        });
    }

    /**
     * Scopes one page to a single company by adding companyId beside the paging values: companyId
     * 8, page 1, size 10 send {"companyId":8,"pageNum":1,"pageSize":10}.
     */
    public void companyInformationList(String token, int companyId, int pageNum,int pageSize) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("companyId",companyId);
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.companyInformationList(token,body), new BaseObserver<BaseResponse<CompanyZixunListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CompanyZixunListRes> response) {
                baseView.companyInformationList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("companyInformationList",msg);
                setToast(msg);
            }
        });
    }

    /**
     * Same id-only body as companyDetail, against the company information detail endpoint; the
     * view receives the unwrapped CompanyZixunDetailRes.
     */
    public void companyInformationDetail(String token, int id) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.companyInformationDetail(token,body), new BaseObserver<BaseResponse<CompanyZixunDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CompanyZixunDetailRes> response) {
                baseView.companyInformationDetail(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("Detail",msg);
                setToast(msg);
            }
        });
    }


    /**
     * Paging body with pageNum and pageSize only; the view receives the CompanyNeedBuyListRes
     * wrapper object, not a bare list.
     */
    public void companyNeedBuyList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.companyNeedBuyList(token,body), new BaseObserver<BaseResponse<CompanyNeedBuyListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CompanyNeedBuyListRes> response) {
                baseView.companyNeedBuyList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("companyNeedBuyList",msg);
                setToast(msg);
            }
        });
    }

    /**
     * Fetches one entry of that list by int id and hands the view the unwrapped
     * CompanyNeedBuyDetailRes.
     */
    public void companyNeedBuyDetail(String token, int id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.companyNeedBuyDetail(token,body), new BaseObserver<BaseResponse<CompanyNeedBuyDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CompanyNeedBuyDetailRes> response) {
                baseView.companyNeedBuyDetail(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("companyNeedBuyDetail",msg);
                setToast(msg);
            }
        });
    }



    /**
     * Same paging body as companyNeedBuyList; the result arrives as a single RecruitListRes object
     * from getObj().
     */
    public void companyRecruitList(String token, int pageNum, int pageSize){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.companyRecruitList(token,body), new BaseObserver<BaseResponse<RecruitListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RecruitListRes> response) {
                baseView.companyRecruitList(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("companyRecruitList",msg);
                setToast(msg);
            }
        });
    }

    /**
     * Id-only body; on success the view gets RecruitDetailRes, on error the message is logged and
     * passed to setToast.
     */
    public void companyRecruitDetail(String token, int id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.companyRecruitDetail(token,body), new BaseObserver<BaseResponse<RecruitDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RecruitDetailRes> response) {
                baseView.companyRecruitDetail(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("companyRecruitDetail",msg);
                setToast(msg);
            }
        });
    }

    /*网校申请*/
    public void teacherApplyCreate(String token, EduTeacherApplyParams eduTeacherApplyParams) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name",eduTeacherApplyParams.getName());
            jsonObject.put("birthday",eduTeacherApplyParams.getBirthday());
            jsonObject.put("experience",eduTeacherApplyParams.getExperience());
            jsonObject.put("gender",eduTeacherApplyParams.getGender());
            jsonObject.put("mobile",eduTeacherApplyParams.getMobile());
            jsonObject.put("position",eduTeacherApplyParams.getPosition());
            jsonObject.put("qualification",eduTeacherApplyParams.getQualification());
            jsonObject.put("wxNumber",eduTeacherApplyParams.getWxNumber());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        // The observer uses the raw BaseResponse type, so no payload type is fixed and the view
        // receives the wrapper as is.
        addDisposable(apiServer.teacherApplyCreate(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.teacherApplyCreate(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("teacherApplyCreate",msg);
                setToast(msg);
            }
        });
    }

    /*启动页广告*/
    public void startBanner(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.startBanner(token,body), new BaseObserver<BaseResponse<List<StartBannerRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<StartBannerRes>> response) {
                baseView.startBanner(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("startBanner",msg);
                setToast(msg);
            }
        });
    }
    /*轮播图*/
    public void homeBanner(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.homeBanner(token,body), new BaseObserver<BaseResponse<HomeBannerRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HomeBannerRes> response) {
                baseView.homeBanner(response.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("homeBanner",msg);
                setToast(msg);
            }
        });
    }

    /*关键字列表*/
    public void homeKeywordList(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.homeKeywordCmsList(token,body), new BaseObserver<BaseResponse<List<String>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<String>> response) {
                baseView.homeKeywordCmsList(response.getObj());
            }
            @Override
            public void onError(String msg) {
                Log.i("homeKeywordList",msg);
                setToast(msg);
            }
        });
    }

    /*首页资讯*/
    public void homeInformation(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.homeInformation(token,body), new BaseObserver<BaseResponse<List<HomeInfoListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeInfoListRes>> response) {
                baseView.homeInformation(response.getObj());
            }
            @Override
            public void onError(String msg) {
                Log.i("homeInformation",msg);
                setToast(msg);
            }
        });
    }

    /*导航栏跳转*/
    public void navigationSkip(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.navigationSkip(token,body), new BaseObserver<BaseResponse<List<HomeSkip>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeSkip>> response) {
                baseView.navigationSkip(response.getObj());
            }
            @Override
            public void onError(String msg) {
                Log.i("homeInformation",msg);
                setToast(msg);
            }
        });
    }

    /*获取课程分类列表*/
    public void courseCategoryList(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.courseCategoryList(token,body), new BaseObserver<BaseResponse<List<CourseCategoryResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<CourseCategoryResponse>> response) {
                baseView.courseCategoryList(response.getObj());
            }
            // On failure the message is only logged: setToast is not called and the view receives
            // no callback at all.
            @Override
            public void onError(String msg) {
                Log.i("courseCategoryList",msg);
            }
        });
    }
    /*评论*/
    public void newsCreate(String token,int informationId,String content){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("informationId",informationId);
            jsonObject.put("content",content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.newsCreate(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.newsCreate(response);
            }
            @Override
            public void onError(String msg) {
                Log.i("courseCategoryList",msg);
            }
        });
    }

    /*评论列表*/
    public void newsList(String token,long id,int pageNum,int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",pageSize);
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.newsList(token,body), new BaseObserver<BaseResponse<ZiXunListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ZiXunListRes> response) {
                baseView.newsList(response);
            }
            @Override
            public void onError(String msg) {
                Log.i("courseCategoryList",msg);
            }
        });
    }

    /*资讯收藏*/
    public void newsColleAdd(String token,long id,int position,int isCollect) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.newsColleAdd(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.newsColleAdd(response,position,isCollect);
            }


            @Override
            public void onError(String msg) {
                Log.i("courseCategoryList",msg);
            }
        });

    }
    /*资讯取消收藏*/
    public void newsColleDel(String token,List<Long> list,int position,int isCollect) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idList",new JSONArray(list));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.newsColleDel(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.newsColleDel(response,position,isCollect);
            }
            @Override
            public void onError(String msg) {
                Log.i("courseCategoryList",msg);
            }
        });
    }
    /**
     * Sends type then version: type 1 with version 2.5 gives {"type":1,"version":2.5}. A NaN or
     * infinite version makes put throw after type is already stored, so the body goes out as
     * {"type":1}. type is a boxed Integer, so a null value goes through put(String, Object) and
     * drops that key.
     */
    public void version(String token,Integer type,double version) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",type);
            jsonObject.put("version",version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        addDisposable(apiServer.version(token,body), new BaseObserver<BaseResponse<VersionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VersionResponse> response) {
                // The whole BaseResponse<VersionResponse> reaches the view, which unwraps the
                // payload itself.
                baseView.version(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("version",msg);
                setToast(msg);
            }
        });

    }
}
