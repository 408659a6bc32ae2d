/*
 * Connects HomeSearchActivity's annotated view fields and its click handler to an inflated layout,
 * and releases them on unbind. The constructor finds each required view under source and assigns
 * it to the matching field. Only the cancel and delete-history views get a debouncing listener
 * that forwards to onViewClicked, and those two views are kept so unbind can detach them. unbind
 * works once; a second call throws IllegalStateException.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import lorlebex.com.randao.www.lorlebex.R;

public class HomeSearchActivity_ViewBinding<T extends HomeSearchActivity> implements Unbinder {
  protected T target;

  private View view2131232218;

  private View view2131231687;

  @UiThread
  public HomeSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source or the view is not of the expected
    // class, so a layout that lacks one of these views fails during binding.
    target.etSearch2 = Utils.findRequiredViewAsType(source, R.id.et_search2, "field 'etSearch2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131232218 = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier one is still being
    // handled. Cancel has no repeat-tap check of its own, so this is what keeps a double tap from
    // reaching onViewClicked twice.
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
    view2131231687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHistorySearch = Utils.findRequiredViewAsType(source, R.id.rv_history_search, "field 'rvHistorySearch'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llRes = Utils.findRequiredViewAsType(source, R.id.ll_res, "field 'llRes'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
    target.homeSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'homeSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch2 = null;
    target.tvCancel = null;
    target.llHead = null;
    target.rvHotSearch = null;
    target.ivDel = null;
    target.rvHistorySearch = null;
    target.llSearch = null;
    target.llRes = null;
    target.tabLayout = null;
    target.vpCourse = null;
    target.homeSearch = null;

    // Listeners are removed from the kept views before the references are cleared, so the views
    // stop pointing back at the activity.
    view2131232218.setOnClickListener(null);
    view2131232218 = null;
    view2131231687.setOnClickListener(null);
    view2131231687 = null;

    // Clearing target last is what makes a later unbind throw.
    this.target = null;
  }
}
