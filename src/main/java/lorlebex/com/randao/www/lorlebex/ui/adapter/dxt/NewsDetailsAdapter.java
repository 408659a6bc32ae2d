/*
 * Lists notification messages, each row with an icon, the message text and an optional next link.
 * Whole pages are inserted at the top through add with a list, and single messages are appended at
 * the bottom with an optional redraw. A tap on the link hands the message and its bind position to
 * the check listener.
 */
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

public class NewsDetailsAdapter extends RecyclerView.Adapter<NewsDetailsAdapter.ViewHolder> {
    private Context mContext;

    /**
     * Replaced in the constructor by the caller's list object itself, which add then changes in
     * place unless init is true.
     */
    private List<LiveStatusBean> list = new ArrayList<>();

    private OnCheckOnClickListener onCheckOnClickListener;

    public NewsDetailsAdapter(Context mContext, List<LiveStatusBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * New entries go in front of the current ones. Example: rows [C, D] and a page [A, B] with
     * init false give A, B, C, D; with init true only A and B remain.
     */
    public void add(List<LiveStatusBean> list, boolean init) {
        if (init) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(0, list);
        notifyDataSetChanged();
    }

    /**
     * With notify false several messages can be appended and then redrawn by a single later
     * notification.
     */
    public void add(LiveStatusBean liveStatusBean, boolean notify) {
        list.add(liveStatusBean);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_news_details_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final LiveStatusBean liveStatusBean = list.get(position);

        // An empty picture URL cancels any pending load on the recycled view and shows the system
        // icon instead.
        if (!TextUtils.isEmpty(liveStatusBean.getPic())) {
            Picasso.with(mContext).load(liveStatusBean.getPic()).into(holder.icon);
        } else {
            Picasso.with(mContext).cancelRequest(holder.icon);
            holder.icon.setImageResource(R.mipmap.system_icon);
        }
        holder.content.setText(liveStatusBean.getMessage());

        // The link shows for type 2, or for any type whose content has a non-null talk id.
        // Example: type 1 with null content is hidden, while type 2 with null content still shows.
        if (liveStatusBean.getType() != 2 && (liveStatusBean.getContent() == null || liveStatusBean.getContent().getTalkId() == null)) {
            holder.next.setVisibility(View.GONE);
        } else {
            holder.next.setVisibility(View.VISIBLE);
            // The check listener must be set before the link is tapped, and the position passed is
            // the one captured at bind time.
            holder.next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCheckOnClickListener.onCheckClick(liveStatusBean,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        AvatarImageView icon;
        TextView content;
        TextView next;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;

            icon = itemView.findViewById(R.id.adapter_news_details_item_img);
            content = itemView.findViewById(R.id.adapter_news_details_item_content);
            next = itemView.findViewById(R.id.adapter_news_details_item_next);
        }
    }


    public interface OnCheckOnClickListener {
        void onCheckClick(LiveStatusBean liveStatusBean, int position);
    }
}
