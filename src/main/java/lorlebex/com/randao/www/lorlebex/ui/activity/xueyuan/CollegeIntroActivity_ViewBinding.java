/*
 * Binds CollegeIntroActivity's fields to views in a source hierarchy and routes taps on the back
 * icon to onViewClicked. The constructor looks up each id, casts it to the field's type and stores
 * it in the target, keeping the back icon's view in a private field. unbind later nulls every
 * target field and detaches that listener. The constructor must run before the target reads its
 * fields, and unbind may run only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.xueyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class CollegeIntroActivity_ViewBinding<T extends CollegeIntroActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the back icon's view.
   */
  private View view2131231660;

  @UiThread
  public CollegeIntroActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // Debounced, so repeated taps before the main thread finishes the first one reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.ivCollege = Utils.findRequiredViewAsType(source, R.id.iv_college, "field 'ivCollege'", ImageView.class);
    target.tvCollegeDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_college_desc1, "field 'tvCollegeDesc1'", TextView.class);
    target.ivZizhi = Utils.findRequiredViewAsType(source, R.id.iv_zizhi, "field 'ivZizhi'", ImageView.class);
    target.tvCollegeDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_college_desc2, "field 'tvCollegeDesc2'", TextView.class);
    target.tvCollegeDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_college_desc3, "field 'tvCollegeDesc3'", TextView.class);
    target.conContent = Utils.findRequiredViewAsType(source, R.id.con_content, "field 'conContent'", ConstraintLayout.class);
    target.conCollegeinfo = Utils.findRequiredViewAsType(source, R.id.con_collegeinfo, "field 'conCollegeinfo'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, since the first call cleared it at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status = null;
    target.ivBack = null;
    target.conHead = null;
    target.ivCollege = null;
    target.tvCollegeDesc1 = null;
    target.ivZizhi = null;
    target.tvCollegeDesc2 = null;
    target.tvCollegeDesc3 = null;
    target.conContent = null;
    target.conCollegeinfo = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity after unbind.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
