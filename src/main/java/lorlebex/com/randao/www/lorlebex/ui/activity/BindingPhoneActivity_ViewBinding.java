/*
 * Binds twelve views of a BindingPhoneActivity layout into that activity's fields when the binding
 * is built, and sets each of those fields back to null in unbind. Construction and unbind form a
 * pair. unbind works once and then refuses further calls, because it clears the stored target.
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

/**
 * The type parameter lets the same binding fill the fields of BindingPhoneActivity or any subclass
 * of it. The fields are assigned directly, so they cannot be private in the activity.
 */
public class BindingPhoneActivity_ViewBinding<T extends BindingPhoneActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind and is null afterwards, which is how unbind
   * detects a second call.
   */
  protected T target;

  @UiThread
  public BindingPhoneActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the exception thrown when the view is absent or of another class. A
    // layout missing any of these ids therefore fails here, not later through a null field.
    target.activityBindingPhoneBack = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_back, "field 'activityBindingPhoneBack'", ImageView.class);
    target.activityBindingPhonePhone = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_phone, "field 'activityBindingPhonePhone'", EditText.class);
    target.activityBindingPhoneCode = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_code, "field 'activityBindingPhoneCode'", EditText.class);
    target.activityBindingPhoneButton = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_button, "field 'activityBindingPhoneButton'", Button.class);
    target.activityBindingPhoneProvince = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_province, "field 'activityBindingPhoneProvince'", TextView.class);
    target.activityBindingPhoneProvinceNext = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_province_next, "field 'activityBindingPhoneProvinceNext'", ImageView.class);
    target.activityBindingPhoneBinding = Utils.findRequiredViewAsType(source, R.id.activity_binding_phone_binding, "field 'activityBindingPhoneBinding'", Button.class);
    // The last five bindings use login and register ids, so the layout this activity inflates must
    // contain views with those ids as well.
    target.activityLoginUserAgreement = Utils.findRequiredViewAsType(source, R.id.activity_login_user_agreement, "field 'activityLoginUserAgreement'", TextView.class);
    target.activityRegisterPassword = Utils.findRequiredViewAsType(source, R.id.activity_register_password, "field 'activityRegisterPassword'", EditText.class);
    target.activityRegisterPasswordShow = Utils.findRequiredViewAsType(source, R.id.activity_register_password_show, "field 'activityRegisterPasswordShow'", ImageView.class);
    target.activityRegisterPasswordAffirm = Utils.findRequiredViewAsType(source, R.id.activity_register_password_affirm, "field 'activityRegisterPasswordAffirm'", EditText.class);
    target.activityRegisterPasswordAffirmShow = Utils.findRequiredViewAsType(source, R.id.activity_register_password_affirm_show, "field 'activityRegisterPasswordAffirmShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to its views, so after unbind the
    // activity no longer keeps the view tree reachable through these fields.
    target.activityBindingPhoneBack = null;
    target.activityBindingPhonePhone = null;
    target.activityBindingPhoneCode = null;
    target.activityBindingPhoneButton = null;
    target.activityBindingPhoneProvince = null;
    target.activityBindingPhoneProvinceNext = null;
    target.activityBindingPhoneBinding = null;
    target.activityLoginUserAgreement = null;
    target.activityRegisterPassword = null;
    target.activityRegisterPasswordShow = null;
    target.activityRegisterPasswordAffirm = null;
    target.activityRegisterPasswordAffirmShow = null;

    this.target = null;
  }
}
