/*
 * Shows cart entries of type InvalidCartVoListBean in a RecyclerView, one inflated row each with
 * picture, name, price, specification and quantity. The list comes from the constructor and can be
 * replaced or extended through add, which redraws every row. Binding only reads the entry at the
 * given position, so the rows mirror whatever list is held at that moment.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.content.Context;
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
import lorlebex.com.randao.www.lorlebex.service.entity.address.AddressListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.CartListResponse;

public class ShoppingLoseTwoAdapter extends RecyclerView.Adapter<ShoppingLoseTwoAdapter.ViewHolder> {
    private Context mContext;

    /**
     * Starts empty, but the constructor replaces it with the caller's own list object, so caller
     * and adapter share that object until add is called with init true.
     */
    private List<CartListResponse.InvalidCartVoListBean> list = new ArrayList<>();

    private OnCheckOnClickListener onCheckOnClickListener;

    public ShoppingLoseTwoAdapter(Context mContext, List<CartListResponse.InvalidCartVoListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * With init true the rows become a fresh list holding only the new entries; with init false
     * the entries are appended, into the caller's list if that is still the one held. Example: 3
     * rows plus 2 entries give 5 rows, or 2 rows when init is true.
     */
    public void add(List<CartListResponse.InvalidCartVoListBean> list, boolean init) {
        if (init) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_shopping_lose_commodity_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final CartListResponse.InvalidCartVoListBean invalidCartVoListBean = list.get(position);

        // Picasso loads only for a non-empty URL; otherwise the image view is left as it is.
        if (!TextUtils.isEmpty(invalidCartVoListBean.getPicUrl())) {
            Picasso.with(mContext).load(invalidCartVoListBean.getPicUrl()).into(holder.img);
        }
        holder.name.setText(invalidCartVoListBean.getName());
        // The price is shown with a yuan sign in front.
        holder.price.setText("￥" + invalidCartVoListBean.getPrice());
        holder.size.setText(invalidCartVoListBean.getSpecification());
        // Concatenating with an empty string turns the quantity into text; an int passed straight
        // to setText would instead be looked up as a string resource id.
        holder.num.setText(invalidCartVoListBean.getNumber() + "");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, found once when the row is inflated, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        ImageView img;
        TextView name;
        TextView size;
        TextView price;
        TextView num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;

            img = itemView.findViewById(R.id.adapter_shopping_item_img);
            name = itemView.findViewById(R.id.adapter_shopping_item_name);
            size = itemView.findViewById(R.id.adapter_shopping_item_size);
            price = itemView.findViewById(R.id.adapter_shopping_item_price);
            num = itemView.findViewById(R.id.activity_commodity_details_select_show_num);
        }
    }


    public interface OnCheckOnClickListener {
        void onCheckClick(AddressListResponse addressListResponse);
    }
}
