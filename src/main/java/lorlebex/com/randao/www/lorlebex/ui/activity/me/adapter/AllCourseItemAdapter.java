/*
 * Binds each course row into adapter_had_course_item: Glide loads the cover image, a type label is
 * shown only for certain type codes, and the title, brief, teacher name and learner count fill the
 * text views.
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
import lorlebex.com.randao.www.lorlebex.service.entity.MyCourseRes;

/**
 * 单个“我的课程”布局
 */
public class AllCourseItemAdapter extends BaseQuickAdapter<MyCourseRes.RowsBean, BaseViewHolder> {

    public AllCourseItemAdapter(@Nullable List<MyCourseRes.RowsBean> data) {
        super(R.layout.adapter_had_course_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourseRes.RowsBean item) {
        ImageView mIv_Course = helper.getView(R.id.iv_course);
        Glide.with(mContext).load(item.getCoverUrl()).into(mIv_Course);

        TextView mTv_type = helper.getView(R.id.tv_type);
        // Types 3 and 4 show the tv_type label and any other value hides it with GONE. Both
        // branches are needed because a recycled row keeps the visibility left by the row it
        // showed before.
        int type = item.getType();
        if (type == 3 || type == 4) {
            mTv_type.setVisibility(View.VISIBLE);
        }else{
            mTv_type.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_course_desc, item.getBrief())
                .setText(R.id.tv_teacher_name, "主讲人: "+item.getTeacherName())
                .setText(R.id.tv_count,"课程学习人数: "+item.getStudyCount());
    }
}
