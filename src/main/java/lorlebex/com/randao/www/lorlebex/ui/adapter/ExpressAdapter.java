/*
 * Shows shipment tracking entries as a vertical timeline, one row per ExpressDataBean with a
 * status text and a time. Each row's index picks its look: the first row, the last row and the
 * rows between each get their own set of connector lines and one of three status icons. The last
 * row also gets a different text color. add appends entries, or with isClear puts them in a new
 * list, then redraws every row from the list that getItemCount and onBindViewHolder read.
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

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ExpressResponse;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

public class ExpressAdapter extends RecyclerView.Adapter<ExpressAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this initial list with the caller's list, so add without isClear
     * appends into the caller's own list object.
     */
    private List<ExpressResponse.ExpressDataBean> list = new ArrayList<>();


    public ExpressAdapter(Context context, List<ExpressResponse.ExpressDataBean> lists) {
        this.mContext = context;
        this.list = lists;
    }

    public void add(List<ExpressResponse.ExpressDataBean> responses, boolean isClear) {
        // isClear assigns a new ArrayList instead of clearing, so the list passed to the
        // constructor keeps its old entries.
        if (isClear)
            list = new ArrayList<>();
        list.addAll(responses);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_express_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        ExpressResponse.ExpressDataBean response = list.get(i);
        try {
            // A null or empty context or time is shown as an empty string rather than handed to
            // setText.
            holder.tv_status.setText(TextUtils.isEmpty(response.getContext()) ? "" : response.getContext());
            holder.tv_status_time.setText(TextUtils.isEmpty(response.getTime()) ? "" : response.getTime());
            // Index 0 is tested first, so a one-item list gets only the first-row style. With
            // three entries, row 0 has no upper line and icon 01. Row 1 has both lines and icon
            // 02. Row 2 has no lower line, icon 03 and col_ffba44 text. Every branch sets all five
            // views and the color because holders are reused for other positions.
            if (i == 0) {
                // INVISIBLE hides the line but keeps the space it takes in the layout.
                holder.iv_line_start.setVisibility(View.INVISIBLE);
                holder.iv_line_end.setVisibility(View.VISIBLE);
                holder.iv_status01.setVisibility(View.VISIBLE);
                holder.iv_status02.setVisibility(View.GONE);
                holder.iv_status03.setVisibility(View.GONE);
                holder.tv_status.setTextColor(ResourceManager.getColResource(R.color.col_222));
            } else if (i == list.size() - 1) {
                holder.iv_line_start.setVisibility(View.VISIBLE);
                holder.iv_line_end.setVisibility(View.INVISIBLE);
                holder.iv_status01.setVisibility(View.GONE);
                holder.iv_status02.setVisibility(View.GONE);
                holder.iv_status03.setVisibility(View.VISIBLE);
                holder.tv_status.setTextColor(ResourceManager.getColResource(R.color.col_ffba44));
            } else {
                holder.iv_line_start.setVisibility(View.VISIBLE);
                holder.iv_line_end.setVisibility(View.VISIBLE);
                holder.iv_status01.setVisibility(View.GONE);
                holder.iv_status02.setVisibility(View.VISIBLE);
                holder.iv_status03.setVisibility(View.GONE);
                holder.tv_status.setTextColor(ResourceManager.getColResource(R.color.col_222));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView iv_status01, iv_status02, iv_status03, iv_line_start, iv_line_end;
        TextView tv_status, tv_status_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_status01 = (ImageView) itemView.findViewById(R.id.iv_status01);
            iv_status02 = (ImageView) itemView.findViewById(R.id.iv_status02);
            iv_status03 = (ImageView) itemView.findViewById(R.id.iv_status03);

            iv_line_start = (ImageView) itemView.findViewById(R.id.iv_line_start);
            iv_line_end = (ImageView) itemView.findViewById(R.id.iv_line_end);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_status_time = (TextView) itemView.findViewById(R.id.tv_status_time);

            view = itemView;
        }
    }

}
