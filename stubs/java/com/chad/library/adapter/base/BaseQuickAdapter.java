// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseQuickAdapter):
// the 2.x line is not served by Maven Central (3.x/4.x are Kotlin and AndroidX). Own code, written from the
// app's callers: a RecyclerView adapter over a data list with a header block, item and child click
// listeners and a slide-in load animation.
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Lays out the views from addHeaderView as one header row at adapter position 0, ahead of the data
 * rows, so a data index is the adapter position minus headerCount(). Item and child click
 * listeners get data indexes, so a click on the header row is not reported. Unlike the library,
 * only SLIDEIN_RIGHT animates: openLoadAnimation with any other type, such as the library's alpha,
 * scale or slide-from-bottom and slide-from-left types, shows rows with no animation.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int SLIDEIN_RIGHT = 5;
    static final int HEADER_VIEW = 0x111;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    private LinearLayout header;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener childClickListener;
    private int animation;
    private boolean firstOnly = true;
    private int lastAnimated = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<T>() : newData;
        lastAnimated = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> more) {
        int start = data.size();
        data.addAll(more);
        notifyItemRangeInserted(start + headerCount(), more.size());
    }

    public void addHeaderView(View view) {
        if (header == null) {
            header = new LinearLayout(view.getContext());
            header.setOrientation(LinearLayout.VERTICAL);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        header.addView(view);
        if (header.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    public void openLoadAnimation(int animationType) {
        animation = animationType;
    }

    public void isFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
    }

    /** The view viewId of the row showing data item position, or null if that row isn't laid out. */
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position + headerCount());
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    int headerCount() {
        return header == null || header.getChildCount() == 0 ? 0 : 1;
    }

    int itemType(T item) {
        return 0;
    }

    int layoutFor(int viewType) {
        return layoutResId;
    }

    void childClicked(View view, int layoutPosition) {
        int position = layoutPosition - headerCount();
        if (childClickListener != null && position >= 0) {
            childClickListener.onItemChildClick(this, view, position);
        }
    }

    @Override
    public int getItemCount() {
        return headerCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = headerCount();
        return position < headers ? HEADER_VIEW : itemType(data.get(position - headers));
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == HEADER_VIEW) {
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            return (K) new BaseViewHolder(header);
        }
        final K holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutFor(viewType), parent, false));
        holder.adapter = this;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition() - headerCount();
                if (itemClickListener != null && position >= 0) {
                    itemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != HEADER_VIEW) {
            convert(holder, data.get(position - headerCount()));
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (animation == SLIDEIN_RIGHT && holder.getItemViewType() != HEADER_VIEW
                && (!firstOnly || position > lastAnimated)) {
            View view = holder.itemView;
            ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0).setDuration(300).start();
            lastAnimated = Math.max(lastAnimated, position);
        }
    }
}
