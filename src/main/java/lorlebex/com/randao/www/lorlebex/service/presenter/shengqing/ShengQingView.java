/*
 * Callbacks that ShengQingPresenter calls on success. The two create methods receive an untyped
 * BaseResponse, while the two detail methods receive one carrying ApplyDetail.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.shengqing;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.ApplyDetail;

public interface ShengQingView extends BaseView {
    void pushMarketCreate(BaseResponse baseResponse);

    void teacherApplyCreate(BaseResponse baseResponse);

    void pushMarketDetail(BaseResponse<ApplyDetail> baseResponse);

    void teacherApplyDetail(BaseResponse<ApplyDetail> baseResponse);
}
