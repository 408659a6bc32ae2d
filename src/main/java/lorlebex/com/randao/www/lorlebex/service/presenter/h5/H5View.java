/*
 * Receives the H5Res list still wrapped in its BaseResponse, so unwrapping the list is left to the
 * view.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.h5;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.H5Res;

public interface H5View extends BaseView {
    void h5List(BaseResponse<List<H5Res>> response);
}
