/*
 * Connects Guide3Fragment's five view fields to views in its layout and disconnects them again.
 * The constructor looks up each id in the source view with a required, type-checked lookup. unbind
 * clears the fields and the stored target, so a second unbind is rejected.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class Guide3Fragment_ViewBinding<T extends Guide3Fragment> implements Unbinder {
  protected T target;

  @UiThread
  public Guide3Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name only feeds the error raised when the id is missing or the view has the
    // wrong type.
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.conBottom = Utils.findRequiredViewAsType(source, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
    target.conLogin = Utils.findRequiredViewAsType(source, R.id.con_login, "field 'conLogin'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvTheme = null;
    target.tv1 = null;
    target.tvEnter = null;
    target.conBottom = null;
    target.conLogin = null;

    this.target = null;
  }
}
