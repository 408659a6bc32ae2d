/*
 * Links a ZhuanTiActivity's fields to the views of its inflated layout. Clicks on the back,
 * commodity and store containers all go to the activity's single onViewClicked, which tells them
 * apart by view id. The constructor looks up each required view in source and casts most of them
 * to their declared types; the two underline fields are plain Views. The three clickable views are
 * kept in their own fields so unbind can remove their listeners. unbind clears every bound field
 * and refuses a second call.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;

public class ZhuanTiActivity_ViewBinding<T extends ZhuanTiActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the next two hold the clickable views only so unbind can detach the listeners
   * set on them.
   */
  private View view2131230894;

  private View view2131230895;

  private View view2131230903;

  @UiThread
  public ZhuanTiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toptop = Utils.findRequiredViewAsType(source, R.id.toptop, "field 'toptop'", LinearLayout.class);
    target.toolbarImgTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_img_title, "field 'toolbarImgTitle'", LinearLayout.class);
    target.toolbarImg = Utils.findRequiredViewAsType(source, R.id.toolbar_img, "field 'toolbarImg'", Toolbar.class);
    // findRequiredView fails when the id is absent; the description names the field and the method
    // so the error shows which binding needed the view.
    view = Utils.findRequiredView(source, R.id.activity_my_collect_back, "field 'activityMyCollectBack' and method 'onViewClicked'");
    target.activityMyCollectBack = Utils.castView(view, R.id.activity_my_collect_back, "field 'activityMyCollectBack'", LinearLayout.class);
    view2131230894 = view;
    // All three listeners call the same onViewClicked, which relies on clicked.getId() to pick the
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityMyCollectCommodityName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_commodity_name, "field 'activityMyCollectCommodityName'", TextView.class);
    // Bound as a plain View because the activity only changes its visibility.
    target.activityMyCollectCommodityView = Utils.findRequiredView(source, R.id.activity_my_collect_commodity_view, "field 'activityMyCollectCommodityView'");
    view = Utils.findRequiredView(source, R.id.activity_my_collect_commodity, "field 'activityMyCollectCommodity' and method 'onViewClicked'");
    target.activityMyCollectCommodity = Utils.castView(view, R.id.activity_my_collect_commodity, "field 'activityMyCollectCommodity'", LinearLayout.class);
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityMyCollectStoreName = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_store_name, "field 'activityMyCollectStoreName'", TextView.class);
    target.activityMyCollectStoreView = Utils.findRequiredView(source, R.id.activity_my_collect_store_view, "field 'activityMyCollectStoreView'");
    // The store container is the click target; its name TextView is bound separately so its colour
    // and enabled state can change.
    view = Utils.findRequiredView(source, R.id.activity_my_collect_store, "field 'activityMyCollectStore' and method 'onViewClicked'");
    target.activityMyCollectStore = Utils.castView(view, R.id.activity_my_collect_store, "field 'activityMyCollectStore'", LinearLayout.class);
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list and the refresh layout take no listeners here; the activity adds its adapter,
    // decoration and refresh callbacks in initView.
    target.activityMyCollectWrap = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_wrap, "field 'activityMyCollectWrap'", RecyclerView.class);
    target.activityMyCollectSmart = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_smart, "field 'activityMyCollectSmart'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so calling it twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toptop = null;
    target.toolbarImgTitle = null;
    target.toolbarImg = null;
    target.activityMyCollectBack = null;
    target.activityMyCollectCommodityName = null;
    target.activityMyCollectCommodityView = null;
    target.activityMyCollectCommodity = null;
    target.activityMyCollectStoreName = null;
    target.activityMyCollectStoreView = null;
    target.activityMyCollectStore = null;
    target.activityMyCollectWrap = null;
    target.activityMyCollectSmart = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the activity.
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;

    this.target = null;
  }
}
