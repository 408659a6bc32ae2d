/*
 * Callback contract through which SplashPresenter delivers results, one method per presenter
 * request, each called only on success. Some methods receive the full BaseResponse and others only
 * the unwrapped payload.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.splash;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.EduCustomCategoryVo;
import lorlebex.com.randao.www.lorlebex.service.entity.H5Res;
import lorlebex.com.randao.www.lorlebex.service.entity.KeFu;
import lorlebex.com.randao.www.lorlebex.service.entity.home.StartBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.im.ImSignResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;

public interface SplashView extends BaseView {

    void imSign(BaseResponse<ImSignResponse> response);

    void h5List(BaseResponse<List<H5Res>> response);

    /**
     * Receives the list that the presenter has already taken from BaseResponse.getObj().
     */
    void courseCategoryList(List<CourseCategoryResponse> list);

    void customCategoryList(BaseResponse<List<EduCustomCategoryVo>> response);

    void getKeFuMobile(BaseResponse<KeFu> response);

    void startBanner(List<StartBannerRes> bannerResList);

    void homeLoginImg(StartBannerRes bannerRes);

}
