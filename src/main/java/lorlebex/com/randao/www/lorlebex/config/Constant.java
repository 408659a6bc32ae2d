/*
 * Centralizes the strings the app shares across screens: relative endpoint paths under one API
 * base address, key-like tokens, a few absolute page addresses, and a group of mutable static
 * fields that act as process-wide shared state. Endpoint paths carry no leading slash, and the
 * base address ends in a slash, so joining them yields exactly one separator; for example
 * "auth/login" becomes the base followed by auth/login. Final String fields are compile-time
 * constants that javac copies into every class reading them, so editing one requires recompiling
 * those classes. The non-final statics are instead read and written at runtime by whatever code
 * touches them.
 */
package lorlebex.com.randao.www.lorlebex.config;

/**
 * Only static members are declared, so the class is used through its name and keeps no
 * per-instance data.
 */
public class Constant {

	//接口根地址
	public static final String BaseUrl = "https://api.mall.example/api/";

	/**
	 * A bare token with no slash, unlike the endpoint paths, so it does not follow the
	 * module/entity/action shape they share.
	 */
	public static final String FIRST = "first";
	//所有用户登录
	public static final String LOGIN = "auth/login";

	//首页轮播图
	public static final String HOMEBANNER1 = "edu/home/banner1";
	/**
	 * HOMEBANNER1 and HOMEBANNER2 share the edu/home prefix and differ only in their last segment.
	 */
	public static final String HOMEBANNER2 = "edu/home/banner2";
	public static final String HOMEKEYWORD_LIST = "edu/home/keywordList";
	public static final String CATEGORYCOURSE_LIST = "edu/home/categoryCourseList";

	//动态轮播图
	public static final String coilHomeBanner1 = "coil/home/banner1";
	//动态用户详情
	public static final String coilUserDetail = "coil/user/detail";

	//开屏页
	public static final String startBanner = "cms/home/startBanner";

	//导航跳转
	public static final String navigationSkip = "cms/home/navigationSkip";

	/**
	 * The same banner action under the cms module; HOMEBANNER1 under edu and mallHomeBanner1 under
	 * mall reach other modules' banners.
	 */
	public static final String homeBanner = "cms/home/banner";
	public static final String homeKeywordCmsList = "cms/home/keywordList";
	public static final String mallHomeBanner1 = "mall/home/banner1";
	/**
	 * keywordList exists under edu, cms, coil and mall, so the first segment alone decides which
	 * module's keywords are requested.
	 */
	public static final String dymicKeywordList = "coil/home/keywordList";

	public static final String shopKeywordList = "mall/home/keywordList";

	//动态话题列表接口
	public static final String discussList = "coil/discuss/list";
	public static final String userTalkList = "coil/user/talkList";




	/**
	 * The create and detail paths share cms/pushMarket and differ only in the action segment.
	 */
	public static final String PUSHMARKET_CREATE = "cms/pushMarket/create";
	public static final String pushMarketDetail = "cms/pushMarket/detail";

	public static final String homeLoginImg = "cms/home/loginImg";

	//资讯
	public static final String INFORMATION_LIST = "news/information/list";
	public static final String INFORMATION_DETAIL = "news/information/detail";
	//资讯收藏 取消收藏
	public static final String newsCollectList = "news/InformationCollect/list";
	/**
	 * Uses the capitalized InformationCollect segment, unlike informationComment below; URI paths
	 * are case-sensitive, so each spelling must be kept exactly.
	 */
	public static final String newsColleAdd = "news/InformationCollect/add";
	public static final String newsColleDel = "news/InformationCollect/delete";

	//资讯评论 评论列表接口
	public static final String newsCreate = "news/informationComment/create";
	/**
	 * Despite its general name, this lists comments of the informationComment entity, not
	 * information items; INFORMATION_LIST is the item list.
	 */
	public static final String newsList = "news/informationComment/list";
	//首页攻略
	public static final String homeInformation = "cms/home/information";

	//所有用户注册
	public static final String REGISTER = "auth/register";

	public static final String BIND_WX = "auth/bindWx";
	/**
	 * WX_LOGIN points at auth/otherLogin, a path that does not contain the wx naming BIND_WX uses.
	 */
	public static final String WX_LOGIN = "auth/otherLogin";

