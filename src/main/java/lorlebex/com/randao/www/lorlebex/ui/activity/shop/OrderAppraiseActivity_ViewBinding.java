/*
 * Butter Knife view binding for the order rating screen. The constructor looks up each bound view
 * by id in source and stores it in the matching field of target, and unbind() clears those fields
 * again. The binding keeps target until unbind() sets it to null, so a second unbind() throws
 * IllegalStateException.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

/**
 * 订单评价
 */

public class OrderAppraiseActivity_ViewBinding<T extends OrderAppraiseActivity> implements Unbinder {
  /**
   * Held so that unbind() can reach the same fields it filled.
   */
  protected T target;

  @UiThread
  public OrderAppraiseActivity_ViewBinding(T target, View source) {
    // Stored before the lookups, so unbind() has the target even though every field is set below.
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view has another type;
    // the text names the field in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.activityOrderAppraiseBack = Utils.findRequiredViewAsType(source, R.id.activity_order_appraise_back, "field 'activityOrderAppraiseBack'", ImageView.class);
    target.activityOrderAppraiseTitle = Utils.findRequiredViewAsType(source, R.id.activity_order_appraise_title, "field 'activityOrderAppraiseTitle'", TextView.class);
    target.activityOrderAppraiseHead = Utils.findRequiredViewAsType(source, R.id.activity_order_appraise_head, "field 'activityOrderAppraiseHead'", ConstraintLayout.class);
    target.activityOrderAppraiseRecycle = Utils.findRequiredViewAsType(source, R.id.activity_order_appraise_recycle, "field 'activityOrderAppraiseRecycle'", RecyclerView.class);
    target.activityOrderAppraiseSmart = Utils.findRequiredViewAsType(source, R.id.activity_order_appraise_smart, "field 'activityOrderAppraiseSmart'", SmartRefreshLayout.class);
    target.activityOrderAppraiseSubmit = Utils.findRequiredViewAsType(source, R.id.activity_order_appraise_submit, "field 'activityOrderAppraiseSubmit'", TextView.class);
    target.activityOrderAppraisePhotograph = Utils.findRequiredViewAsType(source, R.id.activity_order_appraise_photograph, "field 'activityOrderAppraisePhotograph'", TextView.class);
    target.activityOrderAppraiseAlbum = Utils.findRequiredViewAsType(source, R.id.activity_order_appraise_album, "field 'activityOrderAppraiseAlbum'", TextView.class);
    target.activityOrderAppraiseCamera = Utils.findRequiredViewAsType(source, R.id.activity_order_appraise_camera, "field 'activityOrderAppraiseCamera'", RelativeLayout.class);
    // The root layout, the same id that getRootId returns in the activity.
    target.activityOrderAppraise = Utils.findRequiredViewAsType(source, R.id.activity_order_appraise, "field 'activityOrderAppraise'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Set to null at the end of the first unbind(), so this guard stops the fields from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each reference stops the activity from holding its views after unbinding.
    target.statusView = null;
    target.activityOrderAppraiseBack = null;
    target.activityOrderAppraiseTitle = null;
    target.activityOrderAppraiseHead = null;
    target.activityOrderAppraiseRecycle = null;
    target.activityOrderAppraiseSmart = null;
    target.activityOrderAppraiseSubmit = null;
    target.activityOrderAppraisePhotograph = null;
    target.activityOrderAppraiseAlbum = null;
    target.activityOrderAppraiseCamera = null;
    target.activityOrderAppraise = null;

    // Cleared last, after all fields, so the guard above only trips once the fields are already
    // null.
    this.target = null;
  }
}
