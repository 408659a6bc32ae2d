/*
 * Connects CourseSearchActivity's annotated fields to the views of a layout and routes clicks on
 * three of those views to its onViewClicked. The constructor looks up each view by id in source,
 * casts it to the field's type and stores it on target. unbind later nulls those fields and
 * detaches the listeners. The constructor must therefore run first, and unbind may run only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class CourseSearchActivity_ViewBinding<T extends CourseSearchActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Views given a click listener are kept here so that unbind can remove it.
   */
  private View tvCancelView;

  private View ivDelView;

  private View conMoreCourseView;

  @UiThread
  public CourseSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.statusView2 = Utils.findRequiredViewAsType(source, R.id.status_view2, "field 'statusView2'", StatusBarHeightView.class);
    target.etSearch2 = Utils.findRequiredViewAsType(source, R.id.et_search2, "field 'etSearch2'", EditText.class);
    // A required lookup fails with this description when the id is absent from source, rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // All three listeners pass the clicked view to onViewClicked, which tells them apart by id;
    // the debouncing listener drops a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.rvHotSearch = Utils.findRequiredViewAsType(source, R.id.rv_hot_search, "field 'rvHotSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHistorySearch = Utils.findRequiredViewAsType(source, R.id.rv_history_search, "field 'rvHistorySearch'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // Gets a click listener like the other two, even though onViewClicked has no case for this id.
    view = Utils.findRequiredView(source, R.id.con_more_course, "field 'conMoreCourse' and method 'onViewClicked'");
    target.conMoreCourse = Utils.castView(view, R.id.con_more_course, "field 'conMoreCourse'", ConstraintLayout.class);
    conMoreCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchDymicSmart = Utils.findRequiredViewAsType(source, R.id.search_dymic_smart, "field 'searchDymicSmart'", SmartRefreshLayout.class);
    target.conContent = Utils.findRequiredViewAsType(source, R.id.con_content, "field 'conContent'", ConstraintLayout.class);
    target.courseSearchActivity = Utils.findRequiredViewAsType(source, R.id.course_search_activity, "field 'courseSearchActivity'", ConstraintLayout.class);
    target.rvAlreadyCourseList = Utils.findRequiredViewAsType(source, R.id.rv_already_course_list, "field 'rvAlreadyCourseList'", HeaderRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView2 = null;
    target.etSearch2 = null;
    target.tvCancel = null;
    target.llHead = null;
    target.rvHotSearch = null;
    target.ivDel = null;
    target.rvHistorySearch = null;
    target.llSearch = null;
    target.conMoreCourse = null;
    target.searchDymicSmart = null;
    target.conContent = null;
    target.courseSearchActivity = null;
    target.rvAlreadyCourseList = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    conMoreCourseView.setOnClickListener(null);
    conMoreCourseView = null;

    this.target = null;
  }
}
