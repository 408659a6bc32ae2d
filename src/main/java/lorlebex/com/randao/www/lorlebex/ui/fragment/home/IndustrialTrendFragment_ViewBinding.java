/*
 * Looks up the list and the refresh layout in the given root view and stores them in
 * IndustrialTrendFragment's fields rvIndustrend and fragmentIndustrendSmart; unbind sets both
 * fields and the stored target back to null.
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

public class IndustrialTrendFragment_ViewBinding<T extends IndustrialTrendFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IndustrialTrendFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in its message.
    target.rvIndustrend = Utils.findRequiredViewAsType(source, R.id.rv_industrend, "field 'rvIndustrend'", RecyclerView.class);
    target.fragmentIndustrendSmart = Utils.findRequiredViewAsType(source, R.id.fragment_industrend_smart, "field 'fragmentIndustrendSmart'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvIndustrend = null;
    target.fragmentIndustrendSmart = null;

    this.target = null;
  }
}
