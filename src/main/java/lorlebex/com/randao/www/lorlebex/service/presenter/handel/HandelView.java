/*
 * Callback for HandelPresenter: getHandel receives the full BaseResponse wrapping a
 * HandleResponse, so the implementer unwraps the payload itself.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.handel;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.HandleResponse;

public interface HandelView extends BaseView {

    void getHandel(BaseResponse<HandleResponse> response);
}