	public static final String CAPTCHA = "auth/captcha";
	public static final String VERIFY_CAPTCHA = "auth/verifyCaptcha";
	/**
	 * CAPTCHA, VERIFY_CAPTCHA and UPDATE_PASSWORD are three separate auth endpoints; nothing here
	 * enforces the order in which they are called.
	 */
	public static final String UPDATE_PASSWORD = "auth/updatePassword";

	//绑定手机号
	public static final String BING_PHONE = "auth/bindPhone";
	/**
	 * RESET_PHONE sits beside bindPhone under auth, so binding and resetting a phone are separate
	 * endpoints.
	 */
	public static final String RESET_PHONE = "auth/resetPhone";

	//个人信息
	public static final String USER_INFO = "ums/user/info";
	/**
	 * Reading and updating the profile share the ums/user prefix, which no other path in this
	 * class uses.
	 */
	public static final String UPDATE_USERINFO = "ums/user/update";

	//地址列表
	public static final String ADDRESS_LIST = "mall/address/list";
	public static final String ADDRESS_ADD = "mall/address/add";

	public static final String ADDRESS_DEL = "mall/address/delete";
	/**
	 * getDefault sits beside list, add and delete under mall/address; no update path for addresses
	 * is declared here.
	 */
	public static final String DEFAULT_ADDRESS = "mall/address/getDefault";
	//获取省列表
	public static final String PROVINCE_LIST = "province/list";
	//H5列表
	public static final String H5_LIST = "h5_list";
	//版本号
	public static final String VERSION = "app/getVersion";
	//课程分类
	public static final String COURSECATEGORY_LIST = "edu/courseCategory/indexList";
	//按条件获取课程列表
	public static final String COURSE_LIST = "edu/course/list";
	//课程id
	public static int COURSE_ID = -1;

	/**
	 * Non-final and holding Java's default 0 until assigned; every reader in the process sees the
	 * last value written anywhere.
	 */
	public static int Course_TYPE;
	/**
	 * Non-final, so unlike the final tokens it is not inlined into callers, and a reassignment
	 * changes what every later reader gets.
	 */
	public static String COURSE_CATEGROY = "course_categroy";

	/**
	 * Starts false by default and, like the other non-final statics, is process-wide state rather
	 * than per-screen data.
	 */
	public static boolean CUSTOMIZED;

	/**
	 * Defaults to 0 until some code assigns it.
	 */
	public static int PREW;

	/**
	 * These three ids start at -1, as COURSE_ID does, instead of Java's default 0.
	 */
	public static int mGongKaiId = -1;
	public static int mJingPinId = -1;
	public static int mShiShangId = -1;

	//课程详情
	public static final String COURSE_DETAIL = "edu/course/detail";
	//课程目录列表
	public static final String COURSE_DIRECTORYLIST = "edu/course/directoryList";
	//课程老师列表
	public static final String COURSE_TEACHERLIST = "edu/course/teacherList";
	//收藏课程
	public static final String COURSE_COLLECT_ADD = "edu/courseCollect/add";
	//取消收藏
	public static final String COURSE_COLLECT_DEL = "edu/courseCollect/delete";
	//课程收藏列表
	public static final String COURSECOLLECT_LIST = "edu/courseCollect/list";
	//课程评论列表
	public static final String COURSECOMMEN_TLIST = "edu/courseComment/list";
	//获取当前登录用户评论信息
	public static final String COUNTINFO = "edu/courseComment/countInfo";
	//提交云课堂课程评论
	public static final String COURSECOMMENTCREATE = "edu/courseComment/create";
	//推荐课程
	public static final String COURSERE_COMMEND = "edu/home/courseRecommend";
	//购物车列表
	public static final String CART_LIST = "mall/cart/list";
	//课程分类列表
	public static final String COURSECATEGORY_LIST_ALL = "edu/courseCategory/listAll";

