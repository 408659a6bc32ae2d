package lorlebex.com.randao.www.lorlebex.ui.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import lorlebex.com.randao.www.lorlebex.R;

/**
 * The comment bar: a text box over the keyboard and a send button. Send hands the text to the
 * listener (isShow: the bar was still open) and closes the bar; empty text is not sent.
 */
public class DymicCommPopup extends BottomPopup {

    public DymicCommPopup(Context context, final LiveCommentSendClick sendClick) {
        super(context, R.layout.popup_dymic_comm);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final EditText etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendClick.onSendClick(v, isShowing(), msg);
                dismiss();
            }
        });
    }

    public interface LiveCommentSendClick {
        void onSendClick(View view, boolean isShow, String msg);
    }
}
