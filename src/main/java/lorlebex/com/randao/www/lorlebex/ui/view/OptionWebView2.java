package lorlebex.com.randao.www.lorlebex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView that opens the links of its page in itself, so that its back history holds them.
 */
public class OptionWebView2 extends WebView {

    public OptionWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient());
    }
}
