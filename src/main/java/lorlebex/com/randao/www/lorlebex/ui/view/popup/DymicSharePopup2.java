/*
 * Reuses the shared share layout and relabels its fourth channel. It forwards the picked channel
 * number to the listener given at construction.
 */
package lorlebex.com.randao.www.lorlebex.ui.view.popup;

import android.content.Context;
import android.widget.TextView;

import lorlebex.com.randao.www.lorlebex.R;

/**
 * Share sheet of articles: WeChat friend (1), Moments (2), QQ (3), Weibo (4).
 */
public class DymicSharePopup2 extends SharePopup {
    private final LiveCommentSendClick sendClick;

    public DymicSharePopup2(Context context, LiveCommentSendClick sendClick) {
        super(context);
        this.sendClick = sendClick;
        ((TextView) findViewById(R.id.iv_share_lianjie)).setText("微博");
    }

    @Override
    void onShare(int type) {
        // SharePopup.onClick has already dismissed the sheet before this runs, so the listener
        // need not close it.
        sendClick.onSendClick(this, type);
    }

    public interface LiveCommentSendClick {
        void onSendClick(DymicSharePopup2 popup, int type);
    }
}
