/*
 * Backs a RecyclerView of recharge options, each row showing an actual price and a whole-number
 * asset amount, with a background and tick image that follow the row's own selected flag. The
 * caller loads or refreshes rows through add, gets row taps through the OnCheckOnClickListener set
 * beforehand, and then marks the choice through setSelect. Both add and setSelect rebind every
 * row. The selected flag lives on each RechargeListResponse, so onBindViewHolder only reads it.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.recharge.RechargeListResponse;

/**
 * 充值选择
 */
public class RechargePayAdapter extends RecyclerView.Adapter<RechargePayAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's own list reference, so until add is called
     * with is true, add appends into that same list.
     */
    private List<RechargeListResponse> list = new ArrayList<>();
    private Context mContext;
    private OnCheckOnClickListener onCheckOnClickListener;
    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }


    public RechargePayAdapter(Context mContext, List<RechargeListResponse> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * With is true the old rows are dropped and only the new ones remain, as a refresh. With is
     * false the new rows go after the existing ones, so 10 rows plus a page of 10 gives 20.
     */
    public void add(List<RechargeListResponse> list,boolean is) {
        if(is)this.list=new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    //选择
    public void setSelect(int i) {
        // Sets the flag on index i and clears it on every other row, so with i = 2 in five rows
        // only the third is selected. An i outside 0..size-1 clears every row.
        for (int j = 0; j < list.size(); j++) {
            if(j==i){
                list.get(j).setSelect(true);
            }  else {
                list.get(j).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_recharge_pay_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final RechargeListResponse rechargeListResponse = list.get(position);
        // Both branches set the background and the tick's visibility, so a recycled holder never
        // keeps the previous row's selected look.
        if(rechargeListResponse.isSelect()){
            holder.view.setBackground(mContext.getDrawable(R.drawable.shape_f5fbff_5_no));
            holder.seImg.setVisibility(View.VISIBLE);
        }else {
            holder.view.setBackground(mContext.getDrawable(R.drawable.shape_ffffff_5_no));
            holder.seImg.setVisibility(View.GONE);
        }

        holder.price.setText(rechargeListResponse.getActualPrice()+"元");
        // The asset goes through its string form into a BigDecimal, and intValue drops any
        // fraction, so an asset of 120.75 shows as 120.
        BigDecimal bigDecimal = new BigDecimal(""+rechargeListResponse.getAsset());
        holder.pricePeas.setText(bigDecimal.intValue()+"风控豆");
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time. The listener has to be set before
                // the first tap.
                onCheckOnClickListener.onCheckClick(rechargeListResponse,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView seImg;
        TextView price;
        TextView pricePeas;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            seImg = (ImageView) itemView.findViewById(R.id.adapter_recharge_pay_item_se_img);
            price = (TextView) itemView.findViewById(R.id.adapter_recharge_pay_item_price);
            pricePeas = (TextView) itemView.findViewById(R.id.adapter_recharge_pay_item_price_peas);
        }
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(RechargeListResponse data, int position);
    }

}
