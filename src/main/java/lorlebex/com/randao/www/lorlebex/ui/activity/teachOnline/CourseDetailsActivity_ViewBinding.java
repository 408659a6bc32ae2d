/*
 * Connects CourseDetailsActivity's annotated fields to views found in a given root and routes
 * clicks on the back icon, the customer-service text and the add-course text to onViewClicked. The
 * constructor does all lookups and listener wiring; unbind undoes them and must run at most once.
 * The three clickable views are kept in fields only so that unbind can remove their listeners.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.video.SampleCoverVideo;

public class CourseDetailsActivity_ViewBinding<T extends CourseDetailsActivity> implements Unbinder {
  protected T target;

  private View view2131231792;

  private View view2131232295;

  private View view2131232199;

  /**
   * Each lookup fails at once if the view is missing or has the wrong type, with a message naming
   * the field and, for clickable views, the method. The click listeners are debounced, so rapid
   * repeated taps on these views reach onViewClicked only once.
   */
  @UiThread
  public CourseDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_video_back, "field 'ivVideoBack' and method 'onViewClicked'");
    target.ivVideoBack = Utils.castView(view, R.id.iv_video_back, "field 'ivVideoBack'", ImageView.class);
    view2131231792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.super_view = Utils.findRequiredViewAsType(source, R.id.super_view, "field 'super_view'", SampleCoverVideo.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
    target.activityTeacherLive = Utils.findRequiredViewAsType(source, R.id.activity_teacher_live, "field 'activityTeacherLive'", LinearLayout.class);
    target.courseDetail = Utils.findRequiredViewAsType(source, R.id.course_detail, "field 'courseDetail'", ConstraintLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    view2131232295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_course, "field 'tvAddCourse' and method 'onViewClicked'");
    target.tvAddCourse = Utils.castView(view, R.id.tv_add_course, "field 'tvAddCourse'", TextView.class);
    view2131232199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.con_sign_up = Utils.findRequiredViewAsType(source, R.id.con_sign_up, "field 'con_sign_up'", ConstraintLayout.class);
    target.iv_video_start = Utils.findRequiredViewAsType(source, R.id.iv_video_start, "field 'iv_video_start'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null; otherwise the
   * activity's view fields are cleared and the three click listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivVideoBack = null;
    target.super_view = null;
    target.tabLayout = null;
    target.vpCourse = null;
    target.activityTeacherLive = null;
    target.courseDetail = null;
    target.iv_cover = null;
    target.tvKefu = null;
    target.tvAddCourse = null;
    target.con_sign_up = null;
    target.iv_video_start = null;

    view2131231792.setOnClickListener(null);
    view2131231792 = null;
    view2131232295.setOnClickListener(null);
    view2131232295 = null;
    view2131232199.setOnClickListener(null);
    view2131232199 = null;

    this.target = null;
  }
}
