/*
 * Callbacks through which VipPresenter returns each member request's reply, one per presenter
 * method and named the same. Each receives the full BaseResponse, typed with the payload that the
 * presenter's observer declares; vipPayQuery alone gets an untyped response.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.vip;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipCourseListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipSubmitRes;

public interface VipView extends BaseView {
    void vipList(BaseResponse<List<VipListRes>> res);

    void vipCourseList(BaseResponse<VipCourseListRes> res);

    void vipSubmit(BaseResponse<VipSubmitRes> res);

    void vipPayQuery(BaseResponse res);

    void eduVipPayALi(BaseResponse<ZFBResponse> res);

    void eduVipPayWx(BaseResponse<WXResponse> res);
}
