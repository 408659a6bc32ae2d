/*
 * Binds the views of a DymicActivityDetails layout into the target's fields and connects four
 * clickable views (back, con_bottom, iv_x, con_bottom2) to the target's onViewClicked. The
 * constructor finds each view in source by resource id, casts it to the field's type and assigns
 * it. It also keeps the four clickable views in private fields so that unbind can detach their
 * listeners later. unbind clears every bound field, removes those listeners and drops the target,
 * so it works once and throws if called again.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class DymicActivityDetails_ViewBinding<T extends DymicActivityDetails> implements Unbinder {
  /**
   * Set in the constructor and nulled as the last step of unbind; a null value is how unbind
   * detects that the bindings were already cleared.
   */
  protected T target;

  /**
   * Keeps the back button so unbind can remove its click listener; the next three fields do the
   * same for con_bottom, iv_x and con_bottom2.
   */
  private View view2131231660;

  private View view2131231304;

  private View view2131231799;

  private View view2131231305;

  @UiThread
  public DymicActivityDetails_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted string names the field in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    // Clickable views are fetched as plain View first so the one reference can be cast into the
    // field and also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // A debouncing listener, so rapid repeat taps do not reach onViewClicked each time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onViewClicked, so the target must tell them apart
        // by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.dymicDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_details_rv, "field 'dymicDetailsRv'", HeaderRecyclerView.class);
    target.dymicDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_details_smart, "field 'dymicDetailsSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.con_bottom, "field 'conBottom' and method 'onViewClicked'");
    target.conBottom = Utils.castView(view, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
    view2131231304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conDymicDetails = Utils.findRequiredViewAsType(source, R.id.con_dymic_details, "field 'conDymicDetails'", ConstraintLayout.class);
    target.conDymicDetailsMain = Utils.findRequiredViewAsType(source, R.id.con_dymic_details_main, "field 'conDymicDetailsMain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_x, "field 'ivX' and method 'onViewClicked'");
    target.ivX = Utils.castView(view, R.id.iv_x, "field 'ivX'", ImageView.class);
    view2131231799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.dymicCommentDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_comment_details_rv, "field 'dymicCommentDetailsRv'", HeaderRecyclerView.class);
    target.dymicCommetDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_commet_details_smart, "field 'dymicCommetDetailsSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.con_bottom2, "field 'conBottom2' and method 'onViewClicked'");
    target.conBottom2 = Utils.castView(view, R.id.con_bottom2, "field 'conBottom2'", ConstraintLayout.class);
    view2131231305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityDymicDetailsPop = Utils.findRequiredViewAsType(source, R.id.activity_dymic_details_pop, "field 'activityDymicDetailsPop'", ConstraintLayout.class);
    target.conShow = Utils.findRequiredViewAsType(source, R.id.con_show, "field 'conShow'", ConstraintLayout.class);
    target.conDetails = Utils.findRequiredViewAsType(source, R.id.con_details, "field 'conDetails'", ConstraintLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than hitting null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.conHead = null;
    target.dymicDetailsRv = null;
    target.dymicDetailsSmart = null;
    target.conBottom = null;
    target.conDymicDetails = null;
    target.conDymicDetailsMain = null;
    target.ivX = null;
    target.tvTitle = null;
    target.dymicCommentDetailsRv = null;
    target.dymicCommetDetailsSmart = null;
    target.conBottom2 = null;
    target.activityDymicDetailsPop = null;
    target.conShow = null;
    target.conDetails = null;
    target.ivEmpty = null;
    target.tvEmptyTitle = null;
    target.llNoData = null;

    // Listeners are removed from the stored views; the target reference is dropped last, after all
    // its fields are cleared.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131231304.setOnClickListener(null);
    view2131231304 = null;
    view2131231799.setOnClickListener(null);
    view2131231799 = null;
    view2131231305.setOnClickListener(null);
    view2131231305 = null;

    this.target = null;
  }
}
