/*
 * Binds EduHistoryListRes.RowsBean rows into the same adapter_had_course_item layout, with the
 * same steps as the course list. Each recycled holder passed to convert gets the cover image
 * through Glide, then the title, brief, a labelled teacher name, the study count and a type label.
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
import lorlebex.com.randao.www.lorlebex.service.entity.edu.EduHistoryListRes;

public class CourseListBrowserAdapter extends BaseQuickAdapter <EduHistoryListRes.RowsBean,BaseViewHolder>{

    public CourseListBrowserAdapter(@Nullable List<EduHistoryListRes.RowsBean> data) {
        super(R.layout.adapter_had_course_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EduHistoryListRes.RowsBean item) {
        ImageView imageView = helper.getView(R.id.iv_course);
        TextView textView = helper.getView(R.id.tv_type);
        Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_course_desc,item.getBrief())
                .setText(R.id.tv_teacher_name,"主讲人: "+ item.getTeacherName())
                .setText(R.id.tv_count,"课程学习人数: "+item.getStudyCount());
        // Both visible cases and the GONE default are needed because holders are reused across
        // rows. Type 3 shows tv_type, while any value other than 3 or 4, such as 0, hides it.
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