	//资讯分类列表
	public static final String NEWSCATEGORY_LIST = "news/category/list";
	//系统版本获取
	public static final String GETVERSION = "app/getVersion";
	//帮助与反馈列表
	public static final String NORMAL_QUESTION = "cms/help/list";
	//公司信息列表
	public static final String COMPANY_LIST = "cms/company/list";
	//公司详情
	public static final String COMPANY_DETAIL = "cms/company/detail";
	//IM签名
	public static final String IM_SIGN = "auth/imSign";
	//申请退货
	public static final String ORDER_RETURN = "orderAfter/returns";
	//退款
	public static final String ORDER_RETURN_PRICE = "orderAfter/refund";
	//取消申请
	public static final String ORDER_RETURN_CANCEL = "orderAfter/returnCancel";
	//退款取消申请
	public static final String ORDER_RETURN_PRICE_CANCEL = "orderAfter/refundCancel";
	//退货提交物流信息
	public static final String EXPRESS_ADD = "orderAfter/logistics";
	//退货物流公司列表
	public static final String EXPRESS_LIST = "express/list";
	//售后列表
	public static final String ORDER_RETURN_LIST = "orderAfter/list";
	public static final String ORDER_RETURN_DETAILS = "orderAfter/detail";
	/**
	 * Uses the order/ prefix without mall/, unlike ORDER_LIST and the other mall/order paths.
	 */
	public static final String ORDER_SELECT_ADDRESS = "order/selectAddress";
	//商品收藏
	public static final String COMMODITY_COLLECT_ADD = "mall/goodsCollect/add";
	//取消商品收藏
	public static final String COMMODITY_COLLECT_DEL = "mall/goodsCollect/delete";
	//商品收藏列表
	public static final String GOODSCOLLECT_LIST = "mall/goodsCollect/list";
	//余额充值
	public static final String RECHARGE_PAY = "recharge/recharge";
	//商城分类列表
	public static final String GOODSCATEGORY_LISTALL = "mall/goodsCategory/listAll";
	//立即购买
	public static final String CART_FAST_ADD="mall/cart/fastAdd";

	/**
	 * COUPON_LIST and COUPON_RECEIVE share mall/coupon and differ only in the action segment.
	 */
	public static final String COUPON_LIST = "mall/coupon/list";
	//领取优惠券
	public static final String COUPON_RECEIVE = "mall/coupon/receive";
	//商品列表
	public static final String GOOD_LIST = "goods/list";
	/**
	 * GOOD_LIST1 adds the mall/ prefix that GOOD_LIST lacks, so the two names resolve to different
	 * endpoints.
	 */
	public static final String GOOD_LIST1 = "mall/goods/list";
	//商品详情
	public static final String GOOD_DETAILS = "goods/detail";
	/**
	 * Same split as the list pair: GOOD_DETAILS has no mall/ prefix and GOOD_DETAILS1 does.
	 */
	public static final String GOOD_DETAILS1 = "mall/goods/detail";
	//商品属性列表
	public static final String GOOD_ATTRI = "mall/goods/attributeList";
	//商品规格列表
	public static final String GOOD_SKU = "mall/goods/skuList";
	//获取视频播放信息（阿里云）
	public static final String GET_HANDLE = "app/getHandle";
	//课程订单结算
	public static final String EDUCHECKOUT = "edu/order/checkOut";
	//老师申请
	public static final String TEACHERAPPLY_CREATE = "edu/teacherApply/create";
	//老师申请详细信息
	public static final String teacherApplyDetail = "edu/teacherApply/detail";
	//推荐老师
	public static final String TEACHER_RECOMMEND = "edu/home/teacherRecommend";
	//助教详情
	public static final String ASSIST_DETAIL = "edu/teacherAssist/detail";

	//我的订单
	public static final String ORDER_LIST = "mall/order/list";
	/**
	 * ORDER_CONFIRM shares mall/order with the list, cancel, comment, detail and submit paths.
	 */
	public static final String ORDER_CONFIRM = "mall/order/confirm";
	//取消订单
	public static final String ORDER_CANCEL = "mall/order/cancel";
	//订单评价
	public static final String ORDER_COMMENT = "mall/order/comment";
	//订单详情
	public static final String ORDER_DETAILS = "mall/order/detail";
	//提交订单
	public static final String ORDER_SUBMIT = "mall/order/submit";

