/*
 * Declares the callbacks through which CourseTuiJianPresenter delivers successful replies. Each
 * callback matches the presenter method of the same name and receives its unwrapped payload,
 * except the two attention callbacks, which get the whole BaseResponse. Errors never reach this
 * interface.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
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
 * A Java interface has no defaults here, so an implementing screen must supply all fourteen
 * callbacks, even the ones it ignores.
 */
public interface CourseTuiJianView extends BaseView{

    //老师推荐列表
    void teacherRecommend(TeacherRecommendListResponce response);
    //老师详情
    void teacherDetail(TeacherDetailResponse response);
    //老师的课程列表
    void teacherCourseList(TeacherCourseListResponse response);
    //老师关注
    void teacherAttentionCreate(BaseResponse response);
    //老师取消关注
    void teacherAttentionCancel(BaseResponse response);
    //我的关注老师列表
    void teacherMyAttentionList(TeacherAttentionListResponse response);
    //最近直播
    void recentlyLive(RecentLiveResponse response);

    //热词搜索
    void homeKeywordList(List<String> response);

    //推荐课程列表
    void courseRecommend(List<CourseRecommendRes> response);

    //所有课程分类列表
    void categoryCourseList(CategoryBeanList categoryBeanListRes);

    //首页轮播图列表
    void homeBanner1(List<BannerRes> bannerRes);

    //首页轮播图列表
    void homeBanner2(List<BannerRes> bannerRes);

    //获取历史记录列表
    void  historyList(EduHistoryListRes eduHistoryListResBaseResponse);

    //排行榜列表
    void  getRankCourse(RankCourse rankCourseBaseResponse);
}
