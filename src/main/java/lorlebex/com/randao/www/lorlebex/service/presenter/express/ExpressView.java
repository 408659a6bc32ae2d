/*
 * Callbacks that ExpressPresenter uses to deliver results: the express list still wrapped in its
 * BaseResponse, and the bare response to adding a shipment number.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.express;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.ExpressListResponse;

public interface ExpressView extends BaseView {
    void expressList(BaseResponse<List<ExpressListResponse>> response);
    void expressAdd(BaseResponse response);
}
