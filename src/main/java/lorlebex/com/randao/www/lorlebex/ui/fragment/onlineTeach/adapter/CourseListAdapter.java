/*
 * Binds course rows from CourseListResponse.RowsBean into the adapter_had_course_item layout. The
 * base adapter calls convert for each row with a recycled holder, and convert sets the cover image
 * through Glide, four text fields and a type label.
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
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;

public class CourseListAdapter extends BaseQuickAdapter<CourseListResponse.RowsBean,BaseViewHolder> {

    public CourseListAdapter(@Nullable List<CourseListResponse.RowsBean> data) {
        super(R.layout.adapter_had_course_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListResponse.RowsBean item) {
        ImageView imageView = helper.getView(R.id.iv_course);
        TextView textView = helper.getView(R.id.tv_type);
        Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_course_desc,item.getBrief())
                .setText(R.id.tv_teacher_name,"主讲人: "+ item.getTeacherName())
                .setText(R.id.tv_count,"课程学习人数: "+item.getStudyCount());
        // Every branch sets visibility because holders are recycled. Without the GONE default, a
        // row reused from a type 3 or 4 item would keep tv_type shown. Type 4 gives VISIBLE, and
        // type 1 gives GONE.
        switch (item.getType()){
            case 3:
                textView.setVisibility(View.VISIBLE);
                break;
            case 4:
                textView.setVisibility(View.VISIBLE);
                break;
            default:
                textView.setVisibility(View.GONE);
        }
    }
}
