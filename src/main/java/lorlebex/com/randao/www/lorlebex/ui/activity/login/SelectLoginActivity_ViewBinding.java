/*
 * Wires SelectLoginActivity's views to its fields. The constructor looks up each required view in
 * the source view, casts it and stores it in the activity. For the eight clickable views it also
 * installs a debouncing listener that forwards the tap to the activity's single onViewClicked
 * handler, and keeps that view in a private field. unbind nulls every activity field, detaches
 * those eight listeners and then drops the target, so a binding can be unbound only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.login;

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

import lorlebex.com.randao.www.lorlebex.R;

public class SelectLoginActivity_ViewBinding<T extends SelectLoginActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected and rejected.
   */
  protected T target;

  /**
   * Holds the skip view so unbind can remove its listener. The seven view fields below do the same
   * for the other clickable views.
   */
  private View view2131231039;

  private View view2131232223;

  private View view2131232303;

  private View view2131232407;

  private View view2131231387;

  private View view2131231732;

  private View view2131231731;

  private View view2131231660;

  /**
   * Runs on the UI thread. Clickable and non-clickable views are interleaved in layout order, and
   * the shared local variable is reused for each clickable one.
   */
  @UiThread
  public SelectLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is absent
    // from the source view, so a layout change that drops a view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.activity_splash_skip, "field 'activitySplashSkip' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before assigning it, reusing the
    // same id and description in its error.
    target.activitySplashSkip = Utils.castView(view, R.id.activity_splash_skip, "field 'activitySplashSkip'", TextView.class);
    view2131231039 = view;
    // The debouncing listener filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this one handler, which must tell the taps apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_login_banner, "field 'ivBanner'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.activityLoginPhone = Utils.findRequiredViewAsType(source, R.id.activity_login_phone, "field 'activityLoginPhone'", EditText.class);
    target.activityLoginCode = Utils.findRequiredViewAsType(source, R.id.activity_login_code, "field 'activityLoginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view2131232223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131232303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelXy = Utils.findRequiredViewAsType(source, R.id.iv_sel_xy, "field 'ivSelXy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_xy1, "field 'tvXy1' and method 'onViewClicked'");
    target.tvXy1 = Utils.castView(view, R.id.tv_xy1, "field 'tvXy1'", TextView.class);
    view2131232407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXy2 = Utils.findRequiredViewAsType(source, R.id.tv_xy2, "field 'tvXy2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.con_sel_xy, "field 'conSelXy' and method 'onViewClicked'");
    target.conSelXy = Utils.castView(view, R.id.con_sel_xy, "field 'conSelXy'", ConstraintLayout.class);
    view2131231387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_wx, "field 'ivNewWx' and method 'onViewClicked'");
    target.ivNewWx = Utils.castView(view, R.id.iv_new_wx, "field 'ivNewWx'", ImageView.class);
    view2131231732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_qq, "field 'ivNewQq' and method 'onViewClicked'");
    target.ivNewQq = Utils.castView(view, R.id.iv_new_qq, "field 'ivNewQq'", ImageView.class);
    view2131231731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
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
    // Guards against a second unbind, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields releases its references to the view hierarchy.
    target.activitySplashSkip = null;
    target.ivBanner = null;
    target.ivLogo = null;
    target.tv1 = null;
    target.tv2 = null;
    target.activityLoginPhone = null;
    target.activityLoginCode = null;
    target.tvCode = null;
    target.line2 = null;
    target.tvLogin = null;
    target.ivSelXy = null;
    target.tvXy1 = null;
    target.tvXy2 = null;
    target.conSelXy = null;
    target.ivNewWx = null;
    target.ivNewQq = null;
    target.ivBack = null;

    // Listeners are removed through the private copies because the activity fields were nulled
    // just above.
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131232223.setOnClickListener(null);
    view2131232223 = null;
    view2131232303.setOnClickListener(null);
    view2131232303 = null;
    view2131232407.setOnClickListener(null);
    view2131232407 = null;
    view2131231387.setOnClickListener(null);
    view2131231387 = null;
    view2131231732.setOnClickListener(null);
    view2131231732 = null;
    view2131231731.setOnClickListener(null);
    view2131231731 = null;
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    // Clearing the target makes any later unbind call throw.
    this.target = null;
  }
}
