/*
 * Connects a fragment's layout to its fields and click handling. The constructor looks up each
 * view by id under a source view, casts it and stores it in a field of the target fragment. For 23
 * of those views it also installs a debouncing click listener that calls target.onViewClicked with
 * the tapped view. Each clickable view is also held in a private field of this binder, so unbind
 * can later remove the listeners without relying on the fragment's own fields. Construction must
 * come first and unbind at most once after it; a second unbind throws IllegalStateException
 * because target has been cleared.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

/**
 * The type parameter lets a subclass of MyFragment reuse this binder; every binding below only
 * writes fields and calls onViewClicked that T gets from MyFragment.
 */
public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind treats null as its marker that
   * bindings were already cleared, and protected access leaves it readable to a subclass of this
   * binder.
   */
  protected T target;

  /**
   * This field and each other private View field below hold one clickable view exactly as the
   * constructor found it, apart from the fragment field it was also assigned to, so unbind can
   * detach its listener even if the fragment has since reassigned or nulled that field.
   */
  private View view2131232305;

  private View view2131231412;

  private View view2131231400;

  private View view2131231409;

  private View view2131231319;

  private View view2131231346;

  private View view2131231401;

  private View view2131231360;

  private View view2131231419;

  private View view2131231318;

  private View view2131231365;

  private View view2131231324;

  private View view2131231323;

  private View view2131231328;

  private View view2131231327;

  private View view2131231370;

  private View view2131231371;

  private View view2131231373;

  private View view2131231372;

  private View view2131231335;

  private View view2131231359;

  private View view2131231388;

  private View view2131232310;

  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable lookup, so the same uncast View can go to the
    // cast for the fragment field, to the private field and to the listener.
    View view;
    // findRequiredViewAsType does lookup and cast in one step for views that only need a field;
    // the quoted text only names the field in the exception message if the lookup or cast fails.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", AvatarImageView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    // Clickable views are fetched with findRequiredView and cast separately because the uncast
    // View is needed again afterwards; the message names both the field and onViewClicked so a
    // failure points at both bindings.
    view = Utils.findRequiredView(source, R.id.tv_login_status, "field 'tvLoginStatus' and method 'onViewClicked'");
    target.tvLoginStatus = Utils.castView(view, R.id.tv_login_status, "field 'tvLoginStatus'", TextView.class);
    // This reference pairs with the setOnClickListener(null) call in unbind; without it the
    // listener, which captures target, would stay attached to the view.
    view2131232305 = view;
    // DebouncingOnClickListener routes taps through doClick and drops taps on any debounced view
    // that arrive before the main thread has run the re-enable step posted by the previous tap, so
    // a quick double tap does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method, so onViewClicked must tell
        // the 23 cases apart from the p0 it receives.
        target.onViewClicked(p0);
      }
    });
    // tvVip, like every view fetched with findRequiredViewAsType, gets no listener, so taps on it
    // never reach onViewClicked.
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.con_vip, "field 'conVip' and method 'onViewClicked'");
    target.conVip = Utils.castView(view, R.id.con_vip, "field 'conVip'", ConstraintLayout.class);
    view2131231412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.con_teacher, "field 'conTeacher' and method 'onViewClicked'");
    target.conTeacher = Utils.castView(view, R.id.con_teacher, "field 'conTeacher'", ConstraintLayout.class);
    view2131231400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPusher = Utils.findRequiredViewAsType(source, R.id.tv_pusher, "field 'tvPusher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.con_tuishou, "field 'conTuishou' and method 'onViewClicked'");
    target.conTuishou = Utils.castView(view, R.id.con_tuishou, "field 'conTuishou'", ConstraintLayout.class);
    view2131231409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conVip2 = Utils.findRequiredViewAsType(source, R.id.con_vip2, "field 'conVip2'", ConstraintLayout.class);
    target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_course_order, "field 'conCourseOrder' and method 'onViewClicked'");
    target.conCourseOrder = Utils.castView(view, R.id.con_course_order, "field 'conCourseOrder'", ConstraintLayout.class);
    view2131231319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDuijie = Utils.findRequiredViewAsType(source, R.id.iv_duijie, "field 'ivDuijie'", ImageView.class);
    target.tvDuijie = Utils.findRequiredViewAsType(source, R.id.tv_duijie, "field 'tvDuijie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.con_had_course, "field 'conHadCourse' and method 'onViewClicked'");
    target.conHadCourse = Utils.castView(view, R.id.con_had_course, "field 'conHadCourse'", ConstraintLayout.class);
    view2131231346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHezuo = Utils.findRequiredViewAsType(source, R.id.iv_hezuo, "field 'ivHezuo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_teacher_course, "field 'conTeacherCourse' and method 'onViewClicked'");
    target.conTeacherCourse = Utils.castView(view, R.id.con_teacher_course, "field 'conTeacherCourse'", ConstraintLayout.class);
    view2131231401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivXueyuan = Utils.findRequiredViewAsType(source, R.id.iv_xueyuan, "field 'ivXueyuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_last_course, "field 'conLastCourse' and method 'onViewClicked'");
    target.conLastCourse = Utils.castView(view, R.id.con_last_course, "field 'conLastCourse'", ConstraintLayout.class);
    view2131231360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_yuyue, "field 'conYuyue' and method 'onViewClicked'");
    target.conYuyue = Utils.castView(view, R.id.con_yuyue, "field 'conYuyue'", ConstraintLayout.class);
    view2131231419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_course_column, "field 'conCourseColumn' and method 'onViewClicked'");
    target.conCourseColumn = Utils.castView(view, R.id.con_course_column, "field 'conCourseColumn'", ConstraintLayout.class);
    view2131231318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line is kept as a plain View with no cast, so any view class at that id is accepted; only a
    // missing id fails.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivEnter2 = Utils.findRequiredViewAsType(source, R.id.iv_enter2, "field 'ivEnter2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_mall_order, "field 'conMallOrder' and method 'onViewClicked'");
    target.conMallOrder = Utils.castView(view, R.id.con_mall_order, "field 'conMallOrder'", ConstraintLayout.class);
    view2131231365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDfk = Utils.findRequiredViewAsType(source, R.id.iv_dfk, "field 'ivDfk'", ImageView.class);
    target.tvDfk = Utils.findRequiredViewAsType(source, R.id.tv_dfk, "field 'tvDfk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.con_dfk, "field 'conDfk' and method 'onViewClicked'");
    target.conDfk = Utils.castView(view, R.id.con_dfk, "field 'conDfk'", ConstraintLayout.class);
    view2131231324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDfh = Utils.findRequiredViewAsType(source, R.id.iv_dfh, "field 'ivDfh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_dfh, "field 'conDfh' and method 'onViewClicked'");
    target.conDfh = Utils.castView(view, R.id.con_dfh, "field 'conDfh'", ConstraintLayout.class);
    view2131231323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDsh = Utils.findRequiredViewAsType(source, R.id.iv_dsh, "field 'ivDsh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_dsh, "field 'conDsh' and method 'onViewClicked'");
    target.conDsh = Utils.castView(view, R.id.con_dsh, "field 'conDsh'", ConstraintLayout.class);
    view2131231328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDpj = Utils.findRequiredViewAsType(source, R.id.iv_dpj, "field 'ivDpj'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.con_dpj, "field 'conDpj' and method 'onViewClicked'");
    target.conDpj = Utils.castView(view, R.id.con_dpj, "field 'conDpj'", ConstraintLayout.class);
    view2131231327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // conMallColumn and line1 below are field-only bindings; only the views that are also stored
    // in a private field receive clicks.
    target.conMallColumn = Utils.findRequiredViewAsType(source, R.id.con_mall_column, "field 'conMallColumn'", ConstraintLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.con_my_collect, "field 'conMyCollect' and method 'onViewClicked'");
    target.conMyCollect = Utils.castView(view, R.id.con_my_collect, "field 'conMyCollect'", ConstraintLayout.class);
    view2131231370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_my_guanzhu, "field 'conMyGuanzhu' and method 'onViewClicked'");
    target.conMyGuanzhu = Utils.castView(view, R.id.con_my_guanzhu, "field 'conMyGuanzhu'", ConstraintLayout.class);
    view2131231371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_my_yhq, "field 'conMyYhq' and method 'onViewClicked'");
    target.conMyYhq = Utils.castView(view, R.id.con_my_yhq, "field 'conMyYhq'", ConstraintLayout.class);
    view2131231373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_my_vip, "field 'conMyVip' and method 'onViewClicked'");
    target.conMyVip = Utils.castView(view, R.id.con_my_vip, "field 'conMyVip'", ConstraintLayout.class);
    view2131231372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_feedback, "field 'conFeedback' and method 'onViewClicked'");
    target.conFeedback = Utils.castView(view, R.id.con_feedback, "field 'conFeedback'", ConstraintLayout.class);
    view2131231335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_kf, "field 'conKf' and method 'onViewClicked'");
    target.conKf = Utils.castView(view, R.id.con_kf, "field 'conKf'", ConstraintLayout.class);
    view2131231359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_set, "field 'conSet' and method 'onViewClicked'");
    target.conSet = Utils.castView(view, R.id.con_set, "field 'conSet'", ConstraintLayout.class);
    view2131231388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // conFragmentMe must be a NestedScrollView; any other class at that id fails the cast inside
    // findRequiredViewAsType with IllegalStateException.
    target.conFragmentMe = Utils.findRequiredViewAsType(source, R.id.con_fragment_me, "field 'conFragmentMe'", NestedScrollView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // tvMyDymic is the second TextView, after tvLoginStatus, that takes clicks; its view goes to
    // view2131232310, the last of the 23 references unbind detaches.
    view = Utils.findRequiredView(source, R.id.tv_my_dymic, "field 'tvMyDymic' and method 'onViewClicked'");
    target.tvMyDymic = Utils.castView(view, R.id.tv_my_dymic, "field 'tvMyDymic'", TextView.class);
    view2131232310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two lookups run after every listener has been set, so a failure here leaves all 23
    // listeners already attached while these two fields stay unset.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvVipdesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc, "field 'tvVipdesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local once so the null check and every field write below use the same reference.
    T target = this.target;
    // target is null only after a completed unbind, so a second call fails here before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields lets the view hierarchy be released even while the
    // fragment object stays alive; fragment code that reads these fields after unbind will see
    // null.
    target.statusView = null;
    target.ivUser = null;
    target.tvSign = null;
    target.tvLoginStatus = null;
    target.tvVip = null;
    target.conVip = null;
    target.tvTeacher = null;
    target.conTeacher = null;
    target.tvPusher = null;
    target.conTuishou = null;
    target.conVip2 = null;
    target.ivEnter = null;
    target.conCourseOrder = null;
    target.ivDuijie = null;
    target.tvDuijie = null;
    target.conHadCourse = null;
    target.ivHezuo = null;
    target.conTeacherCourse = null;
    target.ivXueyuan = null;
    target.conLastCourse = null;
    target.ivCourse = null;
    target.conYuyue = null;
    target.conCourseColumn = null;
    target.line = null;
    target.ivEnter2 = null;
    target.conMallOrder = null;
    target.ivDfk = null;
    target.tvDfk = null;
    target.conDfk = null;
    target.ivDfh = null;
    target.conDfh = null;
    target.ivDsh = null;
    target.conDsh = null;
    target.ivDpj = null;
    target.conDpj = null;
    target.conMallColumn = null;
    target.line1 = null;
    target.conMyCollect = null;
    target.conMyGuanzhu = null;
    target.conMyYhq = null;
    target.conMyVip = null;
    target.conFeedback = null;
    target.conKf = null;
    target.conSet = null;
    target.conFragmentMe = null;
    target.tvUserName = null;
    target.tvMyDymic = null;
    target.ivRight = null;
    target.tvVipdesc = null;

    // Listeners are removed through the private references rather than the fragment fields just
    // nulled above, which is why those references exist; each is then nulled too.
    view2131232305.setOnClickListener(null);
    view2131232305 = null;
    view2131231412.setOnClickListener(null);
    view2131231412 = null;
    view2131231400.setOnClickListener(null);
    view2131231400 = null;
    view2131231409.setOnClickListener(null);
    view2131231409 = null;
    view2131231319.setOnClickListener(null);
    view2131231319 = null;
    view2131231346.setOnClickListener(null);
    view2131231346 = null;
    view2131231401.setOnClickListener(null);
    view2131231401 = null;
    view2131231360.setOnClickListener(null);
    view2131231360 = null;
    view2131231419.setOnClickListener(null);
    view2131231419 = null;
    view2131231318.setOnClickListener(null);
    view2131231318 = null;
    view2131231365.setOnClickListener(null);
    view2131231365 = null;
    view2131231324.setOnClickListener(null);
    view2131231324 = null;
    view2131231323.setOnClickListener(null);
    view2131231323 = null;
    view2131231328.setOnClickListener(null);
    view2131231328 = null;
    view2131231327.setOnClickListener(null);
    view2131231327 = null;
    view2131231370.setOnClickListener(null);
    view2131231370 = null;
    view2131231371.setOnClickListener(null);
    view2131231371 = null;
    view2131231373.setOnClickListener(null);
    view2131231373 = null;
    view2131231372.setOnClickListener(null);
    view2131231372 = null;
    view2131231335.setOnClickListener(null);
    view2131231335 = null;
    view2131231359.setOnClickListener(null);
    view2131231359 = null;
    view2131231388.setOnClickListener(null);
    view2131231388 = null;
    view2131232310.setOnClickListener(null);
    view2131232310 = null;

    // Clearing target last releases the fragment and makes the check at the top of this method
    // reject a second call.
    this.target = null;
  }
}
