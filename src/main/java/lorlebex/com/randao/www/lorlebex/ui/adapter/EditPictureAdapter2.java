/*
 * Shows picture URL strings in which a null or empty string is drawn as an add tile and every
 * other string as a Glide-loaded image that can be removed after confirming in a dialog. Tapping
 * the add tile calls the add listener. Confirming a deletion calls del, which removes the string
 * and then passes its index to the delete listener. Whether the delete button appears is fixed by
 * the constructor flag, while long-press deletion stays available on every image entry.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class EditPictureAdapter2 extends RecyclerView.Adapter<EditPictureAdapter2.ViewHolder> {
    /**
     * Replaced by the caller's list in the constructor. An empty or null string marks the add
     * tile.
     */
    private List<String> list = new ArrayList<>();
    private Context mContext;
    private OnDelOnClickListener onDelOnClickListener;
    private OnAddOnClickListener onAddOnClickListener;
    private boolean isShowDel;

    public interface OnAddOnClickListener {
        void onAddClick();
    }
    /**
     * Sets the listener run when the add tile is tapped.
     */
    public void setOnCheckClickListener(OnAddOnClickListener onAddOnClickListener) {
        this.onAddOnClickListener = onAddOnClickListener;
    }
    public interface OnDelOnClickListener {
        void onDelClick(int pos);
    }
    public void setOnDelOnClickListener(OnDelOnClickListener onDelOnClickListener) {
        this.onDelOnClickListener = onDelOnClickListener;
    }

    public EditPictureAdapter2(Context context, List<String> mList, boolean isShowDel) {
        this.mContext = context;
        this.list = mList;
        this.isShowDel = isShowDel;
    }

    /**
     * clear true starts a new list before appending, leaving the earlier list untouched; clear
     * false appends after the current entries. The adapter then redraws every item.
     */
    public void add(List<String> mlist, boolean clear) {
        if (clear)
            this.list = new ArrayList<>();
        this.list.addAll(mlist);
        notifyDataSetChanged();
    }

    /**
     * The string is removed before the listener receives its index. Nothing here notifies the
     * adapter, so redrawing falls to that listener, which has to be registered before a deletion
     * is confirmed.
     */
    public void del(int pos) {
        list.remove(pos);
        onDelOnClickListener.onDelClick(pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_refund_picture_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String uri = list.get(position);
        // TextUtils.isEmpty treats null and zero-length strings alike, so both become the add
        // tile. Its long-press listener is cleared so a recycled image holder cannot offer
        // deletion here.
        if (TextUtils.isEmpty(uri)) {
            holder.imgText.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            holder.imgFragment.setVisibility(View.GONE);
            holder.view.setOnLongClickListener(null);
            holder.imgText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddOnClickListener.onAddClick();
                }
            });
            holder.bt_del.setVisibility(View.GONE);
        } else {
            // Glide loads the string as the image source.
            Glide.with(mContext).load(uri)
                    .into(holder.img);
            holder.imgText.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            holder.imgFragment.setVisibility(View.VISIBLE);

            // The long click returns false, so it is reported as not consumed.
            holder.view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    final CommonDialog dailog=new CommonDialog(mContext);
                    // Only the dialog's buttons can dismiss it.
                    dailog.setCancelable(false);//必须点击是或否
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    dailog.setCancel("是否确认删除？","确定","取消",true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletes by the position captured when this item was bound; for
                            // example, an item bound at 1 removes index 1 of the list as it is at
                            // confirmation time.
                            del(position);
                            dailog.dismiss();
                        }
                    });
                    return false;
                }
            });

            // isShowDel affects only this button; the dialog it opens matches the long-press one.
            holder.bt_del.setVisibility(isShowDel ? View.VISIBLE : View.GONE);
            holder.bt_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CommonDialog dailog=new CommonDialog(mContext);
                    dailog.setCancelable(false);//必须点击是或否
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    dailog.setCancel("是否确认删除？","确定","取消",true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            del(position);
                            dailog.dismiss();
                        }
                    });

                }
            });

        }



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the views found once per inflated item so binding does not search for them again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView img, imgText;
        FrameLayout imgFragment;
        Button bt_del;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.adapter_refund_picture_item_img);
            imgText = (ImageView) itemView.findViewById(R.id.adapter_refund_picture_item_img_text);
            imgFragment = (FrameLayout) itemView.findViewById(R.id.adapter_refund_picture_item_fragment);
            bt_del = (Button) itemView.findViewById(R.id.bt_del);
            this.view = itemView;
        }
    }
}
