/*
 * Receives the return details, typed as OrderReturnDetailsResponse inside BaseResponse, once
 * ReturnDetailsPresenter's request succeeds.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.returns;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.returns.OrderReturnDetailsResponse;

public interface ReturnDetailsView extends BaseView {
    void returnDetails(BaseResponse<OrderReturnDetailsResponse> response);
}
