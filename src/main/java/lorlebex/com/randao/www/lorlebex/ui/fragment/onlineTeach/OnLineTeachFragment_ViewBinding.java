/*
 * Binds the views of OnLineTeachFragment's layout into its fields and sends clicks on three of
 * them to the fragment's onClickedView. unbind undoes all of this. The constructor looks up each
 * view by id in the source view and throws if a required one is missing. The three clickable views
 * are also kept in private fields so unbind can detach their listeners later. unbind may run once
 * per binding, because a second call finds target cleared and throws.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import lorlebex.com.randao.www.lorlebex.R;

public class OnLineTeachFragment_ViewBinding<T extends OnLineTeachFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null means the bindings are already gone.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the two view fields below
   * serve the same purpose.
   */
  private View ivJiluView;

  private View testBtView;

  private View ivCategroyView;

  @UiThread
  public OnLineTeachFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    // One lookup serves both the field and the click handler, so the listener is attached to the
    // same view the field holds.
    view = Utils.findRequiredView(source, R.id.iv_jilu, "field 'ivJilu' and method 'onClickedView'");
    target.ivJilu = Utils.castView(view, R.id.iv_jilu, "field 'ivJilu'", ImageView.class);
    ivJiluView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow one another too closely, so
    // a double tap reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tabLayout_ac_takeLesson, "field 'mTab'", SlidingTabLayout.class);
    target.conTab = Utils.findRequiredViewAsType(source, R.id.con_tab, "field 'conTab'", ConstraintLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.test_bt, "field 'testBt' and method 'onClickedView'");
    target.testBt = Utils.castView(view, R.id.test_bt, "field 'testBt'", Button.class);
    testBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_categroy, "field 'iv_categroy' and method 'onClickedView'");
    target.iv_categroy = Utils.castView(view, R.id.iv_categroy, "field 'iv_categroy'", ImageView.class);
    ivCategroyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again after clearing throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.ivInfo = null;
    target.ivJilu = null;
    target.mTab = null;
    target.conTab = null;
    target.vpHome = null;
    target.testBt = null;
    target.iv_categroy = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    ivJiluView.setOnClickListener(null);
    ivJiluView = null;
    testBtView.setOnClickListener(null);
    testBtView = null;
    ivCategroyView.setOnClickListener(null);
    ivCategroyView = null;

    this.target = null;
  }
}
