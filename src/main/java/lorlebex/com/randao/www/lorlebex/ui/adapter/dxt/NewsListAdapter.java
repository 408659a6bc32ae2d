package lorlebex.com.randao.www.lorlebex.ui.adapter.dxt;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.im.LiveStatusBean;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {
    private Context mContext;
    private List<LiveStatusBean> list = new ArrayList<>();
    private OnCheckOnClickListener onCheckOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public NewsListAdapter(Context context, List<LiveStatusBean> list) {
        mContext = context;
        this.list = list;
    }

    public void add(List<LiveStatusBean> list, boolean isRedu) {
        if (isRedu) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void firstAdd(LiveStatusBean data) {
        list.add(0, data);
        notifyDataSetChanged();
    }

    public void setReadCount(LiveStatusBean bean) {
        int i = -1;
        for (int index = 0; index < list.size(); index++) {
            if (bean.getUserId().equals(list.get(index).getUserId())) {
                list.set(index, bean);
                i = index;
            }
        }
        if (i != -1)
            notifyItemChanged(i);
    }

    public void setReadCount(int read, int position) {
        list.get(position).setUnreadCount(read);
        notifyItemChanged(position);
    }


    public List<LiveStatusBean> getList() {
        return list;
    }

    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_news_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final LiveStatusBean liveStatusBean = list.get(position);
        if (!TextUtils.isEmpty(liveStatusBean.getPic()))
            Picasso.with(mContext).load(liveStatusBean.getPic()).into(holder.icon);
        else {
            Picasso.with(mContext).cancelRequest(holder.icon);
            holder.icon.setImageResource(R.mipmap.im_default_icon);
        }
        holder.title.setText(liveStatusBean.getName());
        holder.content.setText(liveStatusBean.getMessage());
        holder.time.setText(liveStatusBean.getTime());
        if (liveStatusBean.getUnreadCount() > 0 && liveStatusBean.getUnreadCount() <= 99) {
            holder.readNum.setVisibility(View.VISIBLE);
            holder.readNum.setText(liveStatusBean.getUnreadCount() + "");
        } else if (liveStatusBean.getUnreadCount() > 99) {
            holder.readNum.setVisibility(View.VISIBLE);
            holder.readNum.setText("N+");
        } else {
            holder.readNum.setVisibility(View.GONE);
        }
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCheckOnClickListener.onCheckClick(liveStatusBean, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        AvatarImageView icon;
        View iconRead;
        TextView title;
        TextView time;
        TextView content;
        TextView readNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            icon = (AvatarImageView) itemView.findViewById(R.id.adapter_news_item_icon_img);
            iconRead = itemView.findViewById(R.id.adapter_news_item_icon_read);
            title = (TextView) itemView.findViewById(R.id.adapter_news_item_title);
            time = (TextView) itemView.findViewById(R.id.adapter_news_item_time);
            content = (TextView) itemView.findViewById(R.id.adapter_news_item_content);
            readNum = (TextView) itemView.findViewById(R.id.adapter_news_item_icon_read_num);
        }
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(LiveStatusBean bean, int position);
    }
}
