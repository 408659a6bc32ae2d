/*
 * Fills each comment row of a news list into the adapter_replay_item layout. Each row shows the
 * commenter's nickname, date, content and avatar, and its reply text and delete icon are hidden.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.home;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.zixun.ZiXunListRes;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;

public class CommentZiXunAdapter extends BaseQuickAdapter<ZiXunListRes.RowsBean, BaseViewHolder> {


    public CommentZiXunAdapter(@Nullable List<ZiXunListRes.RowsBean> data) {
        super(R.layout.adapter_replay_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiXunListRes.RowsBean item) {
        TextView add_num = helper.getView(R.id.tv_content_num);
        ImageView status = helper.getView(R.id.iv_ck);
        TextView content_replay = helper.getView(R.id.tv_content_replay);
        // The reply text and delete icon are hidden on every bind, so no recycled row ever shows
        // them here.
        content_replay.setVisibility(View.GONE);
        ImageView del = helper.getView(R.id.iv_del);
        del.setVisibility(View.GONE);
        // Concatenating with "" turns a null field into the visible text "null" rather than a
        // blank.
        helper.setText(R.id.tv_user_name,""+item.getNickname())
                .setText(R.id.tv_date,""+item.getAddTime())
                .setText(R.id.tv_content,""+item.getContent());
        AvatarImageView imageView = helper.getView(R.id.iv_user);
        // Glide loads the avatar asynchronously, scoped to the adapter's context.
        Glide.with(mContext).load(item.getFaceUrl()).into(imageView);
    }
}
