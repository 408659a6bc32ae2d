/*
 * Fills the shared goods-review row layout with one course comment: avatar, nickname, date, text
 * and a five-star score. The parts of that layout meant for review images and appended reviews are
 * hidden on every bind and the divider is forced visible, so only the plain comment shows. The
 * star row is rebuilt from scratch each time so a recycled row never keeps another comment's
 * stars.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCommentListResponce;

public class CourseCommentListAdapter extends BaseQuickAdapter<CourseCommentListResponce.RowsBean,BaseViewHolder> {
    public CourseCommentListAdapter(@Nullable List<CourseCommentListResponce.RowsBean> data) {
        super(R.layout.adapter_goods_pj_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCommentListResponce.RowsBean item) {
        ImageView ivUser = (ImageView) helper.getView(R.id.iv_user);
        // Visibility is set explicitly on every bind, so recycled rows do not depend on the
        // layout's defaults.
        helper.getView(R.id.rv_img).setVisibility(View.GONE);
        helper.getView(R.id.line).setVisibility(View.VISIBLE);
        // Glide.with(view) ties the avatar request to the screen that holds this view.
        Glide.with(ivUser).load(item.getFaceUrl()).into(ivUser);
        helper.setText(R.id.tv_user_name,item.getNickname()).setText(R.id.tv_date,item.getAddTime()).setText(R.id.tv_pj_content,item.getContent());

        helper.getView(R.id.tv_append_time).setVisibility(View.GONE);
        helper.getView(R.id.tv_appen_txt).setVisibility(View.GONE);
        helper.getView(R.id.rv_img2).setVisibility(View.GONE);

        // A score of n marks the first n stars as ic_star_sel and the rest as ic_star; a score of
        // 3, for example, gives stars 1 to 3 selected and 4 to 5 plain. Every case sets all five
        // images, since the holder may have shown a different score before.
        switch (item.getScore()){
            case 1:
                helper.setImageResource(R.id.iv_star1, R.mipmap.ic_star_sel).setImageResource(R.id.iv_star2,R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star3,R.mipmap.ic_star).setImageResource(R.id.iv_star4,R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star5,R.mipmap.ic_star);
                break;
            case 2:
                helper.setImageResource(R.id.iv_star1, R.mipmap.ic_star_sel).setImageResource(R.id.iv_star2,R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star3,R.mipmap.ic_star).setImageResource(R.id.iv_star4,R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star5,R.mipmap.ic_star);
                break;
            case 3:
                helper.setImageResource(R.id.iv_star1, R.mipmap.ic_star_sel).setImageResource(R.id.iv_star2,R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star3,R.mipmap.ic_star_sel).setImageResource(R.id.iv_star4,R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star5,R.mipmap.ic_star);
                break;
            case 4:
                helper.setImageResource(R.id.iv_star1, R.mipmap.ic_star_sel).setImageResource(R.id.iv_star2,R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star3,R.mipmap.ic_star_sel).setImageResource(R.id.iv_star4,R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star5,R.mipmap.ic_star);
                break;
            case 5:
                helper.setImageResource(R.id.iv_star1, R.mipmap.ic_star_sel).setImageResource(R.id.iv_star2,R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star3,R.mipmap.ic_star_sel).setImageResource(R.id.iv_star4,R.mipmap.ic_star_sel)
                        .setImageResource(R.id.iv_star5,R.mipmap.ic_star_sel);
                break;
            // Any score outside 1 to 5, such as 0 or 6, shows five empty stars.
            default:
                helper.setImageResource(R.id.iv_star1, R.mipmap.ic_star).setImageResource(R.id.iv_star2,R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star3,R.mipmap.ic_star).setImageResource(R.id.iv_star4,R.mipmap.ic_star)
                        .setImageResource(R.id.iv_star5,R.mipmap.ic_star);
                break;
        }
    }
}
