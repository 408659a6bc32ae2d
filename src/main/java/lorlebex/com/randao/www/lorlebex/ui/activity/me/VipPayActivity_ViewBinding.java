/*
 * Connects VipPayActivity to its layout. The constructor looks up each annotated view in the
 * source view, casts it, stores it in the activity's field, and attaches click listeners that
 * forward to onViewClicked. unbind reverses this by clearing the activity's fields and the
 * listeners, after which the binding can't be used again.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class VipPayActivity_ViewBinding<T extends VipPayActivity> implements Unbinder {
  /**
   * Activity that receives the views; it is set to null at the end of unbind, which is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * The four clickable views are kept here, not read back from target, so unbind can still remove
   * their listeners after the target's fields are nulled.
   */
  private View view2131231660;

  private View view2131231022;

  private View view2131231024;

  private View view2131232318;

  @UiThread
  public VipPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, in addition to the
    // NoDoubleClickUtils check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept for
    // unbind.
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.activityShoppingOrderPaySelectWxImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx_img, "field 'activityShoppingOrderPaySelectWxImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx' and method 'onViewClicked'");
    target.activityShoppingOrderPaySelectWx = Utils.castView(view, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx'", LinearLayout.class);
    view2131231022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityShoppingOrderPaySelectZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb_img, "field 'activityShoppingOrderPaySelectZfbImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb' and method 'onViewClicked'");
    target.activityShoppingOrderPaySelectZfb = Utils.castView(view, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb'", LinearLayout.class);
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conPay = Utils.findRequiredViewAsType(source, R.id.con_pay, "field 'conPay'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_submit, "field 'tvPaySubmit' and method 'onViewClicked'");
    target.tvPaySubmit = Utils.castView(view, R.id.tv_pay_submit, "field 'tvPaySubmit'", TextView.class);
    view2131232318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.conHead = null;
    target.activityShoppingOrderPaySelectWxImg = null;
    target.activityShoppingOrderPaySelectWx = null;
    target.activityShoppingOrderPaySelectZfbImg = null;
    target.activityShoppingOrderPaySelectZfb = null;
    target.conPay = null;
    target.tvPaySubmit = null;

    // Each listener is removed so that the views no longer hold a reference to the activity
    // through their click callbacks.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131231022.setOnClickListener(null);
    view2131231022 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131232318.setOnClickListener(null);
    view2131232318 = null;

    this.target = null;
  }
}
