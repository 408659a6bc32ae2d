package lorlebex.com.randao.www.lorlebex.ui.view.popup;

import android.content.Context;

/**
 * Share sheet of posts and live rooms: WeChat friend (1), Moments (2), QQ (3), copy link (4).
 */
public class DymicSharePopup extends SharePopup {
    private final LiveCommentSendClick sendClick;

    public DymicSharePopup(Context context, LiveCommentSendClick sendClick) {
        super(context);
        this.sendClick = sendClick;
    }

    @Override
    void onShare(int type) {
        sendClick.onSendClick(this, type);
    }

    public interface LiveCommentSendClick {
        void onSendClick(DymicSharePopup popup, int type);
    }
}
