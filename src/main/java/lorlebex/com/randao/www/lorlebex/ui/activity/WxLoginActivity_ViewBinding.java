/*
 * Wires four views of a WxLoginActivity layout into that activity's fields, and clears them again.
 * The constructor finds each view by id under the given source view and assigns it, cast to the
 * expected widget type, straight into the target's fields. unbind nulls those fields and the held
 * target, so each binding can be unbound only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class WxLoginActivity_ViewBinding<T extends WxLoginActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public WxLoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.activityWxLoginBack = Utils.findRequiredViewAsType(source, R.id.activity_wx_login_back, "field 'activityWxLoginBack'", ImageView.class);
    target.activityWxLoginWx = Utils.findRequiredViewAsType(source, R.id.activity_wx_login_wx, "field 'activityWxLoginWx'", Button.class);
    target.activityWxLoginBackLogin = Utils.findRequiredViewAsType(source, R.id.activity_wx_login_back_login, "field 'activityWxLoginBackLogin'", Button.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityWxLoginBack = null;
    target.activityWxLoginWx = null;
    target.activityWxLoginBackLogin = null;
    target.tv_title = null;

    this.target = null;
  }
}
