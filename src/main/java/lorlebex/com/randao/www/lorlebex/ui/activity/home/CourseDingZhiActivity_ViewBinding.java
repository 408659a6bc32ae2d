/*
 * Connects CourseDingZhiActivity's annotated fields and its click handler to the views of an
 * inflated layout, and undoes that link on unbind. The constructor looks up each required view
 * under source and stores it in the matching activity field. For the back icon, skip and confirm
 * views it also keeps the view and installs a debouncing listener that forwards clicks to
 * onViewClicked. unbind may run only once: it clears the fields and listeners so the views and
 * activity can be released.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.home;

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
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class CourseDingZhiActivity_ViewBinding<T extends CourseDingZhiActivity> implements Unbinder {
  protected T target;

  private View view2131231660;

  private View view2131232294;

  private View view2131232361;

  @UiThread
  public CourseDingZhiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from source or the
    // view has another type, so binding fails at once rather than leaving a null field.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // processed, so fast taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.rvDingzhi = Utils.findRequiredViewAsType(source, R.id.rv_dingzhi, "field 'rvDingzhi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    view2131232294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131232361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDingzhi = Utils.findRequiredViewAsType(source, R.id.ac_dingzhi, "field 'acDingzhi'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.conHead = null;
    target.rvDingzhi = null;
    target.tvJump = null;
    target.tvSure = null;
    target.acDingzhi = null;

    // Listeners are detached from the kept views before the references are dropped, so the views
    // no longer reach the activity through their click callbacks.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131232294.setOnClickListener(null);
    view2131232294 = null;
    view2131232361.setOnClickListener(null);
    view2131232361 = null;

    this.target = null;
  }
}
