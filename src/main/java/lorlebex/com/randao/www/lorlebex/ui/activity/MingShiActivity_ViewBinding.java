/*
 * Binds the seven views that MingShiActivity declares with BindView to its fields and later
 * releases them: status bar view, back button, search box, header, list, refresh layout and root
 * container. The constructor fills each field with a required lookup under the source view. unbind
 * nulls the same seven fields and then clears the target, so a second unbind throws.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

/**
 * T is MingShiActivity or a subclass; target stays set until unbind.
 */
public class MingShiActivity_ViewBinding<T extends MingShiActivity> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread. A missing id or a view of the wrong type throws an exception naming the
   * field, so all seven views must exist in the layout with these types.
   */
  @UiThread
  public MingShiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.fragmentFashionWeekSmart = Utils.findRequiredViewAsType(source, R.id.fragment_fashion_week_smart, "field 'fragmentFashionWeekSmart'", SmartRefreshLayout.class);
    target.mingshiZhuanlan = Utils.findRequiredViewAsType(source, R.id.mingshi_zhuanlan, "field 'mingshiZhuanlan'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.etSearch = null;
    target.conHead = null;
    target.rvCourse = null;
    target.fragmentFashionWeekSmart = null;
    target.mingshiZhuanlan = null;

    this.target = null;
  }
}
