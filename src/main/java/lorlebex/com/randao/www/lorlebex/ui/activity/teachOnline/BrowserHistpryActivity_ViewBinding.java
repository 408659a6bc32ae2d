/*
 * Butter Knife binding for BrowserHistpryActivity. The constructor finds each required view in
 * source, casts it and stores it in the activity's fields, and routes back-button clicks to
 * onViewClicked. unbind clears those fields and the listener, and it may be called only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class BrowserHistpryActivity_ViewBinding<T extends BrowserHistpryActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so that unbind can remove its click listener.
   */
  private View view2131231660;

  @UiThread
  public BrowserHistpryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.browserHistory = Utils.findRequiredViewAsType(source, R.id.browser_history, "field 'browserHistory'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.conHead = null;
    target.flContent = null;
    target.browserHistory = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
