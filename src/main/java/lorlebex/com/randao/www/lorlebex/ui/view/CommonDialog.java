package lorlebex.com.randao.www.lorlebex.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import lorlebex.com.randao.www.lorlebex.R;

/**
 * A confirm dialog: a message with an OK and a cancel button. The OK button does only what
 * setBtnOkClick gives it; the cancel button closes the dialog when setCancel asked for it, then runs
 * setCancelOkClick's listener.
 */
public class CommonDialog extends Dialog {
    private final TextView tvContent;
    private final TextView tvSure;
    private final TextView tvCancel;
    private boolean cancelDismiss;
    private View.OnClickListener cancelClick;

    public CommonDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        tvContent = findViewById(R.id.tv_content);
        tvSure = findViewById(R.id.tv_sure);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDismiss) dismiss();
                if (cancelClick != null) cancelClick.onClick(v);
            }
        });
    }

    public void setCancel(String message, String ok, String cancel, boolean cancelDismiss) {
        tvContent.setText(message);
        tvSure.setText(ok);
        tvCancel.setText(cancel);
        this.cancelDismiss = cancelDismiss;
    }

    public void setShowCancel(boolean show) {
        tvCancel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setBtnOkClick(View.OnClickListener listener) {
        tvSure.setOnClickListener(listener);
    }

    public void setCancelOkClick(View.OnClickListener listener) {
        cancelClick = listener;
    }
}
