/*
 * Declares the result callbacks for course lists, details, directories, favourites, comments,
 * playback, user info, checkout, orders and payment. The callbacks take different argument shapes.
 * Some receive an unwrapped payload or list. Others receive the whole BaseResponse: raw for
 * favourites, comment posting and the pay query, and typed for assist details, play info, user
 * info, order submit and the two pay identifiers. Implementations must read the status themselves
 * from the raw ones.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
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
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseDetailResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;

/**
 * homeKeywordList and historyList have the same signatures as in CourseTuiJianView. A class
 * implementing both interfaces therefore satisfies each pair with a single method. Every callback
 * returns void.
 */
public interface CourseView extends BaseView {

    //课程列表
    void courseList(CourseListResponse response);
    //课程分类列表
    void courseCategoryList(List<CourseCategoryResponse> response);
    //课程分类列表
    void courseCategoryListALL(List<CategoryAllResponse> response);
    //课程详情
    void courseDetail(CourseDetailResponse response);

    //获取课程老师列表
    void courseTeacherList(TeachListResponse response);
    //获取课程目录列表
    void courseDirectoryList(List<MultiItemEntity> response);
    /**
     * Takes the directory as a plain List<CourseMuLuResponse>. courseDirectoryList instead takes
     * MultiItemEntity items, each of which reports its own item type for a multi-type adapter
     * list.
     */
    void courseDirectoryList2(List<CourseMuLuResponse> response);

    //课程收藏
    void courseCollectAdd(BaseResponse response);
    //取消课程收藏
    void courseCollectDel(BaseResponse response);
    //获取课程证明材料
    void assistDetail(BaseResponse<AssistDetails> response);

    //发表课程评论
    void courseCommentCreate(BaseResponse response);
    //获取课程评论
    void courseCommentList(CourseCommentListResponce response);
    //获取播放地址
    void getPlayInfo(BaseResponse<PalyUrlRes> response);
    //获取个人信息
    void getUserInfo(BaseResponse<UserInfoResponse> response);
    //课程结算
    void eduCheckOut(CourseCheckOutResponse response);

    //获取课程推荐轮播图
    void courseBannerCategory(List<HomeBannerRes.Banner2Bean> response);

    //提交订单
    void eduOrderSubmit(BaseResponse<EduOrderSubmit> response);
    //查询订单支付结果
    void eduOrderPayQuery(BaseResponse response);
    //获取微信支付标识
    void eduOrderPayWx(BaseResponse<WXResponse> response);
    //获取支付宝的支付标识
    void eduOrderPayALi(BaseResponse<ZFBResponse> response);

    //热词搜索
    void homeKeywordList(List<String> response);

    //获取历史记录列表
    void  historyList(EduHistoryListRes eduHistoryListResBaseResponse);

    //获取统计结果
    void  countInfo(CountInfoResponce countInfoResponceBaseResponse);
}
