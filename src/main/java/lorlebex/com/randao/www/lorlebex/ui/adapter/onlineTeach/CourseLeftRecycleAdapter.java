/*
 * Left column of the course-list screen: one row per top-level category, with the row at
 * checkedPosition drawn white with col_ffba44 text and the rest on bj with col_999 text. It works
 * like the category page's left adapter, but the whole row is the click target and add also copes
 * with a null list. Taps go to the registered OnCheckedOnClickListener with the category id and
 * position, and the highlight moves only when refresh is called.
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

public class CourseLeftRecycleAdapter extends RecyclerView.Adapter<CourseLeftRecycleAdapter.ViewHolder> {

    /**
     * Starts empty, but the constructor replaces it with the list passed in, which may be null.
     */
    private List<CategoryAllResponse> list = new ArrayList<>();
    private Context mContext;
    private int checkedPosition = 0;

    private OnCheckedOnClickListener onCheckedOnClickListener;

    public void setOnCheckedClickListener(OnCheckedOnClickListener onCheckedOnClickListener) {
        this.onCheckedOnClickListener = onCheckedOnClickListener;
    }

    public CourseLeftRecycleAdapter(Context mContext, List<CategoryAllResponse> list) {
        this.mContext = mContext;
        this.list = list;
        this.checkedPosition = 0;
    }

    public void add(List<CategoryAllResponse> data, boolean clear) {
        // A null list is replaced before addAll, so add works even after construction with null;
        // with clear true the old list object is dropped, not modified.
        if (clear || list == null)
            list = new ArrayList<>();
        this.list.addAll(data);
        // Any reload puts the highlight back on the first row.
        checkedPosition = 0;

        notifyDataSetChanged();

    }

    /**
     * Stores the new highlighted row and rebinds everything; a position with no row highlights
     * nothing.
     */
    public void refresh(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bazaar_left,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CategoryAllResponse typeBz = list.get(position);

        if (position == checkedPosition) {
            holder.view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.name.setTextColor(ResourceManager.getColResource(R.color.col_ffba44));
        } else {
            holder.view.setBackgroundColor(mContext.getResources().getColor(R.color.bj));
            holder.name.setTextColor(ResourceManager.getColResource(R.color.col_999));
        }

        holder.name.setText(typeBz.getName());

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bind-time position and the category id; the selection is not changed
                // here.
                onCheckedOnClickListener.onCheckedClick(typeBz.getId(), position);

            }
        });
    }

    //返回布局的数量
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnCheckedOnClickListener {
        void onCheckedClick(Integer id, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.adapter_bazaar_left_name);
            // The whole item view takes the background colour and the click.
            view = itemView;
        }
    }


}
