/*
 * Shows the cart's invalid items, one outer row per CartListResponse. Each row hosts a nested
 * vertical RecyclerView driven by a ShoppingLoseTwoAdapter over that response's invalid cart list,
 * plus a clean button. The section is hidden when that list is empty. The clean button only calls
 * the caller's listener with no arguments, so clearing the items and refreshing through add are
 * left to the caller.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.CartListResponse;

public class ShoppingLoseOneAdapter extends RecyclerView.Adapter<ShoppingLoseOneAdapter.ViewHolder> {
    private List<CartListResponse> list = new ArrayList<>();
    private Context mContext;
    private OnCheckOnClickListener onCheckOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }


    public ShoppingLoseOneAdapter(Context mContext, List<CartListResponse> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * is true replaces the rows and is false appends them. Either way every row rebinds.
     */
    public void add(List<CartListResponse> list, boolean is) {
        if (is) this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_shopping_lose_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CartListResponse data = list.get(position);

        // A new layout manager and a new inner adapter are set on every bind, so a recycled holder
        // never shows the previous response's items.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        holder.recycle.setLayoutManager(layoutManager);
        // An empty invalid list hides the whole ll_lose section, and both branches set visibility
        // so a recycled holder never keeps an old state. getInvalidCartVoList must not return null
        // here.
        if(data.getInvalidCartVoList().size()==0)holder.ll_lose.setVisibility(View.GONE);
        else holder.ll_lose.setVisibility(View.VISIBLE);
        ShoppingLoseTwoAdapter forbidPostsAdapter = new ShoppingLoseTwoAdapter(mContext, data.getInvalidCartVoList());
        holder.recycle.setAdapter(forbidPostsAdapter);
        holder.clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports only that clean was tapped; no row or position is passed. The listener
                // must be set before the tap.
                onCheckOnClickListener.onCheckClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView clean;
        RecyclerView recycle;
        LinearLayout ll_lose;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            clean = (TextView) itemView.findViewById(R.id.adapter_shopping_lose_item_clean);
            recycle = (RecyclerView) itemView.findViewById(R.id.adapter_shopping_lose_item_recycle);
            ll_lose = itemView.findViewById(R.id.ll_lose);
        }
    }


    public interface OnCheckOnClickListener {
        void onCheckClick();
    }

}
