/*
 * Connects the order coupon layout to the fields of an OrderCouponActivity and routes back-button
 * taps to its onViewClicked. The constructor looks up every view by id in source and fails if the
 * layout lacks any of them, including the tab and exchange views that the activity never reads.
 * Only the back view gets a click listener, and it is kept in a field so unbind can remove it.
 * unbind nulls every field and may be called only once.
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

public class OrderCouponActivity_ViewBinding<T extends OrderCouponActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks a binding that has already been released.
   */
  protected T target;

  private View ivBackClickView;

  /**
   * The activity's fields are set only after this constructor runs, so its initView must come
   * afterwards.
   */
  @UiThread
  public OrderCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    // This single lookup serves both the ivBack field and the click wiring, and the error text
    // names both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops taps that come too close together before it calls
    // onViewClicked.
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
    // con_yhq_order is also the id that OrderCouponActivity returns from getRootId, so this same
    // root view is bound to conYhq.
    target.conYhq = Utils.findRequiredViewAsType(source, R.id.con_yhq_order, "field 'conYhq'", ConstraintLayout.class);
    target.tvUnUse = Utils.findRequiredViewAsType(source, R.id.tv_un_use, "field 'tvUnUse'", TextView.class);
    target.unuseBg = Utils.findRequiredView(source, R.id.unuse_bg, "field 'unuseBg'");
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.useBg = Utils.findRequiredView(source, R.id.use_bg, "field 'useBg'");
    target.tvInvalid = Utils.findRequiredViewAsType(source, R.id.tv_invalid, "field 'tvInvalid'", TextView.class);
    target.invalidBg = Utils.findRequiredView(source, R.id.invalid_bg, "field 'invalidBg'");
    target.conTab = Utils.findRequiredViewAsType(source, R.id.con_tab, "field 'conTab'", ConstraintLayout.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.etExchange = Utils.findRequiredViewAsType(source, R.id.et_exchange, "field 'etExchange'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws IllegalStateException, because the first call sets target to null.
    T target = this.target;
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

    // The listener is removed so a later tap cannot call into an activity whose fields are already
    // cleared.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;

    this.target = null;
  }
}
