/*
 * Butter Knife view binding for BrowserCourseFragment. The constructor finds the list and the
 * refresh layout in the given root view by id and stores them in the fragment's fields; unbind
 * sets those fields back to null.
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

public class BrowserCourseFragment_ViewBinding<T extends BrowserCourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BrowserCourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.rvAlreadyCourseList = Utils.findRequiredViewAsType(source, R.id.rv_already_course_list, "field 'rvAlreadyCourseList'", HeaderRecyclerView.class);
    target.courseSmart = Utils.findRequiredViewAsType(source, R.id.course_smart, "field 'courseSmart'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAlreadyCourseList = null;
    target.courseSmart = null;

    this.target = null;
  }
}
