/*
 * Connects EnterpriseInformActivity's annotated fields to views found under source and routes
 * back-icon clicks to onViewClicked; unbind later undoes both. Each lookup is required, so a
 * missing id or a view of another type fails during construction with an exception naming the
 * field.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class EnterpriseInformActivity_ViewBinding<T extends EnterpriseInformActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the back icon.
   */
  private View view2131231660;

  @UiThread
  public EnterpriseInformActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // One lookup serves both the ivBack field and the click wiring.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // The debouncing listener drops repeat clicks that arrive too close together before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpZhaopin = Utils.findRequiredViewAsType(source, R.id.vp_zhaopin, "field 'vpZhaopin'", ViewPager.class);
    target.activityEnterprise = Utils.findRequiredViewAsType(source, R.id.activity_enterprise, "field 'activityEnterprise'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.conHead = null;
    target.tabLayout = null;
    target.vpZhaopin = null;
    target.activityEnterprise = null;

    // Removing the listener stops the view from keeping the activity reachable after unbind.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
