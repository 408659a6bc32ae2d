/*
 * Lists delivery or fee options as rows with a name and a selected or unselected icon, and reports
 * a tap on any row to the listener set by setOnCheckClickListener. The adapter only shows the
 * check flag held by each FeeResponse. Changing that flag and redrawing the rows are left to the
 * code that owns the listener, for example through add.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.FeeResponse;

public class DeliverAdapter extends RecyclerView.Adapter<DeliverAdapter.ViewHolder> {


    private Context mContext;
    private List<FeeResponse> list = new ArrayList<>();
    private OnCheckOnClickListener onCheckOnClickListener;

    public DeliverAdapter(Context mContext2, List<FeeResponse> list2) {
        mContext = mContext2;
        list = list2;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * Appends list2, or, with state true, first replaces the list with a new one holding only
     * list2. From then on, the caller's original list no longer reflects the rows shown.
     */
    public void add(List<FeeResponse> list2, boolean state) {
        if (state) {
            list = new ArrayList<>();
        }
        list.addAll(list2);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_deliver_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final FeeResponse feeResponse = list.get(i);
        // The icon is set in both branches on every bind, so a reused row never keeps the previous
        // item's icon.
        if (feeResponse.getCheck()) {
            viewHolder.check.setImageResource(R.mipmap.select_se);
        } else {
            viewHolder.check.setImageResource(R.mipmap.select_no);
        }
        viewHolder.name.setText(feeResponse.getName());

        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the record is passed on; no selection state is changed here.
                onCheckOnClickListener.onCheckClick(feeResponse);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the name, the icon and the root view of a row, so taps on the whole row can be
     * handled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView check;
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.adapter_deliver_name);
            check = itemView.findViewById(R.id.adapter_home_find_store_item_check);
            view = itemView;
        }
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(FeeResponse feeResponse);
    }

}
