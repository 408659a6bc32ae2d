/*
 * Grants the manifest's requested permissions plus a fixed set, then builds the first intent from
 * the launcher or from system properties. It follows the chain of screens the app starts: each is
 * launched, the clock runs in 500 ms steps until it starts another activity or start.settle ms
 * pass, and its texts and screenshot are recorded. It stops after start.screens screens or when a
 * screen starts nothing.
 */
package lorlebex.com.randao.www.lorlebex;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): boots the app as Android does, under Robolectric, against the
 * replacement backend. It starts the manifest's launcher activity (or -Dstart.activity=CLASS with
 * -Dstart.extra.KEY=VALUE extras, as `am start` would), runs the main looper with the clock
 * advancing, follows each activity the app starts, and prints each screen's class and visible texts
 * and saves its screenshot under target/screenshots. Kept out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("backend: " + AppRunner.backend());
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // requestedPermissions is null when the manifest asks for none.
        if (info.requestedPermissions != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(info.requestedPermissions); // the user taps "allow"
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_WIFI_STATE, android.Manifest.permission.CHANGE_WIFI_STATE,
                android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, android.Manifest.permission.VIBRATE);
        String start = System.getProperty("start.activity", "");
        Intent intent;
        if (start.isEmpty()) {
            // When no launcher activity resolves this returns null, and SplashActivity is started
            // by class instead.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                intent = new Intent(Intent.ACTION_MAIN).setClassName(app, app.getPackageName() + ".ui.activity.SplashActivity");
            }
        } else {
            intent = new Intent().setComponent(new ComponentName(app,
                    start.startsWith(".") ? app.getPackageName() + start : start));
            for (String key : System.getProperties().stringPropertyNames()) {
                if (key.startsWith("start.extra.")) {
                    String v = System.getProperty(key);
                    String k = key.substring("start.extra.".length());
                    // Up to 9 digits (with an optional minus) always fit an int. Digits ending in
                    // L become a long, and anything else stays a String. For example, 201 gives
                    // int 201, 201L gives long 201, and 2010000000 stays a String.
                    if (v.matches("-?\\d{1,9}")) {
                        intent.putExtra(k, Integer.parseInt(v));
                    } else if (v.matches("-?\\d+L")) {
                        intent.putExtra(k, Long.parseLong(v.substring(0, v.length() - 1)));
                    } else {
                        intent.putExtra(k, v);
                    }
                }
            }
        }
        int screens = Integer.getInteger("start.screens", 8);
        long settle = Long.getLong("start.settle", 8000);
        for (int n = 1; intent != null && n <= screens; n++) {
            Activity activity = AppRunner.launch(intent);
            Intent next = null;
            // With the defaults, each screen waits at most 16 half-second steps. The first started
            // intent ends the wait early.
            for (long t = 0; t < settle && next == null; t += 500) {
                AppRunner.run(500);
                next = AppRunner.nextStarted();
            }
            // Gives names like "01_SplashActivity", which the screenshot file also uses.
            String name = String.format("%02d_%s", n, activity.getClass().getSimpleName());
            System.out.println("=== screen " + name + " (" + activity.getClass().getName() + ")");
            for (String s : AppRunner.texts(activity)) {
                System.out.println("  | " + s);
            }
            System.out.println("  screenshot: " + AppRunner.screenshot(activity, name));
            intent = next;
        }
    }
}
