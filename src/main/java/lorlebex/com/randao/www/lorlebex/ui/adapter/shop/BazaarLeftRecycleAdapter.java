/*
 * Shows the shop categories as a list in which exactly one row index, checkedPosition, is drawn
 * highlighted. Each row is coloured when it is bound, by comparing its position with
 * checkedPosition. A tap does not move the highlight. It only reports the category id and position
 * to the registered listener, and the caller then calls refresh(position) to redraw with the new
 * highlight. add() replaces or extends the data and always moves the highlight back to the first
 * row.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.shop;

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
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCategoryAllResponce;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

/**
 * 左侧tab
 */
public class BazaarLeftRecycleAdapter extends RecyclerView.Adapter<BazaarLeftRecycleAdapter.ViewHolder> {

    private Context mContext;
    private List<GoodsCategoryAllResponce> list = new ArrayList<>();
    private OnCheckedOnClickListener onCheckedOnClickListener;
    /**
     * Index of the highlighted row. It is set to 0 by the constructor and by add(), and changed
     * only by refresh(). A value at or beyond the item count simply leaves no row highlighted.
     */
    private int checkedPosition = 0;

    public BazaarLeftRecycleAdapter(Context context, List<GoodsCategoryAllResponce> list) {
        mContext = context;
        this.list = list;
        checkedPosition = 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bazaar_left, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GoodsCategoryAllResponce category = list.get(position);
        // The highlighted row gets the white background and the col_ffba44 text colour. Every
        // other row gets the bj background and col_999 text, so a recycled holder is always
        // recoloured.
        if (position == checkedPosition) {
            holder.view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.name.setTextColor(ResourceManager.getColResource(R.color.col_ffba44));
        } else {
            holder.view.setBackgroundColor(mContext.getResources().getColor(R.color.bj));
            holder.name.setTextColor(ResourceManager.getColResource(R.color.col_999));
        }
        holder.name.setText(category.getName());
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnCheckedClickListener must
                // be called before any row can be tapped.
                onCheckedOnClickListener.onCheckedClick(category.getId(), position);
            }
        });
    }

    public void setOnCheckedClickListener(OnCheckedOnClickListener onCheckedOnClickListener) {
        this.onCheckedOnClickListener = onCheckedOnClickListener;
    }

    /**
     * When isRefresh is true the rows are replaced by a fresh list. Otherwise they are appended to
     * the current list, which may be the list passed to the constructor. For example, 3 rows plus
     * 2 appended gives 5 rows, highlighted at row 0.
     */
    public void add(List<GoodsCategoryAllResponce> list, boolean isRefresh) {
        if (isRefresh)
            this.list = new ArrayList<>();
        this.list.addAll(list);
        this.checkedPosition = 0;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row, so the old highlight is cleared and the new one is applied in the same
     * pass.
     */
    public void refresh(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    //自定义回调
    public interface OnCheckedOnClickListener {
        void onCheckedClick(Integer id, int position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.adapter_bazaar_left_name);
            view = itemView;
        }
    }
}
