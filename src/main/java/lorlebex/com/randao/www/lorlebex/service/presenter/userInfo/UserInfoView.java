/*
 * Callbacks through which a UserInfoPresenter hands each server reply to the screen, one per
 * request kind. Each receives the raw BaseResponse, so the implementer reads status and payload
 * itself; failures never reach these methods.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.userInfo;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.VersionResponse;

public interface UserInfoView extends BaseView {
    void getUserInfo(BaseResponse<UserInfoResponse> res);

    void updateUserInfo(BaseResponse res);

    void version(BaseResponse<VersionResponse> res);

    void upload(BaseResponse res);

    void bandWx(BaseResponse res);
}
