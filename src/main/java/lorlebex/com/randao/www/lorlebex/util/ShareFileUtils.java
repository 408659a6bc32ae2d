package lorlebex.com.randao.www.lorlebex.util;

import android.content.Context;

/**
 * Shares a link to Weibo through Android's share sheet (see ShareUtils).
 */
public class ShareFileUtils {

    private static final ShareFileUtils INSTANCE = new ShareFileUtils();

    public static ShareFileUtils getInstance() {
        return INSTANCE;
    }

    public void shareTextToWeibo(Context context, String text) {
        ShareUtils.share(context, "com.sina.weibo", "微博", text, null);
    }
}
