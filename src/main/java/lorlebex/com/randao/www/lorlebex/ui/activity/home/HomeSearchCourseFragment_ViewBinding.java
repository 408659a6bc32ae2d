/*
 * Connects HomeSearchCourseFragment to its layout: the constructor finds the list view and the
 * refresh layout in the inflated view and stores them in the fragment's fields, and unbind sets
 * those fields back to null.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;

public class HomeSearchCourseFragment_ViewBinding<T extends HomeSearchCourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeSearchCourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type.
    target.rvZpInfo = Utils.findRequiredViewAsType(source, R.id.rv_zp_info, "field 'rvZpInfo'", RecyclerView.class);
    target.smartFresh = Utils.findRequiredViewAsType(source, R.id.fragment_found_smart, "field 'smartFresh'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvZpInfo = null;
    target.smartFresh = null;
  }
}
