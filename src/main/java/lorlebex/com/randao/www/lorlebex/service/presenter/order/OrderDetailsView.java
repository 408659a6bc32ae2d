/*
 * Success callbacks that OrderDetailsPresenter invokes, one per request method and sharing its
 * name. Methods with a payload receive BaseResponse typed with that entity. orderPayQuery and
 * orderSelectAddress get a raw BaseResponse, matching the presenter's untyped observers.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.order;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.Recommend2Res;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderDetailsResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;

public interface OrderDetailsView extends BaseView {

    void orderDetails(BaseResponse<OrderDetailsResponse> response);

    void orderPrepayZfb(BaseResponse<ZFBResponse> response);

    void orderPrepayWx(BaseResponse<WXResponse> response);

    void orderPayQuery(BaseResponse response);

    void orderSelectAddress(BaseResponse response);

    void homeGoodsRecommend2(BaseResponse<Recommend2Res> cartListBeanBaseResponse);

}
