/*
 * Binds the views of a news-details screen into an activity's fields, Butter Knife style. The
 * constructor looks up eight views by id under the given root view and assigns each to a matching
 * field on the target. unbind() sets those fields and the stored target back to null, so it must
 * follow construction and can run only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class NewsDetailsActivity_ViewBinding<T extends NewsDetailsActivity> implements Unbinder {
  /**
   * Held only between construction and unbind(); its being null marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Every lookup is required, so a missing id or a view of another type stops binding with an
   * exception quoting the field text passed here.
   */
  @UiThread
  public NewsDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.activityNewsDetailsBack = Utils.findRequiredViewAsType(source, R.id.activity_news_details_back, "field 'activityNewsDetailsBack'", ImageView.class);
    target.activityNewsDetailsTitle = Utils.findRequiredViewAsType(source, R.id.activity_news_details_title, "field 'activityNewsDetailsTitle'", TextView.class);
    target.activityNewsDetailsHead = Utils.findRequiredViewAsType(source, R.id.activity_news_details_head, "field 'activityNewsDetailsHead'", ConstraintLayout.class);
    target.activityNewsDetailsWrap = Utils.findRequiredViewAsType(source, R.id.activity_news_details_wrap, "field 'activityNewsDetailsWrap'", RecyclerView.class);
    target.activityNewsDetails = Utils.findRequiredViewAsType(source, R.id.activity_news_details, "field 'activityNewsDetails'", RelativeLayout.class);
    target.activityNewsDetailsNew = Utils.findRequiredViewAsType(source, R.id.activity_news_details_new, "field 'activityNewsDetailsNew'", TextView.class);
    target.activityNewsDetailsSmart = Utils.findRequiredViewAsType(source, R.id.activity_news_details_smart, "field 'activityNewsDetailsSmart'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.activityNewsDetailsBack = null;
    target.activityNewsDetailsTitle = null;
    target.activityNewsDetailsHead = null;
    target.activityNewsDetailsWrap = null;
    target.activityNewsDetails = null;
    target.activityNewsDetailsNew = null;
    target.activityNewsDetailsSmart = null;

    // Dropping the reference is what makes any later unbind() fail at the guard above.
    this.target = null;
  }
}
