/*
 * Connects AddCourseActivity to its layout. The constructor looks up each view by id under the
 * given root and stores it in the matching field of the target. For the back button, the two
 * pay-method rows and the submit button, it also installs click listeners that forward to
 * target.onViewClicked. The four view fields keep those clickable views so unbind can detach their
 * listeners. The constructor runs once per binding, and unbind may follow at most once; after it
 * the target's view fields are null.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class AddCourseActivity_ViewBinding<T extends AddCourseActivity> implements Unbinder {
  protected T target;

  private View view2131231660;

  private View view2131231022;

  private View view2131231024;

  private View view2131232318;

  @UiThread
  public AddCourseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view; its value is copied into a view field before the next lookup
    // reassigns it.
    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and onViewClicked adds its own
    // NoDoubleClickUtils check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    // The field ivUser binds to R.id.user. The description strings only appear in error messages,
    // but they should follow any renamed field.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.user, "field 'ivUser'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tvUserCount'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_course_date, "field 'tvCourseDate'", TextView.class);
    target.tvYujiDate = Utils.findRequiredViewAsType(source, R.id.tv_yuji_date, "field 'tvYujiDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.conBody = Utils.findRequiredViewAsType(source, R.id.con_body, "field 'conBody'", ConstraintLayout.class);
    target.activityShoppingOrderPaySelectWxImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx_img, "field 'activityShoppingOrderPaySelectWxImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx' and method 'onViewClicked'");
    target.activityShoppingOrderPaySelectWx = Utils.castView(view, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx'", LinearLayout.class);
    view2131231022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityShoppingOrderPaySelectZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb_img, "field 'activityShoppingOrderPaySelectZfbImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb' and method 'onViewClicked'");
    target.activityShoppingOrderPaySelectZfb = Utils.castView(view, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb'", LinearLayout.class);
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conPay = Utils.findRequiredViewAsType(source, R.id.con_pay, "field 'conPay'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_submit, "field 'tvPaySubmit' and method 'onViewClicked'");
    target.tvPaySubmit = Utils.castView(view, R.id.tv_pay_submit, "field 'tvPaySubmit'", TextView.class);
    view2131232318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound last; it is the same id the activity returns from getRootId.
    target.addCourse = Utils.findRequiredViewAsType(source, R.id.add_course, "field 'addCourse'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets these views be collected even while the activity object is still
    // referenced.
    target.statusView = null;
    target.ivBack = null;
    target.conHead = null;
    target.ivUser = null;
    target.tvTeacherName = null;
    target.tvCourseTitle = null;
    target.tvUserCount = null;
    target.tvContent = null;
    target.tvCourseDate = null;
    target.tvYujiDate = null;
    target.tvPrice = null;
    target.conBody = null;
    target.activityShoppingOrderPaySelectWxImg = null;
    target.activityShoppingOrderPaySelectWx = null;
    target.activityShoppingOrderPaySelectZfbImg = null;
    target.activityShoppingOrderPaySelectZfb = null;
    target.conPay = null;
    target.tvPaySubmit = null;
    target.addCourse = null;

    // The anonymous listeners capture target, so removing them from the kept views drops those
    // references too.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131231022.setOnClickListener(null);
    view2131231022 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131232318.setOnClickListener(null);
    view2131232318 = null;

    // Clearing target is what makes a second unbind throw.
    this.target = null;
  }
}
