/*
 * Callbacks a login screen implements to receive the wrapped results of login and IM signing.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.login;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.im.ImSignResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.login.LoginResponse;

public interface LoginView extends BaseView {
    /**
     * The full wrapper arrives, so the implementer unwraps LoginResponse itself.
     */
    void login(BaseResponse<LoginResponse> response);
    /*
    * im登录
    * */
    void imSign(BaseResponse<ImSignResponse> response);
}
