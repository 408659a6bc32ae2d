/*
 * Binds ChangeNameActivty's four view fields and routes clicks on the back icon and the save
 * button to its click(View) method. The constructor keeps the raw View of each clickable control
 * in a private field. unbind() nulls the activity's fields first and still needs those views to
 * remove the listeners.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class ChangeNameActivty_ViewBinding<T extends ChangeNameActivty> implements Unbinder {
  protected T target;

  private View activityUserInfoBackClickView;

  private View saveClickView;

  @UiThread
  public ChangeNameActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fetches the view untyped, and castView then checks it against ImageView.
    // The inline assignment keeps the untyped reference so the listener can be attached to it.
    target.activityUserInfoBack = Utils.castView(view = Utils.findRequiredView(source, R.id.activity_user_info_back, "field 'activityUserInfoBack' and method 'click'"), R.id.activity_user_info_back, "field 'activityUserInfoBack'", ImageView.class);
    activityUserInfoBackClickView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before they reach click().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.character = Utils.findRequiredViewAsType(source, R.id.character, "field 'character'", EditText.class);
    target.save = Utils.castView(view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'click'"), R.id.save, "field 'save'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.activityChangeName = Utils.findRequiredViewAsType(source, R.id.activity_change_name, "field 'activityChangeName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind() can be used only once; calling it again throws, because target is cleared at the
    // end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityUserInfoBack = null;
    target.character = null;
    target.save = null;
    target.activityChangeName = null;

    activityUserInfoBackClickView.setOnClickListener(null);
    activityUserInfoBackClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;

    this.target = null;
  }
}
