/*
 * Declares the callbacks an order screen implements to receive the checkout, submit, two kinds of
 * prepay, pay query and default address results.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.order;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.order.DefaultAddressBean;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderSubmitResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;

/**
 * Callbacks of OrderPresenter. All but getDefaultAddress get the whole response; that one gets
 * only the address.
 */
public interface OrderView extends BaseView {

    void checkOut(BaseResponse<OrderResponse> response);

    void orderSubmit(BaseResponse<OrderSubmitResponse> response);

    void orderPrepayZfb(BaseResponse<ZFBResponse> response);

    void orderPrepayWx(BaseResponse<WXResponse> response);

    /**
     * Takes a raw BaseResponse, so any payload arrives untyped and only its status and message are
     * typed.
     */
    void orderPayQuery(BaseResponse response);

    void getDefaultAddress(DefaultAddressBean data);
}
