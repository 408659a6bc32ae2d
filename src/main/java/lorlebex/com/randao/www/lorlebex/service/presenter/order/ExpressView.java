/*
 * Callback contract for ExpressPresenter: after a successful query, expressQuery receives the
 * server's whole response with its envelope.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.order;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ExpressResponse;

public interface ExpressView extends BaseView {

    void expressQuery(BaseResponse<ExpressResponse> response);

}
