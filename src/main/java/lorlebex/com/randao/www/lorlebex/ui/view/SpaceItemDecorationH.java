package lorlebex.com.randao.www.lorlebex.ui.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * SpaceItemDecoration that also serves lists laid out sideways: with horizontal the spanCount
 * counts rows and the gaps run between columns.
 */
public class SpaceItemDecorationH extends SpaceItemDecoration {
    private final boolean horizontal;

    public SpaceItemDecorationH(int spanCount, int spacing, boolean includeEdge, boolean hasHeader, boolean horizontal) {
        super(spanCount, spacing, includeEdge, hasHeader);
        this.horizontal = horizontal;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (horizontal) outRect.set(outRect.top, outRect.left, outRect.bottom, outRect.right);
    }
}
