/*
 * Shows each child category on the course list's right side as a courses_type1 cell with its name
 * and an image loaded by Glide from getImgUrl.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;

//课程列表右列表
public class CourseRightAdapter extends BaseQuickAdapter<CategoryAllResponse.ChildListBean, BaseViewHolder> {

    public CourseRightAdapter(@Nullable List<CategoryAllResponse.ChildListBean> data) {
        super(R.layout.courses_type1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryAllResponse.ChildListBean item) {
        ImageView ivCourse = (ImageView) helper.getView(R.id.iv_course);
        helper.setText(R.id.tv_course_name,item.getName());
        // Loading into the same ImageView cancels any request left over from the row's previous
        // item.
        Glide.with(mContext).load(item.getImgUrl()).into(ivCourse);
    }
}
