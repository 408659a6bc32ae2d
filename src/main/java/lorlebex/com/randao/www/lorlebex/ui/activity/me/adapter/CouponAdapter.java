/*
 * Renders coupon rows in adapter_coupon_item with the amount, description, name and date range.
 * The status button and background are styled from one list-wide mStatus, not from each item's own
 * data. setStatus replaces that status and redraws all rows, and taps on tv_status are forwarded
 * as child clicks.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CouponListResponse;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

/**
 * 优惠券列表适配器
 */
public class CouponAdapter extends BaseQuickAdapter<CouponListResponse.RowsBean, BaseViewHolder> {

    private int mStatus = 1;


    public CouponAdapter(@Nullable List<CouponListResponse.RowsBean> data, int status) {
        super(R.layout.adapter_coupon_item, data);
        mStatus = status;


    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListResponse.RowsBean item) {
        String startTime = item.getStartTime();

        // Only the text before the first space of the start and end times is kept, so a date-time
        // value shows just its date part; a value with no space is kept whole.
        String[] split = startTime.split(" ");
        String endTime = item.getEndTime();
        String[] split1 = endTime.split(" ");
        ConstraintLayout mCon_item = helper.getView(R.id.con_item);
        // doubleValue turns the discount into a double before it is joined to a string, so an
        // amount of 5 shows as "5.0".
        helper.setText(R.id.tv_money, "" + item.getDiscountAmount().doubleValue())
                .setText(R.id.tv_desc, item.getDepict())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_range_date, split[0] + " - " + split1[0]);


        TextView mTv_status = helper.getView(R.id.tv_status);
        TextView mTv_status2 = helper.getView(R.id.tv_status2);
//        mStatus 1可使用  2已使用 3已过期

        if (mStatus == 1) {


            mTv_status.setVisibility(View.VISIBLE);
            mTv_status2.setVisibility(View.GONE);
            mTv_status.setText("去使用");
            mCon_item.setBackground(ResourceManager.getDrawableResource(R.mipmap.ic_use_un));


        } else if (mStatus == 2) {

            mTv_status.setVisibility(View.GONE);
            mTv_status2.setVisibility(View.VISIBLE);
            mTv_status2.setText("已使用");
            mCon_item.setBackground(ResourceManager.getDrawableResource(R.mipmap.ic_guoqi));

        } else if (mStatus == 3) {

            mTv_status.setVisibility(View.GONE);
            mTv_status2.setVisibility(View.VISIBLE);
            mTv_status2.setText("已过期");
            mCon_item.setBackground(ResourceManager.getDrawableResource(R.mipmap.ic_guoqi));
        } else {

            // Any status outside 1 to 3 falls back to the usable style, the same as status 1.
            mTv_status.setVisibility(View.VISIBLE);
            mTv_status2.setVisibility(View.GONE);
            mTv_status.setText("去使用");
            mCon_item.setBackground(ResourceManager.getDrawableResource(R.mipmap.ic_use_un));
        }
        // Registers tv_status so the adapter's child-click listener receives taps on the status
        // button, whatever the status is.
        helper.addOnClickListener(R.id.tv_status);
    }


    public void setStatus(int status) {

        this.mStatus = status;
        notifyDataSetChanged();

    }
}
