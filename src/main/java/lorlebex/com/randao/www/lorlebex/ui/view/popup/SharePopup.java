package lorlebex.com.randao.www.lorlebex.ui.view.popup;

import android.content.Context;
import android.view.View;

import lorlebex.com.randao.www.lorlebex.R;

/**
 * The share sheet: WeChat friend (1), Moments (2), QQ (3) and a fourth channel (4); any choice,
 * or cancel, closes it.
 */
abstract class SharePopup extends BottomPopup implements View.OnClickListener {
    private static final int[] IDS = {R.id.tv_cancel, R.id.iv_share_wx, R.id.iv_share_wx_quan, R.id.iv_share_qq, R.id.iv_share_lianjie};

    SharePopup(Context context) {
        super(context, R.layout.popup_share);
        for (int id : IDS) findViewById(id).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        for (int type = 1; type < IDS.length; type++) {
            if (IDS[type] == v.getId()) onShare(type);
        }
    }

    abstract void onShare(int type);
}
