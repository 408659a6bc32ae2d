/*
 * Binds the six @BindView fields of LogisticsActivity to views found by id under the source view,
 * and clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which
 * fails when the id is absent or the view is not of the expected class; the quoted field name is
 * used in that failure message. unbind works once: it nulls every field and the stored target, and
 * a second call throws IllegalStateException.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class LogisticsActivity_ViewBinding<T extends LogisticsActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public LogisticsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityLogisticsBack = Utils.findRequiredViewAsType(source, R.id.activity_logistics_back, "field 'activityLogisticsBack'", LinearLayout.class);
    target.activityLogisticsTitle = Utils.findRequiredViewAsType(source, R.id.activity_logistics_title, "field 'activityLogisticsTitle'", TextView.class);
    target.activityLogisticsNameText = Utils.findRequiredViewAsType(source, R.id.activity_logistics_name_text, "field 'activityLogisticsNameText'", TextView.class);
    target.activityLogisticsName = Utils.findRequiredViewAsType(source, R.id.activity_logistics_name, "field 'activityLogisticsName'", LinearLayout.class);
    target.activityLogisticsCard = Utils.findRequiredViewAsType(source, R.id.activity_logistics_card, "field 'activityLogisticsCard'", EditText.class);
    target.activityLogisticsSubmit = Utils.findRequiredViewAsType(source, R.id.activity_logistics_submit, "field 'activityLogisticsSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityLogisticsBack = null;
    target.activityLogisticsTitle = null;
    target.activityLogisticsNameText = null;
    target.activityLogisticsName = null;
    target.activityLogisticsCard = null;
    target.activityLogisticsSubmit = null;

    this.target = null;
  }
}
