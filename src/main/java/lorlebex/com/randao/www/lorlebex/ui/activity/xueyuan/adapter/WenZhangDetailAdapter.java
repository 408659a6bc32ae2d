/*
 * Renders each string as HTML in a web view inside a row. It hides the row's "view" overlay after
 * 700 ms and scrolls the row's NestedScrollView down over two seconds.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.xueyuan.adapter;

import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.OptionWebView;

public class WenZhangDetailAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public WenZhangDetailAdapter(@Nullable List<String> data) {
        super(R.layout.wen_zhuang_detail_item, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, String item) {
        NestedScrollView scrollView = (NestedScrollView) helper.getView(R.id.scroll);
  final   OptionWebView webContent = (OptionWebView) helper.getView(R.id.web_content);
         final View view=helper.getView(R.id.view);
        // item is treated as HTML text in utf-8, and both the base URL and the history URL are
        // null.
        webContent.loadDataWithBaseURL(null,item,"text/html","utf-8", null);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
            }
        },700);
        // The timer runs for 2000 ms and ticks about every 20 ms, so there are roughly 100 scroll
        // steps.
        CountDownTimer timer = new CountDownTimer(2000,20) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Here y = 2000 - millisUntilFinished, so the scroll offset equals the elapsed
                // milliseconds. For example, with 1500 ms left the view sits at 500 px, and it
                // nears 2000 px by the end.
                scrollView.scrollTo(0, (int) (2000-millisUntilFinished));
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

}
