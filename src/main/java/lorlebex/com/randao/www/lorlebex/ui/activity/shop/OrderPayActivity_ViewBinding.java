/*
 * Connects OrderPayActivity's annotated fields to the views in its layout and routes clicks on
 * four of them to onViewClicked. The constructor looks up each id in the source view, casts the
 * view to the field's type and stores it on the target. It also keeps a separate reference to
 * every clickable view. unbind undoes all of this, and it may run only once after construction.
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

import lorlebex.com.randao.www.lorlebex.R;

public class OrderPayActivity_ViewBinding<T extends OrderPayActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees the null and throws.
   */
  protected T target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View ivBackView;

  private View tvBackVipView;

  private View tvGoOrderView;

  private View tvBackView;

  @UiThread
  public OrderPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is absent from
    // the layout. A layout edit that drops one of these ids therefore breaks the screen at bind
    // time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it passes the view to
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are looked up and type-checked in one call, so a wrong widget type in
    // the layout fails here.
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.ivSucc = Utils.findRequiredViewAsType(source, R.id.iv_succ, "field 'ivSucc'", ImageView.class);
    target.tvPaySucc = Utils.findRequiredViewAsType(source, R.id.tv_pay_succ, "field 'tvPaySucc'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back_vip, "field 'tvBackVip' and method 'onViewClicked'");
    target.tvBackVip = Utils.castView(view, R.id.tv_back_vip, "field 'tvBackVip'", TextView.class);
    tvBackVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_order, "field 'tvGoOrder' and method 'onViewClicked'");
    target.tvGoOrder = Utils.castView(view, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
    tvGoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conPaySucc = Utils.findRequiredViewAsType(source, R.id.con_pay_succ, "field 'conPaySucc'", ConstraintLayout.class);
    target.ivFail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'ivFail'", ImageView.class);
    target.tvPayFail = Utils.findRequiredViewAsType(source, R.id.tv_pay_fail, "field 'tvPayFail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conPayFail = Utils.findRequiredViewAsType(source, R.id.con_pay_fail, "field 'conPayFail'", ConstraintLayout.class);
    target.payContent = Utils.findRequiredViewAsType(source, R.id.pay_content, "field 'payContent'", ConstraintLayout.class);
    // line is declared as a plain View, so no cast is applied.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvShopCartTuijian = Utils.findRequiredViewAsType(source, R.id.rv_shop_cart_tuijian, "field 'rvShopCartTuijian'", RecyclerView.class);
    target.payResult = Utils.findRequiredViewAsType(source, R.id.pay_result, "field 'payResult'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind from running after the references below have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.conHead = null;
    target.ivSucc = null;
    target.tvPaySucc = null;
    target.tvTips = null;
    target.tvBackVip = null;
    target.tvGoOrder = null;
    target.conPaySucc = null;
    target.ivFail = null;
    target.tvPayFail = null;
    target.tvBack = null;
    target.conPayFail = null;
    target.payContent = null;
    target.line = null;
    target.tvTitle = null;
    target.rvShopCartTuijian = null;
    target.payResult = null;

    // Removing the listeners stops late clicks from reaching a target whose view fields are now
    // null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackVipView.setOnClickListener(null);
    tvBackVipView = null;
    tvGoOrderView.setOnClickListener(null);
    tvGoOrderView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;

    this.target = null;
  }
}
