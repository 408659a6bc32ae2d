/*
 * Generic in-app web page. It loads the url extra into an OptionWebView with JavaScript and DOM
 * storage on, shows the title extra in the header, and drives progressBar1 from load progress.
 * Both the header back button and the hardware back key step back through page history first and
 * close the screen only when there is none. Links stay inside the WebView, and URLs starting with
 * scheme: are also offered to other apps through ACTION_VIEW.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.OptionWebView;

public class H5Activity extends MyBaseActivity implements View.OnClickListener {


    @BindView(R.id.my_collect_back)
    LinearLayout myCollectBack;
    @BindView(R.id.h5_title)
    TextView h5Title;
    @BindView(R.id.my_discounts_head_01)
    RelativeLayout myDiscountsHead01;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.web_html)
    OptionWebView webHtml;

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_h5;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initView() {
        Intent intent = getIntent();
        // url is required: a null extra makes the log call and url.contains below throw. The title
        // is optional, and the layout's text stays when it is empty.
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            h5Title.setText(title);
        }
        Log.i("url",url);
        WebSettings webSettings = webHtml.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // Pages from the one host in this check get a wide viewport and open at 50 percent scale,
        // which fits wider layouts on screen; every other page gets only the single-column layout.
        if (url.contains("http://www.campus.example")){
            webSettings.setUseWideViewPort(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webHtml.setInitialScale(50);
        }else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        webSettings.setDefaultFontSize(14);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webHtml.setHorizontalScrollBarEnabled(false);
        webHtml.setVerticalScrollbarOverlay(true);
        webHtml.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar1.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        webHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false in every case lets the WebView load the URL itself. For scheme:
                // URLs an outside app is also started if one handles it, and a missing handler is
                // only logged.
                if (url.startsWith("scheme:") || url.startsWith("scheme:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.w("url", "no activity for " + url, e);
                    }
                }

                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar is hidden when a page finishes and shown again on the next
                // onPageStarted, so it appears for each navigation.
                progressBar1.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar1.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On newer API levels this older callback reports only main-frame errors; each one
                // shows a short toast.
                Toast.makeText(H5Activity.this, "加载失败", Toast.LENGTH_SHORT).show();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        webHtml.loadUrl(url);
        // The back button's click listener is attached here rather than through the binding, so
        // onClick below handles it.
        myCollectBack.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_collect_back:
                // Same history-first rule as the back key: go back one page while the WebView has
                // history, otherwise close.
                if (webHtml.canGoBack()) {
                    webHtml.goBack();
                } else {
                    finishActivity();
                }
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    // 返回键先在网页内回退，无法回退时关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super for the back key keeps the default back handling
        // from also closing the screen after goBack.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webHtml.canGoBack()) {
                webHtml.goBack();
            } else {
                finishActivity();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
