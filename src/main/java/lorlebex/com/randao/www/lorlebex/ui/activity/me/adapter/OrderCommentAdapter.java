/*
 * Lists the goods of an order in adapter_qingdan_item. Glide loads the picture, and the text views
 * get the name, the specification followed by " x" and the quantity, and the price followed by a
 * yuan sign.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CommentGoodsListResponse;

public class OrderCommentAdapter extends BaseQuickAdapter<CommentGoodsListResponse, BaseViewHolder> {


    private ImageView mIvGoods;
    private TextView mTvGoodsName;
    private TextView mTvAttr;
    private View mLine;

    public OrderCommentAdapter(@Nullable List<CommentGoodsListResponse> data) {
        super(R.layout.adapter_qingdan_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentGoodsListResponse item) {

        ImageView mIvGoods = helper.getView(R.id.iv_goods);
        Glide.with(mContext).load(item.getPicUrl()).into(mIvGoods);

        // For a specification "Red" and number 2 the attribute line reads "Red x2", and a price of
        // 12.5 shows as "12.5¥".
        helper.setText(R.id.tv_goods_name, item.getName())
                .setText(R.id.tv_attr, item.getSpecification() + " x" +item.getNumber())
                .setText(R.id.tv_price, String.format("%s¥", item.getPrice()));


    }
}
