/*
 * Butter Knife binder that fills ZhaoPingFragment's RecyclerView and SmartRefreshLayout fields
 * from the inflated view and clears them again on unbind.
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

public class ZhaoPingFragment_ViewBinding<T extends ZhaoPingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ZhaoPingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.rvZpInfo = Utils.findRequiredViewAsType(source, R.id.rv_zp_info, "field 'rvZpInfo'", RecyclerView.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.fragment_found_smart, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once; because target is set to null at the end, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvZpInfo = null;
    target.smartFresh = null;

    this.target = null;
  }
}
