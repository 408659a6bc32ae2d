/*
 * Callbacks that ReturnPresenter uses to deliver successful responses for a return submission, its
 * price request and an image upload.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.returns;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;

public interface ReturnView extends BaseView {
    void orderReturn(BaseResponse response);

    void orderReturnPrice(BaseResponse response);

    void upload(BaseResponse response);
}
