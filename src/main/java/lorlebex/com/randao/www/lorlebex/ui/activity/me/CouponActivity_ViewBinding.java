/*
 * Binds the coupon screen's views from the inflated layout into a CouponActivity's fields and
 * wires five of them to its onViewClicked; unbind undoes all of it. The constructor looks up each
 * view by id and throws if a required view is missing or, for typed lookups, has the wrong type,
 * so the layout must contain every id used here. The five clickable views are also kept in this
 * object's own fields so unbind can detach their listeners after the activity's fields are nulled.
 * Construction must come before unbind, and unbind can run only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

/**
 * T lets the same binder serve subclasses of CouponActivity; the target stays referenced until
 * unbind clears it.
 */
public class CouponActivity_ViewBinding<T extends CouponActivity> implements Unbinder {
  protected T target;

  /**
   * Kept for unbind so the back-button listener can be removed; the four fields below hold the
   * other clickable views for the same reason.
   */
  private View view2131231660;

  private View view2131232393;

  private View view2131232394;

  private View view2131232284;

  private View view2131232266;

  @UiThread
  public CouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // All five listeners forward to the same onViewClicked, so the activity tells the buttons
    // apart by the clicked view's id; the debouncing listener drops repeat clicks that come in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.rvCouponList = Utils.findRequiredViewAsType(source, R.id.rv_coupon_list, "field 'rvCouponList'", HeaderRecyclerView.class);
    target.couponSmart = Utils.findRequiredViewAsType(source, R.id.coupon_smart, "field 'couponSmart'", SmartRefreshLayout.class);
    target.conYhq = Utils.findRequiredViewAsType(source, R.id.con_yhq, "field 'conYhq'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_un_use, "field 'tvUnUse' and method 'onViewClicked'");
    target.tvUnUse = Utils.castView(view, R.id.tv_un_use, "field 'tvUnUse'", TextView.class);
    view2131232393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three background views are bound as plain View with no cast, so any view type under
    // these ids is accepted.
    target.unuseBg = Utils.findRequiredView(source, R.id.unuse_bg, "field 'unuseBg'");
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    view2131232394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.useBg = Utils.findRequiredView(source, R.id.use_bg, "field 'useBg'");
    view = Utils.findRequiredView(source, R.id.tv_invalid, "field 'tvInvalid' and method 'onViewClicked'");
    target.tvInvalid = Utils.castView(view, R.id.tv_invalid, "field 'tvInvalid'", TextView.class);
    view2131232284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.invalidBg = Utils.findRequiredView(source, R.id.invalid_bg, "field 'invalidBg'");
    target.conTab = Utils.findRequiredViewAsType(source, R.id.con_tab, "field 'conTab'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    view2131232266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExchange = Utils.findRequiredViewAsType(source, R.id.et_exchange, "field 'etExchange'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.conHead = null;
    target.rvCouponList = null;
    target.couponSmart = null;
    target.conYhq = null;
    target.tvUnUse = null;
    target.unuseBg = null;
    target.tvUse = null;
    target.useBg = null;
    target.tvInvalid = null;
    target.invalidBg = null;
    target.conTab = null;
    target.tvExchange = null;
    target.etExchange = null;

    // Detaching each listener drops the view's hold on the anonymous listener, which holds the
    // target; then the kept view itself is released.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131232393.setOnClickListener(null);
    view2131232393 = null;
    view2131232394.setOnClickListener(null);
    view2131232394 = null;
    view2131232284.setOnClickListener(null);
    view2131232284 = null;
    view2131232266.setOnClickListener(null);
    view2131232266 = null;

    // Clearing target last is what makes any later unbind call throw.
    this.target = null;
  }
}
