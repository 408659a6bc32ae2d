/*
 * Declares the one callback a province picker implements; the spelling provice has to match in
 * implementers and in ProvincePresenter.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.province;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.ProvinceResponse;

public interface ProvinceView extends BaseView {

    /** The whole response of province/list. */
    void provice(BaseResponse<List<ProvinceResponse>> baseResponse);
}
