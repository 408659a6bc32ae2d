/*
 * Connects NewsListActivity's view fields to the views of its inflated layout, and later detaches
 * them. The constructor looks up seven views by resource id inside source and writes each one into
 * the target activity. unbind() nulls the same fields and then the binding's own reference, so it
 * can run once per construction. No click listeners are attached here, so teardown only has to
 * clear fields.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class NewsListActivity_ViewBinding<T extends NewsListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewsListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from source
    // or the view is not of the stated class. The layout and the field types must therefore stay
    // in step.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.activityNewsListBack = Utils.findRequiredViewAsType(source, R.id.activity_news_list_back, "field 'activityNewsListBack'", ImageView.class);
    target.activityNewsListTitle = Utils.findRequiredViewAsType(source, R.id.activity_news_list_title, "field 'activityNewsListTitle'", TextView.class);
    target.activityNewsListHead = Utils.findRequiredViewAsType(source, R.id.activity_news_list_head, "field 'activityNewsListHead'", ConstraintLayout.class);
    target.activityNewsListLikeWrap = Utils.findRequiredViewAsType(source, R.id.activity_news_list_like_wrap, "field 'activityNewsListLikeWrap'", SwipeRecyclerView.class);
    target.activityNewsListLikeSmart = Utils.findRequiredViewAsType(source, R.id.activity_news_list_like_smart, "field 'activityNewsListLikeSmart'", SmartRefreshLayout.class);
    target.activityNewsList = Utils.findRequiredViewAsType(source, R.id.activity_news_list, "field 'activityNewsList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call ends here, because the first call cleared the reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.activityNewsListBack = null;
    target.activityNewsListTitle = null;
    target.activityNewsListHead = null;
    target.activityNewsListLikeWrap = null;
    target.activityNewsListLikeSmart = null;
    target.activityNewsList = null;

    this.target = null;
  }
}
