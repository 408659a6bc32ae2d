/*
 * Binds the TextView and the OptionWebView of a CommpanyIntroFragment by id from the source view
 * into its fields. unbind nulls both fields and the held target, so each binding can be unbound
 * only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.cooperation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.OptionWebView;

public class CommpanyIntroFragment_ViewBinding<T extends CommpanyIntroFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CommpanyIntroFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvT1 = Utils.findRequiredViewAsType(source, R.id.tv_t1, "field 'tvT1'", TextView.class);
    // The web view must really be an OptionWebView, otherwise the lookup throws an error naming
    // the field.
    target.webHtml = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webHtml'", OptionWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvT1 = null;
    target.webHtml = null;

    this.target = null;
  }
}
