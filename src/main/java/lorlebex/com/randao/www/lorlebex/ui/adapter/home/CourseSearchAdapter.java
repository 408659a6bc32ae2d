/*
 * Fills course search results into the adapter_had_course_item layout, showing cover, name, brief,
 * teacher and study count. A type label appears only for course types 3 and 4.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.home;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;

public class CourseSearchAdapter extends BaseQuickAdapter<CourseListResponse.RowsBean,BaseViewHolder> {


    public CourseSearchAdapter(@Nullable List<CourseListResponse.RowsBean> data) {
        super(R.layout.adapter_had_course_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListResponse.RowsBean item) {
        ImageView imageView = helper.getView(R.id.iv_course);
        TextView livetext = helper.getView(R.id.tv_type);
        Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
        // The teacher name and study count follow fixed labels; a null value would print as
        // "null".
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_course_desc,item.getBrief())
                .setText(R.id.tv_teacher_name,"主讲人: "+item.getTeacherName())
                .setText(R.id.tv_count,"课程学习人数: "+item.getStudyCount());
       // Both branches set visibility, so a recycled row that showed the label for type 3 hides it
       // again for another type, such as 1.
       int type = item.getType();
        if (type ==3||type==4){
            livetext.setVisibility(View.VISIBLE);
        }else {
            livetext.setVisibility(View.GONE);
        }
    }
}
