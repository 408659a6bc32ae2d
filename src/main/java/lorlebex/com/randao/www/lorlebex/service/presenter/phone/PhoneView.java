package lorlebex.com.randao.www.lorlebex.service.presenter.phone;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;

/**
 * Callbacks of the phone-number change screens. Each gets the whole response.
 */
public interface PhoneView extends BaseView {

    void captcha(BaseResponse baseResponse);

    void verifyCaptcha(BaseResponse baseResponse);

    void resetPhone(BaseResponse baseResponse);
}
