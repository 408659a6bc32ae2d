/*
 * Binds GuideB2Fragment's skip label by id, checks that it is a TextView and forwards its clicks
 * to onViewClicked. On unbind it removes the listener and clears both the field and the stored
 * target.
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

public class GuideB2Fragment_ViewBinding<T extends GuideB2Fragment> implements Unbinder {
  protected T target;

  private View view2131231039;

  @UiThread
  public GuideB2Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once, naming both the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.activity_splash_skip, "field 'activitySplashSkip' and method 'onViewClicked'");
    target.activitySplashSkip = Utils.castView(view, R.id.activity_splash_skip, "field 'activitySplashSkip'", TextView.class);
    view2131231039 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.activitySplashSkip = null;

    view2131231039.setOnClickListener(null);
    // Nulling the kept view and the target after removing the listener means a repeat unbind hits
    // the null check and throws.
    view2131231039 = null;

    this.target = null;
  }
}
