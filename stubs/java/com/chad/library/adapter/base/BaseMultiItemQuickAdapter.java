// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseMultiItemQuickAdapter):
// the 2.x line is not served by Maven Central (3.x/4.x are Kotlin and AndroidX). Own code, written from the
// app's callers: one layout per item type, and expandable items that open into their sub items.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int itemType(T item) {
        return item.getItemType();
    }

    @Override
    int layoutFor(int viewType) {
        return layouts.get(viewType);
    }

    /** Opens the expandable item at adapter position position: its sub items are shown below it. */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        IExpandable<?> item = expandableAt(position);
        if (item == null || item.isExpanded()) {
            return 0;
        }
        item.setExpanded(true);
        List<T> subs = (List<T>) item.getSubItems();
        int count = subs == null ? 0 : subs.size();
        if (count > 0) {
            getData().addAll(position - headerCount() + 1, subs);
            notifyItemRangeInserted(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }

    /** Closes the expandable item at adapter position position: the sub items below it are removed. */
    public int collapse(int position) {
        IExpandable<?> item = expandableAt(position);
        if (item == null || !item.isExpanded()) {
            return 0;
        }
        item.setExpanded(false);
        List<?> subs = item.getSubItems();
        List<T> data = getData();
        int next = position - headerCount() + 1;
        int count = 0;
        while (subs != null && next < data.size() && subs.contains(data.get(next))) {
            data.remove(next);
            count++;
        }
        if (count > 0) {
            notifyItemRangeRemoved(position + 1, count);
        }
        notifyItemChanged(position);
        return count;
    }

    private IExpandable<?> expandableAt(int position) {
        int index = position - headerCount();
        if (index < 0 || index >= getData().size()) {
            return null;
        }
        T item = getData().get(index);
        return item instanceof IExpandable ? (IExpandable<?>) item : null;
    }
}
