/*
 * Binds CourseIntroFragment's annotated fields to views in the inflated layout and wires the like
 * icon's click. The constructor looks up each id in the source view, requires it to exist with the
 * expected type, and writes it into the fragment's package-private fields. unbind reverses this by
 * clearing every field and removing the click listener, and it works only once per binding.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.OptionWebView;

/**
 * Keeps the target fragment until unbind, so the views can be cleared on it.
 */
public class CourseIntroFragment_ViewBinding<T extends CourseIntroFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the iv_zan view so unbind can detach its click listener.
   */
  private View view2131231803;

  @UiThread
  public CourseIntroFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.ivuser = Utils.findRequiredViewAsType(source, R.id.user, "field 'ivuser'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tvUserCount'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_course_date, "field 'tvCourseDate'", TextView.class);
    target.tvYujiDate = Utils.findRequiredViewAsType(source, R.id.tv_yuji_date, "field 'tvYujiDate'", TextView.class);
    target.conBody = Utils.findRequiredViewAsType(source, R.id.con_body, "field 'conBody'", ConstraintLayout.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    target.rvTeacherZhujiao = Utils.findRequiredViewAsType(source, R.id.rv_teacher_zhujiao, "field 'rvTeacherZhujiao'", RecyclerView.class);
    target.conGoodsCount = Utils.findRequiredViewAsType(source, R.id.con_goods_count, "field 'conGoodsCount'", LinearLayout.class);
    target.tvKefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    target.tvAddCourse = Utils.findRequiredViewAsType(source, R.id.tv_add_course, "field 'tvAddCourse'", TextView.class);
    // iv_zan is found once and then cast, because the same view serves both the ivZan field and
    // the onClickedView handler.
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onClickedView'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    view2131231803 = view;
    // The debouncing listener filters rapid repeat clicks before they reach onClickedView, on top
    // of the fragment's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickedView(p0);
      }
    });
    target.tvZhujiao = Utils.findRequiredViewAsType(source, R.id.tv_zhujiao, "field 'tvZhujiao'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webView'", OptionWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivuser = null;
    target.tvTeacherName = null;
    target.tvCourseTitle = null;
    target.tvUserCount = null;
    target.tvContent = null;
    target.tvCourseDate = null;
    target.tvYujiDate = null;
    target.conBody = null;
    target.rvTeacher = null;
    target.rvTeacherZhujiao = null;
    target.conGoodsCount = null;
    target.tvKefu = null;
    target.tvAddCourse = null;
    target.ivZan = null;
    target.tvZhujiao = null;
    target.webView = null;

    // The listener is removed before the reference is dropped, so the view stops holding a link
    // back to the fragment.
    view2131231803.setOnClickListener(null);
    view2131231803 = null;

    this.target = null;
  }
}
