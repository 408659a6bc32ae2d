// Stand-in for lany banner (com.lany.banner.BannerView): not served by Maven Central.
// Own code, written from the app's callers: a ViewPager over a BannerAdapter that starts on the first item,
// moves on by itself every delay (3 s unless setDelayTime) while shown and not touched, and wraps round.
package com.lany.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BannerView extends ViewPager {

    private int delay = 3000;
    private boolean attached;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            wrap();
            setCurrentItem(getCurrentItem() + 1, true);
            postDelayed(this, delay);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    wrap();
                }
            }
        });
    }

    public void setAdapter(BannerAdapter<?> adapter) {
        super.setAdapter(adapter);
        if (adapter.getCount() > 1) {
            setCurrentItem(1, false);
        }
        restart();
    }

    public void setDelayTime(int delayTime) {
        delay = delayTime;
        restart();
    }

    /** From a wrap-round page, jumps without animation to the page showing the same item. */
    private void wrap() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1 && getCurrentItem() == 0) {
            setCurrentItem(count - 2, false);
        } else if (count > 1 && getCurrentItem() == count - 1) {
            setCurrentItem(1, false);
        }
    }

    private void restart() {
        removeCallbacks(advance);
        if (attached && getAdapter() != null && getAdapter().getCount() > 1) {
            postDelayed(advance, delay);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(advance);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restart();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
