package lorlebex.com.randao.www.lorlebex.ui.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A NestedScrollView for pages holding RecyclerViews: it takes over a touch only when the finger
 * moves more vertically than sideways, so horizontal lists inside keep their swipes.
 */
public class RecyclerScrollView extends NestedScrollView {
    private final int touchSlop;
    private float downX, downY;

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = Math.abs(e.getY() - downY);
            if (dy <= touchSlop || dy < Math.abs(e.getX() - downX)) return false;
        }
        return super.onInterceptTouchEvent(e);
    }
}
