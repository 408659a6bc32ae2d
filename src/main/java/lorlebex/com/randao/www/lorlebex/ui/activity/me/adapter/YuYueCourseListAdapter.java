/*
 * Fills the adapter_yuyue_course_item layout for a list of booked lives. The more text is hidden
 * and the divider shown on every row, and then the date, title, teacher name, booking count and
 * face image are bound.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.YuYueLiveListRes;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;

/**
 *
 * 直播预约适配器
 */
public class YuYueCourseListAdapter extends BaseQuickAdapter<YuYueLiveListRes.RowsBean, BaseViewHolder> {
    public YuYueCourseListAdapter(@Nullable List<YuYueLiveListRes.RowsBean> data ) {
        super(R.layout.adapter_yuyue_course_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YuYueLiveListRes.RowsBean item) {
        View line = helper.getView(R.id.line);
        TextView mIv_more = helper.getView(R.id.iv_more);


            // Unlike the other live adapter, no type or position test applies here: every row
            // hides the more text and shows the divider, set on each bind so recycled rows all
            // match.
            mIv_more.setVisibility(View.GONE);

            line.setVisibility(View.VISIBLE);


        helper.setText(R.id.tv_date, item.getLiveTimeDepict())
                .setText(R.id.tv_course_title, item.getName())
                .setText(R.id.tv_teacher_name, "德艺时尚名师：" + item.getTeacherName())
                .setText(R.id.tv_yuyue_num, "预约人数：" + item.getSubscribeCount());
        AvatarImageView mIv_user = helper.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getFaceUrl()).into(mIv_user);
        helper.addOnClickListener(R.id.iv_more);
    }
}
