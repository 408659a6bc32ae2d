/*
 * Lists goods with the adapter_goods_list2 cell, which shows a cover image, a name, a price and a
 * short description. Data arrives through the constructor and add(): add() either starts a new
 * list or appends to the existing one, then redraws every row. Each bind loads the cover with
 * Picasso, or cancels and clears it when there is no URL. It also wires a tap that opens
 * GoodsDetailActivity with the item's id.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.shop;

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

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.GoodsDetailActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityListResponse;

public class GoodsListAdapter2 extends RecyclerView.Adapter<GoodsListAdapter2.ViewHolder> {

    private Context mContext;
    /**
     * Replaced by the constructor argument; if that argument is null, getItemCount reports zero
     * rows.
     */
    private List<CommodityListResponse.RowsBean> list = new ArrayList<>();

    public GoodsListAdapter2(Context context, List<CommodityListResponse.RowsBean> list) {
        mContext = context;
        this.list = list;
    }

    /**
     * With isRefresh true a new list replaces the rows. With false the rows are appended to the
     * current list, which can be the caller's constructor list, so that list grows too.
     */
    public void add(List<CommodityListResponse.RowsBean> list, boolean isRefresh) {
        if (isRefresh)
            this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_goods_list2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommodityListResponse.RowsBean bean = list.get(position);

        // Only a non-empty cover URL is loaded; otherwise any pending load is cancelled and the image view is cleared.
        if (!TextUtils.isEmpty(bean.getSmallCoverUrl())) {
            Picasso.with(mContext)
                    .load(bean.getSmallCoverUrl())
                    .into(holder.img);
        } else {
            Picasso.with(mContext).cancelRequest(holder.img);
            holder.img.setImageDrawable(null);
        }
        holder.name.setText(bean.getName());
        // The full-width yen sign is put before the price, for example "￥9.9".
        holder.price.setText("￥" + bean.getPrice());
        // A null or empty brief is shown as an empty string, so a recycled cell never keeps the
        // previous item's description.
        holder.mTvDesc.setText(TextUtils.isEmpty(bean.getBrief()) ? "" : bean.getBrief());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查询商品详情
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                // Only the item id is passed, under the key "id".
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to the constructor.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView name, price, mTvDesc;
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_img);
            name = itemView.findViewById(R.id.item_name);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
            price = itemView.findViewById(R.id.item_price);
            view = itemView;
        }
    }

}
