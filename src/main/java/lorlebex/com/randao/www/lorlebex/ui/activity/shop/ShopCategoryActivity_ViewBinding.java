/*
 * Finds the shop category screen's views inside a root view and stores them in the target
 * activity's fields, then routes clicks on three image views (back, cart, search) to the
 * activity's onClickedView. The constructor does all binding in one pass and unbind reverses it.
 * The three clickable views are also kept in this object's own fields, so unbind can still reach
 * them after it has nulled the activity's fields. Bind with the constructor first, then call
 * unbind at most once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lany.banner.BannerView;

import lorlebex.com.randao.www.lorlebex.R;

public class ShopCategoryActivity_ViewBinding<T extends ShopCategoryActivity> implements Unbinder {
  protected T target;

  /**
   * Back button view, kept so unbind can detach its click listener.
   */
  private View view2131231068;

  private View view2131231758;

  private View view2131231746;

  /**
   * Each required lookup throws if the id is absent or the view has another type, and the quoted
   * description names the failing field in that error.
   */
  @UiThread
  public ShopCategoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toptop = Utils.findRequiredViewAsType(source, R.id.toptop, "field 'toptop'", LinearLayout.class);
    target.toolbarImgTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_img_title, "field 'toolbarImgTitle'", LinearLayout.class);
    target.toolbarImg = Utils.findRequiredViewAsType(source, R.id.toolbar_img, "field 'toolbarImg'", Toolbar.class);
    // Fetched as a plain View first because the same reference serves as the typed field, the
    // saved listener holder and the click source.
    view = Utils.findRequiredView(source, R.id.activity_team_starte_back, "field 'activityTeamStarteBack' and method 'onClickedView'");
    target.activityTeamStarteBack = Utils.castView(view, R.id.activity_team_starte_back, "field 'activityTeamStarteBack'", ImageView.class);
    view2131231068 = view;
    // The debouncing listener filters rapid repeat taps. All three views share onClickedView, so
    // that method must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_cart, "field 'ivShopCart' and method 'onClickedView'");
    target.ivShopCart = Utils.castView(view, R.id.iv_shop_cart, "field 'ivShopCart'", ImageView.class);
    view2131231758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClickedView'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131231746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.fragmentBazaarRecycleLeft = Utils.findRequiredViewAsType(source, R.id.fragment_bazaar_recycle_left, "field 'fragmentBazaarRecycleLeft'", RecyclerView.class);
    target.fragmentBazaarRecycleRight = Utils.findRequiredViewAsType(source, R.id.fragment_bazaar_recycle_right, "field 'fragmentBazaarRecycleRight'", RecyclerView.class);
    target.fragmentBazaar = Utils.findRequiredViewAsType(source, R.id.fragment_bazaar, "field 'fragmentBazaar'", FrameLayout.class);
    target.shopHeadBanner = Utils.findRequiredViewAsType(source, R.id.shop_head_banner, "field 'shopHeadBanner'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind hits this check, because the last step below nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toptop = null;
    target.toolbarImgTitle = null;
    target.toolbarImg = null;
    target.activityTeamStarteBack = null;
    target.tvTitle = null;
    target.ivShopCart = null;
    target.ivSearch = null;
    target.conHead = null;
    target.fragmentBazaarRecycleLeft = null;
    target.fragmentBazaarRecycleRight = null;
    target.fragmentBazaar = null;
    target.shopHeadBanner = null;

    // Detaching each listener releases the anonymous listener's captured reference to the
    // activity.
    view2131231068.setOnClickListener(null);
    view2131231068 = null;
    view2131231758.setOnClickListener(null);
    view2131231758 = null;
    view2131231746.setOnClickListener(null);
    view2131231746 = null;

    // Done last so the fields above could still be reached through the local copy.
    this.target = null;
  }
}
