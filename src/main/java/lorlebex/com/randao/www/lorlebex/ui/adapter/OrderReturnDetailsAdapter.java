/*
 * Shows a list of pictures from image URL strings, loading each one into its row's ImageView
 * through Picasso. The imgText overlay is hidden on every row, so only the loaded picture is
 * visible. add appends URLs, or with isClear puts them in a fresh list, then redraws every row
 * from that list.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;

public class OrderReturnDetailsAdapter extends RecyclerView.Adapter<OrderReturnDetailsAdapter.ViewHolder> {

    private Context mContext;
    private List<String> list = new ArrayList<>();


    public OrderReturnDetailsAdapter(Context context, List<String> lists) {
        this.mContext = context;
        this.list = lists;
    }

    /**
     * isClear assigns a new ArrayList instead of clearing, so the list passed to the constructor
     * keeps its entries.
     */
    public void add(List<String> refunds, boolean isClear) {
        if (isClear)
            list = new ArrayList<>();
        list.addAll(refunds);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_refund_picture_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {

        // Row index i maps straight to the URL at the same index in the list.
        final String refunds = list.get(i);
        // A null or empty URL starts no load; any earlier load is cancelled and the ImageView is
        // cleared.
        if (!TextUtils.isEmpty(refunds))
            Picasso.with(mContext).load(refunds).into(holder.img);
        else {
            Picasso.with(mContext).cancelRequest(holder.img);
            holder.img.setImageDrawable(null);
        }
        // Hidden on each bind, so a recycled holder never shows this overlay.
        holder.imgText.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        /**
         * img receives the picture that Picasso loads, while imgText is the overlay that
         * onBindViewHolder always hides.
         */
        ImageView img, imgText;
        FrameLayout imgFragment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.adapter_refund_picture_item_img);
            imgText = (ImageView) itemView.findViewById(R.id.adapter_refund_picture_item_img_text);
            imgFragment = (FrameLayout) itemView.findViewById(R.id.adapter_refund_picture_item_fragment);
            view = itemView;
        }
    }

}
