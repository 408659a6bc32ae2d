/*
 * Shows each child category in the course page's category panel as an image-only course_type2
 * cell; the name is not bound.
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

//课程页面中课程分类右列表
public class CourseRightAdapter2 extends BaseQuickAdapter<CategoryAllResponse.ChildListBean, BaseViewHolder> {

    public CourseRightAdapter2(@Nullable List<CategoryAllResponse.ChildListBean> data) {
        super(R.layout.course_type2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryAllResponse.ChildListBean item) {
        ImageView ivCourse = (ImageView) helper.getView(R.id.iv_course);

        // Only the image URL is used; loading into this view replaces any earlier load on a
        // recycled cell.
        Glide.with(mContext).load(item.getImgUrl()).into(ivCourse);
    }
}
