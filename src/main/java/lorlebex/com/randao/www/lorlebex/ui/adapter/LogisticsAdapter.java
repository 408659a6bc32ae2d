/*
 * Shows a clickable list of ExpressListResponse names and hands the tapped entry to an
 * OnCheckOnClickListener. getItemCount and onBindViewHolder read the list given to the constructor
 * until add is called with isClear, which swaps in a fresh list. Both ways of calling add then
 * redraw every row.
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
import lorlebex.com.randao.www.lorlebex.service.entity.ExpressListResponse;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {

    private Context mContext;
    private List<ExpressListResponse> list = new ArrayList<>();
    /**
     * Must be set through setOnCheckClickListener before any row is tapped, since onClick calls it
     * with no null check.
     */
    private OnCheckOnClickListener onCheckOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener l) {
        this.onCheckOnClickListener = l;
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(ExpressListResponse response);
    }

    public LogisticsAdapter(Context context, List<ExpressListResponse> cityResponses) {
        this.mContext = context;
        this.list = cityResponses;
    }

    /**
     * Without isClear, the new entries are appended to the current list, which may be the caller's
     * own list from the constructor.
     */
    public void add(List<ExpressListResponse> responses, boolean isClear) {
        if (isClear)
            list = new ArrayList<>();
        list.addAll(responses);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_logistics_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        final ExpressListResponse cityResponse = list.get(i);
        holder.name.setText(cityResponse.getName());
        // A new listener is attached on every bind, so a reused row reports the entry it now shows
        // and not the one it held before.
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
            name = (TextView) itemView.findViewById(R.id.adapter_select_logistics_item_name);
            view = itemView;
        }
    }

}
