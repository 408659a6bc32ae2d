/*
 * Binds the courses nested inside one category row of CourseZhuanTiAdapter: cover, title, speaker,
 * study count and brief. The last row also shows the tv_ck view and the img_more arrow. tv_ck is
 * registered as a clickable child, so the parent adapter's child-click listener receives taps on
 * it.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.CategroyCourseList;

public class ZhunatiChildAdapter extends BaseQuickAdapter<CategroyCourseList.CourseListBean, BaseViewHolder> {
    public ZhunatiChildAdapter(@Nullable List<CategroyCourseList.CourseListBean> data) {
        super(R.layout.adapter_zhuanti_child_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CategroyCourseList.CourseListBean item) {
        ImageView iv_course = helper.getView(R.id.iv_course);
        Glide.with(mContext).load(item.getCoverUrl()).into(iv_course);

        int position = helper.getAdapterPosition();
        int adapterNumber = getData().size();
        TextView tv_ck = helper.getView(R.id.tv_ck);
        ImageView img_more = helper.getView(R.id.img_more);
        TextView tv_type = helper.getView(R.id.tv_type);
        // With three courses the positions are 0, 1 and 2 and adapterNumber is 3, so only position
        // 2 shows tv_ck and img_more; every other row hides them with GONE.
        if (position == (adapterNumber - 1)) {
            tv_ck.setVisibility(View.VISIBLE);
            img_more.setVisibility(View.VISIBLE);
        } else {
            tv_ck.setVisibility(View.GONE);
            img_more.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.tv_ck);
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_teacher_name, "主讲人: " + item.getTeacherName())
                .setText(R.id.tv_count, "学习人数: " + item.getStudyCount())
                .setText(R.id.tv_course_desc, TextUtils.isEmpty(item.getBrief())?"":item.getBrief());

        int type = item.getType();
        // tv_type is shown only for types 3 and 4 and hidden for every other value.
        if (type == 3 || type == 4) {
            tv_type.setVisibility(View.VISIBLE);
        } else {
            tv_type.setVisibility(View.GONE);
        }


    }
}
