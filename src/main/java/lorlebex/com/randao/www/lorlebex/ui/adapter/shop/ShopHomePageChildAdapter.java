/*
 * Binds one goods cell of the nested home-page grid: Glide loads the small cover, the name and the
 * price's toString fill the text views, and the image is registered for child clicks.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.shop;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.GoodsRecommendRes;

public class ShopHomePageChildAdapter extends BaseQuickAdapter<GoodsRecommendRes.GoodsListBean, BaseViewHolder> {

    public ShopHomePageChildAdapter(@Nullable List<GoodsRecommendRes.GoodsListBean> data) {
        super(R.layout.adapter_shop_home_page_item, data);
    }

    private void initView() {

    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, GoodsRecommendRes.GoodsListBean item) {
        ImageView iv_avatar = helper.getView(R.id.iv_goods);
        Glide.with(mContext).load(item.getSmallCoverUrl()).into(iv_avatar);
        // Registering iv_goods is what lets the item-child listener that ShopHomePageAdapter sets
        // receive image taps and open the goods detail page.
        helper.addOnClickListener(R.id.iv_goods);
        helper.setText(R.id.tv_goods_name, item.getName())
                .setText(R.id.tv_goods_price, item.getPrice().toString());
    }
}
