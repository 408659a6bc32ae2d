/*
 * Shows the cover image of each course in a column, one image row per course, with
 * BaseQuickAdapter handling the list and the layout inflation.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherRecommendListResponce;

/**
 * 描述：专栏的课程封面列表
 */

public class CourseZhuanLanAdapter
        extends BaseQuickAdapter<TeacherRecommendListResponce.RowsBean.CourseListBean, BaseViewHolder> {


    public CourseZhuanLanAdapter(@Nullable List<TeacherRecommendListResponce.RowsBean.CourseListBean> data) {
        super(R.layout.adapter_imgs, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherRecommendListResponce.RowsBean.CourseListBean bean) {
        // Glide loads each cover URL into the row's image view, using the context held by the base
        // adapter.
        ImageView ivCourse = helper.getView(R.id.iv_goods);
        Glide.with(mContext).load(bean.getCoverUrl())
                .into(ivCourse);

    }
}
