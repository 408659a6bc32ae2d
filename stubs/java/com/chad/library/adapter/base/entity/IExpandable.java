// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.IExpandable):
// the 2.x line is not served by Maven Central (3.x/4.x are Kotlin and AndroidX). An item that
// BaseMultiItemQuickAdapter.expand/collapse can open into its sub items.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
