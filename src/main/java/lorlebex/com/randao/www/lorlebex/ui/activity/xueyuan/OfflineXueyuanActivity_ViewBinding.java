/*
 * Looks up each required view of an OfflineXueyuanActivity layout by R.id, casts it to its
 * expected type and stores it in a field on the target. It also routes clicks on the back icon and
 * the "more" text to target.onViewClicked through a debouncing listener. unbind reverses all of
 * this: it nulls every field, detaches both listeners and drops the target. The constructor must
 * therefore run before unbind, and unbind may run only once per binding.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.xueyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.RecyclerScrollView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

/**
 * The type parameter lets a subclass of OfflineXueyuanActivity be bound with the same field
 * assignments.
 */
public class OfflineXueyuanActivity_ViewBinding<T extends OfflineXueyuanActivity> implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Holds the back view so unbind can still detach its listener after target.ivBack has been set
   * to null.
   */
  private View view2131231660;

  /**
   * Holds the "more" view for the same reason, paired with target.tvMore.
   */
  private View view2131232308;

  /**
   * Must run on the UI thread. Every lookup is required: if an id is absent from source, or the
   * view has the wrong type, the Utils call fails with an error that quotes the field description
   * given here.
   */
  @UiThread
  public OfflineXueyuanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.myStatBarView = Utils.findRequiredViewAsType(source, R.id.my_stat_bar_view, "field 'myStatBarView'", StatusBarHeightView.class);
    View view;
    // The lookup and the cast are split because the same View object is needed for the field, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so one fast
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same onViewClicked with the tapped view, so the activity must
        // tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.conCourse = Utils.findRequiredViewAsType(source, R.id.con_course, "field 'conCourse'", ConstraintLayout.class);
    target.ivJianjie = Utils.findRequiredViewAsType(source, R.id.iv_jianjie, "field 'ivJianjie'", ImageView.class);
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    // This is the second clickable view and follows the same pattern as the back icon.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131232308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTeacherJieshao = Utils.findRequiredViewAsType(source, R.id.iv_teacher_jieshao, "field 'ivTeacherJieshao'", ImageView.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    target.conTeachers = Utils.findRequiredViewAsType(source, R.id.con_teachers, "field 'conTeachers'", ConstraintLayout.class);
    target.ivYoushi = Utils.findRequiredViewAsType(source, R.id.iv_youshi, "field 'ivYoushi'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvJs1 = Utils.findRequiredViewAsType(source, R.id.tv_js1, "field 'tvJs1'", TextView.class);
    target.conJs1 = Utils.findRequiredViewAsType(source, R.id.con_js1, "field 'conJs1'", ConstraintLayout.class);
    target.ivJs1 = Utils.findRequiredViewAsType(source, R.id.iv_js1, "field 'ivJs1'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvJs2 = Utils.findRequiredViewAsType(source, R.id.tv_js2, "field 'tvJs2'", TextView.class);
    target.conJs2 = Utils.findRequiredViewAsType(source, R.id.con_js2, "field 'conJs2'", ConstraintLayout.class);
    target.ivJs2 = Utils.findRequiredViewAsType(source, R.id.iv_js2, "field 'ivJs2'", ImageView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvJs3 = Utils.findRequiredViewAsType(source, R.id.tv_js3, "field 'tvJs3'", TextView.class);
    target.conJs3 = Utils.findRequiredViewAsType(source, R.id.con_js3, "field 'conJs3'", ConstraintLayout.class);
    target.ivJs3 = Utils.findRequiredViewAsType(source, R.id.iv_js3, "field 'ivJs3'", ImageView.class);
    target.conSchoolJieshao = Utils.findRequiredViewAsType(source, R.id.con_school_jieshao, "field 'conSchoolJieshao'", ConstraintLayout.class);
    target.ivLinkUs = Utils.findRequiredViewAsType(source, R.id.iv_link_us, "field 'ivLinkUs'", ImageView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvCallphone = Utils.findRequiredViewAsType(source, R.id.tv_callphone, "field 'tvCallphone'", TextView.class);
    // view1 to view5 are bound as plain View with no cast, so any view type in the layout is
    // accepted.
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
    target.conRoot2 = Utils.findRequiredViewAsType(source, R.id.con_root2, "field 'conRoot2'", ConstraintLayout.class);
    // con_root must be a RecyclerScrollView in the layout, otherwise the cast fails.
    target.conRoot = Utils.findRequiredViewAsType(source, R.id.con_root, "field 'conRoot'", RecyclerScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching freed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the view hierarchy once it is no
    // longer needed.
    target.myStatBarView = null;
    target.ivBack = null;
    target.conHead = null;
    target.ivHead = null;
    target.conCourse = null;
    target.ivJianjie = null;
    target.tvJieshao = null;
    target.tvMore = null;
    target.ivTeacherJieshao = null;
    target.rvTeacher = null;
    target.conTeachers = null;
    target.ivYoushi = null;
    target.tvTitle1 = null;
    target.tvJs1 = null;
    target.conJs1 = null;
    target.ivJs1 = null;
    target.tvTitle2 = null;
    target.tvJs2 = null;
    target.conJs2 = null;
    target.ivJs2 = null;
    target.tvTitle3 = null;
    target.tvJs3 = null;
    target.conJs3 = null;
    target.ivJs3 = null;
    target.conSchoolJieshao = null;
    target.ivLinkUs = null;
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
    target.conRoot2 = null;
    target.conRoot = null;

    // Listeners are removed through the stored views because the target's fields were nulled
    // above, so this step must use these references.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131232308.setOnClickListener(null);
    view2131232308 = null;

    // Clearing target is what makes any later unbind hit the IllegalStateException guard.
    this.target = null;
  }
}
