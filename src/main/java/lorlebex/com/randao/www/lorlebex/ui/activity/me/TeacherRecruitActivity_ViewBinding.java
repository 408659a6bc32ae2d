/*
 * Binds a TeacherRecruitActivity to its layout by finding every annotated view in source by id and
 * assigning it to the matching activity field. Only the back arrow gets a listener, a debounced
 * one that calls the activity's onViewClicked. unbind sets each of those fields back to null,
 * removes the listener and clears target. After that, any further unbind throws. Between the two
 * calls, the activity's view fields point at the views of this one layout.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class TeacherRecruitActivity_ViewBinding<T extends TeacherRecruitActivity> implements Unbinder {
  protected T target;

  /**
   * Second reference to the back arrow, kept only so unbind can detach the listener once the
   * activity's field is null.
   */
  private View view2131231660;

  @UiThread
  public TeacherRecruitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a view of the wrong class throws at bind
    // time, with the quoted field name in the message.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // The back arrow is first fetched as a plain View, so the same object can be cast for the
    // field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.webHtml = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webHtml'", WebView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvCallphone = Utils.findRequiredViewAsType(source, R.id.tv_callphone, "field 'tvCallphone'", TextView.class);
    // view1 to view5 are declared as plain View, so they need no cast and use findRequiredView
    // directly.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ivMobile = Utils.findRequiredViewAsType(source, R.id.iv_mobile, "field 'ivMobile'", ImageView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.ivEmail = Utils.findRequiredViewAsType(source, R.id.iv_email, "field 'ivEmail'", ImageView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.ivNet = Utils.findRequiredViewAsType(source, R.id.iv_net, "field 'ivNet'", ImageView.class);
    target.tvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tvNet'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.ivLoction = Utils.findRequiredViewAsType(source, R.id.iv_loction, "field 'ivLoction'", ImageView.class);
    target.tvLoc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tvLoc'", TextView.class);
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    // The root container is bound last. The order of these lookups does not matter because each
    // one reads source independently.
    target.conTeacherRecruitactivity = Utils.findRequiredViewAsType(source, R.id.con_teacher_recruitactivity, "field 'conTeacherRecruitactivity'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding; target is cleared at the end, so the second call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting each field to null drops the activity's references to the layout's views, so they
    // are not held after the layout is gone.
    target.statusView = null;
    target.ivBack = null;
    target.conHead = null;
    target.webHtml = null;
    target.ivCall = null;
    target.tvCallphone = null;
    target.view1 = null;
    target.ivMobile = null;
    target.tvMobile = null;
    target.view2 = null;
    target.ivEmail = null;
    target.tvEmail = null;
    target.view3 = null;
    target.ivNet = null;
    target.tvNet = null;
    target.view4 = null;
    target.ivLoction = null;
    target.tvLoc = null;
    target.view5 = null;
    target.conTeacherRecruitactivity = null;

    // Removing the listener breaks the link from the view back to this binding's anonymous class,
    // which captures target.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
