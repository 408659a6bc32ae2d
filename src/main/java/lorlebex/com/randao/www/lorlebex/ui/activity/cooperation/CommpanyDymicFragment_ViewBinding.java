/*
 * Binds the RecyclerView and the SmartRefreshLayout of a CommpanyDymicFragment by id from the
 * source view into its fields. unbind nulls both fields and the held target, so each binding can
 * be unbound only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.cooperation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;

public class CommpanyDymicFragment_ViewBinding<T extends CommpanyDymicFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CommpanyDymicFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.rvTeacherCourse = Utils.findRequiredViewAsType(source, R.id.rv_teacher_course, "field 'rvTeacherCourse'", RecyclerView.class);
    target.courseSmart = Utils.findRequiredViewAsType(source, R.id.course_smart, "field 'courseSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTeacherCourse = null;
    target.courseSmart = null;

    this.target = null;
  }
}
