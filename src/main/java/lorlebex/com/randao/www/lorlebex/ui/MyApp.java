package lorlebex.com.randao.www.lorlebex.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The application. Besides the context, it carries the state the screens share:
 * isExit (the user logged out), isWX and code (a WeChat sign-in answer waiting for the login
 * screen), PayType (which screen a WeChat pay result goes back to, as broadcast "finish" +
 * PayType), otherId and otherType (the id and type of a deep link) and version (this app's
 * versionName as a number, compared with the server's latest version).
 */
public class MyApp extends Application {

    private static MyApp myApp;

    private final List<Activity> activities = new ArrayList<>();

    public static boolean isExit;
    public static boolean isWX;
    public static String code;
    public static int PayType;
    public static int otherId;
    public static int otherType;
    public static double version;

    public static Context getMyApplication() {
        return myApp;
    }

    /** The app's open screens (MyBaseActivity keeps it), oldest first. */
    public static List<Activity> getActivities() {
        return myApp.activities;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApp = this;
        try {
            version = Double.parseDouble(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
