/*
 * Shows a web page inside an OptionWebView2 and lets back navigation walk the page's history
 * before leaving the screen. initView sets up the web view, asks H5Util for the URL of type "1",
 * and loads it one second later through a Handler. The back icon and the system back key follow
 * the same rule: go back in the web view's history when there is one, otherwise close the screen.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.xueyuan;

import android.app.Activity;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.OptionWebView2;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.H5Util;

public class OffLineXyActivity extends MyBaseActivity {


    @BindView(R.id.my_stat_bar_view)
    StatusBarHeightView myStatBarView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.web_content)
    OptionWebView2 webContent;
    @BindView(R.id.ll_xueyuan)
    LinearLayout llXueyuan;

    private String content ="";
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_off_line_xy;
    }

    @Override
    protected int getRootId() {
        return R.id.ll_xueyuan;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        //线下学院
        WebSettings webSettings = webContent.getSettings();
        // Overview mode together with a wide viewport makes a page wider than the screen open
        // zoomed out to fit its width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        //支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);              //排版适应屏幕
        webSettings.setTextZoom(100);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setAllowFileAccess(true);       // 设置可以访问文件
        webSettings.setAppCacheEnabled(false);  // 设置不使用缓存
        webSettings.setDomStorageEnabled(true);  //打开本地DOM storage
        // LOAD_NO_CACHE sends every load to the network, so the page reflects the server each time
        // and needs a connection.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);        //不使用缓存，只从网络获取数据
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        //当webview调用window.open时，设置是否可以打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true); //打开本地DOM storage
        // Declared final so the delayed Runnable below can read it.
        final String url = H5Util.getUrlByType("1");
        Log.e("11",url);
        // The Handler is tied to the thread that calls initView, so the load runs there once,
        // about 1000 ms after posting.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                webContent.loadUrl(url);
            }
        },1000);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                // Same rule as onBackPressed: step back through the web history first, and close
                // the screen only when there is none.
                if(webContent.canGoBack()){
                    webContent.goBack();
                }else {
                    finishActivity();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if(webContent.canGoBack()){
            webContent.goBack();
        }else {
            super.onBackPressed();
        }
    }

}
