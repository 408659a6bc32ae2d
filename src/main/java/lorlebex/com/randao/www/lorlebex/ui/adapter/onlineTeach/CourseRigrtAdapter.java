/*
 * Binds one recommended course per list row: Glide loads the cover image from the course's cover
 * URL, and the course name and study count go into the row's two text views.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherRecommendListResponce;

public class CourseRigrtAdapter extends BaseQuickAdapter<TeacherRecommendListResponce.RowsBean.CourseListBean, BaseViewHolder> {
    public CourseRigrtAdapter(@Nullable List<TeacherRecommendListResponce.RowsBean.CourseListBean> data) {
        super(R.layout.course_right_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherRecommendListResponce.RowsBean.CourseListBean item) {
        ImageView iv_coure = helper.getView(R.id.iv_course1);
        Glide.with(mContext).load(item.getCoverUrl()).into(iv_coure);
        // The second text view shows the study count after a fixed buyer-count label, so a count
        // of 12 reads as that label followed by 12.
        helper.setText(R.id.tv_course_name1, item.getName())
                .setText(R.id.tv_course_desc1, "购买人数: " + item.getStudyCount());
    }


}
