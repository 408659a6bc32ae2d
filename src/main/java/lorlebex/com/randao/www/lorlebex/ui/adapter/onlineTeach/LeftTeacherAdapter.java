/*
 * Drives a list of teachers in which one row is highlighted: checkedPosition picks the row painted
 * white, and the rest get the col_f8f8f8 background. Tapping a row only reports the teacher id and
 * position to the registered listener. The highlight moves when the caller then calls refresh with
 * that position. add appends or replaces rows and always resets the highlight to the first row.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherRecommendListResponce;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;

public class LeftTeacherAdapter extends RecyclerView.Adapter<LeftTeacherAdapter.ViewHolder> {
    private Context mContext;
    private List<TeacherRecommendListResponce.RowsBean> list = new ArrayList<>();
    /**
     * The listener type is the interface nested in CourseLeftRecycleAdapter, not the one declared
     * in this class, so callers pass that type to setOnCheckedClickListener.
     */
    private CourseLeftRecycleAdapter.OnCheckedOnClickListener onCheckedOnClickListener;
    private int checkedPosition = 0;


    public LeftTeacherAdapter(Context context, List<TeacherRecommendListResponce.RowsBean> list) {
        mContext = context;
        this.list = list;
        checkedPosition = 0;
    }

    public void setOnCheckedClickListener(CourseLeftRecycleAdapter.OnCheckedOnClickListener onCheckedClickListener) {
        this.onCheckedOnClickListener = onCheckedClickListener;
    }

    /**
     * With isRefresh true, the rows are replaced by a fresh list. Otherwise data is appended to
     * the current list, which after construction is the same List object the caller passed in, so
     * the caller's list grows too.
     */
    public void add(List<TeacherRecommendListResponce.RowsBean> data, boolean isRefresh) {
        if (isRefresh) {
            this.list = new ArrayList<>();
        }
        list.addAll(data);
        checkedPosition = 0;
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight to postion and rebinds every row, since both the old and the new
     * highlighted rows must be repainted.
     */
    public void refresh(int postion) {
        checkedPosition = postion;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_teacher_left, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TeacherRecommendListResponce.RowsBean rowsBean = list.get(position);
        if (position == checkedPosition) {
            holder.view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.view.setBackgroundColor(mContext.getResources().getColor(R.color.col_f8f8f8));

        }
        holder.mTvTeacherName1.setText(rowsBean.getNickname());
        holder.mTvDesc.setText(TextUtils.isEmpty(rowsBean.getPosition()) ? "" : rowsBean.getPosition());
        AvatarImageView mIvTeacher1 = holder.mIvTeacher1;
        Glide.with(mContext).load(rowsBean.getFaceUrl()).into(mIvTeacher1);
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the bind-time value captured as final, so the listener gets the
                // position this row had when it was last bound.
                onCheckedOnClickListener.onCheckedClick(rowsBean.getId(), position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnCheckedOnClickListener {
        void onCheckedClick(Integer id, int postion);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AvatarImageView mIvTeacher1;
        TextView mTvTeacherName1;
        TextView mTvDesc;
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvTeacher1 = itemView.findViewById(R.id.iv_teacher1);
            mTvTeacherName1 = itemView.findViewById(R.id.tv_teacher_name1);
            mTvDesc = itemView.findViewById(R.id.tv_desc);
            view = itemView;
        }
    }
}
