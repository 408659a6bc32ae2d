/*
 * Binds the back button of MingShiZhaoPingActivity into its ivBack field and sends taps to
 * onClickedView, then undoes both in unbind. The lookup throws if the layout has no view with that
 * id or the view is not an ImageView.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class MingShiZhaoPingActivity_ViewBinding<T extends MingShiZhaoPingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View view2131231660;

  @UiThread
  public MingShiZhaoPingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;

    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
