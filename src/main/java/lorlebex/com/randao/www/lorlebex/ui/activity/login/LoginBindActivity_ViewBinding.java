/*
 * Binds views from a LoginBindActivity layout into the activity's fields and sends clicks on five
 * of them to its one onViewClicked method, using ButterKnife helpers. The constructor looks up
 * each view and keeps every clickable one in its own field. unbind later uses those fields to
 * detach the listeners and clears the activity's fields. unbind may run only once, because a
 * second call throws.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

/**
 * Generic over T so the same binding code works for LoginBindActivity subclasses. target stays set
 * until unbind clears it.
 */
public class LoginBindActivity_ViewBinding<T extends LoginBindActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener. The four similar fields below do the same
   * for the other clickable views.
   */
  private View view2131230907;

  private View view2131232223;

  private View view2131232303;

  private View view2131231387;

  private View view2131232408;

  @UiThread
  public LoginBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with a message naming the field and method, so
    // a layout mismatch fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.activity_my_competition_back, "field 'activityMyCompetitionBack' and method 'onViewClicked'");
    target.activityMyCompetitionBack = Utils.castView(view, R.id.activity_my_competition_back, "field 'activityMyCompetitionBack'", ImageView.class);
    view2131230907 = view;
    // Every listener forwards the clicked view, so onViewClicked must branch on the view's id. The
    // debouncing base class ignores a click that arrives before the previous one has settled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step and need no saved reference.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tv86 = Utils.findRequiredViewAsType(source, R.id.tv_86, "field 'tv86'", TextView.class);
    target.activityLoginPhone = Utils.findRequiredViewAsType(source, R.id.activity_login_phone, "field 'activityLoginPhone'", EditText.class);
    target.conPhone = Utils.findRequiredViewAsType(source, R.id.con_phone, "field 'conPhone'", ConstraintLayout.class);
    target.activityLoginCode = Utils.findRequiredViewAsType(source, R.id.activity_login_code, "field 'activityLoginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view2131232223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131232303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelXy = Utils.findRequiredViewAsType(source, R.id.iv_sel_xy, "field 'ivSelXy'", ImageView.class);
    target.tvXy1 = Utils.findRequiredViewAsType(source, R.id.tv_xy1, "field 'tvXy1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.con_sel_xy, "field 'conSelXy' and method 'onViewClicked'");
    target.conSelXy = Utils.castView(view, R.id.con_sel_xy, "field 'conSelXy'", ConstraintLayout.class);
    view2131231387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityLogin = Utils.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // tv_xy2 gets a listener but no activity field, so unbind removes its listener and has nothing
    // to null on the target.
    view = Utils.findRequiredView(source, R.id.tv_xy2, "method 'onViewClicked'");
    view2131232408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityMyCompetitionBack = null;
    target.rlHead = null;
    target.tv86 = null;
    target.activityLoginPhone = null;
    target.conPhone = null;
    target.activityLoginCode = null;
    target.tvCode = null;
    target.tvLogin = null;
    target.ivSelXy = null;
    target.tvXy1 = null;
    target.conSelXy = null;
    target.activityLogin = null;
    target.title = null;

    // Listeners are cleared through the saved views because the target fields were just nulled and
    // tv_xy2 never had one. This also drops the view-to-activity references held by the anonymous
    // listeners.
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131232223.setOnClickListener(null);
    view2131232223 = null;
    view2131232303.setOnClickListener(null);
    view2131232303 = null;
    view2131231387.setOnClickListener(null);
    view2131231387 = null;
    view2131232408.setOnClickListener(null);
    view2131232408 = null;

    // Nulling target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}
