/*
 * Binds the four views of the contact screen into ContactUsActivity's fields and nulls them again
 * in unbind, which may run only once per binding.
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

public class ContactUsActivity_ViewBinding<T extends ContactUsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ContactUsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // there has another class.
    target.activityContactUsBack = Utils.findRequiredViewAsType(source, R.id.activity_contact_us_back, "field 'activityContactUsBack'", ImageView.class);
    target.activityContactUsCode = Utils.findRequiredViewAsType(source, R.id.activity_contact_us_code, "field 'activityContactUsCode'", ImageView.class);
    target.activityContactUsName = Utils.findRequiredViewAsType(source, R.id.activity_contact_us_name, "field 'activityContactUsName'", TextView.class);
    target.activityContactUsSave = Utils.findRequiredViewAsType(source, R.id.activity_contact_us_save, "field 'activityContactUsSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityContactUsBack = null;
    target.activityContactUsCode = null;
    target.activityContactUsName = null;
    target.activityContactUsSave = null;

    // Dropping the target ends the binding. From here on the activity holds none of these view
    // references.
    this.target = null;
  }
}