	//支付
	public static final String ORDER_PREPAY = "mall/order/prepay";
	/**
	 * payQuery pairs with prepay under mall/order; the edu and vip groups further down use the
	 * same prepay and payQuery action names.
	 */
	public static final String ORDER_PAY_QUERY="mall/order/payQuery";

	//添加到购物车
	public static final String CART_ADD1 = "mall/cart/add";
	//删除购物车
	public static final String CART_DEL1 = "mall/cart/delete";
	//更新购物车
	public static final String CART_UPDATE1 = "mall/cart/update";
	//购物车列表
	public static final String CART_LIST1 = "mall/cart/list";
	//购物车数量
	public static final String CART_COUNT = "mall/cart/count";
	/**
	 * Same path as CART_COUNT. CART_UPDATE1 and CART_UPDATE, CART_DEL1 and CART_DEL, and CART_LIST
	 * and CART_LIST1 also pair up, so either name in a pair reaches the same endpoint.
	 */
	public static final String cartCount = "mall/cart/count";

	//确认订单
	public static final String CHECK_OUT1 = "mall/cart/checkOut";

	//团队推荐列表
	public static final String COMPANYNEEDBUY_LIST = "cms/companyNeedBuy/list";

	//团队推荐详情
	public static final String COMPANYNEEDBUY_DETAIL = "cms/companyNeedBuy/detail";

	//OA投放消息列表
	public static final String COMPANYINFORMATION_LIST = "cms/companyInformation/list";

	//OA投放消息详情
	public static final String COMPANYINFORMATION_DETAIL = "cms/companyInformation/detail";

	//招聘列表 cms/companyRecruit/list
	public static final String COMPANYRECRUIT_LIST = "cms/companyRecruit/list";

	//招聘详情 cms/companyRecruit/detail
	public static final String COMPANYRECRUIT_DETAIL = "cms/companyRecruit/detail";
    //阿里云获取播放签名 edu/course/getPlayInfo
	public static final String getPlayInfo = "edu/course/getPlayInfo";
    //获取意见反馈类型 cms/feedback/typeList
	public static final String FEEDBACKTYPE_LIST = "cms/feedback/typeList";
	//添加意见反馈 cms/feedback/create
	public static final String FEEDBACK_ADD = "cms/feedback/create";

    //老师的详情 edu/teacher/detail
	public static final String TEACHER_DETAIL = "edu/teacher/detail";
    //老师课程列表 edu/teacher/courseList
	public static final String TEACHER_COURSELIST = "edu/teacher/courseList";
	//老师关注 edu/teacherAttention/create
	public static final String TEACHER_AttentionCreate = "edu/teacherAttention/create";
    //老师取消关注 edu/teacherAttention/cancel
	public static final String TEACHER_AttentionCancel = "edu/teacherAttention/cancel";
    //关注的老师列表 edu/teacherAttention/myAttentionList

	public static final String TEACHER_MYATTENTIONLIST = "edu/teacherAttention/myAttentionList";

    //根据分类获取热门课程（老师）edu/home/getRankCourse
	public static final String getRankCourse = "edu/home/getRankCourse";
	//我的课程-已经购买的课程 edu/userCourse/list
	public static final String userCourseList = "edu/userCourse/list";
    //课程直播间授权接口 edu/course/getLiveRoomInfo
	public static final String COURSE_LIVE_ROOM_INFO = "edu/course/getLiveRoomInfo";
	//直播回放 edu/course/getLivePlayInfo
	public static final String COURSE_LIVE_PLAY_INFO = "edu/course/getLivePlayInfo";

	//直播课程预约 edu/userCourse/liveSubscribe
	public static final String COURSE_LIVE_PLAY_SUBSCRIBE = "edu/userCourse/liveSubscribe";
	//获取客服手机号   cms/contact/getMobile

	public static final String getKeFuMobile = "cms/contact/getMobile";

	/**
	 * A non-final value, separate from getKeFuMobile, which holds only the endpoint path.
	 */
	public static String KEFU_MOBILE = "";

	//物流查询
	public static final String EXPRESS_QUERY = "mall/order/expressQuery";

