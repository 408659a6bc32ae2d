/*
 * Lists the order items awaiting a review in a RecyclerView. Each row shows the goods image, name,
 * spec and quantity, price, a five-star grade, a 45-character text box and a three-column picture
 * grid. The grid is a nested PictureAdapter that works directly on the bean's own picture list,
 * where a null entry stands for the add tile. Text edits are written straight into the beans. Star
 * taps, add taps and deletes are reported to the three listeners, which are called without null
 * checks, so the listeners must be set before the user can tap a row.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.dxt;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CommentGoodsListResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration2;

public class OrderAppraiseAdapter extends RecyclerView.Adapter<OrderAppraiseAdapter.ViewHolder> {
    private Context mContext;
    private List<CommentGoodsListResponse> list = new ArrayList<>();
    private List<Uri> picture = new ArrayList<>();
    private OnGradeOnClickListener onGradeOnClickListener;
    private OnAddOnClickListener onAddOnClickListener;
    private OnDelOnClickListener onDelOnClickListener;
    /**
     * A single decoration instance is shared by every row's grid; onBindViewHolder removes it
     * before adding it, so a recycled grid never stacks it twice.
     */
    private SpaceItemDecoration2 spaceItemDecoration2 = new SpaceItemDecoration2(10, 10, 10, 10, false);

    /**
     * When this equals Constant.COMMENT_APPEND, the stars and the picture grid are hidden for
     * every row. It must not be null, because onBindViewHolder calls equals on it.
     */
    private String type = "";


    public void setType(String type) {
        this.type = type;
    }

    public void setOnGradeClickListener(OnGradeOnClickListener onGradeOnClickListener) {
        this.onGradeOnClickListener = onGradeOnClickListener;
    }

    public void setOnCheckClickListener(OnAddOnClickListener onAddOnClickListener) {
        this.onAddOnClickListener = onAddOnClickListener;
    }

    public void setOnDelOnClickListener(OnDelOnClickListener onDelOnClickListener) {
        this.onDelOnClickListener = onDelOnClickListener;
    }

    public OrderAppraiseAdapter(Context context, List<CommentGoodsListResponse> list) {
        mContext = context;
        this.list = list;
    }

    /**
     * When isRedu is true, the rows are replaced by a fresh list; otherwise they are appended into
     * the current list, which may be the one passed to the constructor.
     */
    public void add(List<CommentGoodsListResponse> list, boolean isRedu) {
        if (isRedu) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Stores the grade on the bean at that index and rebinds only that row, which redraws its
     * stars. Star taps do not change the grade by themselves; it only changes here.
     */
    public void setGrade(int position, int grade) {
        list.get(position).setGrade(grade);
        notifyItemChanged(position);
    }

    /**
     * Returns the live list with every edit applied. Each bean's picture list may still hold a
     * null add placeholder, which readers should skip.
     */
    public List<CommentGoodsListResponse> get() {
        return list;
    }

    /**
     * Replaces the picture field with a new list holding only the add placeholder, and returns it.
     */
    public List<Uri> getList() {
        picture = new ArrayList<>();
        picture.add(null);
        return picture;
    }

    /**
     * Inserts at the front, so the newest picture comes first and the placeholder stays last. For
     * example, adding u3 to [u2, u1, null] gives four entries, so index 3 (the null) is removed,
     * leaving [u3, u2, u1].
     */
    public void addPicture(Uri uri, int position) {
        list.get(position).getPicture().add(0, uri);
        // at most three entries, the add placeholder drops off once three pictures are chosen
        if (list.get(position).getPicture().size() == 4)
            list.get(position).getPicture().remove(3);
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_appraise_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The bean is final so the click and text callbacks below can capture it.
        final CommentGoodsListResponse bean = list.get(position);
        if (!TextUtils.isEmpty(bean.getPicUrl()))
            Picasso.with(mContext).load(bean.getPicUrl()).into(holder.commodityImg);
        else {
            // Cancelling the pending load and clearing the drawable keeps a recycled holder from
            // showing the previous row's image.
            Picasso.with(mContext).cancelRequest(holder.commodityImg);
            holder.commodityImg.setImageDrawable(null);
        }
        if (type.equals(Constant.COMMENT_APPEND)) {
            holder.ll_star.setVisibility(View.GONE);
            holder.recycle.setVisibility(View.GONE);
        } else {
            holder.ll_star.setVisibility(View.VISIBLE);
            holder.recycle.setVisibility(View.VISIBLE);
        }

        holder.commodityName.setText(bean.getName());
        holder.commoditySize.setText(bean.getSpecification() + "x" + bean.getNumber());
        holder.commodityPrice.setText("￥" + bean.getPrice());
        // Grades 0 to 5 light that many stars. Any other value matches no branch and leaves the
        // icons from the previous binding.
        if (bean.getGrade() == 0) {
            holder.star1.setImageResource(R.mipmap.ic_star);
            holder.star2.setImageResource(R.mipmap.ic_star);
            holder.star3.setImageResource(R.mipmap.ic_star);
            holder.star4.setImageResource(R.mipmap.ic_star);
            holder.star5.setImageResource(R.mipmap.ic_star);
        } else if (bean.getGrade() == 1) {
            holder.star1.setImageResource(R.mipmap.ic_star_sel);
            holder.star2.setImageResource(R.mipmap.ic_star);
            holder.star3.setImageResource(R.mipmap.ic_star);
            holder.star4.setImageResource(R.mipmap.ic_star);
            holder.star5.setImageResource(R.mipmap.ic_star);
        } else if (bean.getGrade() == 2) {
            holder.star1.setImageResource(R.mipmap.ic_star_sel);
            holder.star2.setImageResource(R.mipmap.ic_star_sel);
            holder.star3.setImageResource(R.mipmap.ic_star);
            holder.star4.setImageResource(R.mipmap.ic_star);
            holder.star5.setImageResource(R.mipmap.ic_star);
        } else if (bean.getGrade() == 3) {
            holder.star1.setImageResource(R.mipmap.ic_star_sel);
            holder.star2.setImageResource(R.mipmap.ic_star_sel);
            holder.star3.setImageResource(R.mipmap.ic_star_sel);
            holder.star4.setImageResource(R.mipmap.ic_star);
            holder.star5.setImageResource(R.mipmap.ic_star);
        } else if (bean.getGrade() == 4) {
            holder.star1.setImageResource(R.mipmap.ic_star_sel);
            holder.star2.setImageResource(R.mipmap.ic_star_sel);
            holder.star3.setImageResource(R.mipmap.ic_star_sel);
            holder.star4.setImageResource(R.mipmap.ic_star_sel);
            holder.star5.setImageResource(R.mipmap.ic_star);
        } else if (bean.getGrade() == 5) {
            holder.star1.setImageResource(R.mipmap.ic_star_sel);
            holder.star2.setImageResource(R.mipmap.ic_star_sel);
            holder.star3.setImageResource(R.mipmap.ic_star_sel);
            holder.star4.setImageResource(R.mipmap.ic_star_sel);
            holder.star5.setImageResource(R.mipmap.ic_star_sel);
        }

        // Each star only reports its grade together with the position captured at bind time. The
        // caller decides whether to call setGrade.
        holder.star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGradeOnClickListener.onGradeClick(bean, 1, position);
            }
        });
        holder.star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGradeOnClickListener.onGradeClick(bean, 2, position);
            }
        });
        holder.star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGradeOnClickListener.onGradeClick(bean, 3, position);
            }
        });
        holder.star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGradeOnClickListener.onGradeClick(bean, 4, position);
            }
        });
        holder.star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGradeOnClickListener.onGradeClick(bean, 5, position);
            }
        });

        // drop the watcher of a previous binding so it cannot write into another item
        if (holder.textWatcher != null) {
            holder.evaluate.removeTextChangedListener(holder.textWatcher);
        }
        // The text is set after the old watcher is removed and before the new one is attached, so
        // this programmatic set is never written back as an edit.
        holder.evaluate.setText(bean.getContent());
        holder.evaluateNum.setText(bean.getContent() == null ? "0/45" : bean.getContent().length() + "/45");
        // The filter caps input at 45 characters, which matches the denominator of the counter.
        holder.evaluate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(45)});
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Writes into the bean at the position captured at bind time. Empty text is stored
                // as "" rather than null.
                String content = editable.toString();
                if (!TextUtils.isEmpty(content)) {
                    holder.evaluateNum.setText(content.length() + "/45");
                    list.get(position).setContent(content);
                } else {
                    holder.evaluateNum.setText("0/45");
                    list.get(position).setContent("");
                }
            }
        };
        holder.evaluate.addTextChangedListener(holder.textWatcher);

        // A new three-column grid manager is created on every bind; three columns match the
        // three-picture cap in addPicture.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        holder.recycle.setLayoutManager(manager);
        holder.recycle.removeItemDecoration(spaceItemDecoration2);
        holder.recycle.addItemDecoration(spaceItemDecoration2);

        // a null entry shows the add button
        if (bean.getPicture().size() == 0)
            bean.getPicture().add(null);

        // The nested adapter wraps the bean's list itself, not a copy. Changes made through
        // addPicture or a delete therefore show up once notifyItemChanged rebinds the row.
        final PictureAdapter adapter = new PictureAdapter(mContext, bean.getPicture());
        holder.recycle.setAdapter(adapter);
        adapter.setOnCheckClickListener(new PictureAdapter.OnAddOnClickListener() {
            @Override
            public void onAddClick() {
                // Only the row position is reported; the caller is expected to obtain a Uri and
                // pass it to addPicture with that position.
                onAddOnClickListener.onAddClick(position);
            }
        });
        adapter.setOnDelOnClickListener(new PictureAdapter.OnDelOnClickListener() {
            @Override
            public void onDelClick(int pictureIndex) {
                // The listener is told before removal, so it sees indices that still match the
                // list. Then the entry is removed and the non-null entries are counted. For
                // example, deleting index 1 from [u3, u2, u1] leaves [u3, u1]: the count 2 equals
                // the size, so null is appended. With [u1, null], deleting index 0 leaves [null]:
                // the count 0 is not 1, so nothing is added.
                onDelOnClickListener.onDelClick(position, pictureIndex);
                list.get(position).getPicture().remove(pictureIndex);
                int i = 0;
                for (int index = 0; index < list.get(position).getPicture().size(); index++) {
                    if (list.get(position).getPicture().get(index) != null)
                        i++;
                }
                // no placeholder left, add one back
                if (i == list.get(position).getPicture().size())
                    list.get(position).getPicture().add(null);

                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views, plus the watcher currently attached to the text box.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        LinearLayout ll_star;
        ImageView commodityImg;
        TextView commodityName;
        TextView commoditySize;
        TextView commodityPrice;
        ImageView star1;
        ImageView star2;
        ImageView star3;
        ImageView star4;
        ImageView star5;
        EditText evaluate;
        TextView evaluateNum;
        RecyclerView recycle;
        /**
         * The watcher from the latest bind, kept so the next bind can detach it.
         */
        TextWatcher textWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            ll_star = (LinearLayout) itemView.findViewById(R.id.ll_star);
            commodityImg = (ImageView) itemView.findViewById(R.id.adapter_order_appraise_item_commodity_img);
            commodityName = (TextView) itemView.findViewById(R.id.adapter_order_appraise_item_commodity_name);
            commoditySize = (TextView) itemView.findViewById(R.id.adapter_order_appraise_item_commodity_size);
            commodityPrice = (TextView) itemView.findViewById(R.id.adapter_order_appraise_item_commodity_price);
            star1 = (ImageView) itemView.findViewById(R.id.iv_star1);
            star2 = (ImageView) itemView.findViewById(R.id.iv_star2);
            star3 = (ImageView) itemView.findViewById(R.id.iv_star3);
            star4 = (ImageView) itemView.findViewById(R.id.iv_star4);
            star5 = (ImageView) itemView.findViewById(R.id.iv_star5);
            evaluate = (EditText) itemView.findViewById(R.id.adapter_order_appraise_item_evaluate);
            evaluateNum = (TextView) itemView.findViewById(R.id.adapter_order_appraise_item_evaluate_num);
            recycle = (RecyclerView) itemView.findViewById(R.id.adapter_order_appraise_item_recycle);
        }
    }

    /**
     * Receives the bean, the tapped grade (1 to 5) and the row position.
     */
    public interface OnGradeOnClickListener {
        void onGradeClick(CommentGoodsListResponse bean, int grade, int position);
    }

    public interface OnAddOnClickListener {
        void onAddClick(int position);
    }

    /**
     * Receives the row position and the index within that row's picture list.
     */
    public interface OnDelOnClickListener {
        void onDelClick(int position, int pictureIndex);
    }
}
