package lorlebex.com.randao.www.lorlebex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebView that shows the server's rich text (course, teacher and company introductions,
 * articles) and H5 pages: JavaScript and DOM storage on, links open in the view itself, and HTML
 * given as data has its pictures fitted to the width.
 */
public class OptionWebView extends WebView {
    private static final String FIT_STYLE = "<style>img,video{max-width:100%;height:auto;}</style>";

    public OptionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setWebViewClient(new WebViewClient());
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data == null ? null : FIT_STYLE + data, mimeType, encoding, historyUrl);
    }
}
