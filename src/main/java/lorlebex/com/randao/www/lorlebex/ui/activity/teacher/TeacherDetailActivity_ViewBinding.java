/*
 * Connects TeacherDetailActivity's annotated view fields to the views in its layout, and routes
 * taps on the back button and the follow label to its onViewClicked. The constructor looks up each
 * required view under the source view and assigns it to the target. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind nulls every bound field, removes both
 * listeners and drops the target. The field names and types here must match the @BindView fields
 * declared in the activity.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class TeacherDetailActivity_ViewBinding<T extends TeacherDetailActivity> implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Back button view, kept only so unbind can clear its click listener.
   */
  private View view2131231660;

  /**
   * Follow label view, kept for the same reason as the back button.
   */
  private View view2131232278;

  @UiThread
  public TeacherDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is absent or the view is
    // not of the stated class. The quoted field name appears in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // Forwards the click to onViewClicked, which tells the back button and the follow label apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", AvatarImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The follow label gets both a field and the shared click handler, so it is looked up once and
    // then cast and stored.
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu' and method 'onViewClicked'");
    target.tvGuanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    view2131232278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRq = Utils.findRequiredViewAsType(source, R.id.tv_rq, "field 'tvRq'", TextView.class);
    target.tvRqCount = Utils.findRequiredViewAsType(source, R.id.tv_rq_count, "field 'tvRqCount'", TextView.class);
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    target.tvCountFans = Utils.findRequiredViewAsType(source, R.id.tv_count_fans, "field 'tvCountFans'", TextView.class);
    target.conBg = Utils.findRequiredViewAsType(source, R.id.con_bg, "field 'conBg'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
    target.conTeacherDetail = Utils.findRequiredViewAsType(source, R.id.con_teacher_detail, "field 'conTeacherDetail'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of this method, so calling unbind twice reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.conHead = null;
    target.ivTeacher = null;
    target.tvTeacherName = null;
    target.tvDesc = null;
    target.tvGuanzhu = null;
    target.tvRq = null;
    target.tvRqCount = null;
    target.tvFan = null;
    target.tvCountFans = null;
    target.conBg = null;
    target.tabLayout = null;
    target.vpCourse = null;
    target.conTeacherDetail = null;

    // Clearing the listeners removes the path from these views back to the activity through the
    // anonymous listener objects.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131232278.setOnClickListener(null);
    view2131232278 = null;

    this.target = null;
  }
}
