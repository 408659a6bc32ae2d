/*
 * Connects a GuideFragmentNew to the views of its inflated layout. The constructor finds each view
 * by id in source, casts it and stores it in the target's package-private fields. It also wires
 * the skip and enter views to target.onViewClicked. unbind reverses this: it nulls those fields,
 * removes both click listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class GuideFragmentNew_ViewBinding<T extends GuideFragmentNew> implements Unbinder {
  /**
   * Becomes null after unbind, which is what the double-unbind check tests.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View activitySplashSkipView;

  private View tvEnterView;

  @UiThread
  public GuideFragmentNew_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error Utils raises when this id is
    // absent from source or has the wrong type.
    view = Utils.findRequiredView(source, R.id.activity_splash_skip, "field 'activitySplashSkip' and method 'onViewClicked'");
    target.activitySplashSkip = Utils.castView(view, R.id.activity_splash_skip, "field 'activitySplashSkip'", TextView.class);
    activitySplashSkipView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap cannot start MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", StatusBarHeightView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // Dot views are stored as plain View with no cast, matching their field type.
    target.dot2 = Utils.findRequiredView(source, R.id.dot2, "field 'dot2'");
    target.conBottom = Utils.findRequiredViewAsType(source, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
    target.tvTheme2 = Utils.findRequiredViewAsType(source, R.id.tv_theme2, "field 'tvTheme2'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.dot22 = Utils.findRequiredView(source, R.id.dot22, "field 'dot22'");
    target.conBottom2 = Utils.findRequiredViewAsType(source, R.id.con_bottom2, "field 'conBottom2'", ConstraintLayout.class);
    target.tvTheme3 = Utils.findRequiredViewAsType(source, R.id.tv_theme3, "field 'tvTheme3'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    // Same pattern as the skip view: enter is kept for unbind and routed to the shared
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.conBottom3 = Utils.findRequiredViewAsType(source, R.id.con_bottom3, "field 'conBottom3'", ConstraintLayout.class);
    target.activitySplash = Utils.findRequiredViewAsType(source, R.id.activity_splash, "field 'activitySplash'", ConstraintLayout.class);
    target.dot1 = Utils.findRequiredView(source, R.id.dot1, "field 'dot1'");
    target.dot3 = Utils.findRequiredView(source, R.id.dot3, "field 'dot3'");
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding an already cleared binding fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activitySplashSkip = null;
    target.status = null;
    target.tvTheme = null;
    target.tv1 = null;
    target.dot2 = null;
    target.conBottom = null;
    target.tvTheme2 = null;
    target.tv12 = null;
    target.dot22 = null;
    target.conBottom2 = null;
    target.tvTheme3 = null;
    target.tv13 = null;
    target.tvEnter = null;
    target.conBottom3 = null;
    target.activitySplash = null;
    target.dot1 = null;
    target.dot3 = null;
    target.ivBg = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // fragment through the anonymous listeners.
    activitySplashSkipView.setOnClickListener(null);
    activitySplashSkipView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;

    this.target = null;
  }
}
