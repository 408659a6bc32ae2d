/*
 * Binds the five views of the first phone-change screen from a root view into the fields of an
 * UpdatePhoneOneActivity, and clears them again. The constructor looks up each view by id with
 * Butter Knife's Utils.findRequiredViewAsType, which throws if a view is missing or has another
 * type. unbind nulls the same fields and then the stored target, so it can succeed only once per
 * binding.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class UpdatePhoneOneActivity_ViewBinding<T extends UpdatePhoneOneActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public UpdatePhoneOneActivity_ViewBinding(T target, View source) {
    this.target = target;

    // All lookups search the given source view, so every id must be in the layout that view holds;
    // the quoted text names the field in the error message.
    target.activityUpdatePhoneOneBack = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_one_back, "field 'activityUpdatePhoneOneBack'", ImageView.class);
    target.activityUpdatePhoneOnePhone = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_one_phone, "field 'activityUpdatePhoneOnePhone'", TextView.class);
    target.activityUpdatePhoneOneCode = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_one_code, "field 'activityUpdatePhoneOneCode'", EditText.class);
    target.activityUpdatePhoneOneCodeButton = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_one_code_button, "field 'activityUpdatePhoneOneCodeButton'", Button.class);
    target.activityUpdatePhoneOneNext = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_one_next, "field 'activityUpdatePhoneOneNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call after the target was cleared ends here with an exception instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityUpdatePhoneOneBack = null;
    target.activityUpdatePhoneOnePhone = null;
    target.activityUpdatePhoneOneCode = null;
    target.activityUpdatePhoneOneCodeButton = null;
    target.activityUpdatePhoneOneNext = null;

    // Cleared last, after the fields, so the guard above catches any later call.
    this.target = null;
  }
}
