/*
 * Declares the callbacks a home-module screen implements to receive server results, covering the
 * banner, startup, news, company, recruitment, purchase, category, version, navigation, keyword
 * and application data named by its parameter types. It extends BaseView, so any implementer also
 * meets that base contract. The methods differ in what they hand over: some take a bare payload or
 * list, others the full BaseResponse wrapper, so the implementer reads the former directly and
 * must unwrap the latter. The interface imposes no call order; each method stands alone.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.home;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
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

/**
 * newsColleAdd and newsColleDel receive the newsId and classify values alongside the response, so
 * the implementer can tell which item and which kind of action a result belongs to without keeping
 * its own record of pending requests. newsCreate, teacherApplyCreate, newsColleAdd and
 * newsColleDel take a raw BaseResponse with no payload type, so only the wrapper itself carries
 * their outcome. Lists such as those for startBanner or navigationSkip arrive unwrapped, so an
 * implementer should handle whatever list it is given, including an empty one.
 */
public interface HomeModuleView extends BaseView {

    /*
     * 首页轮播图
     * */
    void homeBanner(HomeBannerRes response);

    /*
     * 首页开机广告
     * */
    void startBanner(List<StartBannerRes> response);

    /*
     * 首页资讯
     * */
    void homeInformation(List<HomeInfoListRes> response);

    /*
     * 入驻公司列表
     * */
    void companyList(List<CompanyListResponse> response);

    /*
     * 入驻公司详情
     * */
    void companyDetail(CompanyDetailResponse response);

    /*
     * 资讯列表
     * */
    void informationList(ZiXunListResponse response);

    /*
     * 资讯详情
     * */
    void informationDetail(BaseResponse<ZiXunDetail> response);

    /*
     * 资讯点赞
     * */
    void newsColleAdd(BaseResponse response, int newsId,int classify);

    /*
     * 取消收藏，取消点赞
     * */
    void newsColleDel(BaseResponse response, int newsId,int classify);

    /*
     * 资讯浏览
     * */
    void newsCreate(BaseResponse response);

    /*
     * 公司资讯详情
     * */
    void companyInformationDetail(CompanyZixunDetailRes response);

    /*
     * 公司资讯列表
     * */
    void companyInformationList(CompanyZixunListRes response);


    /*
     * 公司招聘详情
     * */
    void companyRecruitDetail(RecruitDetailRes response);

    /*
     * 公司招聘列表
     * */
    void companyRecruitList(RecruitListRes response);

    /*
     * 成就列表
     * */
    void newsList(BaseResponse<ZiXunListRes> response);
    /*
    * 入驻公司求购列表
    * */
    void companyNeedBuyList(CompanyNeedBuyListRes response);
    /*
    * 入驻公司求购详情
    * */
    void companyNeedBuyDetail(CompanyNeedBuyDetailRes response);
    /*
    * 成就分类
    * */
    void newsCategoryList(List<HomeCategoryListResponse> response);
    /*
    * 版本信息
    * */
    void version(BaseResponse<VersionResponse> response);

    /*
    * 获取课程分类
    * */
    void courseCategoryList(List<CourseCategoryResponse> response);
    /*
    * 导航跳转
    * */
    void navigationSkip(List<HomeSkip> skipList);

    /*
    * 资讯搜索词列表
    * */
    void homeKeywordCmsList(List<String> listString);
    /*
    * 会员成就申请
    * */
    void teacherApplyCreate(BaseResponse response);

}
