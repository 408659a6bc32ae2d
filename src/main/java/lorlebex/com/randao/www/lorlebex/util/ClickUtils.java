package lorlebex.com.randao.www.lorlebex.util;

import android.os.SystemClock;

/**
 * Drops a tap that follows the previous one by less than 500 ms.
 */
public class ClickUtils {

    private static final long INTERVAL = 500;
    private static long lastClickTime = -INTERVAL;

    /** true when this tap came too soon after the last one and is to be ignored. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
