/*
 * Wraps its children left to right into rows, starting a new row when the next child would pass
 * the available width, with one fixed gap between children and between rows. setLables builds one
 * colored TextView per spec bean and forwards taps to the registered listener. onMeasure and
 * onLayout walk the children with the same wrap rule, so the measured size and the final placement
 * agree as long as the final width matches the measured one.
 */
package lorlebex.com.randao.www.lorlebex.ui.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityDetailsResponse;

/**
 * Lays its children out in rows, starting a new row when one is full. setLables shows one label per
 * goods spec (the checked one highlighted); a tap on a label is reported to the
 * OnCheckOnClickListener.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Spacing in px equal to 10dp, used as the gap both across and down, and as label padding
     * (half of it top and bottom).
     */
    private final int gap;
    private OnCheckOnClickListener onCheckClickListener;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density scales dp to px, for example 10 * 3.0 = 30 px on a 3x screen.
        gap = (int) (10 * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows one label per spec; append false drops the labels shown before.
     */
    public void setLables(List<CommodityDetailsResponse.ProductListBean> list, boolean append) {
        if (!append) removeAllViews();
        for (final CommodityDetailsResponse.ProductListBean bean : list) {
            TextView label = new TextView(getContext());
            label.setText(bean.getSpecification());
            label.setPadding(gap, gap / 2, gap, gap / 2);
            // Colors are fixed when the label is built; a later change to a bean's check state
            // shows only after setLables is called again.
            label.setTextColor(ContextCompat.getColor(getContext(), bean.isCheck() ? R.color.white : R.color.col_222));
            label.setBackgroundColor(ContextCompat.getColor(getContext(), bean.isCheck() ? R.color.col_ff4a3d : R.color.f5));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after setLables still gets the
                    // clicks; with none set, taps do nothing.
                    if (onCheckClickListener != null) onCheckClickListener.onCheckClick(bean);
                }
            });
            addView(label);
        }
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit nothing wraps, and all children sit in one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int x = 0, y = 0, rowHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // measureChild subtracts this layout's padding from the parent's specs before
            // measuring the child.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test puts a child wider than the whole row on its own row instead of
            // opening an empty row first.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            // x - gap drops the trailing gap; for example, children 80 and 50 wide with a gap of
            // 30 leave x = 190 and width = 160.
            width = Math.max(width, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // resolveSize keeps within EXACTLY and AT_MOST limits from the parent; height is the last
        // row's top plus its tallest child.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge in local coordinates: the view width minus the right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The same wrap test as in onMeasure, offset by the left padding instead of 0, so the
            // rows break at the same children.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            // Children keep their measured size and sit at the top of their row, so shorter ones
            // are not centered vertically.
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(CommodityDetailsResponse.ProductListBean productBean);
    }
}
