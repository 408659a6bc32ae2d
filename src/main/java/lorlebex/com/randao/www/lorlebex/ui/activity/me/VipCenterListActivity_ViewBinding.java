/*
 * Connects VipCenterListActivity's annotated fields to views under the source view and routes
 * clicks on the back arrow and the buy button to onViewClicked. Each id is looked up through
 * Utils, which fails at bind time when a required view is missing or has the wrong type. The two
 * clickable views are kept in their own fields so unbind can detach their listeners. unbind nulls
 * every bound field, then the listeners, then target, and a second call throws.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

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
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class VipCenterListActivity_ViewBinding<T extends VipCenterListActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are held apart from the target's fields because unbind nulls those fields
   * before it clears the listeners.
   */
  private View ivBackView;

  private View tvBuyVipView;

  @UiThread
  public VipCenterListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both listeners call the same onViewClicked, which tells the back arrow and the buy button
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.courseSmart = Utils.findRequiredViewAsType(source, R.id.search_dymic_smart, "field 'courseSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_vip, "field 'tvBuyVip' and method 'onViewClicked'");
    target.tvBuyVip = Utils.castView(view, R.id.tv_buy_vip, "field 'tvBuyVip'", TextView.class);
    tvBuyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipCenterList = Utils.findRequiredViewAsType(source, R.id.vip_center_list, "field 'vipCenterList'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared last, so this check throws on any repeated call to unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.conHead = null;
    target.tvTitle2 = null;
    target.rvCourse = null;
    target.courseSmart = null;
    target.tvBuyVip = null;
    target.vipCenterList = null;

    // The anonymous listeners capture target, so clearing them drops the views' references back to
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBuyVipView.setOnClickListener(null);
    tvBuyVipView = null;

    this.target = null;
  }
}
