/*
 * Links GuideB1Fragment's skip label to its field and routes its clicks to onViewClicked, then
 * undoes both on unbind.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class GuideB1Fragment_ViewBinding<T extends GuideB1Fragment> implements Unbinder {
  protected T target;

  private View view2131231039;

  @UiThread
  public GuideB1Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_splash_skip, "field 'activitySplashSkip' and method 'onViewClicked'");
    target.activitySplashSkip = Utils.castView(view, R.id.activity_splash_skip, "field 'activitySplashSkip'", TextView.class);
    // The view is kept in a field so unbind can remove the listener. Otherwise the listener would
    // keep holding the fragment.
    view2131231039 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before forwarding a click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.activitySplashSkip = null;

    view2131231039.setOnClickListener(null);
    view2131231039 = null;

    this.target = null;
  }
}
