/*
 * Shows the goods of an order in a quick-adapter list. Each row loads the goods picture with Glide
 * and shows the name, a specification-and-quantity line and a price.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.shop;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderResponse;

/**
 * 清单
 */
public class QingDanAdapter extends BaseQuickAdapter<OrderResponse.CartVoListBean, BaseViewHolder> {

    private View mLine;
    private TextView mTvGoodsName;
    private TextView mTvAttr;
    private ImageView mIvGoods;

    public QingDanAdapter(@Nullable List<OrderResponse.CartVoListBean> data) {
        super(R.layout.adapter_qingdan_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderResponse.CartVoListBean item) {

        ImageView view = helper.getView(R.id.iv_goods);

        Glide.with(mContext).load(item.getPicUrl()).into(view);

        helper.setText(R.id.tv_goods_name, item.getName())
                .setText(R.id.tv_attr, item.getSpecification() + " x" + item.getNumber())
                .setText(R.id.tv_price, String.format("%s¥", item.getPrice()));
    }
}
