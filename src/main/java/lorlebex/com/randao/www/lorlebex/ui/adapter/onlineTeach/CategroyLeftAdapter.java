/*
 * Drives the left column of the category page: one row per top-level CategoryAllResponse, with
 * exactly one row drawn as selected. The selection lives only in checkedPosition, and every bind
 * recolours a row by comparing its position to it. A tap does not move the selection itself; it
 * reports the category id and row position to the registered OnCheckedOnClickListener, so the
 * highlight moves only when the owner calls refresh.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach;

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
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

//分类页面的左列表
public class CategroyLeftAdapter extends RecyclerView.Adapter<CategroyLeftAdapter.ViewHolder> {

    private List<CategoryAllResponse> list;
    private Context mContext;
    /**
     * Index of the highlighted row; it starts at 0 so the first category is highlighted before any
     * tap.
     */
    private int checkedPosition;

    private CategroyLeftAdapter.OnCheckedOnClickListener onCheckedOnClickListener;
    public void setOnCheckedClickListener(CategroyLeftAdapter.OnCheckedOnClickListener onCheckedOnClickListener) {
        this.onCheckedOnClickListener = onCheckedOnClickListener;
    }

    /**
     * Callback for row taps; it receives the tapped category's id and its adapter position.
     */
    public interface OnCheckedOnClickListener {
        void onCheckedClick(Integer id, int position);
    }

    public CategroyLeftAdapter(Context mContext, List<CategoryAllResponse> list) {
        this.mContext = mContext;
        this.list = list;
        this.checkedPosition = 0;
    }

    /**
     * With clear true, a new list is swapped in instead of clearing the constructor's list, so the
     * caller's list object is left untouched. The highlight returns to row 0 on every call and all
     * rows are rebound.
     */
    public void add(List<CategoryAllResponse> data, boolean clear) {
        if (clear)
            list = new ArrayList<>();
        this.list.addAll(data);
        checkedPosition = 0;

        notifyDataSetChanged();

    }
    /**
     * Stores the new highlighted row and rebinds all rows so both the old and the new selection
     * are redrawn. A position outside the list matches no row, so nothing is highlighted.
     */
    public void refresh(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }
    public int getCheckedPosition() {
        return checkedPosition;
    }

    @Override
    public CategroyLeftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_categroy_left,
                parent, false);
        return new CategroyLeftAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CategroyLeftAdapter.ViewHolder holder, final int position) {
        final CategoryAllResponse typeBz = list.get(position);

        // Selected row: white background with col_2020 text; every other row gets a col_2323
        // background with col_white30 text. Both branches set both colours because a recycled
        // holder keeps the colours of the row it showed before.
        if (position == checkedPosition) {
            holder.view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.name.setTextColor(ResourceManager.getColResource(R.color.col_2020));
        } else {
            holder.view.setBackgroundColor(mContext.getResources().getColor(R.color.col_2323));
            holder.name.setTextColor(ResourceManager.getColResource(R.color.col_white30));
        }

        holder.name.setText(typeBz.getName());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; it is reported as is, together with
                // the category id.
                onCheckedOnClickListener.onCheckedClick(typeBz.getId(), position);

            }
        });
    }

    //返回布局的数量
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name =  itemView.findViewById(R.id.adapter_bazaar_left_name);
            // The item_view child, not the whole itemView, takes the background colour and the
            // click.
            view =  itemView.findViewById(R.id.item_view);
        }
    }
}
