/*
 * Binds teacher rows through BaseQuickAdapter: each row shows nickname, fan count, slogan and
 * avatar, and nests a three-column grid of that teacher's courses. Tapping a course opens
 * CourseDetailsActivity with the course id and the current screen brightness. Taps on the follow
 * button are only registered here and reach the adapter's child-click listener.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherRecommendListResponce;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseDetailsActivity;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.SystemUtil;

public class TeacherZhuanLanAdapter extends BaseQuickAdapter<TeacherRecommendListResponce.RowsBean, BaseViewHolder> {

    public TeacherZhuanLanAdapter(@Nullable List<TeacherRecommendListResponce.RowsBean> data) {
        super(R.layout.adapter_teacherzhuanlan, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherRecommendListResponce.RowsBean item) {
        // The nested list is set up again on every bind because holders are recycled across
        // teachers, and a teacher without courses hides it. getCourseList must not return null, or
        // the size check throws.
        RecyclerView recyclerView = holder.getView(R.id.rv_course);
        final List<TeacherRecommendListResponce.RowsBean.CourseListBean> courseListBeans = item.getCourseList();
        if (courseListBeans.size() > 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(gridLayoutManager);
            CourseZhuanLanAdapter courseAdapter = new CourseZhuanLanAdapter(courseListBeans);
            recyclerView.setAdapter(courseAdapter);
            // A new course adapter and click listener are made per bind, so each grid only ever
            // opens courses from its own teacher's list.
            courseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap that NoDoubleClickUtils reports as a repeat is dropped, so the details
                    // screen is not opened twice.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    TeacherRecommendListResponce.RowsBean.CourseListBean courseListBean = courseListBeans.get(position);
                    Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                    intent.putExtra("id", courseListBean.getId());
                    // The brightness read through SystemUtil is handed on under the key
                    // "luminance".
                    intent.putExtra("luminance", SystemUtil.getScreenBrightness(mContext));
                    mContext.startActivity(intent);
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_teacher_name, item.getNickname()).
                setText(R.id.tv_count_fans, "粉丝:" + item.getFansCount()).
                setText(R.id.tv_content, TextUtils.isEmpty(item.getSlogan()) ? "" : item.getSlogan());
        ImageView avatar = holder.getView(R.id.iv_teacher);
        Glide.with(mContext).load(item.getFaceUrl()).into(avatar);

        // Registers the follow button for BaseQuickAdapter's child-click callback; this adapter
        // does no handling of that tap itself.
        holder.addOnClickListener(R.id.tv_guanzhu);
    }

}
