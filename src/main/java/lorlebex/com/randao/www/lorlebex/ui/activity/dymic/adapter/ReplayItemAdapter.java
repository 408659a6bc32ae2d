/*
 * Binds each reply row in the same row layout as the comment list, showing the author, the time,
 * the avatar and the reply text. When the row's type is 2, the text is prefixed with "回复" and the
 * nickname of the person being replied to, each in its own colour. The delete icon shows and is
 * clickable only when optionDelete is nonzero, while the reply prompt is always a clickable child.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic.adapter;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicReplyLIstResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

/**
 * @Desc: 回复列表
 **/
public class ReplayItemAdapter extends BaseQuickAdapter<DymicReplyLIstResponse.RowsBean, BaseViewHolder> {


    /**
     * Shares adapter_replay_item with CommentItemAdapter, so all the view ids looked up below
     * exist in both.
     */
    public ReplayItemAdapter(@Nullable List<DymicReplyLIstResponse.RowsBean> data) {
        super(R.layout.adapter_replay_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DymicReplyLIstResponse.RowsBean item) {

        TextView tvNum = helper.getView(R.id.tv_content_num);
        TextView tvReplay = helper.getView(R.id.tv_content_replay);
        TextView tvContent = helper.getView(R.id.tv_content);

        String content=item.getContent();

        // Type 2 marks a reply aimed at another user; any other type shows the content as it is.
        if (item.getType() == 2) {
//2回复
            String str = "回复" + "  " + item.getToNickname() + ":" + "  " + content;
            SpannableString spannableString = new SpannableString(str);
            //设置文字颜色
            spannableString.setSpan(new ForegroundColorSpan(ResourceManager.getColResource(R.color.col_666)), 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            //设置被回复人昵称的文字颜色
            spannableString.setSpan(new ForegroundColorSpan(ResourceManager.getColResource(R.color.col_ffba44)), 4, 4 + item.getToNickname().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


            tvContent.setText(spannableString);
        } else {
            tvContent.setText(content);

        }

        helper
                .setText(R.id.tv_user_name, item.getFromNickname() + "")
                .setText(R.id.tv_date, item.getAddTime() + "");
        AvatarImageView ivHead = helper.getView(R.id.iv_user);
        Glide.with(mContext).load(item.getFromFaceUrl()).into(ivHead);

        // Replies have no nested replies, so the prompt is always shown and the count link is
        // always hidden.
        tvReplay.setVisibility(View.VISIBLE);
        tvNum.setVisibility(View.GONE);

        ImageView ivDel = helper.getView(R.id.iv_del);

        helper
                .addOnClickListener(R.id.tv_content_replay);
        // The click listener is added only when deletion is allowed, so a hidden icon never sends
        // a click.
        if (item.optionDelete == 0) {//是否可以删除 0否
            ivDel.setVisibility(View.GONE);
        } else {
            ivDel.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.iv_del);
        }
    }


}
