package lorlebex.com.randao.www.lorlebex.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * Puts a share link or a WeChat number on the clipboard and says so.
 */
public class UtilClipBoard {

    public static void setClipURL(String url, Context context) {
        copy(context, url, "链接已复制");
    }

    public static void setClipNo(String number, Context context) {
        copy(context, number, "微信号已复制");
    }

    private static void copy(Context context, String text, String toast) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }
}
