/*
 * Binds the views of ZhaoPingDetailActivity's layout into the activity's fields and wires the back
 * icon's click to its onViewClicked. The constructor looks up each view in the source hierarchy
 * and assigns it to the matching target field. Only one listener is installed, and its view is
 * kept so it can be detached later. unbind must be called once: it nulls every field, removes the
 * listener and then clears the target.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.home;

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

/**
 * T is bounded by ZhaoPingDetailActivity so the constructor and unbind can write that activity's
 * fields directly.
 */
public class ZhaoPingDetailActivity_ViewBinding<T extends ZhaoPingDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view after the constructor so unbind can remove the click listener it
   * installed.
   */
  private View view2131231660;

  @UiThread
  public ZhaoPingDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    // The back view is fetched once as a plain View and then cast, because it serves both as the
    // ivBack field and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // DebouncingOnClickListener drops a second click that arrives before the listener has re-armed
    // itself, so onViewClicked is not run twice by one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    // The divider lines are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.ivLoc = Utils.findRequiredViewAsType(source, R.id.iv_loc, "field 'ivLoc'", ImageView.class);
    target.tvZpAddress = Utils.findRequiredViewAsType(source, R.id.tv_zp_address, "field 'tvZpAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.tvYaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_yaoqiu, "field 'tvYaoqiu'", TextView.class);
    target.tvJobRequire = Utils.findRequiredViewAsType(source, R.id.tv_jobRequire, "field 'tvJobRequire'", TextView.class);
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    target.tvJobDepict = Utils.findRequiredViewAsType(source, R.id.tv_jobDepict, "field 'tvJobDepict'", TextView.class);
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.conZhaopin = Utils.findRequiredViewAsType(source, R.id.con_zhaopin, "field 'conZhaopin'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is read before any writes. A second call finds target null and throws rather
    // than running into a null listener view.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.conHead = null;
    target.line = null;
    target.tvJob = null;
    target.tvSalary = null;
    target.ivLoc = null;
    target.tvZpAddress = null;
    target.tvTime = null;
    target.tvDesc = null;
    target.line2 = null;
    target.tvSchool = null;
    target.tvBrief = null;
    target.line3 = null;
    target.tvYaoqiu = null;
    target.tvJobRequire = null;
    target.line4 = null;
    target.tvDesc2 = null;
    target.tvJobDepict = null;
    target.line5 = null;
    target.tvLink = null;
    target.tvTel = null;
    target.tvEmail = null;
    target.conZhaopin = null;

    // Clearing the listener first stops the retained view from holding the anonymous listener and,
    // through it, the activity.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    // Nulled last, so a call to unbind that fails partway leaves target set.
    this.target = null;
  }
}
