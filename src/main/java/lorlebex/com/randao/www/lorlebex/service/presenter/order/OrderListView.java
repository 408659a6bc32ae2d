/*
 * Success callbacks for OrderListPresenter, one per request and named after it, each receiving the
 * server response unchanged. The four calls that return data are typed with their entity:
 * OrderListResponse, ZFBResponse, WXResponse or OrderReturnListResponse. The other six take a raw
 * BaseResponse: the payment check, cancel, confirm, both return cancels and the address change.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.order;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.returns.OrderReturnListResponse;

public interface OrderListView extends BaseView {

    void orderList(BaseResponse<OrderListResponse> orderListResponseBaseResponse);

    void orderPrepayZfb(BaseResponse<ZFBResponse> response);

    void orderPrepayWx(BaseResponse<WXResponse> response);

    void orderPayQuery(BaseResponse response);

    void orderCancel(BaseResponse response);

    void orderConfirm(BaseResponse response);

    void orderReturnList(BaseResponse<OrderReturnListResponse> response);

    void orderReturnCancel(BaseResponse response);

    void orderReturnPriceCancel(BaseResponse response);

    void orderSelectAddress(BaseResponse response);
}
