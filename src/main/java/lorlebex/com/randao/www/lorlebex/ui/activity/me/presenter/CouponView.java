/*
 * Callbacks CouponPresenter uses to hand back a coupon page's payload and the full response of a
 * coupon claim.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.presenter;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CouponListResponse;

public interface CouponView extends BaseView {
    void couponList(CouponListResponse couponListResponse);
    void couponReceive(BaseResponse response);
}
