/*
 * Lists recommendation groups, each with a heading from getCategoryName2 and a two-column grid of
 * its courses built with CourseRecomAdapter. Tapping a course opens CourseDetailsActivity with
 * that course's id and the current screen brightness.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseRecommendRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseDetailsActivity;
import lorlebex.com.randao.www.lorlebex.util.SystemUtil;

/**
 * 课程父列表
 */
public class CourseParentAdapter extends BaseQuickAdapter<CourseRecommendRes, BaseViewHolder> {


    public CourseParentAdapter(@Nullable List<CourseRecommendRes> data) {
        super(R.layout.course_parent_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseRecommendRes item) {
        RecyclerView rvChild = (RecyclerView) helper.getView(R.id.rv_child);
        // A new grid manager and child adapter are made on every bind, so a recycled row is fully
        // reset to the current group's courses.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        // TextUtils.isEmpty catches both null and empty names, so the heading always gets a
        // non-null string.
        helper.setText(R.id.tv_course_name,TextUtils.isEmpty(item.getCategoryName2())?"":item.getCategoryName2());
        rvChild.setHasFixedSize(true);
        // Nested scrolling is off so the inner grid does not scroll on its own inside the outer
        // list.
        rvChild.setNestedScrollingEnabled(false);
        rvChild.setLayoutManager(manager);

        // Captured by the click listener, so a tapped position indexes this group's course list.
        final List<CourseRecommendRes.CourseListBean> list = item.getCourseList();

        CourseRecomAdapter adapter = new CourseRecomAdapter(list);
        rvChild.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseRecommendRes.CourseListBean bean = list.get(position);
                Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                intent.putExtra("id",bean.getId());
                // The current screen brightness travels to the details screen under the key
                // luminance.
                intent.putExtra("luminance", SystemUtil.getScreenBrightness(mContext));
                mContext.startActivity(intent);
            }
        });

    }
}