	/**
	 * commentCheck shares edu/teacherComment with the countInfo, list and create paths below.
	 */
	public static final String commentCheck = "edu/teacherComment/check";
	//老师评论 teacherComment
	//课程评论 courseComment
	public static String COMMENT = "comment";

	/**
	 * Non-final like COMMENT, so both tokens can be reassigned at runtime.
	 */
	public static String COMMENT_APPEND = "comment_append";

	/**
	 * Mirrors COUNTINFO, which uses courseComment where this uses teacherComment.
	 */
	public static final String teacherCountInfo = "edu/teacherComment/countInfo";

	//老师评论列表
	public static final String teacherCommentList = "edu/teacherComment/list";

	//老师评论创建
	public static final String teacherCommentCreate = "edu/teacherComment/create";

	//提交vip订单
	public static final String vipSubmit = "edu/vip/submit";



	//查询vip购买状态
	public static final String vipPayQuery = "edu/vip/payQuery";

	/**
	 * vipList shares edu/vip with submit, payQuery and courseList.
	 */
	public static final String vipList = "edu/vip/list";

	//vip课程列表
	public static final String vipCourseList = "edu/vip/courseList";

	//待评论列表
	public static final String ORDER_COMMENT_LIST = "mall/order/mayCommentGoodsList";

	//商品评论列表
	public static final String GOODS_COMMENT = "mall/goodsComment/list";

	/**
	 * appendComment pairs with ORDER_COMMENT; both sit under mall/order.
	 */
	public static final String ORDER_COMMENT_APPEND = "mall/order/appendComment";

	/**
	 * Non-final, while the login_user and is_login tokens below are final, so only this one can
	 * change at runtime.
	 */
	public static String LOGIN_BANNER = "login_banner";

	public static final String LOGIN_USER = "login_user";

	/**
	 * userMobile is camel-cased while its neighbors use underscores; keep each spelling exactly as
	 * written.
	 */
	public static final String USER_MOBILE = "userMobile";

	public static final String PUSH_ADMIN = "pushAdmin";

	public static final String NOTIFY_ADMIN = "notifyAdmin";

	public static final String IS_LOGIN = "is_login";

	/**
	 * Non-final, unlike QQ_APPID, which is final and so inlined at compile time into the classes
	 * that read it.
	 */
	public static String WX_APPID = "YOUR_WX_APPID";

	/**
	 * Defaults to false until assigned.
	 */
	public static boolean isPay;

	/**
	 * The {type} segment must be replaced with a concrete value before a request; for example type
	 * x gives file/upload/x.
	 */
	public static final String UPLOAD = "file/upload/{type}";

	//FileProvider 的 authority
	public static final String FILE_PRIVODER_PATH = "smd.fileprovider";

	//添加talk
	public static final String TALK_CREATE = "coil/talk/create";

	//话题列表
	public static final String TALK_LIST = "coil/talk/list";

	//话题点赞
	public static final String TALKLIKE_CREATE = "coil/talkLike/create";

	//话题取消点赞
	public static final String TALKLIKE_CANCEL = "coil/talkLike/cancel";

	//话题点赞列表
	public static final String TALKLIKE_LIST = "coil/talkLike/list";

	/**
	 * TALKCOMMENT_DELETE and TALK_DELETE remove different entities under coil, a comment versus a
	 * whole talk.
	 */
	public static final String TALKCOMMENT_DELETE = "coil/talkComment/delete";

	public static final String TALK_DELETE = "coil/talk/delete";

	//话题详情
	public static final String TALK_DETAIL = "coil/talk/detail";

	/**
	 * List of top-level talk comments; replies come from TALKCOMMENT_REPLY_LIST.
	 */
	public static final String TALKCOMMENT_LIST = "coil/talkComment/list";

	//话题评论下拉列表
	public static final String TALKCOMMENT_REPLY_LIST = "coil/talkComment/replyList";

	/**
	 * createReply on the next line shares coil/talkComment with create, so a reply and a top-level
	 * comment go to different endpoints.
	 */
	public static final String TALKCOMMENT_CREATE = "coil/talkComment/create";

