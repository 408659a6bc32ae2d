package lorlebex.com.randao.www.lorlebex.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import lorlebex.com.randao.www.lorlebex.ui.MyApp;

/**
 * Colours and drawables of the app's resources, read with the application context.
 */
public class ResourceManager {

    public static int getColResource(int colorId) {
        return ContextCompat.getColor(MyApp.getMyApplication(), colorId);
    }

    public static Drawable getDrawableResource(int drawableId) {
        return ContextCompat.getDrawable(MyApp.getMyApplication(), drawableId);
    }
}
