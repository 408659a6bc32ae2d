package lorlebex.com.randao.www.lorlebex.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import lorlebex.com.randao.www.lorlebex.ui.activity.login.SelectLoginActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.CommonDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;

/**
 * The dialogs the screens share: the login prompt of the login-gated taps, a confirm dialog and
 * the "please wait" dialog.
 */
public class DialogUtil {

    private final Context context;

    public DialogUtil(Context context) {
        this.context = context;
    }

    /**
     * Tells the user to log in first. Its OK opens the login screen (SelectLoginActivity), its
     * cancel only closes it.
     */
    public static void tipsLogin(final Context context) {
        final CommonDialog dialog = new DialogUtil(context).createCommonDialog("您还未登录，请先登录", "去登录", "取消", true);
        dialog.setBtnOkClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, SelectLoginActivity.class);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Shows a confirm dialog that back and outside taps don't close. The caller gives its OK (and
     * cancel) listeners; cancelDismiss makes cancel close it.
     */
    public CommonDialog createCommonDialog(String message, String ok, String cancel, boolean cancelDismiss) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setCancel(message, ok, cancel, cancelDismiss);
        return dialog;
    }

    /** A "please wait" dialog, not shown yet; cancelable says whether back or a tap outside closes it. */
    public RefreshDialog refreshDialog(boolean cancelable) {
        RefreshDialog dialog = new RefreshDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
}
