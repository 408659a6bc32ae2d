/*
 * Turns touch events and scroll offsets into scroll-state reports. A move marks touching, lifting
 * the finger marks flinging, and a Runnable polled every 50 ms declares rest once the offset stops
 * changing. onScroll fires on every offset change, with a flag for reaching the bottom.
 */
package lorlebex.com.randao.www.lorlebex.ui.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A scroll view (nested, so that a list inside it lays out all its rows) that reports its scrolling:
 * every move through onScroll (isEnd when the bottom is reached) and its state through
 * onScrollStateChanged: 1 while touched, 2 while flinging, 0 once it comes to rest.
 */
public class ObservableScrollView extends NestedScrollView {
    private OnScrollListener onScrollListener;
    private int state;
    private int lastY;
    /**
     * Compares the current offset with the one seen 50 ms earlier; equal means the scroll has
     * stopped, otherwise it stores the new offset and checks again.
     */
    private final Runnable idleCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() == lastY) {
                setState(0);
            } else {
                lastY = getScrollY();
                postDelayed(this, 50);
            }
        }
    };

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    private void setState(int newState) {
        // Reports only real transitions, so a run of moves reports state 1 just once.
        if (state != newState) {
            state = newState;
            if (onScrollListener != null) onScrollListener.onScrollStateChanged(this, newState);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            // A new move cancels any pending idle check, so a scroll that is still held is not
            // reported as resting.
            removeCallbacks(idleCheck);
            setState(1);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // A tap without movement never reaches state 1, so it does not become 2; the idle
            // check still runs and finds the offset unchanged.
            if (state == 1) setState(2);
            lastY = getScrollY();
            postDelayed(idleCheck, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // The bottom is reached when the top offset plus the visible height meets the child's
            // bottom; for example, a child bottom of 2000, a height of 800 and t = 1200 give true.
            boolean isEnd = getChildCount() > 0 && t + getHeight() >= getChildAt(0).getBottom();
            onScrollListener.onScroll(this, isEnd, l, t, oldl, oldt);
        }
    }

    public interface OnScrollListener {
        void onScroll(ObservableScrollView view, boolean isEnd, int l, int t, int oldl, int oldt);

        void onScrollStateChanged(ObservableScrollView view, int scrollState);
    }
}
