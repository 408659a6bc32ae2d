/*
 * Callbacks WxPresenter uses to hand login and binding results back to the screen, one per
 * presenter request, named like the presenter methods except qqLogin, which reports to QQLogin.
 * All receive the full BaseResponse except homeLoginImg, which gets only the unwrapped
 * StartBannerRes.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.wx;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.home.StartBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.im.ImSignResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.login.LoginResponse;

public interface WxView extends BaseView {
    void wxLogin(BaseResponse<LoginResponse> res);

    void bingPhone(BaseResponse<LoginResponse> res);

    void bingPhoneWx(BaseResponse<LoginResponse> res);

    void bingPhoneQQ(BaseResponse<LoginResponse> res);

    void captcha(BaseResponse res);

    void QQLogin(BaseResponse<LoginResponse> res);

    void imSign(BaseResponse<ImSignResponse> res);

    void homeLoginImg(StartBannerRes res);
    void login(BaseResponse<LoginResponse> res);
}
