/*
 * Binds AlreadyCourseActivity's six views from the source view into its fields. It routes taps on
 * the back image, through a debouncing listener, to the activity's onViewClicked. The back view is
 * also kept privately so unbind can detach its listener after nulling the activity's fields;
 * unbind clears target, so a second call throws.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class AlreadyCourseActivity_ViewBinding<T extends AlreadyCourseActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove its listener once the activity field is gone.
   */
  private View view2131231660;

  @UiThread
  public AlreadyCourseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // The back view is both a field and a click source, so it is found once, cast, and then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeat unbind, since every field would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.conHead = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.vpCourse = null;

    // Uses the private copy because target.ivBack was nulled above.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
