/*
 * Connects a CourseCommentListFragment to its inflated layout. The constructor finds each required
 * view in source by resource id and stores it in the matching field of target. It also sends the
 * evaluation icon's clicks to target.onClickedView. unbind reverses all of this and may run only
 * once per binding.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;

public class CourseCommentListFragment_ViewBinding<T extends CourseCommentListFragment> implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the evaluation icon.
   */
  private View ivCoursePingjiaView;

  @UiThread
  public CourseCommentListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStar1'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'ivStar2'", ImageView.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'ivStar3'", ImageView.class);
    target.ivStar4 = Utils.findRequiredViewAsType(source, R.id.iv_star4, "field 'ivStar4'", ImageView.class);
    target.ivStar5 = Utils.findRequiredViewAsType(source, R.id.iv_star5, "field 'ivStar5'", ImageView.class);
    target.conStar = Utils.findRequiredViewAsType(source, R.id.con_star, "field 'conStar'", ConstraintLayout.class);
    target.rvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rvCommentList'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.iv_course_pingjia, "field 'iv_course_pingjia' and method 'onClickedView'");
    target.iv_course_pingjia = Utils.castView(view, R.id.iv_course_pingjia, "field 'iv_course_pingjia'", ImageView.class);
    ivCoursePingjiaView = view;
    // The debouncing listener drops further clicks until it re-enables itself on a later
    // main-thread post, so quick double taps reach onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.course_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of touching the views of a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvScore = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
    target.conStar = null;
    target.rvCommentList = null;
    target.iv_course_pingjia = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the fragment reachable.
    ivCoursePingjiaView.setOnClickListener(null);
    ivCoursePingjiaView = null;

    this.target = null;
  }
}
