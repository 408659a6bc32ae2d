/*
 * Attaches the target fragment's content layout and its SmartRefreshLayout to the matching fields,
 * failing at construction if either view is missing from source. unbind nulls both fields and
 * drops the target, so it can succeed only once per binding.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;

/**  精选加载子页面
 *
 */

public class OnLineJingXuanFragment_ViewBinding<T extends OnLineJingXuanFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OnLineJingXuanFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.fragmentTuijianSmart = Utils.findRequiredViewAsType(source, R.id.fragment_tuijian_smart, "field 'fragmentTuijianSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.llContent = null;
    target.fragmentTuijianSmart = null;

    this.target = null;
  }
}
