/*
 * Connects WenZhangFragmentNew to its layout. The constructor finds the list and refresh views by
 * ID in the given root view and stores them in the target's fields, and unbind clears those fields
 * and drops the target.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;

public class WenZhangFragmentNew_ViewBinding<T extends WenZhangFragmentNew> implements Unbinder {
  protected T target;

  @UiThread
  public WenZhangFragmentNew_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view is of another type, so both views must
    // exist in the layout.
    target.rvWenzhang = Utils.findRequiredViewAsType(source, R.id.rv_wenzhang, "field 'rvWenzhang'", RecyclerView.class);
    target.fragmentWenzhnagSmart = Utils.findRequiredViewAsType(source, R.id.fragment_wenzhnag_smart, "field 'fragmentWenzhnagSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWenzhang = null;
    target.fragmentWenzhnagSmart = null;
  }
}
