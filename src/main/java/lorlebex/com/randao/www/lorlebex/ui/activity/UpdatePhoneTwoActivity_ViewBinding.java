/*
 * Binds the five views of the second phone-change screen into the fields of an
 * UpdatePhoneTwoActivity and clears them again. The constructor fetches each view by id with
 * Utils.findRequiredViewAsType, which throws when a view is missing or has the wrong type. unbind
 * nulls those fields and the target, so a second call throws.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class UpdatePhoneTwoActivity_ViewBinding<T extends UpdatePhoneTwoActivity> implements Unbinder {
  /**
   * Activity being bound; null after unbind, which the guard uses to reject a repeated call.
   */
  protected T target;

  @UiThread
  public UpdatePhoneTwoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every id is looked up under the source view, so the new-number field, the code field and
    // both buttons must all be in that layout.
    target.activityUpdatePhoneTwoBack = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_two_back, "field 'activityUpdatePhoneTwoBack'", ImageView.class);
    target.activityUpdatePhoneTwoPhone = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_two_phone, "field 'activityUpdatePhoneTwoPhone'", EditText.class);
    target.activityUpdatePhoneTwoCode = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_two_code, "field 'activityUpdatePhoneTwoCode'", EditText.class);
    target.activityUpdatePhoneTwoCodeButton = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_two_code_button, "field 'activityUpdatePhoneTwoCodeButton'", Button.class);
    target.activityUpdatePhoneTwoFinish = Utils.findRequiredViewAsType(source, R.id.activity_update_phone_two_finish, "field 'activityUpdatePhoneTwoFinish'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws rather than ignoring a second unbind, because the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityUpdatePhoneTwoBack = null;
    target.activityUpdatePhoneTwoPhone = null;
    target.activityUpdatePhoneTwoCode = null;
    target.activityUpdatePhoneTwoCodeButton = null;
    target.activityUpdatePhoneTwoFinish = null;

    // Set last, so the guard above sees the binding as cleared only after all five fields are
    // null.
    this.target = null;
  }
}
