/*
 * Manages a grid of chosen refund pictures in which a null Uri marks the add tile. The activity
 * supplies the list and two callbacks: tapping the add tile calls OnAddOnClickListener.
 * Long-pressing a picture opens a confirmation dialog, and its OK button removes the entry through
 * del and reports the index to OnDelOnClickListener. del itself sends no change notification, so
 * redrawing after a removal is left to whoever receives the delete callback.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter;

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

/**
 * 申请退款_图片详情的适配器
 */
public class RefundPictureAdapter extends RecyclerView.Adapter<RefundPictureAdapter.ViewHolder> {
    private Context mContext;
    private List<Uri> list = new ArrayList<>();
    private OnAddOnClickListener onAddOnClickListener;//添加的点击事件
    private OnDelOnClickListener onDelOnClickListener;//删除的点击事件

    public RefundPictureAdapter(Context context, List<Uri> list) {
        this.mContext = context;
        // The given list is kept by reference, so the caller's later changes to it show here, and
        // del removes from that same list.
        this.list = list;
    }

    //添加点击事件的方法,有activity调用
    public void setOnCheckClickListener(OnAddOnClickListener onCheckClickListener) {
        this.onAddOnClickListener = onCheckClickListener;
    }

    //添加点击事件的方法,有activity调用
    public void setOnDelOnClickListener(OnDelOnClickListener onDelOnClickListener) {
        this.onDelOnClickListener = onDelOnClickListener;
    }

    /**
     * 添加点击事件的接口
     */
    public interface OnAddOnClickListener {
        void onAddClick();
    }

    /**
     * 删除点击事件的接口
     */
    public interface OnDelOnClickListener {
        void onDelClick(int position);
    }

    /**
     * 该方法用于添加数据的方法，有activity调用
     *
     * @param list 图片路径集合
     */
    public void add(List<Uri> list, boolean empty) {
        // With empty set to true the old list is replaced by a new one rather than cleared, so a
        // list passed in earlier is left untouched. With false, the new Uris are appended after
        // the existing entries, including any null add tile.
        if (empty) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();//更新数据
    }

    /**
     * 删除
     *
     * @param position 需要删除条目的位置
     */
    public void del(int position) {
        // Removes the entry first and then calls the delete listener with the same index. That
        // listener is called without a check, so it must be set before any deletion.
        list.remove(position);
        onDelOnClickListener.onDelClick(position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建view图片转换来的view对象
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_refund_picture_item, parent, false);
        //创建holder对象，拿到view对象
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Uri uri = list.get(position);
        // A null entry is drawn as the add tile. The picture and its frame are hidden, and the
        // long press is cleared so that a recycled picture cell loses its delete action.
        if (uri == null) {//当图片路径为空的时候就显示加号图
            holder.imgText.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.GONE);
            holder.imgFragment.setVisibility(View.GONE);
            holder.view.setOnLongClickListener(null);
            //给添加加号设置点击事件
            holder.imgText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddOnClickListener.onAddClick();
                }
            });
        } else {//当路径不为空显示图片
            Glide.with(mContext).load(uri).into(holder.img);//加载图片
            holder.imgText.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            holder.imgFragment.setVisibility(View.VISIBLE);
            //给每个item添加长按事件
            holder.view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    final CommonDialog dailog = new CommonDialog(mContext);
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    dailog.setCancel("是否确认删除？", "确定", "取消", true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the index captured when this cell was bound, so the removal
                            // hits whichever entry holds that index when OK is tapped.
                            del(position);
                            dailog.dismiss();
                        }
                    });
                    // Returning false leaves the long press unconsumed, so the view's normal
                    // long-click handling carries on after the dialog opens.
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
}
