/*
 * Builds one centred TextView row for each string in items inside the layout's container. Rows are
 * added in array order, so a reported position equals its index in items.
 */
package lorlebex.com.randao.www.lorlebex.ui.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorlebex.com.randao.www.lorlebex.R;

/**
 * A menu of text items over a cancel button; a tap on item i reports i to the listener, which
 * closes the menu itself.
 */
public class TextPopup extends BottomPopup {

    public TextPopup(Context context, final LiveCommentSendClick sendClick, String[] items) {
        super(context, R.layout.popup_text);
        LinearLayout llContent = findViewById(R.id.ll_content);
        // 48 dp turned into pixels with the screen density, e.g. 48 × 3.0 = 144 px on a density-3
        // screen.
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.length; i++) {
            // Copied into a final local so each anonymous listener captures its own index; the
            // loop variable itself can't be captured.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendClick.onSendClick(TextPopup.this, v, position);
                }
            });
            llContent.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        // Cancel only dismisses the menu; the listener is not told.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface LiveCommentSendClick {
        void onSendClick(TextPopup popup, View view, int position);
    }
}
