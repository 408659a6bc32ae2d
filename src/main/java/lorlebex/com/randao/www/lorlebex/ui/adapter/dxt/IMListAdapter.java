/*
 * A text-only chat list: each row shows an incoming message on the left or an outgoing one on the
 * right, with avatar, nickname and text. Messages are held in a shown list plus groupList and
 * c2cList, which accumulate pages for type 1 and type 2. Adding a page rebuilds the shown list
 * from the matching accumulated list, while the one-argument add prepends history to c2cList. A
 * bottom listener must be set before a page is added or setInfoBean is called, since both call it.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.dxt;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.im.InfoBean;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;

public class IMListAdapter extends RecyclerView.Adapter<IMListAdapter.ViewHolder> {
    private Context mContext;

    /**
     * The rows actually displayed; the other two lists only accumulate and are read when add
     * rebuilds this one.
     */
    private List<InfoBean> list = new ArrayList<>();
    private List<InfoBean> groupList = new ArrayList<>();
    private List<InfoBean> c2cList = new ArrayList<>();

    private OnBottomOnClickListener onBottomOnClickListener;

    /**
     * For type 1 or 2 the messages also go into the matching accumulated list; any other type
     * fills only the shown list, and the type is not stored.
     */
    public IMListAdapter(Context mContext, List<InfoBean> list, int type) {
        this.mContext = mContext;
        if (type == 1) {
            groupList.addAll(list);
        } else if (type == 2) {
            c2cList.addAll(list);
        }
        this.list.addAll(list);
    }

    public void setOnBottomClickListener(OnBottomOnClickListener onBottomOnClickListener) {
        this.onBottomOnClickListener = onBottomOnClickListener;
    }

    /**
     * Example: groupList with 5 messages, a page of 2 and type 1 give 7 rows with the page last.
     * Any type other than 1 or 2 leaves no rows at all.
     */
    public void add(List<InfoBean> list, boolean init, int type) {
        this.list = new ArrayList<>();
        if (type == 1) {
            groupList.addAll(list);
            this.list.addAll(groupList);
        } else if (type == 2) {
            c2cList.addAll(list);
            this.list.addAll(c2cList);
        }
        notifyDataSetChanged();
        onBottomOnClickListener.onBottomClick();
    }

    /**
     * Example: c2cList [C, D] plus history [A, B] shows A, B, C, D; the bottom listener is not
     * called here.
     */
    public void add(List<InfoBean> list) {
        this.list.clear();

        c2cList.addAll(0,list);
        this.list.addAll(c2cList);
        notifyDataSetChanged();
    }

    /**
     * Only the shown list grows; groupList and c2cList do not, so a later rebuild by either add
     * method no longer shows this message.
     */
    public void setInfoBean(InfoBean infoBean) {
        list.add(infoBean);
        notifyDataSetChanged();
        onBottomOnClickListener.onBottomClick();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.im_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final InfoBean infoBean = list.get(position);
        // isLeft picks the side, and the opposite layout is hidden so a reused row shows only one
        // of them.
        if (infoBean.isLeft()) {
            holder.left.setVisibility(View.VISIBLE);
            holder.right.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(infoBean.getFaceUrl())) {
                Picasso.with(mContext).load(infoBean.getFaceUrl()).into(holder.leftImg);
            } else {
                // Cancelling a pending load stops an earlier avatar request from landing on this
                // recycled row after the default icon is set.
                Picasso.with(mContext).cancelRequest(holder.leftImg);
                holder.leftImg.setImageResource(R.mipmap.im_default_icon);
            }
            holder.leftName.setText(infoBean.getNickName());
            holder.leftContent.setText(infoBean.getText());
        } else {
            holder.left.setVisibility(View.GONE);
            holder.right.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(infoBean.getFaceUrl())) {
                Picasso.with(mContext).load(infoBean.getFaceUrl()).into(holder.rightImg);
            } else {
                Picasso.with(mContext).cancelRequest(holder.rightImg);
                holder.rightImg.setImageResource(R.mipmap.im_default_icon);
            }
            holder.rightName.setText(infoBean.getNickName());
            holder.rightContent.setText(infoBean.getText());
        }
        Log.i("asdadsadsadas",position+"");
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each row holds both side layouts; binding makes one visible and hides the other.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        RelativeLayout left;
        AvatarImageView leftImg;
        TextView leftName;
        TextView leftContent;

        RelativeLayout right;
        AvatarImageView rightImg;
        TextView rightName;
        TextView rightContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;

            left = itemView.findViewById(R.id.im_item_left);
            leftImg = itemView.findViewById(R.id.im_item_left_img);
            leftName = itemView.findViewById(R.id.im_item_left_name);
            leftContent = itemView.findViewById(R.id.im_item_left_content);

            right = itemView.findViewById(R.id.im_item_right);
            rightImg = itemView.findViewById(R.id.im_item_right_img);
            rightName = itemView.findViewById(R.id.im_item_right_name);
            rightContent = itemView.findViewById(R.id.im_item_right_content);
        }
    }

    public interface OnBottomOnClickListener {
        void onBottomClick();
    }
}
