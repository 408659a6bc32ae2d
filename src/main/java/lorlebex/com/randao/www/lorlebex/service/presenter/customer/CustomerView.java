/*
 * Callbacks that CustomerPresenter calls on success: the IM lookup arrives as a typed BaseResponse
 * and the comment post as an untyped one.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.customer;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.customer.CustomerImResponse;

public interface CustomerView extends BaseView {
    void getCustomerIm(BaseResponse<CustomerImResponse> response);
    void contactComment(BaseResponse response);
}
