// Stand-in for CityPicker's com.lljjcoder.citylist.Toast.ToastUtils: not served by Maven Central.
// Own code, written from the app's callers: shows a message as a platform Toast.
package com.lljjcoder.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
