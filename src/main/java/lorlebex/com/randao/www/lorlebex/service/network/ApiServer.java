/*
 * Declares the app's HTTP contract with its backend. Each abstract method binds one POST path,
 * resolved against the base URL of the Retrofit instance that builds the implementation, to an
 * RxJava 2 Observable of BaseResponse. Retrofit generates the implementation at runtime, so
 * nothing here holds state. Callers supply the Authorization token and an already encoded
 * RequestBody on each call. Each Observable is cold: nothing is sent until subscription, and every
 * new subscription repeats the request. Several paths, such as the prepay and recharge ones, are
 * declared twice with different result types, so the method the caller picks decides how the reply
 * is decoded.
 */
package lorlebex.com.randao.www.lorlebex.service.network;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.ApplyDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.AssistDetails;
import lorlebex.com.randao.www.lorlebex.service.entity.CountInfoResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCheckOutResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCollectListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCommentListResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseRecommendRes;
import lorlebex.com.randao.www.lorlebex.service.entity.EduCustomCategoryVo;
import lorlebex.com.randao.www.lorlebex.service.entity.EduOrderSubmit;
import lorlebex.com.randao.www.lorlebex.service.entity.ExpressListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.FeedBackListTypeResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.FriendDetailsResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.H5Res;
import lorlebex.com.randao.www.lorlebex.service.entity.HandleResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.KeFu;
import lorlebex.com.randao.www.lorlebex.service.entity.MyCourseRes;
import lorlebex.com.randao.www.lorlebex.service.entity.NewsCollectRes;
import lorlebex.com.randao.www.lorlebex.service.entity.PalyUrlRes;
import lorlebex.com.randao.www.lorlebex.service.entity.ProvinceResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.QuestionResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.RecentLiveResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeachListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherAttentionListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherCourseListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherDetailResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherRecommendListResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.VersionResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.YuYueLiveListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.address.AddressListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.CartListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.Recommend2Res;
import lorlebex.com.randao.www.lorlebex.service.entity.customer.CustomerImResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicBanner;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicTpoicListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicUserDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.UserDymicListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.BannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.CategoryBeanList;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.EduHistoryListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.RankCourse;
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
import lorlebex.com.randao.www.lorlebex.service.entity.im.ImSignResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.im.PlayInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.im.RoomInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.login.LoginResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.DefaultAddressBean;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ExpressResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderDetailsResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderSubmitResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.recharge.RechargeListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.returns.OrderReturnDetailsResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.returns.OrderReturnListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.CountInfoRes;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.GoodsRecommendListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.GoodsRecommendRes;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.MallHomeBanner;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipCourseListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipSubmitRes;
import lorlebex.com.randao.www.lorlebex.service.entity.zixun.ZiXunListRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicCommentListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicDetaisResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicLikeListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicListBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicReplyLIstResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CommentGoodsListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CommodityCollectListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CouponListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.AttriBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityDetailsResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCategoryAllResponce;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCommentResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseDetailResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;

public interface ApiServer {
    //文件上传
    @Multipart
    @POST("file/upload/{type}")
    Observable<BaseResponse> upload(@Header("Authorization") String token, @Part MultipartBody.Part file, @Path("type") int type);

    //手机号登录
    @POST("auth/login")
    Observable<BaseResponse<LoginResponse>> login(@Body RequestBody requestBody);

    //注册
    @POST("auth/register")
    Observable<BaseResponse> phoneRegister(@Body RequestBody requestBody);

    //发送验证码
    @POST("auth/captcha")
    Observable<BaseResponse> captcha(@Body RequestBody requestBody);

    //微信登录
    @POST("auth/otherLogin")
    Observable<BaseResponse<LoginResponse>> wxLogin(@Body RequestBody requestBody);

    //微信绑定手机号
    @POST("auth/bindPhone")
    Observable<BaseResponse<LoginResponse>> bingPhone(@Body RequestBody requestBody);

    //QQ登录
    @POST("auth/qqLogin")
    Observable<BaseResponse<LoginResponse>> QQLogin(@Body RequestBody requestBody);

    //QQ绑定手机号
    @POST("auth/qqBindPhone")
    Observable<BaseResponse<LoginResponse>> bingQQPhone(@Body RequestBody requestBody);

