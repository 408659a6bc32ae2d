/*
 * Binds each recommended goods row to the shared goods item layout: Glide loads the row's small
 * cover into the image view, and the name and the price's toString text fill the two text views.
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
import lorlebex.com.randao.www.lorlebex.service.entity.shop.GoodsRecommendListRes;

public class RecommendAdapter extends BaseQuickAdapter<GoodsRecommendListRes.RowsBean, BaseViewHolder> {


    public RecommendAdapter(@Nullable List<GoodsRecommendListRes.RowsBean> data) {
        super(R.layout.adapter_shop_home_page_item, data);
    }

    private void initView() {

    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, GoodsRecommendListRes.RowsBean item) {
        ImageView user_avatar = helper.getView(R.id.iv_goods);
        // Glide loads the cover asynchronously, so the image can appear after the text is set, and
        // binding the same view again replaces the earlier image request.
        Glide.with(mContext).load(item.getSmallCoverUrl()).into(user_avatar);
        helper.setText(R.id.tv_goods_name, item.getName())
                .setText(R.id.tv_goods_price, item.getPrice().toString());
    }
}
