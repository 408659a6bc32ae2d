/*
 * Finds H5Activity's five annotated views in source and stores them in the activity's fields;
 * unbind nulls them again and can run only once. No listeners are set here, because the activity
 * attaches its own click handler.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.OptionWebView;

public class H5Activity_ViewBinding<T extends H5Activity> implements Unbinder {
  protected T target;

  /**
   * A missing id, or a view of another type, makes the matching lookup throw IllegalStateException
   * naming the field.
   */
  @UiThread
  public H5Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.myCollectBack = Utils.findRequiredViewAsType(source, R.id.my_collect_back, "field 'myCollectBack'", LinearLayout.class);
    target.h5Title = Utils.findRequiredViewAsType(source, R.id.h5_title, "field 'h5Title'", TextView.class);
    target.myDiscountsHead01 = Utils.findRequiredViewAsType(source, R.id.my_discounts_head_01, "field 'myDiscountsHead01'", RelativeLayout.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.webHtml = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webHtml'", OptionWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myCollectBack = null;
    target.h5Title = null;
    target.myDiscountsHead01 = null;
    target.progressBar1 = null;
    target.webHtml = null;

    this.target = null;
  }
}
