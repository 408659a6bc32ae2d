package lorlebex.com.randao.www.lorlebex.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;

/**
 * Shares a link to WeChat friends, WeChat Moments (with a picture) or QQ through Android's share
 * sheet, limited to that app. When the app is not installed, says so instead.
 */
public class ShareUtils {

    static final String WECHAT = "com.tencent.mm";
    static final String QQ = "com.tencent.mobileqq";

    public static void shareTextToWechatFriend(Context context, String text) {
        share(context, WECHAT, "微信", text, null);
    }

    public static void shareTextToWechatFriendQuan(Context context, File picture, String text) {
        share(context, WECHAT, "微信", text, picture);
    }

    public static void shareTextToQQ(Context context, String text) {
        share(context, QQ, "QQ", text, null);
    }

    static void share(Context context, String pkg, String appName, String text, File picture) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(pkg);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (picture != null) {
            Uri uri = FileProvider.getUriForFile(context, "smd.fileprovider", picture);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, "您还没有安装" + appName, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent chooser = Intent.createChooser(intent, "分享到" + appName);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
