/*
 * Binds one recommended course to a grid cell: a cover image loaded with Glide, the course name,
 * and the teacher name after the 讲师 label.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseRecommendRes;

//课程推荐
public class CourseRecomAdapter extends BaseQuickAdapter<CourseRecommendRes.CourseListBean, BaseViewHolder> {
    private TextView mTvName;
    private TextView mTvTeacherName;
    private ImageView mIvTeacher;

    public CourseRecomAdapter(@Nullable List<CourseRecommendRes.CourseListBean> data) {
        super(R.layout.adapter_courserecom,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseRecommendRes.CourseListBean item) {

        ImageView ivTeacher = (ImageView) helper.getView(R.id.iv_teacher);
        // Loading into this view with Glide replaces any earlier image request left on the
        // recycled cell.
        Glide.with(mContext).load(item.getCoverUrl()).into(ivTeacher);

        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_teacher_name, "讲师: " + item.getTeacherName());

    }

}
