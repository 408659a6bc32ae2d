/*
 * Binds a TuiShouJieShaoActivity's banner, texts and container from its layout into the activity's
 * fields and routes clicks on the back button and the shengqing text to the activity's
 * onViewClicked. The clickable views are also kept here so unbind can remove their listeners.
 * unbind may be called once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.tuishou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class TuiShouJieShaoActivity_ViewBinding<T extends TuiShouJieShaoActivity> implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as released.
   */
  protected T target;

  private View ivBackView;

  private View tvShengqingView;

  /**
   * Must run on the UI thread; a missing id or wrong widget type throws before binding completes.
   */
  @UiThread
  public TuiShouJieShaoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so the activity distinguishes back from shengqing by
        // id.
        target.onViewClicked(clickedView);
      }
    });
    // tv1 and tv3 are display-only.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shengqing, "field 'tvShengqing' and method 'onViewClicked'");
    target.tvShengqing = Utils.castView(view, R.id.tv_shengqing, "field 'tvShengqing'", TextView.class);
    tvShengqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.conTuishouJieshao = Utils.findRequiredViewAsType(source, R.id.con_tuishou_jieshao, "field 'conTuishouJieshao'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBanner = null;
    target.ivBack = null;
    target.tv1 = null;
    target.tv3 = null;
    target.tvShengqing = null;
    target.conTuishouJieshao = null;

    // Uses the saved views because the target fields were nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvShengqingView.setOnClickListener(null);
    tvShengqingView = null;

    this.target = null;
  }
}
