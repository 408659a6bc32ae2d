/*
 * Connects TeacherIntroActivity's annotated view fields to the views in its layout, and sends taps
 * on the back button to onViewClicked. The constructor resolves each required view from the source
 * and stores the back button so unbind can remove its listener later. unbind nulls every bound
 * field, detaches that listener and clears the target, so a second call throws. Names and types
 * here must match the activity's @BindView fields.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teacher;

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
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.ui.view.OptionWebView;

public class TeacherIntroActivity_ViewBinding<T extends TeacherIntroActivity> implements Unbinder {
  /**
   * Activity being bound; it is non-null until unbind runs.
   */
  protected T target;

  /**
   * Back button view, held only so unbind can remove its listener.
   */
  private View view2131231660;

  @UiThread
  public TeacherIntroActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. castView then checks that
    // the view is an ImageView, naming the field in any error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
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
    target.conBg = Utils.findRequiredViewAsType(source, R.id.con_bg, "field 'conBg'", ConstraintLayout.class);
    target.tvZhiye = Utils.findRequiredViewAsType(source, R.id.tv_zhiye, "field 'tvZhiye'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvHomePage = Utils.findRequiredViewAsType(source, R.id.tv_home_page, "field 'tvHomePage'", TextView.class);
    target.tvBiaoyu = Utils.findRequiredViewAsType(source, R.id.tv_biaoyu, "field 'tvBiaoyu'", TextView.class);
    // The web view is bound as OptionWebView, so the layout view with this id must be that class
    // or a subclass of it.
    target.webHtml = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webHtml'", OptionWebView.class);
    target.teacherIntro = Utils.findRequiredViewAsType(source, R.id.teacher_intro, "field 'teacherIntro'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of this method, so a non-null target means the bindings are
    // still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.conHead = null;
    target.ivTeacher = null;
    target.tvTeacherName = null;
    target.tvDesc = null;
    target.conBg = null;
    target.tvZhiye = null;
    target.tvSex = null;
    target.tvSchool = null;
    target.tvHomePage = null;
    target.tvBiaoyu = null;
    target.webHtml = null;
    target.teacherIntro = null;

    // Clearing the listener breaks the link from the view back to the activity through the
    // anonymous DebouncingOnClickListener.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
