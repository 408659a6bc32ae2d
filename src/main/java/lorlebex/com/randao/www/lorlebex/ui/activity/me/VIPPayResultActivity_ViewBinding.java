/*
 * Binds a VIPPayResultActivity to its layout. The constructor finds every annotated view in source
 * by id and stores it on the activity. Four of those views are clickable: the back arrow, the
 * back-to-VIP text, the view-order text and the failure-page back text. Each gets a debounced
 * listener that forwards to the single onViewClicked, which tells them apart by id. Each clickable
 * view is also kept in its own field, so unbind can null the activity's fields first and then
 * detach every listener. unbind clears target, so a second call throws.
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

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class VIPPayResultActivity_ViewBinding<T extends VIPPayResultActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields mirror the clickable views, so unbind can still reach them after the
   * activity's fields are null.
   */
  private View view2131231660;

  private View view2131232208;

  private View view2131232273;

  private View view2131232206;

  @UiThread
  public VIPPayResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong class throws here, naming the
    // field in the message.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // Clickable views are fetched as plain View first, so one object can be cast for the field,
    // saved for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // DebouncingOnClickListener ignores further clicks while one is being handled, so one fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.ivSucc = Utils.findRequiredViewAsType(source, R.id.iv_succ, "field 'ivSucc'", ImageView.class);
    target.tvPaySucc = Utils.findRequiredViewAsType(source, R.id.tv_pay_succ, "field 'tvPaySucc'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Same pattern for the success panel's back-to-VIP text; the listener sends the view to
    // onViewClicked, which switches on its id.
    view = Utils.findRequiredView(source, R.id.tv_back_vip, "field 'tvBackVip' and method 'onViewClicked'");
    target.tvBackVip = Utils.castView(view, R.id.tv_back_vip, "field 'tvBackVip'", TextView.class);
    view2131232208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view-order text on the success panel; onViewClicked opens the course list for this id.
    view = Utils.findRequiredView(source, R.id.tv_go_order, "field 'tvGoOrder' and method 'onViewClicked'");
    target.tvGoOrder = Utils.castView(view, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
    view2131232273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conPaySucc = Utils.findRequiredViewAsType(source, R.id.con_pay_succ, "field 'conPaySucc'", ConstraintLayout.class);
    target.ivFail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'ivFail'", ImageView.class);
    target.tvPayFail = Utils.findRequiredViewAsType(source, R.id.tv_pay_fail, "field 'tvPayFail'", TextView.class);
    // The failure panel's back text; onViewClicked handles it in the same case as tv_back_vip.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131232206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conPayFail = Utils.findRequiredViewAsType(source, R.id.con_pay_fail, "field 'conPayFail'", ConstraintLayout.class);
    // The root container is bound here, the id that the activity's getRootId also returns.
    target.payResult = Utils.findRequiredViewAsType(source, R.id.pay_result, "field 'payResult'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding; target becomes null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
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
    target.payResult = null;

    // Each listener is removed through its saved reference, because the activity's own fields were
    // set to null just above.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131232208.setOnClickListener(null);
    view2131232208 = null;
    view2131232273.setOnClickListener(null);
    view2131232273 = null;
    view2131232206.setOnClickListener(null);
    view2131232206 = null;

    // Clearing target makes any later unbind throw.
    this.target = null;
  }
}
