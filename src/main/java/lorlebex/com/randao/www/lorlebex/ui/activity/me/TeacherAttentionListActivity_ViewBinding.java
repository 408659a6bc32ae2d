/*
 * Connects a TeacherAttentionListActivity to the views inside an inflated layout, and later
 * disconnects them. The constructor looks up each required view by id in source and stores it on
 * the activity's fields. It also attaches a debounced click listener to the back arrow that
 * forwards to the activity's onViewClicked. unbind reverses all of this and clears the target, so
 * each binding can be unbound only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class TeacherAttentionListActivity_ViewBinding<T extends TeacherAttentionListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back arrow so unbind can still remove its listener after target.ivBack has been set
   * to null.
   */
  private View view2131231660;

  @UiThread
  public TeacherAttentionListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if source has no view with that id, or if the view has a
    // different type; the quoted string names the field in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.rvTeacherGuanzhu = Utils.findRequiredViewAsType(source, R.id.rv_teacher_guanzhu, "field 'rvTeacherGuanzhu'", RecyclerView.class);
    target.guanzhuSmart = Utils.findRequiredViewAsType(source, R.id.guanzhu_smart, "field 'guanzhuSmart'", SmartRefreshLayout.class);
    target.conGuanzhuList = Utils.findRequiredViewAsType(source, R.id.con_guanzhu_list, "field 'conGuanzhuList'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.conHead = null;
    target.rvTeacherGuanzhu = null;
    target.guanzhuSmart = null;
    target.conGuanzhuList = null;

    // Uses the saved reference because target.ivBack was nulled a few lines above.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
