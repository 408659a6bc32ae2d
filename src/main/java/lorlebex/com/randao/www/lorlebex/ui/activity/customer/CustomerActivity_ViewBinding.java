/*
 * Finds each view a CustomerActivity uses by resource id under a given root view and stores it in
 * the activity's matching field, then sets those same fields back to null in unbind. The target
 * reference is the only state, and both methods share it: the constructor sets it and unbind nulls
 * it at the end. So construction must come first, and unbind succeeds only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class CustomerActivity_ViewBinding<T extends CustomerActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is protected so a subclass binding can reach it, and
   * unbind sets it to null to mark the bindings as cleared.
   */
  protected T target;

  /**
   * Every lookup searches under source, so source must already hold the inflated layout. Each
   * findRequiredViewAsType call throws an IllegalStateException naming the quoted field when the
   * id is absent or the view is not of the given class.
   */
  @UiThread
  public CustomerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in order, so if a later one throws, the fields assigned before it stay set on
    // the activity.
    target.activityCustomerView = Utils.findRequiredViewAsType(source, R.id.activity_customer_view, "field 'activityCustomerView'", StatusBarHeightView.class);
    target.activityCustomerBack = Utils.findRequiredViewAsType(source, R.id.activity_customer_back, "field 'activityCustomerBack'", ImageView.class);
    target.activityCustomerTitle = Utils.findRequiredViewAsType(source, R.id.activity_customer_title, "field 'activityCustomerTitle'", TextView.class);
    target.activityCustomerHead = Utils.findRequiredViewAsType(source, R.id.activity_customer_head, "field 'activityCustomerHead'", ConstraintLayout.class);
    target.activityCustomerWrap = Utils.findRequiredViewAsType(source, R.id.activity_customer_wrap, "field 'activityCustomerWrap'", RecyclerView.class);
    target.activityCustomerNew = Utils.findRequiredViewAsType(source, R.id.activity_customer_new, "field 'activityCustomerNew'", TextView.class);
    target.activityCustomerEdit = Utils.findRequiredViewAsType(source, R.id.activity_customer_edit, "field 'activityCustomerEdit'", EditText.class);
    target.activityCustomerSend = Utils.findRequiredViewAsType(source, R.id.activity_customer_send, "field 'activityCustomerSend'", TextView.class);
    target.activityCustomerImport = Utils.findRequiredViewAsType(source, R.id.activity_customer_import, "field 'activityCustomerImport'", LinearLayout.class);
    target.activityCustomer = Utils.findRequiredViewAsType(source, R.id.activity_customer, "field 'activityCustomer'", RelativeLayout.class);
    target.activityCustomerAdd = Utils.findRequiredViewAsType(source, R.id.activity_customer_add, "field 'activityCustomerAdd'", TextView.class);
    target.activityCustomerSmart = Utils.findRequiredViewAsType(source, R.id.activity_customer_smart, "field 'activityCustomerSmart'", SmartRefreshLayout.class);
    target.activityCustomerSendMore = Utils.findRequiredViewAsType(source, R.id.activity_customer_send_more, "field 'activityCustomerSendMore'", ImageView.class);
    target.activityCustomerImportMoreAlbum = Utils.findRequiredViewAsType(source, R.id.activity_customer_import_more_album, "field 'activityCustomerImportMoreAlbum'", LinearLayout.class);
    target.activityCustomerImportMorePhoto = Utils.findRequiredViewAsType(source, R.id.activity_customer_import_more_photo, "field 'activityCustomerImportMorePhoto'", LinearLayout.class);
    target.activityCustomerImportMore = Utils.findRequiredViewAsType(source, R.id.activity_customer_import_more, "field 'activityCustomerImportMore'", LinearLayout.class);
  }

  /**
   * A subclass that overrides this must call super, or these fields and the target will not be
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references into the view tree.
    target.activityCustomerView = null;
    target.activityCustomerBack = null;
    target.activityCustomerTitle = null;
    target.activityCustomerHead = null;
    target.activityCustomerWrap = null;
    target.activityCustomerNew = null;
    target.activityCustomerEdit = null;
    target.activityCustomerSend = null;
    target.activityCustomerImport = null;
    target.activityCustomer = null;
    target.activityCustomerAdd = null;
    target.activityCustomerSmart = null;
    target.activityCustomerSendMore = null;
    target.activityCustomerImportMoreAlbum = null;
    target.activityCustomerImportMorePhoto = null;
    target.activityCustomerImportMore = null;

    // This is cleared last, after the fields, so the next unbind call hits the guard above.
    this.target = null;
  }
}
