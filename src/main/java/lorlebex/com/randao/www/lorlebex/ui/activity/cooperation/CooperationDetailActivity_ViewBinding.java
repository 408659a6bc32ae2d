/*
 * Links CooperationDetailActivity's @BindView fields to views found under a source view and sends
 * back-button clicks to onViewClicked. unbind undoes both, so the activity no longer holds its
 * views.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.cooperation;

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

public class CooperationDetailActivity_ViewBinding<T extends CooperationDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back-button view so unbind can detach the click listener set on it.
   */
  private View view2131231660;

  @UiThread
  public CooperationDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if the id is missing from the layout or the view has another type,
    // ButterKnife throws, and the quoted field text names the field in the message.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // The back button is fetched once as a plain View, so the same reference serves the field
    // cast, the listener and the saved copy.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // DebouncingOnClickListener lets one click through and drops any that arrive before its reset
    // runs on the main thread. This comes on top of the NoDoubleClickUtils check in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.ivCommpany = Utils.findRequiredViewAsType(source, R.id.iv_commpany, "field 'ivCommpany'", AvatarImageView.class);
    target.tvCommpanyName = Utils.findRequiredViewAsType(source, R.id.tv_commpany_name, "field 'tvCommpanyName'", TextView.class);
    target.conCommpany = Utils.findRequiredViewAsType(source, R.id.con_commpany, "field 'conCommpany'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
    target.conCooperaDetail = Utils.findRequiredViewAsType(source, R.id.con_coopera_detail, "field 'conCooperaDetail'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first call, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.conHead = null;
    target.ivCommpany = null;
    target.tvCommpanyName = null;
    target.conCommpany = null;
    target.tabLayout = null;
    target.vpCourse = null;
    target.conCooperaDetail = null;

    // Removing the listener drops the anonymous class that refers back to the activity.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
