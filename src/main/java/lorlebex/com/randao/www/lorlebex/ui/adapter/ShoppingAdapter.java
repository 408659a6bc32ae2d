/*
 * Shows the cart's valid items as one rounded block of rows, each with picture, name, spec, price,
 * a quantity between plus and minus controls, and a check box. The caller pushes data and the
 * manage mode through add and reacts through three listeners. One listener receives check taps.
 * The other two receive add or subtract requests carrying the proposed new quantity; the adapter
 * never changes the count itself. In manage mode both quantity controls are greyed and inert.
 * Otherwise plus is always live and minus is live only above one. Each holder keeps a TextWatcher
 * on the quantity text that reapplies these rules whenever that text changes after binding.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.CartListResponse;

/**
 * 购物车
 */
public class ShoppingAdapter extends RecyclerView.Adapter<ShoppingAdapter.ViewHolder> {

    private List<CartListResponse.CartVoListBean> list = new ArrayList<>();
    private Context mContext;
    private OnCheckOnClickListener onCheckOnClickListener;
    private OnAddOnClickListener onAddOnClickListener;
    private OnSubtractOnClickListener onSubtractOnClickListener;
    /**
     * Read at bind time and again inside each quantity watcher when it fires, so both see the
     * value last passed to add.
     */
    private Boolean isManage=false;

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public void setOnAddClickListener(OnAddOnClickListener onAddOnClickListener) {
        this.onAddOnClickListener = onAddOnClickListener;
    }

    public void setOnSubtractClickListener(OnSubtractOnClickListener onSubtractOnClickListener) {
        this.onSubtractOnClickListener = onSubtractOnClickListener;
    }


