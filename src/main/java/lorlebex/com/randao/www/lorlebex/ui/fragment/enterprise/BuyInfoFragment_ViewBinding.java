/*
 * Connects BuyInfoFragment's list and refresh layout fields to views found by id in the inflated
 * source view. Each lookup throws if the id is missing or the view has the wrong type. unbind
 * nulls both fields and the target, and a second unbind call throws IllegalStateException.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;

public class BuyInfoFragment_ViewBinding<T extends BuyInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BuyInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvBuyInfo = Utils.findRequiredViewAsType(source, R.id.rv_buy_info, "field 'rvBuyInfo'", RecyclerView.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.fragment_found_smart, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvBuyInfo = null;
    target.smartFresh = null;

    this.target = null;
  }
}
