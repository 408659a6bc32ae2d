/*
 * Success callbacks for the cart presenter, one per request. The listing and recommendation
 * callbacks receive typed payloads; the update and delete callbacks receive a raw BaseResponse.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.cart;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.CartListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.Recommend2Res;

public interface CartView extends BaseView {

    void cartList(BaseResponse<CartListResponse> baseResponse);

    /**
     * Raw BaseResponse: the implementation gets no typed data and can only read the generic
     * response fields.
     */
    void cartUpdate(BaseResponse baseResponse);

    void cartDel(BaseResponse baseResponse);

    void homeGoodsRecommend2(BaseResponse<Recommend2Res> baseResponse);

}
