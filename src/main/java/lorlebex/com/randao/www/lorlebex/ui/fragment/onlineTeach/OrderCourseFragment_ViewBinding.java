/*
 * Binds OrderCourseFragment's list and refresh layout into its fields by id and clears them again
 * in unbind. Both views are required, so a layout missing either id makes the constructor throw. A
 * second unbind throws because target is already null.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;

public class OrderCourseFragment_ViewBinding<T extends OrderCourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderCourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvAlreadyCourseList = Utils.findRequiredViewAsType(source, R.id.rv_already_course_list, "field 'rvAlreadyCourseList'", HeaderRecyclerView.class);
    target.courseSmart = Utils.findRequiredViewAsType(source, R.id.course_smart, "field 'courseSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAlreadyCourseList = null;
    target.courseSmart = null;

    this.target = null;
  }
}
