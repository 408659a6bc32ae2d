/*
 * Binds teacher entries into rows that show the avatar, nickname and position, using an empty
 * string when the nickname or position is null or empty; the iv_log badge appears for only one
 * teacher type.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;

public class TeacherListAdapter extends BaseQuickAdapter<TeacherCommonBean, BaseViewHolder> {
    public TeacherListAdapter(@Nullable List<TeacherCommonBean> data) {
        super(R.layout.adapter_teacher_list_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherCommonBean item) {

        String teacherDesc = TextUtils.isEmpty(item.getPosition()) ? "" : item.getPosition();
        ImageView iv_log = helper.getView(R.id.iv_log);
        ImageView iv_headImg = helper.getView(R.id.iv_teacher1);
        helper.setText(R.id.tv_teacher_name1, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname())
                .setText(R.id.tv_desc, teacherDesc);
        Glide.with(mContext).load(item.getFaceUrl()).into(iv_headImg);
        int type = item.getType();
        // Only type 2 makes iv_log visible, and any other value hides it with GONE, which also
        // resets rows recycled from a type-2 teacher.
        if (type == 2) {
            iv_log.setVisibility(View.VISIBLE);
        } else {
            iv_log.setVisibility(View.GONE);
        }
    }
}