    public ShoppingAdapter(Context mContext, List<CartListResponse.CartVoListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * is chooses refresh or append. ismanage is stored before the rebind, so every row binds under
     * the new mode.
     */
    public void add(List<CartListResponse.CartVoListBean> list, boolean is, boolean ismanage) {
        if (is) this.list = new ArrayList<>();
        this.list.addAll(list);
        isManage=ismanage;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_shopping_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CartListResponse.CartVoListBean cartVoListBean = list.get(position);
        // A lone row gets the fully rounded shape. With several rows the first gets the top shape,
        // the last gets the bottom shape, and middle rows get the layout's own background. With 3
        // rows, position 0 is top, 1 is default and 2 is bottom.
        if (list.size() == 1) {
            holder.view.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_5));
        } else {
            if (position == 0) {
                holder.view.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_5_top));
            } else if (position == list.size() - 1) {
                holder.view.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_5_bottom));
            } else {
                // The saved drawable has to be restored because a recycled holder may still carry
                // the top or bottom shape from an earlier position.
                holder.view.setBackground(holder.defaultBackground);
            }
        }
        if(!TextUtils.isEmpty(cartVoListBean.getPicUrl())){
            Picasso.with(mContext).load(cartVoListBean.getPicUrl()).into(holder.img);
        } else {
            // Cancelling first stops a pending load for the previous item from landing in this
            // recycled view, and then the stale picture is cleared.
            Picasso.with(mContext).cancelRequest(holder.img);
            holder.img.setImageDrawable(null);
        }
        // Manage mode greys both controls and removes their listeners, so taps on them do nothing.
        if(isManage){
            holder.jianqu.setTextColor(mContext.getResources().getColor(R.color.f5));
            holder.jianqu.setOnClickListener(null);

            holder.tianjia.setTextColor(mContext.getResources().getColor(R.color.f5));
            holder.tianjia.setOnClickListener(null);
        }else {
            // A quantity of 1 or less keeps plus active and disables minus, so no subtract request
            // can come from this row at that quantity. Above 1 both are active, so a quantity of 3
            // reports 4 for plus and 2 for minus.
            if(cartVoListBean.getNumber()<=1){
                holder.tianjia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onAddOnClickListener.onAddClick(cartVoListBean.getNumber() + 1, position);
                    }
                });
                holder.tianjia.setTextColor(mContext.getResources().getColor(R.color.black_3));

                holder.jianqu.setTextColor(mContext.getResources().getColor(R.color.f5));
                holder.jianqu.setOnClickListener(null);
            }else {
                holder.tianjia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onAddOnClickListener.onAddClick(cartVoListBean.getNumber() + 1, position);
                    }
                });
                holder.tianjia.setTextColor(mContext.getResources().getColor(R.color.black_3));

                holder.jianqu.setTextColor(mContext.getResources().getColor(R.color.black_3));
                holder.jianqu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onSubtractOnClickListener.onSubtractClick(cartVoListBean.getNumber() - 1, position);
                    }
                });
            }
        }

        holder.name.setText(cartVoListBean.getName());
        holder.price.setText("￥" + cartVoListBean.getPrice());
        holder.size.setText(cartVoListBean.getSpecification());
        // a recycled holder still carries the watcher bound to its previous item
        if (holder.numWatcher != null) {
            holder.num.removeTextChangedListener(holder.numWatcher);
        }
        // The old watcher is already detached, and the new one is attached only after this
        // setText, so binding itself fires no watcher.
        holder.num.setText(cartVoListBean.getNumber() + "");
        holder.check.setChecked(cartVoListBean.isCheck());


        // A CheckBox toggles before its click listener runs, so isChecked here is the new state.
        // The item's own check flag is left for the caller to update.
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCheckOnClickListener.onCheckClick(holder.check.isChecked(), position);
            }
        });

        // Kept on the holder so the next bind can detach it. It repeats the bind-time control
        // rules whenever the quantity text changes later.
        holder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The quantity text must be an integer after trimming, or parseInt throws
                // NumberFormatException.
                int num = Integer.parseInt(charSequence.toString().trim());
                if(isManage){
                    holder.jianqu.setTextColor(mContext.getResources().getColor(R.color.f5));
                    holder.jianqu.setOnClickListener(null);

                    holder.tianjia.setTextColor(mContext.getResources().getColor(R.color.f5));
                    holder.tianjia.setOnClickListener(null);
                }else {
                    // Whether minus is enabled depends on the new text. The amounts sent to the
                    // listeners are still computed from the bean's stored number at tap time.
                    if(num<=1){
                        holder.tianjia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onAddOnClickListener.onAddClick(cartVoListBean.getNumber() + 1, position);
                            }
                        });
                        holder.tianjia.setTextColor(mContext.getResources().getColor(R.color.black_3));

                        holder.jianqu.setTextColor(mContext.getResources().getColor(R.color.f5));
                        holder.jianqu.setOnClickListener(null);
                    }else {
                        holder.tianjia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onAddOnClickListener.onAddClick(cartVoListBean.getNumber() + 1, position);
                            }
                        });
                        holder.tianjia.setTextColor(mContext.getResources().getColor(R.color.black_3));

                        holder.jianqu.setTextColor(mContext.getResources().getColor(R.color.black_3));
                        holder.jianqu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onSubtractOnClickListener.onSubtractClick(cartVoListBean.getNumber() - 1, position);
                            }
                        });
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.num.addTextChangedListener(holder.numWatcher);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView img;
        TextView name;
        TextView size;
        TextView price;
        TextView num;
        TextView tianjia, jianqu;
        CheckBox check;
        /**
         * The watcher bound to the current item, held so the next bind can remove it.
         */
        TextWatcher numWatcher;
        /**
         * The layout's background, captured in the constructor before any bind replaces it, and
         * used for middle rows.
         */
        Drawable defaultBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            defaultBackground = itemView.getBackground();
            img = (ImageView) itemView.findViewById(R.id.adapter_shopping_item_img);
            name = (TextView) itemView.findViewById(R.id.adapter_shopping_item_name);
            size = (TextView) itemView.findViewById(R.id.adapter_shopping_item_size);
            price = (TextView) itemView.findViewById(R.id.adapter_shopping_item_price);
            num = (TextView) itemView.findViewById(R.id.activity_commodity_details_select_show_num);
            tianjia = (TextView) itemView.findViewById(R.id.activity_commodity_details_select_show_tianjia);
            jianqu = (TextView) itemView.findViewById(R.id.activity_commodity_details_select_show_jianqu);
            check = (CheckBox) itemView.findViewById(R.id.adapter_shopping_item_check);
        }
    }

    public interface OnCheckOnClickListener {
        /**
         * Receives the check box's state after the tap and the bind-time position.
         */
        void onCheckClick(boolean is, Integer position);
    }

    public interface OnAddOnClickListener {
        /**
         * Receives the bean's stored number plus one and the bind-time position.
         */
        void onAddClick(int num, Integer position);
    }

    public interface OnSubtractOnClickListener {
        /**
         * Receives the bean's stored number minus one and the bind-time position. It is only
         * reachable when that number is above 1 outside manage mode.
         */
        void onSubtractClick(int num, Integer position);
    }

}
