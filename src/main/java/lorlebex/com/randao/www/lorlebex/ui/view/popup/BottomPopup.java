/*
 * Base dialog of the bottom sheets: the constructor inflates the given layout and styles the
 * window, so a subclass can look up its views right after calling super().
 */
package lorlebex.com.randao.www.lorlebex.ui.view.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The popups' common part: a layout shown across the bottom of the screen, sliding up.
 */
class BottomPopup extends Dialog {

    BottomPopup(Context context, int layoutId) {
        super(context);
        // The no-title feature is requested before setContentView, because Android rejects window
        // features once the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(android.R.style.Animation_InputMethod);
    }

    public void showReveal() {
        show();
    }
}
