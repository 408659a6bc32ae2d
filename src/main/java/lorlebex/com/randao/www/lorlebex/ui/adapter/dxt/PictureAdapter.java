/*
 * Shows a grid of picture Uris in which a null entry is drawn as an add tile and every other entry
 * is loaded with Glide. Tapping the add tile calls the add listener. Long-pressing a picture opens
 * a confirmation dialog, and its OK button calls del. del only forwards the position to the delete
 * listener and does not change the list, so the listener's owner must remove the entry and
 * refresh. The list given to the constructor is used directly, so the owner and this adapter share
 * it.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.dxt;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.CommonDialog;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {
    private Context mContext;
    private List<Uri> list = new ArrayList<>();
    private OnAddOnClickListener onAddOnClickListener;
    private OnDelOnClickListener onDelOnClickListener;

    public void setOnCheckClickListener(OnAddOnClickListener onAddOnClickListener) {
        this.onAddOnClickListener = onAddOnClickListener;
    }

    public void setOnDelOnClickListener(OnDelOnClickListener onDelOnClickListener) {
        this.onDelOnClickListener = onDelOnClickListener;
    }

    public PictureAdapter(Context context, List<Uri> list) {
        mContext = context;
        this.list = list;
    }

    /**
     * When isRedu is true, the entries are replaced by a fresh list; otherwise they are appended
     * into the current, possibly shared list.
     */
    public void add(List<Uri> list, boolean isRedu) {
        if (isRedu) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Forwards the position without touching the list; removing and refreshing are left to the
     * listener.
     */
    public void del(int position) {
        onDelOnClickListener.onDelClick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_refund_picture_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Uri uri = list.get(position);
        // a null entry is the add button
        if (uri == null) {
            holder.imgText.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            holder.imgFragment.setVisibility(View.GONE);
            // Clearing the long-click listener stops a recycled holder that once showed a picture
            // from offering deletion on the add tile.
            holder.view.setOnLongClickListener(null);
            holder.imgText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAddOnClickListener.onAddClick();
                }
            });
        } else {
            Glide.with(mContext).load(uri).into(holder.img);
            holder.imgText.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            holder.imgFragment.setVisibility(View.VISIBLE);
            // The dialog cannot be dismissed by back or an outside touch, so it closes only
            // through its buttons. The listener returns false, so the long press is reported as
            // not consumed.
            holder.view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    final CommonDialog dailog = new CommonDialog(mContext);
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    dailog.setCancel("是否确认删除？", "确定", "取消", true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Uses the position captured when this holder was bound.
                            del(position);
                            dailog.dismiss();
                        }
                    });
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView imgText;
        FrameLayout imgFragment;
        Button bt_del;
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.adapter_refund_picture_item_img);
            imgText = (ImageView) itemView.findViewById(R.id.adapter_refund_picture_item_img_text);
            imgFragment = (FrameLayout) itemView.findViewById(R.id.adapter_refund_picture_item_fragment);
            bt_del = (Button) itemView.findViewById(R.id.bt_del);
            view = itemView;
        }
    }

    public interface OnAddOnClickListener {
        void onAddClick();
    }

    /**
     * Receives the index of the picture within this adapter's list.
     */
    public interface OnDelOnClickListener {
        void onDelClick(int position);
    }
}
