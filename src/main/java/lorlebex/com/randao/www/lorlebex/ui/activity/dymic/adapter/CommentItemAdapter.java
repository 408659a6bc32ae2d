/*
 * Binds each comment row: the author's name, the time, the text and the avatar, then either a
 * reply prompt or a reply-count link, and a delete or more icon. The reply prompt, the reply count
 * and the icon are registered as child clicks, so the screen that owns the adapter handles them in
 * its item-child click listener.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicCommentListResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;

/**
 * @Desc: 评论列表
 **/
public class CommentItemAdapter extends BaseQuickAdapter<DymicCommentListResponse.RowsBean, BaseViewHolder> {


    /**
     * Uses adapter_replay_item, the same row layout that ReplayItemAdapter inflates.
     */
    public CommentItemAdapter(@Nullable List<DymicCommentListResponse.RowsBean> data) {
        super(R.layout.adapter_replay_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DymicCommentListResponse.RowsBean item) {

        TextView tvNum = helper.getView(R.id.tv_content_num);
        ImageView ivCk = helper.getView(R.id.iv_ck);
        TextView tvReplay = helper.getView(R.id.tv_content_replay);
        ImageView ivMore = helper.getView(R.id.iv_del);


        // Appending "" turns each value into text; a null value appears as the word "null".
        helper
                .setText(R.id.tv_user_name, item.getFromNickname() + "")
                .setText(R.id.tv_date, item.getAddTime() + "")
                .setText(R.id.tv_content, item.getContent() + "");

        AvatarImageView ivHead = helper.getView(R.id.iv_user);
        // Glide loads the avatar URL into the AvatarImageView without blocking binding.
        Glide.with(mContext).load(item.getFromFaceUrl()).into(ivHead);

        int replyCount = item.getReplyCount();
        // With zero replies only the reply prompt shows. Otherwise the prompt is hidden and the
        // count appears with its arrow, for example a count of 3 gives "查看3条回复".
        if (replyCount == 0) {
            tvReplay.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
            ivCk.setVisibility(View.GONE);
        } else {
            tvReplay.setVisibility(View.GONE);
            tvNum.setVisibility(View.VISIBLE);
            ivCk.setVisibility(View.VISIBLE);
            tvNum.setText(String.format("查看%s条回复", replyCount));

        }
        helper
                .addOnClickListener(R.id.tv_content_replay)
                .addOnClickListener(R.id.tv_content_num);
        //是否可以删除
        ivMore.setVisibility(View.VISIBLE);
        // The icon is always clickable here, whatever its image, unlike in ReplayItemAdapter.
        helper.addOnClickListener(R.id.iv_del);
        ivMore.setVisibility(View.VISIBLE);
        // An optionDelete of 0 shows the ic_more image, and any other value shows address_del.
        if (item.optionDelete == 0) {
            ivMore.setImageResource(R.mipmap.ic_more);
        } else {
            ivMore.setImageResource(R.mipmap.address_del);
        }
    }


}
