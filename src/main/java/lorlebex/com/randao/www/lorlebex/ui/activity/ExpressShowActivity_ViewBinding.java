/*
 * Binds the five views of the tracking screen into ExpressShowActivity's fields and nulls them in
 * unbind. A binding can be unbound only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class ExpressShowActivity_ViewBinding<T extends ExpressShowActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExpressShowActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The back control is bound as a LinearLayout to match the field's type in the activity. A
    // view of another class at this id makes the lookup throw with the quoted field name.
    target.activityShowLogisticsBack = Utils.findRequiredViewAsType(source, R.id.activity_show_logistics_back, "field 'activityShowLogisticsBack'", LinearLayout.class);
    target.activityShowLogisticsTitle = Utils.findRequiredViewAsType(source, R.id.activity_show_logistics_title, "field 'activityShowLogisticsTitle'", TextView.class);
    target.activityShowLogisticsName = Utils.findRequiredViewAsType(source, R.id.activity_show_logistics_name, "field 'activityShowLogisticsName'", TextView.class);
    target.activityShowLogisticsCode = Utils.findRequiredViewAsType(source, R.id.activity_show_logistics_code, "field 'activityShowLogisticsCode'", TextView.class);
    // The RecyclerView must be found here, because initView uses this field to set the layout
    // manager and the adapter.
    target.activityShowLogisticsRecycle = Utils.findRequiredViewAsType(source, R.id.activity_show_logistics_recycle, "field 'activityShowLogisticsRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds a null target and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityShowLogisticsBack = null;
    target.activityShowLogisticsTitle = null;
    target.activityShowLogisticsName = null;
    target.activityShowLogisticsCode = null;
    target.activityShowLogisticsRecycle = null;

    // Clearing the target after the fields ends the binding and arms the null check for any later
    // call.
    this.target = null;
  }
}
