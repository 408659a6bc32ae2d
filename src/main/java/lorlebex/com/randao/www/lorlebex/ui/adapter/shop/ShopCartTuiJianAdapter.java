/*
 * Binds each recommended goods row of the cart recommendation layout: Glide loads the small cover,
 * and an empty name or a missing price becomes blank text instead of being shown as is.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.shop;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.Recommend2Res;

public class ShopCartTuiJianAdapter extends BaseQuickAdapter<Recommend2Res.RowsBean, BaseViewHolder> {

    public ShopCartTuiJianAdapter(@Nullable List<Recommend2Res.RowsBean> data) {
        super(R.layout.adapter_shop_cart_tuijian_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Recommend2Res.RowsBean item) {
        ImageView iv_shop_cart_goods = helper.getView(R.id.iv_shop_cart_goods);
        Glide.with(mContext).load(item.getSmallCoverUrl()).into(iv_shop_cart_goods);
        // A present price is read as a double and prefixed with the ¥ sign, so 12 becomes "¥12.0"
        // and 12.5 becomes "¥12.5", while a null price leaves the field empty.
        helper.setText(R.id.tv_goods_name, TextUtils.isEmpty(item.getName()) ?
                "" : item.getName())
                .setText(R.id.tv_goods_price, item.getPrice() == null ?
                        "" : "¥" + item.getPrice().doubleValue());
    }
}
