/*
 * Shows a clickable list of ProvinceResponse names and passes the tapped entry to an
 * OnCheckOnClickListener. getItemCount and onBindViewHolder read the list set by the constructor
 * or by add. add appends to that list, or with isClear replaces it with a fresh one, before
 * redrawing every row.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.ProvinceResponse;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> {

    private Context mContext;
    private List<ProvinceResponse> list = new ArrayList<>();
    /**
     * setOnCheckClickListener must be called before rows can be tapped, because the click handler
     * calls this field directly with no null check.
     */
    private OnCheckOnClickListener onCheckOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener l) {
        this.onCheckOnClickListener = l;
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(ProvinceResponse response);
    }

    public ProvinceAdapter(Context context, List<ProvinceResponse> cityResponses) {
        this.mContext = context;
        this.list = cityResponses;
    }

    public void add(List<ProvinceResponse> responses, boolean isClear) {
        if (isClear)
            list = new ArrayList<>();
        list.addAll(responses);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_province_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        // Declared final so the anonymous click listener below can capture this row's entry.
        final ProvinceResponse cityResponse = list.get(i);
        holder.name.setText(cityResponse.getName());
        // Re-attached on every bind, so a recycled row reports its current entry rather than the
        // one it showed earlier.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckOnClickListener.onCheckClick(cityResponse);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The name view is looked up by the id adapter_city_item_name inside the
            // adapter_province_item layout.
            name = (TextView) itemView.findViewById(R.id.adapter_city_item_name);
            view = itemView;
        }
    }

}
