/*
 * Binds ShopFragment's refresh layout and list from the inflated view by id, failing with the
 * field name if either view is absent or of another type. unbind nulls both fields and clears the
 * target, so a second unbind throws IllegalStateException.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;

public class ShopFragment_ViewBinding<T extends ShopFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The fields have package access in ShopFragment, so they are assigned here directly.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.rvHomeShopList = Utils.findRequiredViewAsType(source, R.id.rv_home_shop_list, "field 'rvHomeShopList'", HeaderRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smart = null;
    target.rvHomeShopList = null;

    this.target = null;
  }
}
