/*
 * ButterKnife binder for ZhanHuiFragment. On construction it finds the list and the refresh layout
 * in the source view by id and assigns them to the fragment's fields, failing if either is missing
 * or has the wrong type. unbind clears both fields.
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

public class ZhanHuiFragment_ViewBinding<T extends ZhanHuiFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ZhanHuiFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvZhanhui = Utils.findRequiredViewAsType(source, R.id.rv_zhanhui, "field 'rvZhanhui'", RecyclerView.class);
    target.fragmentZhanhuiSmart = Utils.findRequiredViewAsType(source, R.id.fragment_zhanhui_smart, "field 'fragmentZhanhuiSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvZhanhui = null;
    target.fragmentZhanhuiSmart = null;

    this.target = null;
  }
}
