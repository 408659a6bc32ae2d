/*
 * Connects AddressListActivity's six view fields to the views carrying the matching ids under a
 * root view, and clears them again on unbind. The constructor does all the lookups, so the fields
 * can be used as soon as it returns. unbind may run only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;

public class AddressListActivity_ViewBinding<T extends AddressListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddressListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the given class; the quoted field name appears in that error.
    target.activityAddressListBack = Utils.findRequiredViewAsType(source, R.id.activity_address_list_back, "field 'activityAddressListBack'", ImageView.class);
    target.activityAddressListAdd = Utils.findRequiredViewAsType(source, R.id.activity_address_list_add, "field 'activityAddressListAdd'", TextView.class);
    target.activityAddressListNoAdd = Utils.findRequiredViewAsType(source, R.id.activity_address_list_no_add, "field 'activityAddressListNoAdd'", Button.class);
    target.activityAddressListNo = Utils.findRequiredViewAsType(source, R.id.activity_address_list_no, "field 'activityAddressListNo'", LinearLayout.class);
    target.activityAddressListWrap = Utils.findRequiredViewAsType(source, R.id.activity_address_list_wrap, "field 'activityAddressListWrap'", RecyclerView.class);
    target.activityAddressListSmart = Utils.findRequiredViewAsType(source, R.id.activity_address_list_smart, "field 'activityAddressListSmart'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityAddressListBack = null;
    target.activityAddressListAdd = null;
    target.activityAddressListNoAdd = null;
    target.activityAddressListNo = null;
    target.activityAddressListWrap = null;
    target.activityAddressListSmart = null;

    // Dropping the activity reference lets it be collected and marks this binding as spent.
    this.target = null;
  }
}
