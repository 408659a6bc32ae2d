/*
 * Binds CourseRecommendRes.CourseListBean entries into the shared adapter_had_course_item layout.
 * For each recycled holder, convert loads the cover through Glide and sets the title, a labelled
 * teacher name and the study count.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseRecommendRes;

public class CourseTuiJianAdapter extends BaseQuickAdapter<CourseRecommendRes.CourseListBean, BaseViewHolder> {
    public CourseTuiJianAdapter(@Nullable List<CourseRecommendRes.CourseListBean> data) {
        super(R.layout.adapter_had_course_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseRecommendRes.CourseListBean item) {
        ImageView imageView = helper.getView(R.id.iv_course);
        TextView textView = helper.getView(R.id.tv_type);
        Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
        // tv_course_desc is not written here, so it keeps whatever text the layout gives it.
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_teacher_name,"主讲人: "+ item.getTeacherName())
                .setText(R.id.tv_count,"课程学习人数: "+item.getStudyCount());
        // The type label is hidden for every item, whatever its data holds.
        textView.setVisibility(View.GONE);
    }
}
