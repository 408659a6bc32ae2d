/*
 * Wraps whatever adapter is set in an inner adapter that puts header views before the real rows
 * and footer views after them, each header and footer getting its own view type. Change notices
 * from the real adapter are shifted by the header count and sent on, so callers keep notifying
 * their own adapter as usual. Adding a header or footer redraws the whole list.
 */
package lorlebex.com.randao.www.lorlebex.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that shows header views above and footer views below its adapter's rows: the
 * adapter is wrapped, so positions read from the list (and from a BaseQuickAdapter's clicks) count
 * the headers.
 */
public class HeaderRecyclerView extends RecyclerView {
    /**
     * Header types are HEADER_TYPE + index and footer types are FOOTER_TYPE + index. The inner
     * adapter's types must be at least FOOTER_TYPE + 10000, or they are taken for headers or
     * footers, and more than 10000 headers would run into the footer range.
     */
    private static final int HEADER_TYPE = Integer.MIN_VALUE;
    private static final int FOOTER_TYPE = Integer.MIN_VALUE + 10000;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public HeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        // getAdapter returns the wrapper here, so this refreshes the headers, rows and footers
        // together.
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(view);
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // After this call getAdapter returns the wrapper, not the adapter passed in.
        super.setAdapter(adapter == null ? null : new WrapAdapter(adapter));
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            // Forwards the inner adapter's change notices so that the RecyclerView hears about
            // changes to the real rows.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    // Inner position 0 is list position headers.size(); for example, with 2
                    // headers, changed inner rows 3 to 4 become list rows 5 to 6.
                    notifyItemRangeChanged(start + headers.size(), count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + headers.size(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + headers.size(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    // Moves are sent on as a full change rather than as a shifted move.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            int rows = inner.getItemCount();
            if (position < headers.size()) return HEADER_TYPE + position;
            // The footer index is the position minus the headers and the rows; for example, with 2
            // headers and 5 rows, position 8 is footer 1.
            if (position >= headers.size() + rows) return FOOTER_TYPE + position - headers.size() - rows;
            return inner.getItemViewType(position - headers.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Types at or above FOOTER_TYPE + 10000 belong to the inner adapter.
            if (viewType >= FOOTER_TYPE + 10000) return inner.onCreateViewHolder(parent, viewType);
            View view = viewType < FOOTER_TYPE ? headers.get(viewType - HEADER_TYPE) : footers.get(viewType - FOOTER_TYPE);
            // A view can have only one parent at a time, so a header or footer is detached from
            // any earlier parent before it is reused.
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            // An empty anonymous subclass, since ViewHolder is abstract.
            return new ViewHolder(view) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int index = position - headers.size();
            // Header and footer holders are left unbound, and their views are shown as given.
            if (index >= 0 && index < inner.getItemCount()) inner.onBindViewHolder(holder, index);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            // Only holders of inner rows are passed on to the inner adapter's attach callback.
            if (holder.getItemViewType() >= FOOTER_TYPE + 10000) inner.onViewAttachedToWindow(holder);
        }
    }
}
