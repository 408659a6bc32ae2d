/*
 * Binds GoodsListActivity's views from a root view and wires its clicks. The constructor looks up
 * each view by id, stores it in a field of the target, and for each of eight clickable views keeps
 * a private reference and attaches a debouncing listener that calls the target's onViewClicked.
 * unbind undoes this: it nulls the target's fields, detaches every listener, then clears the
 * target, so a second unbind throws. The target's fields are only valid between construction and
 * unbind.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.RecyclerScrollView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class GoodsListActivity_ViewBinding<T extends GoodsListActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these xxxViewClick fields holds the view that got a listener in the constructor, so
   * unbind can remove that listener later.
   */
  private View shopCartViewClick;

  private View zongheViewClick;

  private View xiaoliangViewClick;

  private View xingpinViewClick;

  private View priceViewClick;

  private View classifyViewClick;

  private View cancelViewClick;

  private View delViewClick;

  @UiThread
  public GoodsListActivity_ViewBinding(final T target, View source) {
    // The target is kept so unbind can clear its fields, and a null target later marks this
    // binding as already cleared.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // One local is reused for every clickable lookup, because each view is needed twice: once for
    // the field and once for the listener.
    View view;
    // findRequiredView and castView are split here so the uncast view can also be kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.iv_shop_cart, "field 'ivShopCart' and method 'onViewClicked'");
    target.ivShopCart = Utils.castView(view, R.id.iv_shop_cart, "field 'ivShopCart'", ImageView.class);
    shopCartViewClick = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeat taps into one call. The
    // clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four sort tabs below follow the same find, cast, keep and listen pattern as the cart
    // icon.
    view = Utils.findRequiredView(source, R.id.goods_list_zonghe, "field 'goods_list_zonghe' and method 'onViewClicked'");
    target.goods_list_zonghe = Utils.castView(view, R.id.goods_list_zonghe, "field 'goods_list_zonghe'", TextView.class);
    zongheViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_list_xiaoliang, "field 'goods_list_xiaoliang' and method 'onViewClicked'");
    target.goods_list_xiaoliang = Utils.castView(view, R.id.goods_list_xiaoliang, "field 'goods_list_xiaoliang'", TextView.class);
    xiaoliangViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_list_xingpin, "field 'goods_list_xingpin' and method 'onViewClicked'");
    target.goods_list_xingpin = Utils.castView(view, R.id.goods_list_xingpin, "field 'goods_list_xingpin'", TextView.class);
    xingpinViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_list_price, "field 'goods_list_price' and method 'onViewClicked'");
    target.goods_list_price = Utils.castView(view, R.id.goods_list_price, "field 'goods_list_price'", TextView.class);
    priceViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price arrows and their container are bound without listeners, so clicks on the price
    // area reach the price tab's handler only through goods_list_price.
    target.storeDetailsPriceUp = Utils.findRequiredViewAsType(source, R.id.store_details_price_up, "field 'storeDetailsPriceUp'", ImageView.class);
    target.storeDetailsPriceDown = Utils.findRequiredViewAsType(source, R.id.store_details_price_down, "field 'storeDetailsPriceDown'", ImageView.class);
    target.storeDetailsPrice = Utils.findRequiredViewAsType(source, R.id.store_details_price, "field 'storeDetailsPrice'", LinearLayout.class);
    // The field name differs from the id name, and error messages use the field name.
    view = Utils.findRequiredView(source, R.id.goods_list_classify_commodity, "field 'storeDetailsClassifyCommodity' and method 'onViewClicked'");
    target.storeDetailsClassifyCommodity = Utils.castView(view, R.id.goods_list_classify_commodity, "field 'storeDetailsClassifyCommodity'", LinearLayout.class);
    classifyViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other listeners, this one calls the no-argument onViewClicked, so that
        // handler receives no view.
        target.onViewClicked();
      }
    });
    // These views are plain lookups with no click handling.
    target.storeDetailsWrap = Utils.findRequiredViewAsType(source, R.id.store_details_wrap, "field 'storeDetailsWrap'", RecyclerView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", RecyclerScrollView.class);
    target.goodsListSmart = Utils.findRequiredViewAsType(source, R.id.store_details_smart, "field 'goodsListSmart'", SmartRefreshLayout.class);
    target.activityGoodsList = Utils.findRequiredViewAsType(source, R.id.activity_goods_list, "field 'activityGoodsList'", RelativeLayout.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.statusView2 = Utils.findRequiredViewAsType(source, R.id.status_view2, "field 'statusView2'", StatusBarHeightView.class);
    target.etSearch2 = Utils.findRequiredViewAsType(source, R.id.et_search2, "field 'etSearch2'", EditText.class);
    // The cancel text and, further down, the delete icon forward the clicked view like the sort
    // tabs do.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHotSearch = Utils.findRequiredViewAsType(source, R.id.rv_hot_search, "field 'rvHotSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    delViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHistorySearch = Utils.findRequiredViewAsType(source, R.id.rv_history_search, "field 'rvHistorySearch'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The field is copied to a local, so the null check and the field clearing work on the same
    // reference.
    T target = this.target;
    // Calling unbind twice fails here, because the first call sets this.target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views, and any later use of those
    // fields throws NullPointerException.
    target.statusView = null;
    target.etSearch = null;
    target.ivShopCart = null;
    target.goods_list_zonghe = null;
    target.goods_list_xiaoliang = null;
    target.goods_list_xingpin = null;
    target.goods_list_price = null;
    target.storeDetailsPriceUp = null;
    target.storeDetailsPriceDown = null;
    target.storeDetailsPrice = null;
    target.storeDetailsClassifyCommodity = null;
    target.storeDetailsWrap = null;
    target.scroll = null;
    target.goodsListSmart = null;
    target.activityGoodsList = null;
    target.ivChange = null;
    target.statusView2 = null;
    target.etSearch2 = null;
    target.tvCancel = null;
    target.rvHotSearch = null;
    target.ivDel = null;
    target.rvHistorySearch = null;
    target.llSearch = null;
    target.llList = null;

    // Detaching each listener drops the anonymous class's captured reference to the target before
    // the view reference itself is cleared.
    shopCartViewClick.setOnClickListener(null);
    shopCartViewClick = null;
    zongheViewClick.setOnClickListener(null);
    zongheViewClick = null;
    xiaoliangViewClick.setOnClickListener(null);
    xiaoliangViewClick = null;
    xingpinViewClick.setOnClickListener(null);
    xingpinViewClick = null;
    priceViewClick.setOnClickListener(null);
    priceViewClick = null;
    classifyViewClick.setOnClickListener(null);
    classifyViewClick = null;
    cancelViewClick.setOnClickListener(null);
    cancelViewClick = null;
    delViewClick.setOnClickListener(null);
    delViewClick = null;

    // This is done last, so the throw at the top only marks a binding that has fully finished
    // clearing.
    this.target = null;
  }
}