	public static final String TALKCOMMENT_REPLY="coil/talkComment/createReply";
	//更新购物车
	public static final String CART_UPDATE = "mall/cart/update";
	//删除购物车
	public static final String CART_DEL = "mall/cart/delete";
	//去结算获取购物车数据
	public static final String CHECK_OUT = "cart/checkOut";
	/**
	 * The only path with the everyday/ prefix.
	 */
	public static final String RESULT_DETAILS="everyday/resultDetail";
	//好友详情
	public static final String FRIEND_DETAILS="user/otherUserInfo";
    //删除回复
	public static final String TALKCOMMENT_DEL_REPLY = "coil/talkComment/deleteReply";

	/**
	 * EDU_ORDER_SUBMIT and EDU_ORDER_PAY follow the mall/order submit and prepay pattern, but
	 * under edu/order.
	 */
	public static final String EDU_ORDER_SUBMIT = "edu/order/submit";
	public static final String EDU_ORDER_PAY = "edu/order/prepay";

	/**
	 * recharge/list has no module prefix, like RECHARGE_PAY.
	 */
	public static final String RECHARGE_LIST = "recharge/list";

	public static final String QQ_APPID = "YOUR_QQ_APPID";

	/**
	 * Non-final and shared process-wide, so any assignment is seen by every later reader.
	 */
	public static String FACEURL = "";
	//用户协议
	public static String PROTOCOL = "https://www.portal.example/h5/userAgreement.html";
	/**
	 * PROTOCOL, H5_REGISTER and ONLOAD are complete addresses rather than relative paths, so they
	 * are not joined to BaseUrl; being non-final, they can be reassigned at runtime.
	 */
	public static String H5_REGISTER = "https://www.portal.example/h5/reg.html";
	public static String ONLOAD = "https://www.portal.example/h5/onLoad.html";
	//我的客户
	public static final String CUSTOMER="customer_course";

	//预约直播列表 edu/userCourse/subscribeLiveList
	public static final String subscribeLiveList="edu/userCourse/subscribeLiveList";

	/**
	 * customCategoryList shares edu/userCourse with subscribeLiveList, historyList and custom.
	 */
	public static final String customCategoryList="edu/userCourse/customCategoryList";

	//历史课程列表
	public static final String historyList="edu/userCourse/historyList";

	//用户申请线下老师
	public static final String userCourseCustom="edu/userCourse/custom";

	//最近直播
	public static final String RECENT_LYLIVE="edu/home/recentlyLive";

	//获取课程对应的banner集合
	public static final String courseBannerCategory="edu/home/bannerCategory";

	//H5列表
	public static final String h5List="cms/home/h5List";

	//商城
	public static final String shopBannerCategory="mall/home/bannerCategory";
	/**
	 * goodsRecommendList, goodsRecommend and goodsRecommend2 are three distinct mall/home paths.
	 */
	public static final String goodsRecommendList="mall/home/goodsRecommendList";
	public static final String goodsRecommend="mall/home/goodsRecommend";
	public static final String homeGoodsRecommend2="mall/home/goodsRecommend2";

	//商品评价统计接口
	public static final String goodsCommentCountInfo="mall/goodsComment/countInfo";
	/**
	 * The payQuery counterpart for course orders, alongside mall/order/payQuery and
	 * edu/vip/payQuery.
	 */
	public static final String eduOrderPayQuery="edu/order/payQuery";
	/**
	 * eduVipPayALi and eduVipPayWx hold the same path, so the endpoint alone does not tell the two
	 * apart.
	 */
	public static final String eduVipPayALi="edu/vip/prepay";
	public static final String eduVipPayWx="edu/vip/prepay";
	public static final String contactComment="cms/contact/comment";
	/**
	 * CUSTOMER_IM shares cms/contact with contactComment and getKeFuMobile.
	 */
	public static final String CUSTOMER_IM="cms/contact/getContact";
	/**
	 * createTalk under cms/report is the only report path declared here.
	 */
	public static final String REPORT_CREATE="cms/report/createTalk";
    //绑定QQ
	public static final String bingQQPhone="auth/qqBindPhone";
	//QQ登录
    public static final String qqLogin="auth/qqLogin";
}
