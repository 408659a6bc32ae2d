/*
 * Binds the views of the search screen's layout into fields of the given activity and sends taps
 * on the cancel text and the delete icon to its onViewClicked method. The constructor looks up
 * each view by id under source, and a missing view or a wrong type makes Utils throw with the
 * quoted field description. unbind must follow the constructor. It nulls every bound field,
 * detaches both click listeners, and throws IllegalStateException if called twice.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class DymicSearchActivity_ViewBinding<T extends DymicSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove the listener after target.tvCancel has been nulled.
   */
  private View tvCancelView;

  private View ivDelView;

  @UiThread
  public DymicSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.statusView2 = Utils.findRequiredViewAsType(source, R.id.status_view2, "field 'statusView2'", StatusBarHeightView.class);
    target.etSearch2 = Utils.findRequiredViewAsType(source, R.id.et_search2, "field 'etSearch2'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both tappable views call the same onViewClicked, so the activity must tell them apart by
        // the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.rvHotSearch = Utils.findRequiredViewAsType(source, R.id.rv_hot_search, "field 'rvHotSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvHistorySearch = Utils.findRequiredViewAsType(source, R.id.rv_history_search, "field 'rvHistorySearch'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.flDymicContainer = Utils.findRequiredViewAsType(source, R.id.fl_dymic_container, "field 'flDymicContainer'", FrameLayout.class);
    target.dymicSearchActivity = Utils.findRequiredViewAsType(source, R.id.dymic_search_activity, "field 'dymicSearchActivity'", ConstraintLayout.class);
    target.searchDymicSmart = Utils.findRequiredViewAsType(source, R.id.search_dymic_smart, "field 'searchDymicSmart'", SmartRefreshLayout.class);
    target.conContent = Utils.findRequiredViewAsType(source, R.id.con_content, "field 'conContent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, since the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.statusView2 = null;
    target.etSearch2 = null;
    target.tvCancel = null;
    target.llHead = null;
    target.rvHotSearch = null;
    target.ivDel = null;
    target.rvHistorySearch = null;
    target.llSearch = null;
    target.flDymicContainer = null;
    target.dymicSearchActivity = null;
    target.searchDymicSmart = null;
    target.conContent = null;

    // The anonymous listeners hold target, so detaching them lets the activity be released even if
    // these views outlive it.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;

    // Cleared last so the field and listener cleanup above can still reach target, and any later
    // unbind call hits the guard.
    this.target = null;
  }
}
