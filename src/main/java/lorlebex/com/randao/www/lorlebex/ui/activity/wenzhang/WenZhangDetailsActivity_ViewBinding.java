/*
 * Connects an activity's views to its fields and click handling, then undoes that connection. The
 * constructor looks up each view in the source hierarchy by resource id, casts it to the field's
 * type and assigns it into the target. Six of those views also get a DebouncingOnClickListener
 * that forwards to the target's onClickedView, and each of them is kept in a private field so
 * unbind can later detach its listener. The constructor must run before the target reads any bound
 * field. unbind may run only once, and after it the target's view fields are null.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.wenzhang;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;

public class WenZhangDetailsActivity_ViewBinding<T extends WenZhangDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the view bound to iv_x so unbind can clear its listener; the other private View fields
   * below do the same for their clicked views.
   */
  private View view2131231799;

  private View view2131231305;

  private View view2131231660;

  private View view2131231803;

  private View view2131231675;

  private View view2131231750;

  @UiThread
  public WenZhangDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this view.
    view = Utils.findRequiredView(source, R.id.iv_x, "field 'ivX' and method 'onClickedView'");
    target.ivX = Utils.castView(view, R.id.iv_x, "field 'ivX'", ImageView.class);
    view2131231799 = view;
    // The debouncing listener ignores further debounced clicks until the main thread has handled
    // the current one, so a fast double tap reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClickedView, so the target has to tell the buttons
        // apart by the id of the view it is passed.
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.dymicCommentDetailsRv = Utils.findRequiredViewAsType(source, R.id.dymic_comment_details_rv, "field 'dymicCommentDetailsRv'", HeaderRecyclerView.class);
    target.dymicCommetDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_commet_details_smart, "field 'dymicCommetDetailsSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.con_bottom2, "field 'conBottom2' and method 'onClickedView'");
    target.conBottom2 = Utils.castView(view, R.id.con_bottom2, "field 'conBottom2'", ConstraintLayout.class);
    view2131231305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.conShow = Utils.findRequiredViewAsType(source, R.id.con_show, "field 'conShow'", ConstraintLayout.class);
    target.activityDymicDetailsPop = Utils.findRequiredViewAsType(source, R.id.activity_dymic_details_pop, "field 'activityDymicDetailsPop'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClickedView'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onClickedView'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    view2131231803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onClickedView'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    view2131231675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClickedView'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131231750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is read into a local before the check, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the target from holding the view hierarchy after unbind; target
    // code that runs later must cope with these nulls.
    target.rvDetails = null;
    target.ivX = null;
    target.tvTitle = null;
    target.dymicCommentDetailsRv = null;
    target.dymicCommetDetailsSmart = null;
    target.conBottom2 = null;
    target.conShow = null;
    target.activityDymicDetailsPop = null;
    target.ivBack = null;
    target.ivZan = null;
    target.ivComment = null;
    target.ivShare = null;
    target.conHead = null;

    // Each listener is detached before its reference is dropped; these fields are non-null here
    // because the constructor sets all six and the check above stops a second run.
    view2131231799.setOnClickListener(null);
    view2131231799 = null;
    view2131231305.setOnClickListener(null);
    view2131231305 = null;
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131231803.setOnClickListener(null);
    view2131231803 = null;
    view2131231675.setOnClickListener(null);
    view2131231675 = null;
    view2131231750.setOnClickListener(null);
    view2131231750 = null;

    // Clearing target is what makes a repeated unbind hit the exception above.
    this.target = null;
  }
}
