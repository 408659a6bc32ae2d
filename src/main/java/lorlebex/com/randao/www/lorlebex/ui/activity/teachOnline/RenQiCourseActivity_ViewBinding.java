/*
 * Links a RenQiCourseActivity's fields to the views of its inflated layout and sends back-button
 * clicks to onViewClicked. The constructor looks up each required view in source and casts it to
 * its field type. It keeps the back button in view2131231660 so unbind can detach the listener it
 * set. unbind clears every field and throws if it is called a second time.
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

public class RenQiCourseActivity_ViewBinding<T extends RenQiCourseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener installed on this view.
   */
  private View view2131231660;

  @UiThread
  public RenQiCourseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // The description string names the field and the method, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.browserHistory = Utils.findRequiredViewAsType(source, R.id.browser_history, "field 'browserHistory'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.conHead = null;
    target.flContent = null;
    target.browserHistory = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // at the activity.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
