/*
 * Binds each followed teacher into adapter_attention_list. Glide loads the face image into the
 * avatar view, and the nickname, slogan and fan count fill the text views.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherAttentionListResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;

/**
 * 关注列表
 */

public class TeacherAttentionListAdapter extends BaseQuickAdapter<TeacherAttentionListResponse.RowsBean, BaseViewHolder> {

    public TeacherAttentionListAdapter(@Nullable List<TeacherAttentionListResponse.RowsBean> data) {
        super(R.layout.adapter_attention_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherAttentionListResponse.RowsBean item) {
        AvatarImageView mIv_user = helper.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getFaceUrl()).into(mIv_user);
        // String.format with %s turns the fan count into text, so 120 shows as "120". It is passed
        // as a CharSequence, not an int that the setText overload would read as a string resource
        // id.
        helper.setText(R.id.tv_user, item.getNickname())
              .setText(R.id.tv_school, item.getSlogan())
                .setText(R.id.tv_fan_count, String.format("%s", item.getFansCount()));
    }
}
