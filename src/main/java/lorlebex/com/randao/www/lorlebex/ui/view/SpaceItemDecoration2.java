package lorlebex.com.randao.www.lorlebex.ui.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The same margins (px) on each side of every item; hasHeader leaves the first row (a header)
 * without them.
 */
public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom;
    private final boolean hasHeader;

    public SpaceItemDecoration2(int left, int top, int right, int bottom, boolean hasHeader) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.hasHeader = hasHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasHeader && parent.getChildAdapterPosition(view) == 0) return;
        outRect.set(left, top, right, bottom);
    }
}
