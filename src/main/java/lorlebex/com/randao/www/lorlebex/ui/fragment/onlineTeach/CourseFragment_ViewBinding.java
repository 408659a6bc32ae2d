/*
 * Binds CourseFragment's list and refresh container from its layout by resource id, failing if
 * either view is missing or of the wrong class. unbind nulls both fields and the target.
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

public class CourseFragment_ViewBinding<T extends CourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvAlreadyCourseList = Utils.findRequiredViewAsType(source, R.id.rv_already_course_list, "field 'rvAlreadyCourseList'", HeaderRecyclerView.class);
    target.courseSmart = Utils.findRequiredViewAsType(source, R.id.course_smart, "field 'courseSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind is rejected here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAlreadyCourseList = null;
    target.courseSmart = null;

    this.target = null;
  }
}
