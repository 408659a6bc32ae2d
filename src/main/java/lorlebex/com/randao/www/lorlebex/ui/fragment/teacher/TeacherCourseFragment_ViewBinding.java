/*
 * Binds the course fragment's list and refresh layout from the inflated layout by id; unbind sets
 * both fields to null and clears target.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;

public class TeacherCourseFragment_ViewBinding<T extends TeacherCourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TeacherCourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view with that id is missing or has another type, so the
    // layout must contain both views.
    target.rvTeacherCourse = Utils.findRequiredViewAsType(source, R.id.rv_teacher_course, "field 'rvTeacherCourse'", RecyclerView.class);
    target.courseSmart = Utils.findRequiredViewAsType(source, R.id.course_smart, "field 'courseSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTeacherCourse = null;
    target.courseSmart = null;

    this.target = null;
  }
}
