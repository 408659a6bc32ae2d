/*
 * Binds GoodsQingDanActivity's views from a root view and routes the back icon's clicks to its
 * onViewClicked. The constructor stores each found view in a field of the target and keeps the
 * back view, so unbind can detach its listener. unbind nulls those fields and the target, and
 * throws if called again.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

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

public class GoodsQingDanActivity_ViewBinding<T extends GoodsQingDanActivity> implements Unbinder {
  protected T target;

  /**
   * This field holds the back view so unbind can remove its listener.
   */
  private View ivBackViewClick;

  @UiThread
  public GoodsQingDanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class, and the quoted field name appears in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackViewClick = view;
    // The debouncing listener collapses rapid repeat taps and passes the view on, so the target's
    // switch on its id selects iv_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvQingdan = Utils.findRequiredViewAsType(source, R.id.rv_qingdan, "field 'rvQingdan'", RecyclerView.class);
    target.goodsDetailsSmart = Utils.findRequiredViewAsType(source, R.id.goods_details_smart, "field 'goodsDetailsSmart'", SmartRefreshLayout.class);
    target.conGoodsQingdan = Utils.findRequiredViewAsType(source, R.id.con_goods_qingdan, "field 'conGoodsQingdan'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.conHead = null;
    target.tvTitle = null;
    target.rvQingdan = null;
    target.goodsDetailsSmart = null;
    target.conGoodsQingdan = null;

    // Removing the listener drops its captured reference to the activity.
    ivBackViewClick.setOnClickListener(null);
    ivBackViewClick = null;

    this.target = null;
  }
}