    //修改密码
    @POST("auth/updatePassword")
    Observable<BaseResponse> updatePassword(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * 会员
     */
    //会员提交订单
    @POST("edu/vip/submit")
    Observable<BaseResponse<VipSubmitRes>> vipSubmit(@Header("Authorization") String token, @Body RequestBody requestBody);

    //会员预支付(微信)
    @POST("edu/vip/prepay")
    Observable<BaseResponse<WXResponse>> eduVipPayWx(@Header("Authorization") String token, @Body RequestBody requestBody);

    //会员预支付(支付宝)
    @POST("edu/vip/prepay")
    Observable<BaseResponse<ZFBResponse>> eduVipPayALi(@Header("Authorization") String token, @Body RequestBody requestBody);

    //会员支付查询
    @POST("edu/vip/payQuery")
    Observable<BaseResponse> vipPayQuery(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态banner获取
    @POST("coil/home/banner1")
    Observable<BaseResponse<List<DymicBanner>>> coilHomeBanner1(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态热搜关键词
    @POST("coil/home/keywordList")
    Observable<BaseResponse<List<String>>> dymicKeywordList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态用户详情
    @POST("coil/user/detail")
    Observable<BaseResponse<DymicUserDetail>> coilUserDetail(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态话题列表
    @POST("coil/discuss/list")
    Observable<BaseResponse<DymicTpoicListRes>> discussList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //用户动态列表
    @POST("coil/user/talkList")
    Observable<BaseResponse<UserDymicListRes>> userTalkList(@Header("Authorization") String token, @Body RequestBody requestBody);


    //文章详情
    @POST("news/information/detail")
    Observable<BaseResponse<ZiXunDetail>> informationDetail(@Header("Authorization") String token, @Body RequestBody requestBody);

    //文章列表
    @POST("news/information/list")
    Observable<BaseResponse<ZiXunListResponse>> informationList(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Returns the home page H5 entries as a bare List inside BaseResponse, so the status fields of
     * the wrapper are the only place a failure shows. This matches the other cms/home calls that
     * return lists, such as navigationSkip and startBanner, and differs from homeBanner, which
     * returns a single HomeBannerRes object.
     */
    @POST("cms/home/h5List")
    Observable<BaseResponse<List<H5Res>>> h5List(@Header("Authorization") String token, @Body RequestBody requestBody);

    //首页底部naviga
    @POST("cms/home/navigationSkip")
    Observable<BaseResponse<List<HomeSkip>>> navigationSkip(@Header("Authorization") String token, @Body RequestBody requestBody);

    //文章分类列表
    @POST("news/category/list")
    Observable<BaseResponse<List<HomeCategoryListResponse>>> newsCategoryList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //登录页图片
    @POST("cms/home/loginImg")
    Observable<BaseResponse<StartBannerRes>> homeLoginImg(@Header("Authorization") String token, @Body RequestBody requestBody);

    //启动页banner
    @POST("cms/home/startBanner")
    Observable<BaseResponse<List<StartBannerRes>>> startBanner(@Header("Authorization") String token, @Body RequestBody requestBody);

    //首页最新信息
    @POST("cms/home/information")
    Observable<BaseResponse<List<HomeInfoListRes>>> homeInformation(@Header("Authorization") String token, @Body RequestBody requestBody);

    //首页banner
    @POST("cms/home/banner")
    Observable<BaseResponse<HomeBannerRes>> homeBanner(@Header("Authorization") String token, @Body RequestBody requestBody);

    //首页热搜关键词
    @POST("cms/home/keywordList")
    Observable<BaseResponse<List<String>>> homeKeywordCmsList(@Header("Authorization") String token, @Body RequestBody requestBody);


    //商城热搜关键词
    @POST("mall/home/keywordList")
    Observable<BaseResponse<List<String>>> shopKeywordList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //商城banner
    @POST("mall/home/bannerCategory")
    Observable<BaseResponse<List<HomeBannerRes.Banner2Bean>>> shopBannerCategory(@Header("Authorization") String token, @Body RequestBody requestBody);

    //文章评论
    @POST("news/informationComment/create")
    Observable<BaseResponse> newsCreate(@Header("Authorization") String token, @Body RequestBody requestBody);

    //文章评论列表
    @POST("news/informationComment/list")
    Observable<BaseResponse<ZiXunListRes>> newsList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //文章收藏
    @POST("news/InformationCollect/add")
    Observable<BaseResponse> newsColleAdd(@Header("Authorization") String token, @Body RequestBody requestBody);

    @POST("news/InformationCollect/delete")
    Observable<BaseResponse> newsColleDel(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Unlike newsCategoryList and homeInformation, this call decodes the reply into one
     * NewsCollectRes object rather than a List. Any list of collected items has to be read from
     * inside that object, and whatever fields the request body carries are passed through
     * untouched.
     */
    @POST("news/InformationCollect/list")
    Observable<BaseResponse<NewsCollectRes>> newsCollectList(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * 企业
     */
    @POST("cms/company/detail")
    Observable<BaseResponse<CompanyDetailResponse>> companyDetail(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * The company list arrives as a plain List of CompanyListResponse. The related
     * companyInformationList, companyNeedBuyList and companyRecruitList calls each decode into a
     * wrapper object instead, so code that handles several company lists cannot treat the replies
     * the same way.
     */
    @POST("cms/company/list")
    Observable<BaseResponse<List<CompanyListResponse>>> companyList(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Declared with a raw BaseResponse, so any data the server sends back is not mapped to a typed
     * field. Only the wrapper's status information is usable, and a caller that needs the created
     * comment must fetch it again.
     */
    @POST("cms/contact/comment")
    Observable<BaseResponse> contactComment(@Header("Authorization") String token, @Body RequestBody requestBody);

    //咨询列表
    @POST("cms/companyInformation/list")
    Observable<BaseResponse<CompanyZixunListRes>> companyInformationList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //咨询详情
    @POST("cms/companyInformation/detail")
    Observable<BaseResponse<CompanyZixunDetailRes>> companyInformationDetail(@Header("Authorization") String token, @Body RequestBody requestBody);


    //采购列表
    @POST("cms/companyNeedBuy/list")
    Observable<BaseResponse<CompanyNeedBuyListRes>> companyNeedBuyList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //采购详情
    @POST("cms/companyNeedBuy/detail")
    Observable<BaseResponse<CompanyNeedBuyDetailRes>> companyNeedBuyDetail(@Header("Authorization") String token, @Body RequestBody requestBody);

    //招聘列表
    @POST("cms/companyRecruit/list")
    Observable<BaseResponse<RecruitListRes>> companyRecruitList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //招聘详情
    @POST("cms/companyRecruit/detail")
    Observable<BaseResponse<RecruitDetailRes>> companyRecruitDetail(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * 在线教育
     */
    //banner列表
    @POST("edu/home/banner1")
    Observable<BaseResponse<List<BannerRes>>> homeBanner1(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Reuses HomeBannerRes.Banner2Bean as the element type, the same nested class that
     * shopBannerCategory returns for the mall. That nested class sits inside HomeBannerRes, which
     * homeBanner decodes. A change to Banner2Bean's fields therefore changes decoding for the
     * education, mall and CMS home banners all at once.
     */
    @POST("edu/home/bannerCategory")
    Observable<BaseResponse<List<HomeBannerRes.Banner2Bean>>> courseBannerCategory(@Header("Authorization") String token, @Body RequestBody requestBody);

    //分类课程列表
    @POST("edu/home/categoryCourseList")
    Observable<BaseResponse<CategoryBeanList>> categoryCourseList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //教育热搜关键词
    @POST("edu/home/keywordList")
    Observable<BaseResponse<List<String>>> homeKeywordList(@Header("Authorization") String token, @Body RequestBody requestBody);


    //首页banner
    @POST("edu/home/banner2")
    Observable<BaseResponse<List<BannerRes>>> homeBanner2(@Header("Authorization") String token, @Body RequestBody requestBody);

    //首页课程推荐
    @POST("edu/home/courseRecommend")
    Observable<BaseResponse<List<CourseRecommendRes>>> courseRecommend(@Header("Authorization") String token, @Body RequestBody requestBody);


    //课程分类列表
    @POST("edu/courseCategory/indexList")
    Observable<BaseResponse<List<CourseCategoryResponse>>> courseCategoryList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //课程列表
    @POST("edu/course/list")
    Observable<BaseResponse<CourseListResponse>> courseList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //课程收藏
    @POST("edu/courseCollect/add")
    Observable<BaseResponse> courseCollectAdd(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Paired with courseCollectAdd, with the same header and body shape. Both return an untyped
     * BaseResponse, so a collect toggle on a course page picks add or delete from its own current
     * state. That state is updated only once the wrapper reports success.
     */
    @POST("edu/courseCollect/delete")
    Observable<BaseResponse> courseCollectDel(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Returns a CourseCollectListResponse wrapper rather than a List, following the same pattern
     * as commodityCollectList and newsCollectList. These are the three collect lists in the app,
     * one each for courses, goods and articles, and each sits beside its own add and delete paths.
     */
    @POST("edu/courseCollect/list")
    Observable<BaseResponse<CourseCollectListResponse>> getCourseCollectList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //课程评论总数信息
    @POST("edu/courseComment/countInfo")
    Observable<BaseResponse<CountInfoResponce>> countInfo(@Header("Authorization") String token, @Body RequestBody requestBody);

    //课程评论列表
    @POST("edu/courseComment/list")
    Observable<BaseResponse<CourseCommentListResponce>> courseCommentList(@Header("Authorization") String token, @Body RequestBody requestBody);


    //创建课程评论
    @POST("edu/courseComment/create")
    Observable<BaseResponse> courseCommentCreate(@Header("Authorization") String token, @Body RequestBody requestBody);

    //课程详情
    @POST("edu/course/detail")
    Observable<BaseResponse<CourseDetailResponse>> courseDetail(@Header("Authorization") String token, @Body RequestBody requestBody);

    //所有课程分类
    @POST("edu/courseCategory/listAll")
    Observable<BaseResponse<List<CategoryAllResponse>>> courseCategoryListALL(@Header("Authorization") String token, @Body RequestBody requestBody);

    //课程目录
    @POST("edu/course/directoryList")
    Observable<BaseResponse<List<CourseMuLuResponse>>> courseDirectoryList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //授课老师列表
    @POST("edu/course/teacherList")
    Observable<BaseResponse<TeachListResponse>> courseTeacherList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //预生成课程订单
    @POST("edu/order/checkOut")
    Observable<BaseResponse<CourseCheckOutResponse>> eduCheckOut(@Header("Authorization") String token, @Body RequestBody requestBody);

    //提交订单
    @POST("edu/order/submit")
    Observable<BaseResponse<EduOrderSubmit>> eduOrderSubmit(@Header("Authorization") String token, @Body RequestBody requestBody);


    //订单预支付(微信)
    @POST("edu/order/prepay")
    Observable<BaseResponse<WXResponse>> eduOrderPayWx(@Header("Authorization") String token, @Body RequestBody requestBody);

    //订单预支付(支付宝)
    @POST("edu/order/prepay")
    Observable<BaseResponse<ZFBResponse>> eduOrderPayALi(@Header("Authorization") String token, @Body RequestBody requestBody);

    //订单查询
    @POST("edu/order/payQuery")
    Observable<BaseResponse> eduOrderPayQuery(@Header("Authorization") String token, @Body RequestBody requestBody);

    //用户课程列表
    @POST("edu/userCourse/list")
    Observable<BaseResponse<MyCourseRes>> userCourseList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //用户课程自定义
    @POST("edu/userCourse/custom")
    Observable<BaseResponse> userCourseCustom(@Header("Authorization") String token, @Body RequestBody requestBody);

    //用户课程自定义分类列表
    @POST("edu/userCourse/customCategoryList")
    Observable<BaseResponse<List<EduCustomCategoryVo>>> customCategoryList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //老师详情
    @POST("edu/teacher/detail")
    Observable<BaseResponse<TeacherDetailResponse>> teacherDetail(@Header("Authorization") String token, @Body RequestBody requestBody);

    //老师课程列表
    @POST("edu/teacher/courseList")
    Observable<BaseResponse<TeacherCourseListResponse>> teacherCourseList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //关注老师列表
    @POST("edu/teacherAttention/myAttentionList")
    Observable<BaseResponse<TeacherAttentionListResponse>> teacherMyAttentionList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //取消关注老师
    @POST("edu/teacherAttention/cancel")
    Observable<BaseResponse> teacherAttentionCancel(@Header("Authorization") String token, @Body RequestBody requestBody);

    //关注老师
    @POST("edu/teacherAttention/create")
    Observable<BaseResponse> teacherAttentionCreate(@Header("Authorization") String token, @Body RequestBody requestBody);

    //历史记录列表
    @POST("edu/userCourse/historyList")
    Observable<BaseResponse<EduHistoryListRes>> historyList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //vip列表
    @POST("edu/vip/list")
    Observable<BaseResponse<List<VipListRes>>> vipList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //vip课程列表
    @POST("edu/vip/courseList")
    Observable<BaseResponse<VipCourseListRes>> vipCourseList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //老师批改助教详情
    @POST("edu/teacherAssist/detail")
    Observable<BaseResponse<AssistDetails>> assistDetail(@Header("Authorization") String token, @Body RequestBody requestBody);

    //教师推荐
    @POST("edu/home/teacherRecommend")
    Observable<BaseResponse<TeacherRecommendListResponce>> teacherRecommend(@Header("Authorization") String token, @Body RequestBody requestBody);

    //教师评论检测
    @POST("edu/teacherComment/check")
    Observable<BaseResponse> commentCheck(@Header("Authorization") String token, @Body RequestBody requestBody);

    //教师评论
    @POST("edu/teacherComment/create")
    Observable<BaseResponse> teacherCommentCreate(@Header("Authorization") String token, @Body RequestBody requestBody);

    //教师总评论数
    @POST("edu/teacherComment/countInfo")
    Observable<BaseResponse<CountInfoResponce>> teacherCountInfo(@Header("Authorization") String token, @Body RequestBody requestBody);


    //教师评论列表
    @POST("edu/teacherComment/list")
    Observable<BaseResponse<CourseCommentListResponce>> teacherCommentList(@Header("Authorization") String token, @Body RequestBody requestBody);


    //排行课程
    @POST("edu/home/getRankCourse")
    Observable<BaseResponse<RankCourse>> getRankCourse(@Header("Authorization") String token, @Body RequestBody requestBody);


    //教师申请
    @POST("edu/teacherApply/create")
    Observable<BaseResponse> teacherApplyCreate(@Header("Authorization") String token, @Body RequestBody requestBody);

    //申请详情
    @POST("edu/teacherApply/detail")
    Observable<BaseResponse<ApplyDetail>> teacherApplyDetail(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Decodes into ApplyDetail, the same class that teacherApplyDetail uses for
     * edu/teacherApply/detail. Both calls share one mapping, so adding, renaming or retyping a
     * field in ApplyDetail changes what both screens receive.
     */
    @POST("cms/pushMarket/detail")
    Observable<BaseResponse<ApplyDetail>> pushMarketDetail(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Sibling of pushMarketDetail under cms/pushMarket, just as teacherApplyCreate sits beside
     * teacherApplyDetail. It returns an untyped BaseResponse, so after creating an entry a caller
     * reads the stored record back through the detail call.
     */
    @POST("cms/pushMarket/create")
    Observable<BaseResponse> pushMarketCreate(@Header("Authorization") String token, @Body RequestBody requestBody);

    //最近直播
    @POST("edu/home/recentlyLive")
    Observable<BaseResponse<RecentLiveResponse>> recentlyLive(@Header("Authorization") String token, @Body RequestBody requestBody);

    //直播预约
    @POST("edu/userCourse/liveSubscribe")
    Observable<BaseResponse> liveSubscribe(@Header("Authorization") String token, @Body RequestBody requestBody);

    //我的预约列表
    @POST("edu/userCourse/subscribeLiveList")
    Observable<BaseResponse<YuYueLiveListRes>> subscribeLiveList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //获取配置信息
    @POST("app/getHandle")
    Observable<BaseResponse<HandleResponse>> getHandle();

    //获得默认地址
    @POST("mall/address/getDefault")
    Observable<BaseResponse<DefaultAddressBean>> getDefaultAddress(@Header("Authorization") String token);


    /**
     * 商城
     */
    //商品分类列表
    @POST("mall/goodsCategory/listAll")
    Observable<BaseResponse<List<GoodsCategoryAllResponce>>> goodsCategoryListAll(@Header("Authorization") String token);

    //商品列表
    @POST("mall/goods/list")
    Observable<BaseResponse<CommodityListResponse>> goodList1(@Header("Authorization") String token, @Body RequestBody requestBody);

    //商城banner列表
    @POST("mall/home/banner1")
    Observable<BaseResponse<List<MallHomeBanner>>> mallHomeBanner1(@Header("Authorization") String token, @Body RequestBody requestBody);

    //商品评论总数列表
    @POST("mall/goodsComment/countInfo")
    Observable<BaseResponse<CountInfoRes>> goodsCommentCountInfo(@Header("Authorization") String token, @Body RequestBody requestBody);

    //商品评论列表
    @POST("mall/goodsComment/list")
    Observable<BaseResponse<GoodsCommentResponse>> goodsCommentList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //商品详情
    @POST("goods/detail")
    Observable<BaseResponse<CommodityDetailsResponse>> commodityDetails(@Header("Authorization") String token, @Body RequestBody requestBody);

    //商品详情
    @POST("mall/goods/detail")
    Observable<BaseResponse<CommodityDetailsResponse>> commodityDetails1(@Header("Authorization") String token, @Body RequestBody requestBody);

    //添加收藏
    @POST("mall/goodsCollect/add")
    Observable<BaseResponse> commodityCollectAdd(@Header("Authorization") String token, @Body RequestBody requestBody);

    //取消收藏
    @POST("mall/goodsCollect/delete")
    Observable<BaseResponse> commodityCollectDel(@Header("Authorization") String token, @Body RequestBody requestBody);

    //收藏列表
    @POST("mall/goodsCollect/list")
    Observable<BaseResponse<CommodityCollectListResponse>> commodityCollectList(@Header("Authorization") String token, @Body RequestBody requestBody);


    //地址列表
    @POST("mall/address/list")
    Observable<BaseResponse<List<AddressListResponse>>> addressList(@Header("Authorization") String token);

    //添加和修改地址
    @POST("mall/address/add")
    Observable<BaseResponse> addressAdd(@Header("Authorization") String token, @Body RequestBody requestBody);

    //删除地址
    @POST("mall/address/delete")
    Observable<BaseResponse> delAddress(@Header("Authorization") String token, @Body RequestBody requestBody);

    //可评论商品列表
    @POST("mall/order/mayCommentGoodsList")
    Observable<BaseResponse<List<CommentGoodsListResponse>>> mayCommentGoodsList(@Header("Authorization") String token, @Body RequestBody requestBody);


    //优惠券列表
    @POST("mall/coupon/list")
    Observable<BaseResponse<CouponListResponse>> couponList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //优惠券领取
    @POST("mall/coupon/receive")
    Observable<BaseResponse> couponReceive(@Header("Authorization") String token, @Body RequestBody requestBody);

    //订单提交
    @POST("mall/order/submit")
    Observable<BaseResponse<OrderSubmitResponse>> orderSubmit(@Header("Authorization") String token, @Body RequestBody requestBody);

    //订单列表
    @POST("mall/order/list")
    Observable<BaseResponse<OrderListResponse>> orderList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //用户信息详情
    @POST("ums/user/info")
    Observable<BaseResponse<UserInfoResponse>> getUserInfo(@Header("Authorization") String token, @Body RequestBody requestBody);

    //商品属性列表
    @POST("mall/goods/attributeList")
    Observable<BaseResponse<List<AttriBean>>> goodAttri(@Header("Authorization") String token, @Body RequestBody requestBody);

    //商品规格列表
    @POST("mall/goods/skuList")
    Observable<BaseResponse<List<AttriBean>>> goodSku(@Header("Authorization") String token, @Body RequestBody requestBody);

    //商品推荐列表
    @POST("mall/home/goodsRecommend")
    Observable<BaseResponse<List<GoodsRecommendRes>>> goodsRecommend(@Header("Authorization") String token, @Body RequestBody requestBody);

    //商品推荐列表
    @POST("mall/home/goodsRecommend2")
    Observable<BaseResponse<Recommend2Res>> homeGoodsRecommend2(@Header("Authorization") String token, @Body RequestBody requestBody);

    //商品推荐列表
    @POST("mall/home/goodsRecommendList")
    Observable<BaseResponse<GoodsRecommendListRes>> goodsRecommendList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //添加购物车
    @POST("mall/cart/add")
    Observable<BaseResponse> cartAdd1(@Header("Authorization") String token, @Body RequestBody requestBody);

    //购物数量
    @POST("mall/cart/count")
    Observable<BaseResponse<Integer>> cartCount(@Header("Authorization") String token, @Body RequestBody requestBody);

    //删除购物车
    @POST("mall/cart/delete")
    Observable<BaseResponse> cartDel(@Header("Authorization") String token, @Body RequestBody requestBody);

    //购物车列表
    @POST("mall/cart/list")
    Observable<BaseResponse<CartListResponse>> cartList(@Header("Authorization") String token);

    //购物车更新
    @POST("mall/cart/update")
    Observable<BaseResponse> cartUpdate(@Header("Authorization") String token, @Body RequestBody requestBody);

    //商城预生成订单
    @POST("mall/cart/checkOut")
    Observable<BaseResponse<OrderResponse>> checkOut1(@Header("Authorization") String token, @Body RequestBody requestBody);

    //订单选择地址
    @POST("order/selectAddress")
    Observable<BaseResponse> orderSelectAddress(@Header("Authorization") String token, @Body RequestBody requestBody);

    //查看快递
    @POST("mall/order/expressQuery")
    Observable<BaseResponse<ExpressResponse>> expressQuery(@Header("Authorization") String token, @Body RequestBody requestBody);

    //查看通用问题列表
    @POST("cms/help/list")
    Observable<BaseResponse<QuestionResponse>> getNormalQuesion(@Header("Authorization") String token, @Body RequestBody requestBody);

    //提交商品评论
    @POST("mall/order/comment")
    Observable<BaseResponse> orderComment(@Header("Authorization") String token, @Body RequestBody requestBody);

    //提交商品追评
    @POST("mall/order/appendComment")
    Observable<BaseResponse> orderCommentAppend(@Header("Authorization") String token, @Body RequestBody requestBody);

    //商城立即购买
    @POST("mall/cart/fastAdd")
    Observable<BaseResponse> cartAddFast(@Header("Authorization") String token, @Body RequestBody requestBody);

    //订单预支付(微信)
    @POST("mall/order/prepay")
    Observable<BaseResponse<WXResponse>> orderPrepayWx(@Header("Authorization") String token, @Body RequestBody requestBody);


    //订单预支付(支付宝)
    @POST("mall/order/prepay")
    Observable<BaseResponse<ZFBResponse>> orderPrepayZfb(@Header("Authorization") String token, @Body RequestBody requestBody);

    //充值支付
    @POST("recharge/recharge")
    Observable<BaseResponse<WXResponse>> orderPrepayWxRecharge(@Header("Authorization") String token, @Body RequestBody requestBody);


    //充值支付
    @POST("recharge/recharge")
    Observable<BaseResponse<ZFBResponse>> orderPrepayZfbRecharge(@Header("Authorization") String token, @Body RequestBody requestBody);

    //支付查询
    @POST("mall/order/payQuery")
    Observable<BaseResponse> orderPayQuery(@Header("Authorization") String token, @Body RequestBody requestBody);

    //取消订单
    @POST("mall/order/cancel")
    Observable<BaseResponse> orderCancel(@Header("Authorization") String token, @Body RequestBody requestBody);

    //确认收货
    @POST("mall/order/confirm")
    Observable<BaseResponse> orderConfirm(@Header("Authorization") String token, @Body RequestBody requestBody);

    //订单详情
    @POST("mall/order/detail")
    Observable<BaseResponse<OrderDetailsResponse>> orderDetails(@Header("Authorization") String token, @Body RequestBody requestBody);

    //售后订单列表
    @POST("orderAfter/list")
    Observable<BaseResponse<OrderReturnListResponse>> orderReturnList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //售后申请
    @POST("orderAfter/returns")
    Observable<BaseResponse> orderReturn(@Header("Authorization") String token, @Body RequestBody requestBody);

    //售后申请取消
    @POST("orderAfter/returnCancel")
    Observable<BaseResponse> orderReturnCancel(@Header("Authorization") String token, @Body RequestBody requestBody);

    //售后申请详情
    @POST("orderAfter/detail")
    Observable<BaseResponse<OrderReturnDetailsResponse>> orderReturnDetails(@Header("Authorization") String token, @Body RequestBody requestBody);

    //售后修改退款申请
    @POST("orderAfter/refund")
    Observable<BaseResponse> orderReturnPrice(@Header("Authorization") String token, @Body RequestBody requestBody);

    //售后取消退款申请
    @POST("orderAfter/refundCancel")
    Observable<BaseResponse> orderReturnPriceCancel(@Header("Authorization") String token, @Body RequestBody requestBody);

    //快递列表
    @POST("express/list")
    Observable<BaseResponse<List<ExpressListResponse>>> expressList(@Header("Authorization") String token);

    //退货提交物流信息
    @POST("orderAfter/logistics")
    Observable<BaseResponse> expressAdd(@Header("Authorization") String token, @Body RequestBody requestBody);


    //查看充值列表
    @POST("recharge/list")
    Observable<BaseResponse<List<RechargeListResponse>>> rechargeList(@Header("Authorization") String token);

    //检查版本是否更新
    @POST("app/getVersion")
    Observable<BaseResponse<VersionResponse>> version(@Header("Authorization") String token, @Body RequestBody requestBody);

    //反馈类型列表
    @POST("cms/feedback/typeList")
    Observable<BaseResponse<List<FeedBackListTypeResponse>>> feedbackTypeList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //提交反馈
    @POST("cms/feedback/create")
    Observable<BaseResponse> feedbackAdd(@Header("Authorization") String token, @Body RequestBody requestBody);

    //省市区
    @POST("province/list")
    Observable<BaseResponse<List<ProvinceResponse>>> provinceList();

    //用户信息更新
    @POST("ums/user/update")
    Observable<BaseResponse> updateUserInfo(@Header("Authorization") String token, @Body RequestBody requestBody);

    //更换手机号
    @POST("auth/resetPhone")
    Observable<BaseResponse> resetPhone(@Header("Authorization") String token, @Body RequestBody requestBody);

    //验证码验证
    @POST("auth/verifyCaptcha")
    Observable<BaseResponse> verifyCaptcha(@Header("Authorization") String token, @Body RequestBody requestBody);

    //举报动态
    @POST("cms/report/createTalk")
    Observable<BaseResponse> reportCreate(@Header("Authorization") String token, @Body RequestBody requestBody);

    //创建动态
    @POST("coil/talk/create")
    Observable<BaseResponse> talkCreate(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态列表
    @POST("coil/talk/list")
    Observable<BaseResponse<DymicListBean>> talkList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //其他用户信息
    @POST("user/otherUserInfo")
    Observable<BaseResponse<FriendDetailsResponse>> friendDetails(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态详情
    @POST("coil/talk/detail")
    Observable<BaseResponse<DymicDetaisResponse>> talkDetail(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态点赞列表
    @POST("coil/talkLike/list")
    Observable<BaseResponse<DymicLikeListResponse>> talkLikeList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态点赞
    @POST("coil/talkLike/create")
    Observable<BaseResponse> talkLikeCreate(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态取消点赞
    @POST("coil/talkLike/cancel")
    Observable<BaseResponse> talkLikeCancel(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态评论创建
    @POST("coil/talkComment/create")
    Observable<BaseResponse> talkCommentCreate(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态评论回复
    @POST("coil/talkComment/createReply")
    Observable<BaseResponse> talkCommentCreateReply(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态评论列表
    @POST("coil/talkComment/list")
    Observable<BaseResponse<DymicCommentListResponse>> talkCommentList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态评论回复回复列表
    @POST("coil/talkComment/replyList")
    Observable<BaseResponse<DymicReplyLIstResponse>> talkCommentReplyList(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态评论删除
    @POST("coil/talkComment/delete")
    Observable<BaseResponse> talkCommentDelete(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态评论回复删除
    @POST("coil/talkComment/deleteReply")
    Observable<BaseResponse> talkCommentDelReply(@Header("Authorization") String token, @Body RequestBody requestBody);

    //动态删除
    @POST("coil/talk/delete")
    Observable<BaseResponse> talkDelete(@Header("Authorization") String token, @Body RequestBody requestBody);

    //获取联系人信息
    @POST("cms/contact/getMobile")
    Observable<BaseResponse<KeFu>> getKeFuMobile(@Header("Authorization") String token, @Body RequestBody requestBody);

    /**
     * Reads contact data under the same cms/contact prefix as getKeFuMobile, but decodes it into
     * CustomerImResponse instead of KeFu, so the two calls return unrelated shapes from
     * neighbouring paths. Signing in to IM is a separate call, imSign on auth/imSign, which
     * returns an ImSignResponse.
     */
    @POST("cms/contact/getContact")
    Observable<BaseResponse<CustomerImResponse>> getCustomerIm(@Header("Authorization") String token, @Body RequestBody requestBody);


    //获取IM签名
    @POST("auth/imSign")
    Observable<BaseResponse<ImSignResponse>> imSign(@Header("Authorization") String token, @Body RequestBody requestBody);

    //获取录播播放信息
    @POST("edu/course/getPlayInfo")
    Observable<BaseResponse<PalyUrlRes>>getPlayInfo(@Header("Authorization") String token, @Body RequestBody requestBody);
    //获取直播聊天室信息
    @POST("edu/course/getLiveRoomInfo")
    Observable<BaseResponse<RoomInfoResponse>> getLiveRoomInfo(@Header("Authorization") String token, @Body RequestBody requestBody);

    //获取直播播放信息
    @POST("edu/course/getLivePlayInfo")
    Observable<BaseResponse<PlayInfoResponse>> getLivePlayInfo(@Header("Authorization") String token, @Body RequestBody requestBody);


    //绑定微信
    @POST("auth/bindWx")
    Observable<BaseResponse> bindWx(@Header("Authorization") String token, @Body RequestBody requestBody);

}
