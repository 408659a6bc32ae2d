/*
 * Finds the views with ids fragment_tuijian_smart and ll_content in the given root and assigns
 * them to TuiJianFragment's fields fragmentTuijianSmart and layout; unbind sets both fields and
 * the stored target back to null.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;

public class TuiJianFragment_ViewBinding<T extends TuiJianFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TuiJianFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a SmartRefreshLayout or
    // LinearLayout, so the layout must hold both.
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'layout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentTuijianSmart = null;
    target.layout = null;

    this.target = null;
  }
}
