/*
 * Binds the comment fragment's three views from its inflated layout by id, and routes clicks on
 * the comment button to onClickedView through a DebouncingOnClickListener. The constructor runs on
 * the UI thread, and unbind undoes every binding it made.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;

public class TeacherCourseCommentListFragment_ViewBinding<T extends TeacherCourseCommentListFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the comment button so that unbind can remove its click listener.
   */
  private View view2131231682;

  @UiThread
  public TeacherCourseCommentListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rvCommentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_course_pingjia, "field 'iv_course_pingjia' and method 'onClickedView'");
    target.iv_course_pingjia = Utils.castView(view, R.id.iv_course_pingjia, "field 'iv_course_pingjia'", ImageView.class);
    view2131231682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.course_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException, because target is cleared at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCommentList = null;
    target.iv_course_pingjia = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the anonymous listener's reference to target.
    view2131231682.setOnClickListener(null);
    view2131231682 = null;

    this.target = null;
  }
}
