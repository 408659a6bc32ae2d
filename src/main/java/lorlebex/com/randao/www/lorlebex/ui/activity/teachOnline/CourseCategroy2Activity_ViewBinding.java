/*
 * Butter Knife binding for CourseCategroy2Activity. The constructor finds the back button, title,
 * tab strip, header and pager in source, stores them in the activity's fields and sends
 * back-button clicks to onViewClicked. unbind nulls those fields and removes the listener, and it
 * may run only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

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

public class CourseCategroy2Activity_ViewBinding<T extends CourseCategroy2Activity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so that unbind can detach its listener.
   */
  private View view2131231660;

  @UiThread
  public CourseCategroy2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivBack field and the click handler. A missing id throws, and the
    // quoted text names both in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // Debounced, so quick repeat taps reach onViewClicked once, and onViewClicked finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The tab strip must be an instance of SlidingTabLayout, or the typed lookup throws.
    target.tabLayoutAcTakeLesson = Utils.findRequiredViewAsType(source, R.id.tabLayout_ac_takeLesson, "field 'tabLayoutAcTakeLesson'", SlidingTabLayout.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tabLayoutAcTakeLesson = null;
    target.conHead = null;
    target.vpHome = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
