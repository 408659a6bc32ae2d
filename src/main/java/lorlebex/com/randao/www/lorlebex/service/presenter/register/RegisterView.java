/*
 * Callbacks that RegisterPresenter calls with the raw BaseResponse when a captcha or phone
 * registration request succeeds.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.register;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;

public interface RegisterView extends BaseView {
    void captcha(BaseResponse response);

    void phoneRegister(BaseResponse response);
}
