/*
 * Binds each home-page shop section as a title plus a nested two-column grid that shows at most
 * the first four goods of the section. Every bind builds a new ShopHomePageChildAdapter and
 * GridLayoutManager for the row's inner RecyclerView. Image taps in that grid open
 * GoodsDetailActivity with the tapped item's id. Title taps are only registered here, so whatever
 * OnItemChildClickListener the owner sets on this adapter handles them.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.GoodsRecommendRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.GoodsDetailActivity;

public class ShopHomePageAdapter extends BaseQuickAdapter<GoodsRecommendRes, BaseViewHolder> {

    public ShopHomePageAdapter(@Nullable List<GoodsRecommendRes> data) {
        super(R.layout.adapter_home_shop_list_item, data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, GoodsRecommendRes item) {
        // Declared final because the click listener below reads it to look up the tapped goods
        // item.
        final List<GoodsRecommendRes.GoodsListBean> goodsList = item.getGoodsList();
        List<GoodsRecommendRes.GoodsListBean> goodsListBeans = new ArrayList<>();
        goodsListBeans.clear();
        // Registering the title lets a tap on it reach the item-child click listener set on this
        // outer adapter.
        helper.addOnClickListener(R.id.tv_title);
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        RecyclerView recyclerView = helper.getView(R.id.rv_goods_img);
        // A null list skips the copying, which leaves goodsListBeans empty, so the grid shows
        // nothing.
        if (null != goodsList) {
            // Together with the size check after it, this copies the first min(size, 4) items in
            // order: a section with 3 goods shows all 3, one with 6 shows indices 0 to 3, and an
            // empty list shows none.
            switch (goodsList.size()) {
                case 1://处理只有一个商品的情况
                    goodsListBeans.add(goodsList.get(0));
                    break;
                case 2://处理只有两个商品的情况
                    goodsListBeans.add(goodsList.get(0));
                    goodsListBeans.add(goodsList.get(1));
                    break;
                case 3://处理只有三个商品的情况
                    goodsListBeans.add(goodsList.get(0));
                    goodsListBeans.add(goodsList.get(1));
                    goodsListBeans.add(goodsList.get(2));
                    break;
                case 4://处理只有四个商品的情况
                    goodsListBeans.add(goodsList.get(0));
                    goodsListBeans.add(goodsList.get(1));
                    goodsListBeans.add(goodsList.get(2));
                    goodsListBeans.add(goodsList.get(3));
                    break;
                default:
                    break;
            }
            //处理超过四个商品的情况
            if (goodsList.size() > 4) {
                goodsListBeans.add(goodsList.get(0));
                goodsListBeans.add(goodsList.get(1));
                goodsListBeans.add(goodsList.get(2));
                goodsListBeans.add(goodsList.get(3));
            }
        }
        ShopHomePageChildAdapter childAdapter = new ShopHomePageChildAdapter(goodsListBeans);
        // Two vertical columns, so four goods fill a 2x2 grid.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(childAdapter);
        childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_goods:
                        // The grid holds the first items of goodsList in the same order, so a grid
                        // position indexes the same goods in the full list.
                        GoodsRecommendRes.GoodsListBean bean = goodsList.get(position);
                        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                        intent.putExtra("id", bean.getId());
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
    }
}
