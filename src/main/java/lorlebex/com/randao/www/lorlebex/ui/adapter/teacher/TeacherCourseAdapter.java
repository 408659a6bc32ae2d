/*
 * Binds a teacher's course rows: Glide loads the cover, and the text views get the course name,
 * the teacher name after its label, the study count inside the course-time label, a cleared time
 * field and the price.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.teacher;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherCourseListResponse;

public class TeacherCourseAdapter extends BaseQuickAdapter<TeacherCourseListResponse.RowsBean, BaseViewHolder> {

    public TeacherCourseAdapter(@Nullable List<TeacherCourseListResponse.RowsBean> data) {
        super(R.layout.adapter_teacher_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherCourseListResponse.RowsBean item) {
        ImageView iv_avatar = helper.getView(R.id.iv_course);
        Glide.with(mContext).load(item.getCoverUrl()).into(iv_avatar);
        // tv_time is set to an empty string on every bind, and a null price shows as "¥: 0"; any
        // other price shows its string form after the same prefix.
        helper.setText(R.id.tv_course_name, item.getName())
                .setText(R.id.tv_teacher_name, "主讲人: " + (TextUtils.isEmpty(item.getTeacherName()) ?
                        "" : item.getTeacherName()))
                .setText(R.id.tv_course_time, "共" + item.getStudyCount() + "课时")
                .setText(R.id.tv_time, "")
                .setText(R.id.tv_course_price, "¥: " + (item.getPrice() == null ? "0" : item.getPrice()));
    }
}
