/*
 * Links StrategicCooperationActivity's @BindView fields to views under a source view and sends
 * back-button clicks to onViewClicked. unbind reverses both, clearing the fields and the listener.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.cooperation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class StrategicCooperationActivity_ViewBinding<T extends StrategicCooperationActivity> implements Unbinder {
  protected T target;

  /**
   * Back-button view kept so unbind can remove its click listener.
   */
  private View view2131231660;

  @UiThread
  public StrategicCooperationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type. The quoted text names the field in the error.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // Clicks pass through DebouncingOnClickListener before reaching onViewClicked, so rapid
    // repeats that arrive before its main-thread reset are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.rvHezuo = Utils.findRequiredViewAsType(source, R.id.rv_hezuo, "field 'rvHezuo'", RecyclerView.class);
    target.conStrategiccooperationactivity = Utils.findRequiredViewAsType(source, R.id.con_strategiccooperationactivity, "field 'conStrategiccooperationactivity'", ConstraintLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.status = null;
    target.ivBack = null;
    target.conHead = null;
    target.rvHezuo = null;
    target.conStrategiccooperationactivity = null;
    target.smart = null;

    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
