/*
 * Binds the collect screen's layout views to the matching fields of a MyCollectActivity and routes
 * taps on the cancel and delete text views to its onViewClicked. The constructor looks up every
 * view in source by id, so a layout missing any of these ids makes binding fail at construction.
 * The two clickable views are kept in fields so unbind can later detach their listeners. unbind
 * clears every bound field and listener and may run only once per binding.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;

/**
 * Holds the activity whose fields are filled; it is set to null by unbind, which is how a second
 * unbind is detected.
 */
public class MyCollectActivity_ViewBinding<T extends MyCollectActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the cancel view.
   */
  private View tvCancelClickView;

  private View tvDeleteClickView;

  /**
   * The target's fields are assigned here, so the activity can use them only after this
   * constructor returns.
   */
  @UiThread
  public MyCollectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.activityMyCollectBack = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_back, "field 'activityMyCollectBack'", LinearLayout.class);
    target.activityMyCollectCompile = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_compile, "field 'activityMyCollectCompile'", TextView.class);
    target.activityMyCollectCommodityName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_commodity_name, "field 'activityMyCollectCommodityName'", TextView.class);
    target.activityMyCollectCommodityView = Utils.findRequiredView(source, R.id.activity_my_collect_commodity_view, "field 'activityMyCollectCommodityView'");
    target.activityMyCollectStoreName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_store_name, "field 'activityMyCollectStoreName'", TextView.class);
    target.activityMyCollectStoreView = Utils.findRequiredView(source, R.id.activity_my_collect_store_view, "field 'activityMyCollectStoreView'");
    target.activityMyCollectStore = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_store, "field 'activityMyCollectStore'", LinearLayout.class);
    target.activityMyCollectCommodity = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_commodity, "field 'activityMyCollectCommodity'", LinearLayout.class);
    target.activityMyCollectWrap = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_wrap, "field 'activityMyCollectWrap'", RecyclerView.class);
    target.activityMyCollectSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_smart, "field 'activityMyCollectSmart'", SmartRefreshLayout.class);
    // The same view is both stored in a field and given a click handler, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    // The debouncing listener drops taps that come too close together, then hands the view to
    // onViewClicked, which can tell cancel from delete by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteClickView = view;
    // Delete shares onViewClicked with cancel, so that method must switch on the view id to tell
    // the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMyCollectNewsName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_news_name, "field 'activityMyCollectNewsName'", TextView.class);
    target.activityMyCollectNewsView = Utils.findRequiredView(source, R.id.activity_my_collect_news_view, "field 'activityMyCollectNewsView'");
    target.activityMyCollectNews = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_news, "field 'activityMyCollectNews'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityMyCollectBack = null;
    target.activityMyCollectCompile = null;
    target.activityMyCollectCommodityName = null;
    target.activityMyCollectCommodityView = null;
    target.activityMyCollectStoreName = null;
    target.activityMyCollectStoreView = null;
    target.activityMyCollectStore = null;
    target.activityMyCollectCommodity = null;
    target.activityMyCollectWrap = null;
    target.activityMyCollectSmart = null;
    target.tvCancel = null;
    target.tvDelete = null;
    target.activityMyCollectNewsName = null;
    target.activityMyCollectNewsView = null;
    target.activityMyCollectNews = null;

    // Detaching the listeners stops later taps from reaching an activity whose view fields are
    // already null.
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;

    this.target = null;
  }
}
