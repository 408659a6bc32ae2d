/*
 * Shows commodity search results through a plain RecyclerView adapter, one adapter_goods_list2 row
 * per item with cover, name, price and brief. Tapping a row starts GoodsDetailActivity with the
 * item's id. The caller supplies a Context able to start activities, plus the initial list. add
 * either appends a page or replaces the list, then redraws everything.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.GoodsDetailActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityListResponse;

public class GoodsListSearchAdapter extends RecyclerView.Adapter<GoodsListSearchAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor stores the caller's list object itself, so add with clear false appends into
     * that same list.
     */
    private List<CommodityListResponse.RowsBean> list = new ArrayList<>();

    public GoodsListSearchAdapter(Context mContext, List<CommodityListResponse.RowsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * With clear true a new list replaces the old one and the caller's original list is left
     * untouched. With clear false the entities are appended. For example, two pages of 10 give 20
     * rows, while a refresh with clear true leaves 10.
     */
    public void add(List<CommodityListResponse.RowsBean> entities, boolean clear) {
        if (clear) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(entities);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_goods_list2, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final CommodityListResponse.RowsBean bean = list.get(i);
        // An empty cover URL loads nothing, which clears the image view and any pending load.
        if (!TextUtils.isEmpty(bean.getSmallCoverUrl()))
            Glide.with(mContext).load(bean.getSmallCoverUrl()).into(viewHolder.img);
        else
            Glide.with(mContext).load((String) null).into(viewHolder.img);
        viewHolder.name.setText(bean.getName());
        // The price is shown after a yuan sign exactly as returned, with no formatting.
        viewHolder.price.setText("￥" + bean.getPrice());
        viewHolder.mTvDesc.setText(TextUtils.isEmpty(bean.getBrief())?"":bean.getBrief());
        // Each bind replaces the listener, so a recycled row opens the item it now shows. The id
        // travels under the "id" extra.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the row's views once, when the row is created. view keeps the whole row so the
     * click listener can be attached to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        private ImageView img;
        private TextView name;
        private TextView mTvDesc;
        private TextView price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_img);
            name = itemView.findViewById(R.id.item_name);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
            price = itemView.findViewById(R.id.item_price);
            this.view = itemView;
        }
    }
}
