/*
 * Binds order rows into RecyclerView cards. Each card shows the order number, status text, total
 * item count and actual price, plus either one goods picture with its name and spec or a
 * horizontal strip of goods pictures. Each action button is shown or hidden from the flags in the
 * row's handle-option object. Its clicks either go to callbacks the host registers through the
 * setters or start an activity directly, with extras taken from the row. The host replaces or
 * extends the rows through add, which redraws the whole list.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.ExpressShowActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.OrderDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.ReturnActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.ImgsAdapter;

public class DingdanListAdapter extends RecyclerView.Adapter<DingdanListAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's own list, so add without clearing
     * appends into the caller's list object.
     */
    private List<OrderListResponse.RowsBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Each callback stays null until its setter is called.
     */
    private OnPayOnClickListener onPayOnClickListener;
    private OnCommentClickListener onCommentClickListener;
    private OnAddCommentClickListener onAddCommetClickListener;
    private OnQXDDOnClickListener onQXDDOnClickListener;
    private OnQRSHOnClickListener onQRSHOnClickListener;
    private OnTXDZOnClickListener onTXDZOnClickListener;

    /**
     * Keeps a reference to the caller's list rather than a copy.
     */
    public DingdanListAdapter(Context context, List<OrderListResponse.RowsBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * 付款
     */
    public interface OnPayOnClickListener {
        /**
         * item is the row bound to the card, and pos is the adapter position it had when the card
         * was bound.
         */
        void onPayClick(OrderListResponse.RowsBean item, int pos);
    }

    public void setOnPayClickListener(OnPayOnClickListener onPayOnClickListener) {
        this.onPayOnClickListener = onPayOnClickListener;
    }

    /**
     * 评论
     */
    public interface OnCommentClickListener {
        void onCommentClick(OrderListResponse.RowsBean item, int pos);
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }
    /**
     * Fired from the card's second comment button, which is shown only when the row's
     * append-comment option equals 1.
     */
    public interface OnAddCommentClickListener {
        void onAddCommenClick(OrderListResponse.RowsBean item, int pos);
    }

    public void setOnAddCommentClickListener(OnAddCommentClickListener onAddCommetClickListener) {
        this.onAddCommetClickListener = onAddCommetClickListener;
    }

    /**
     * 取消订单
     */
    public interface OnQXDDOnClickListener {
        void onQXDDClick(OrderListResponse.RowsBean item, int pos);
    }

    /**
     * 确认收货
     */
    public interface OnQRSHOnClickListener {
        void onQRSHClick(OrderListResponse.RowsBean item, int pos);
    }

    /**
     * 退填寄地址
     */
    public interface OnTXDZOnClickListener{
        void onTXDZClick(OrderListResponse.RowsBean item, int pos);
    }

    public void setOnQXDDClickListener(OnQXDDOnClickListener onQXDDOnClickListener) {
        this.onQXDDOnClickListener = onQXDDOnClickListener;
    }

    public void setOnQRSHClickListener(OnQRSHOnClickListener onQRSHOnClickListener) {
        this.onQRSHOnClickListener = onQRSHOnClickListener;
    }

    public void setOnTXDZClickListener(OnTXDZOnClickListener onTXDZOnClickListener){
        this.onTXDZOnClickListener = onTXDZOnClickListener;
    }

    /**
     * With isClear true, a fresh list is swapped in before appending, so the earlier list is left
     * untouched. With false, the rows go after the current ones; for example, 10 rows plus a page
     * of 10 gives 20. Either way every card is redrawn.
     */
    public void add(List<OrderListResponse.RowsBean> list, boolean isClear) {
        if (isClear)
            this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the card itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_dingdan_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final OrderListResponse.RowsBean bean = list.get(position);
        // Holders are reused, so views left in this container by an earlier binding are cleared
        // first.
        holder.content.removeAllViews();
        // Sum of the quantities of all goods lines in this order, not the number of lines.
        int allCount = 0;
        int size = bean.getOrderGoodsList().size();
        List<OrderListResponse.RowsBean.OrderGoodsListBean> goodsListBeans = bean.getOrderGoodsList();
        // This local list shadows the field and collects the picture URLs shown in the multi-goods
        // strip.
        List<String> list = new ArrayList<>();
        list.clear();
        // Each pass adds one line's quantity to allCount; for example, lines with quantities 2 and
        // 3 give 5. The layout manager is replaced on every pass.
        for (int i = 0; i < size; i++) {
            allCount += bean.getOrderGoodsList().get(i).getNumber();
            GridLayoutManager manager = new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false);
            holder.rv_goods_order.setLayoutManager(manager);
            // When the row has no goods, neither branch runs, and both layouts keep whatever
            // visibility the reused holder already had.
            if (size == 1) {
                // A single line always fills the one-item layout from the first element and hides
                // the multi-item layout.
                OrderListResponse.RowsBean.OrderGoodsListBean goodsListBean = goodsListBeans.get(0);
                holder.con_more_dingdan.setVisibility(View.GONE);
                holder.con_one_dingdan.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(goodsListBean.getPicUrl()).into(holder.iv_goods);
                holder.tv_goods_name.setText(TextUtils.isEmpty(goodsListBean.getName()) ? "" : goodsListBean.getName());
                // For example, spec "Red" and number 2 show as "Red; x2".
                holder.tv_attr.setText(goodsListBean.getSpecification() + "; x" + goodsListBean.getNumber());
            } else if (size > 1) {
                // Each pass appends one more picture URL and installs a new ImgsAdapter. The
                // adapter installed on the last pass is built once the list holds every goods
                // picture in order.
                holder.con_more_dingdan.setVisibility(View.VISIBLE);
                holder.con_one_dingdan.setVisibility(View.GONE);
                list.add(goodsListBeans.get(i).getPicUrl());
                ImgsAdapter imgsAdapter = new ImgsAdapter(mContext, list, null);
                holder.rv_goods_order.setAdapter(imgsAdapter);
                // Counts distinct goods lines; for example, 3 lines give 共3种商品.
                holder.tv_goods_count.setText(String.format("共%s种商品", size));
                imgsAdapter.setOnCheckedClickListener(new ImgsAdapter.OnCheckedOnClickListener() {
                    @Override
                    public void onCheckedClick(String item, int pos, List<String> data, ImageView view) {

                    }
                });
            }
        }
        holder.code.setText("订单编号: " + bean.getOrderSn());
        holder.statusText.setText(bean.getOrderStatusText());
        final int finalAllCount = allCount;
        // For example, an allCount of 5 shows (共5件商品) 合计：.
        holder.allNum.setText(String.format("(共%s件商品) 合计：", finalAllCount));
        holder.allPrice.setText("￥" + bean.getActualPrice());
        // Each button is shown only when its option flag equals exactly 1, and any other value
        // hides it. Setting both cases means a recycled card never keeps the previous row's
        // buttons.
        if (bean.getOrderHandleOption().getPay() == 1)
            holder.qfk.setVisibility(View.VISIBLE);
        else
            holder.qfk.setVisibility(View.GONE);
        if (bean.getOrderHandleOption().getCancel() == 1)
            holder.qxdd.setVisibility(View.VISIBLE);
        else
            holder.qxdd.setVisibility(View.GONE);
        if (bean.getOrderHandleOption().getConfirm() == 1)
            holder.qrsh.setVisibility(View.VISIBLE);
        else
            holder.qrsh.setVisibility(View.GONE);
        if (bean.getOrderHandleOption().getExpress() == 1)
            holder.ckwl.setVisibility(View.VISIBLE);
        else
            holder.ckwl.setVisibility(View.GONE);
        if (bean.getOrderHandleOption().getComment() == 1) {
            holder.tvComment.setVisibility(View.VISIBLE);
        } else {
            holder.tvComment.setVisibility(View.GONE);
        }
        if (bean.getOrderHandleOption().getAppendComment() == 1){
            holder.tvAddComment.setVisibility(View.VISIBLE);
        } else {
            holder.tvAddComment.setVisibility(View.GONE);
        }
        // The pay, cancel, confirm and address buttons call their listeners without a null check,
        // so the host must register those listeners before any of these buttons can be tapped.
        holder.qfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayOnClickListener.onPayClick(bean, position);
            }
        });
        holder.qxdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQXDDOnClickListener.onQXDDClick(bean, position);
            }
        });
        holder.qrsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onQRSHOnClickListener.onQRSHClick(bean, position);
            }
        });
        // Opens the shipping view directly with the order id, a type of 1, and the row's ship
        // channel and ship number.
        holder.ckwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 查看物流
                Intent intent = new Intent(mContext, ExpressShowActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("type", 1);
                intent.putExtra("name", bean.getShipChannel());
                intent.putExtra("code", bean.getShipSn());
                mContext.startActivity(intent);
            }
        });
        // The two comment callbacks are optional; a tap does nothing while no listener is set.
        holder.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCommentClickListener != null) {
                    onCommentClickListener.onCommentClick(bean, position);
                }

            }
        });
        holder.tvAddComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAddCommetClickListener !=null)
                    onAddCommetClickListener.onAddCommenClick(bean,position);
            }
        });
        // A tap anywhere on the card opens the order details with the id, status text and shipping
        // fields.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) return;
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("textStatus", bean.getOrderStatusText());
                intent.putExtra("name", bean.getShipChannel());
                intent.putExtra("code", bean.getShipSn());
                mContext.startActivity(intent);
            }
        });
        holder.sqth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 申请退货
                Intent intent = new Intent(mContext, ReturnActivity.class);
                // The whole row goes to the return screen as Gson JSON. The source extra of 1 here
                // and 2 on the next button tells the two flows apart.
                String json = new Gson().toJson(bean);
                intent.putExtra("data", json);
                intent.putExtra("source", 1);
                mContext.startActivity(intent);
            }
        });
        holder.sqtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 申请退款
                Intent intent = new Intent(mContext, ReturnActivity.class);
                String json = new Gson().toJson(bean);
                intent.putExtra("data", json);
                intent.putExtra("source", 2);
                mContext.startActivity(intent);
            }
        });
        holder.txdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTXDZOnClickListener.onTXDZClick(bean,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up every child view once per inflated card, so binding never searches the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView code, statusText, allNum, allPrice;
        LinearLayout content;
        TextView sqth, sqtk, qfk, qxdd, ckwl, qrsh, txdz;
        TextView tvComment, tvAddComment;
        View view;
        RecyclerView rv_goods_order;
        TextView tv_goods_count;

        ConstraintLayout con_more_dingdan, con_one_dingdan;
        ImageView iv_goods;
        TextView tv_goods_name, tv_desc, tv_attr;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            content = (LinearLayout) itemView.findViewById(R.id.adapter_dingdan_list_item_recycle);
            code = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_code);
            statusText = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_status);
            allPrice = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_all_price);
            allNum = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_all_num);
            ckwl = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_ckwl);
            qrsh = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_qrsh);
            sqth = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_sqth);
            qxdd = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_qxdd);
            qfk = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_qfk);
            sqtk = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_sqtk);
            txdz = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_txdz);
            tvComment = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_comment);
            tvAddComment = (TextView) itemView.findViewById(R.id.adapter_dingdan_list_item_add_comment);

            rv_goods_order = itemView.findViewById(R.id.rv_goods_order);
            tv_goods_count = itemView.findViewById(R.id.tv_goods_count);
            con_more_dingdan = itemView.findViewById(R.id.con_more_dingdan);
            con_more_dingdan = itemView.findViewById(R.id.con_more_dingdan);
            con_one_dingdan = itemView.findViewById(R.id.con_one_dingdan);
            iv_goods = itemView.findViewById(R.id.iv_goods);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_attr = itemView.findViewById(R.id.tv_attr);

        }
    }
}
