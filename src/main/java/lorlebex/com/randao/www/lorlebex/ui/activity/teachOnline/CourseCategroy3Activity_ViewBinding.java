/*
 * Binds a CourseCategroy3Activity to its inflated layout. The constructor looks up the back
 * button, title, tab strip, header and pager by id and stores each in the target's field. It also
 * sends back-button clicks to target.onViewClicked. unbind undoes this by clearing every field and
 * the back button's listener, and it may run only once for each binding.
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

public class CourseCategroy3Activity_ViewBinding<T extends CourseCategroy3Activity> implements Unbinder {
  protected T target;

  /**
   * Keeps a reference to the back button so that unbind can still remove its click listener after
   * the target's fields are cleared.
   */
  private View view2131231660;

  @UiThread
  public CourseCategroy3Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayoutAcTakeLesson = Utils.findRequiredViewAsType(source, R.id.tabLayout_ac_takeLesson, "field 'tabLayoutAcTakeLesson'", SlidingTabLayout.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call nulls target, so a second call fails here. This makes the binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tabLayoutAcTakeLesson = null;
    target.conHead = null;
    target.vpHome = null;

    view2131231660.setOnClickListener(null);
    view2131231660 = null;
  }
}
