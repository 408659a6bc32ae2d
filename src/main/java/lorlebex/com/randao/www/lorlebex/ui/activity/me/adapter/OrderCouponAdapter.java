/*
 * Renders the coupons available to an order in the same adapter_coupon_item layout as the coupon
 * list. It fills the amount, description, name and date range, but leaves the status text and
 * background as the layout defines them. Taps on tv_status reach the adapter's child-click
 * listener.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderResponse;

/**
 * 订单中的优惠券适配器
 */

public class OrderCouponAdapter extends BaseQuickAdapter<OrderResponse.AvailableCouponListBean, BaseViewHolder> {

    private TextView mTv1;
    private ConstraintLayout mConCouponItem;
    private TextView mTvStatus;
    private TextView mTvMoney;
    private TextView mTvName;
    private TextView mTvDesc;
    private TextView mTvDesc2;
    private TextView mTvStatus2;
    private TextView mTvRangeDate;


    public OrderCouponAdapter(@Nullable List<OrderResponse.AvailableCouponListBean> data) {
        super(R.layout.adapter_coupon_item, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, OrderResponse.AvailableCouponListBean item) {
        String startTime = item.getStartTime();

        // Only the part before the first space of each time is kept, so two date-time values show
        // as their two dates joined by " - ".
        String[] split = startTime.split(" ");
        String endTime = item.getEndTime();
        String[] split1 = endTime.split(" ");
        helper.setText(R.id.tv_money, "" + item.getDiscountAmount().doubleValue())
                .setText(R.id.tv_desc, item.getDepict())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_range_date, split[0] + " - " + split1[0]);
        helper.addOnClickListener(R.id.tv_status);
    }
}
