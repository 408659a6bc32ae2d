/*
 * Shows booked live courses with their date, title, teacher, booking count and avatar, and the
 * type given at construction decides how the rows end. With type 1, no row shows the more controls
 * and every row has a divider. With any other type, only the last row shows the more text and icon
 * in place of the divider, and taps on that text reach the adapter's child-click listener.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.RecentLiveResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;

/**
 * 直播预约适配器
 */
public class YuYueCourseAdapter extends BaseQuickAdapter<RecentLiveResponse.RowsBean, BaseViewHolder> {
    private int type;

    public YuYueCourseAdapter(@Nullable List<RecentLiveResponse.RowsBean> data, int type) {
        super(R.layout.adapter_yuyue_course_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentLiveResponse.RowsBean item) {
        View line = helper.getView(R.id.line);
        TextView mIv_more = helper.getView(R.id.iv_more);
        ImageView ivMore2=helper.getView(R.id.iv_more2);
        int position = helper.getAdapterPosition();
        // The last-row test compares the adapter position with the data size, so for five items
        // only position 4 shows the more controls.
        int itemCount = getData().size();
        if (type == 1) {
            mIv_more.setVisibility(View.GONE);
            ivMore2.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
        } else {

            // Each branch sets all three views so that a recycled row does not keep the more
            // controls from the row it showed before.
            if(position==itemCount-1){
                ivMore2.setVisibility(View.VISIBLE);
                mIv_more.setVisibility(View.VISIBLE);
                line.setVisibility(View.GONE);
            }else{
                ivMore2.setVisibility(View.GONE);
                mIv_more.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
            }

        }


        helper.setText(R.id.tv_date, item.getLiveTimeDepict())
                .setText(R.id.tv_course_title, item.getName())
                .setText(R.id.tv_teacher_name, "德艺时尚名师：" + item.getTeacherName())
                .setText(R.id.tv_yuyue_num, "预约人数：" + item.getSubscribeCount());
        AvatarImageView mIv_user = helper.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getTeacherFaceUrl()).into(mIv_user);
        helper.addOnClickListener(R.id.iv_more);
    }
}
