/*
 * Binds OffLineXyActivity's fields to views in a source hierarchy and sends taps on the back icon
 * to onViewClicked. The constructor looks up each id, casts it, stores it in the target and keeps
 * the back icon's view for later cleanup. unbind nulls all five target fields, detaches the
 * listener and clears target, so a second call throws.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.xueyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.OptionWebView2;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class OffLineXyActivity_ViewBinding<T extends OffLineXyActivity> implements Unbinder {
  protected T target;

  private View view2131231660;

  @UiThread
  public OffLineXyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.myStatBarView = Utils.findRequiredViewAsType(source, R.id.my_stat_bar_view, "field 'myStatBarView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // Debounced, so a rapid double tap reaches onViewClicked once; with web history present each
    // handled tap steps back one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.llXueyuan = Utils.findRequiredViewAsType(source, R.id.ll_xueyuan, "field 'llXueyuan'", LinearLayout.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", OptionWebView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myStatBarView = null;
    target.ivBack = null;
    target.conHead = null;
    target.llXueyuan = null;
    target.webContent = null;

    // Detaching the listener first means a late click cannot reach an activity whose fields are
    // already null.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
