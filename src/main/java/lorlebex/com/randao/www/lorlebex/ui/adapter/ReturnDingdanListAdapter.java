/*
 * Lists refund and return orders as one card per RowsBean, each with a single commodity row plus
 * order number, status, return count and total. Each of the four action buttons appears only when
 * its matching flag in the bean's return handle option equals 1. The qxth and qxtk buttons hand
 * the row to caller-supplied listeners. The ckwl and txdh buttons and the card itself start
 * activities directly. One of those activities is started for a result, which needs an Activity,
 * so the adapter holds an Activity rather than a plain Context.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.returns.OrderReturnListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.ExpressShowActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.LogisticsActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.OrderReturnDetailsActivity;

/**
 * 退款订单列表
 */
public class ReturnDingdanListAdapter extends RecyclerView.Adapter<ReturnDingdanListAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list reference, so add with is false appends into that
     * list.
     */
    private List<OrderReturnListResponse.RowsBean> list = new ArrayList<>();
    private Activity mContext;
    private OnQXTHOnClickListener onQXTHOnClickListener;
    private OnQXTKOnClickListener onQXTKOnClickListener;

    public void setOnQXTHClickListener(OnQXTHOnClickListener onQXTHOnClickListener) {
        this.onQXTHOnClickListener = onQXTHOnClickListener;
    }

    public void setOnQXTKClickListener(OnQXTKOnClickListener onQXTKOnClickListener) {
        this.onQXTKOnClickListener = onQXTKOnClickListener;
    }


    public ReturnDingdanListAdapter(Activity mContext, List<OrderReturnListResponse.RowsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * is true starts a fresh list, as a refresh, and is false appends, as for a further page.
     * Either way every row rebinds.
     */
    public void add(List<OrderReturnListResponse.RowsBean> list, boolean is) {
        if (is) this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_dingdan_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrderReturnListResponse.RowsBean bean = list.get(position);

        // Clearing the container first stops a recycled holder from stacking the previous order's
        // commodity row on top of the new one.
        holder.content.removeAllViews();
        holder.content.removeAllViews();
        // A new commodity view is inflated on every bind, so its image starts empty and only a
        // non-empty picture URL triggers a Picasso load.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_dingdan_commodity_item, null);
        ImageView img = (ImageView) view.findViewById(R.id.adapter_dingdan_list_item_img);
        TextView name = (TextView) view.findViewById(R.id.adapter_dingdan_list_item_name);
        TextView size = (TextView) view.findViewById(R.id.adapter_dingdan_list_item_size);
        TextView price = (TextView) view.findViewById(R.id.adapter_dingdan_list_item_price);
        if (!TextUtils.isEmpty(bean.getPicUrl())) {
            Picasso.with(mContext).load(bean.getPicUrl()).into(img);
        }
        name.setText(bean.getName());
        size.setText(bean.getSpecification());
        price.setText("￥" + bean.getPrice());
        // Width wraps content, height matches the container, and weight 1 gives the row the
        // container's spare space.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        holder.content.addView(view, layoutParams);

        holder.code.setText("订单编号: " + bean.getOrderSn());
        holder.statusText.setText(bean.getStatusText());
        holder.allNum.setText("共" + bean.getReturnNumber() + "件商品 合计：");
        holder.allPrice.setText("￥" + bean.getActualPrice());

        // Each flag is compared with 1, so any other value, including 0, hides its button. Both
        // branches set visibility, so a recycled holder never keeps an earlier row's buttons.
        // getReturnHandleOption must not be null here.
        if (bean.getReturnHandleOption().getExpress() == 1) {
            holder.ckwl.setVisibility(View.VISIBLE);
        } else {
            holder.ckwl.setVisibility(View.GONE);
        }

        if (bean.getReturnHandleOption().getReturnsCancel() == 1) {
            holder.qxth.setVisibility(View.VISIBLE);
        } else {
            holder.qxth.setVisibility(View.GONE);
        }

        if (bean.getReturnHandleOption().getRefundCancel() == 1) {
            holder.qxtk.setVisibility(View.VISIBLE);
        } else {
            holder.qxtk.setVisibility(View.GONE);
        }

        if (bean.getReturnHandleOption().getLogistics() == 1) {
            holder.txdh.setVisibility(View.VISIBLE);
        } else {
            holder.txdh.setVisibility(View.GONE);
        }

        holder.ckwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the shipment screen with the row id, type 2, the ship channel as name and
                // the ship number as code.
                Intent intent = new Intent(mContext, ExpressShowActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("type", 2);
                intent.putExtra("name", bean.getShipChannel());
                intent.putExtra("code", bean.getShipSn());
                mContext.startActivity(intent);
            }
        });

        holder.qxth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling is left to the caller, which receives the bean and its bind-time
                // position. The listener must be set before this button can be shown and tapped.
                onQXTHOnClickListener.onQXTHClick(bean, position);
            }
        });

        holder.qxtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onQXTKOnClickListener.onQXTKClick(bean, position);
            }
        });

        holder.txdh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started for a result with request code 1, so the hosting Activity's
                // onActivityResult receives the outcome. This call is why mContext must be an
                // Activity.
                Intent intent = new Intent(mContext,LogisticsActivity.class);
                intent.putExtra("id",bean.getId());
                mContext.startActivityForResult(intent,1);

            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere else on the card opens the return details for this row's id.
                Intent intent = new Intent(mContext, OrderReturnDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        LinearLayout content;
        TextView code;
        TextView statusText;
        TextView allPrice;
        TextView allNum;
        TextView ckwl, qxtk, qxth,txdh;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            content = (LinearLayout) view.findViewById(R.id.adapter_dingdan_list_item_recycle);
            code = (TextView) view.findViewById(R.id.adapter_dingdan_list_item_code);
            statusText = (TextView) view.findViewById(R.id.adapter_dingdan_list_item_status);
            allPrice = (TextView) view.findViewById(R.id.adapter_dingdan_list_item_all_price);
            allNum = (TextView) view.findViewById(R.id.adapter_dingdan_list_item_all_num);
            ckwl = (TextView) view.findViewById(R.id.adapter_dingdan_list_item_ckwl);
            qxtk = (TextView) view.findViewById(R.id.adapter_dingdan_list_item_qxtk);
            qxth = (TextView) view.findViewById(R.id.adapter_dingdan_list_item_qxth);
            txdh = (TextView) view.findViewById(R.id.adapter_dingdan_list_item_txdh);
        }
    }

    /**
     * Called with the tapped row and its bind-time position when qxth is pressed.
     */
    public interface OnQXTHOnClickListener {
        void onQXTHClick(OrderReturnListResponse.RowsBean data, int position);
    }

    /**
     * Called with the tapped row and its bind-time position when qxtk is pressed.
     */
    public interface OnQXTKOnClickListener {
        void onQXTKClick(OrderReturnListResponse.RowsBean data, int position);
    }

}
