/*
 * Connects the shopping cart screen's layout views to fields of a ShoppingCartActivity and later
 * releases them. The constructor looks up each view by resource id inside the given source view
 * and stores it on the target. unbind then nulls the same fields and drops the target reference,
 * so it may run only once per binding. Construction belongs on the UI thread after the layout has
 * been inflated into source.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;

/**
 * The type parameter lets one binding serve ShoppingCartActivity or any subclass, because the
 * lookups only assign the activity's own fields.
 */
public class ShoppingCartActivity_ViewBinding<T extends ShoppingCartActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the same fields; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public ShoppingCartActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted text names the field in that error. So a layout missing any of these eleven
    // ids fails at bind time rather than at first use.
    target.activityShappingBack = Utils.findRequiredViewAsType(source, R.id.activity_shapping_back, "field 'activityShappingBack'", ImageView.class);
    target.activityShappingManage = Utils.findRequiredViewAsType(source, R.id.activity_shapping_manage, "field 'activityShappingManage'", TextView.class);
    target.activityShappingHead = Utils.findRequiredViewAsType(source, R.id.activity_shapping_head, "field 'activityShappingHead'", RelativeLayout.class);
    target.activityShappingWrap = Utils.findRequiredViewAsType(source, R.id.activity_shapping_wrap, "field 'activityShappingWrap'", HeaderRecyclerView.class);
    target.activityShappingSmart = Utils.findRequiredViewAsType(source, R.id.activity_shapping_smart, "field 'activityShappingSmart'", SmartRefreshLayout.class);
    target.adapterShoppingAllCheck = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_all_check, "field 'adapterShoppingAllCheck'", CheckBox.class);
    target.adapterShoppingAllPrice = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_all_price, "field 'adapterShoppingAllPrice'", TextView.class);
    target.adapterShoppingAllNum = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_all_num, "field 'adapterShoppingAllNum'", TextView.class);
    target.adapterShoppingBottom01 = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_bottom_01, "field 'adapterShoppingBottom01'", LinearLayout.class);
    target.adapterShoppingAllDel = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_all_del, "field 'adapterShoppingAllDel'", TextView.class);
    target.adapterShoppingBottom02 = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_bottom_02, "field 'adapterShoppingBottom02'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated teardown fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.activityShappingBack = null;
    target.activityShappingManage = null;
    target.activityShappingHead = null;
    target.activityShappingWrap = null;
    target.activityShappingSmart = null;
    target.adapterShoppingAllCheck = null;
    target.adapterShoppingAllPrice = null;
    target.adapterShoppingAllNum = null;
    target.adapterShoppingBottom01 = null;
    target.adapterShoppingAllDel = null;
    target.adapterShoppingBottom02 = null;

    // Dropping the reference lets the activity be collected even if this binder object outlives
    // it.
    this.target = null;
  }
}
