/*
 * Binds seven LiveListActivity fields from the inflated layout by id and routes taps on the back
 * button to the activity's onViewClicked; unbind reverses both. Each lookup throws if the id is
 * missing or, for typed lookups, the view has another type, so the layout must provide all seven.
 * Only the back-button view is kept here, since it is the only one whose listener has to be
 * detached.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class LiveListActivity_ViewBinding<T extends LiveListActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the click listener from this view.
   */
  private View view2131231660;

  @UiThread
  public LiveListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // Quick repeat taps are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.rvLiveCourseList = Utils.findRequiredViewAsType(source, R.id.rv_live_course_list, "field 'rvLiveCourseList'", HeaderRecyclerView.class);
    target.alreadyCourseSmart = Utils.findRequiredViewAsType(source, R.id.already_course_smart, "field 'alreadyCourseSmart'", SmartRefreshLayout.class);
    target.conLiveList = Utils.findRequiredViewAsType(source, R.id.con_live_list, "field 'conLiveList'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.conHead = null;
    target.rvLiveCourseList = null;
    target.alreadyCourseSmart = null;
    target.conLiveList = null;

    // Detaching the listener ends the view's hold on the anonymous listener, which holds the
    // activity.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
