/*
 * Binds a CourseCategroyActivity to its inflated layout. Four clickable views (back, cart, search
 * icon and search text) all route clicks to target.onViewClicked, where the view id picks the
 * action. Five other views are only looked up and stored in the target's fields. unbind clears
 * every field, removes the four listeners, and may run only once for each binding.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lany.banner.BannerView;

import lorlebex.com.randao.www.lorlebex.R;

public class CourseCategroyActivity_ViewBinding<T extends CourseCategroyActivity> implements Unbinder {
  protected T target;

  /**
   * There is one field for each clickable view. Each is kept only so that unbind can remove that
   * view's listener after the target's fields are nulled.
   */
  private View view2131231660;

  private View view2131231758;

  private View view2131231746;

  private View view2131232342;

  @UiThread
  public CourseCategroyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method. So a layout that drops one of these views fails at bind time instead of
    // later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_cart, "field 'ivShopCart' and method 'onViewClicked'");
    target.ivShopCart = Utils.castView(view, R.id.iv_shop_cart, "field 'ivShopCart'", ImageView.class);
    view2131231758 = view;
    // Every clickable view gets its own debouncing listener that calls the same onViewClicked.
    // Rapid repeated clicks on one view are suppressed before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131231746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step, and no reference is kept for
    // unbind.
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.fragmentBazaarRecycleLeft = Utils.findRequiredViewAsType(source, R.id.fragment_bazaar_recycle_left, "field 'fragmentBazaarRecycleLeft'", RecyclerView.class);
    target.shopHeadBanner = Utils.findRequiredViewAsType(source, R.id.shop_head_banner, "field 'shopHeadBanner'", BannerView.class);
    target.fragmentBazaarRecycleRight = Utils.findRequiredViewAsType(source, R.id.fragment_bazaar_recycle_right, "field 'fragmentBazaarRecycleRight'", RecyclerView.class);
    target.CourseCategroy = Utils.findRequiredViewAsType(source, R.id.CourseCategroy, "field 'CourseCategroy'", FrameLayout.class);
    // tv_search shares onViewClicked with iv_search, and the activity's switch sends both to the
    // search screen.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131232342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call nulls target, so a second call fails here. This makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivShopCart = null;
    target.ivSearch = null;
    target.conHead = null;
    target.fragmentBazaarRecycleLeft = null;
    target.shopHeadBanner = null;
    target.fragmentBazaarRecycleRight = null;
    target.CourseCategroy = null;
    target.tvSearch = null;

    // Listeners are removed only after the target's fields are nulled. The saved view references
    // make this possible.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131231758.setOnClickListener(null);
    view2131231758 = null;
    view2131231746.setOnClickListener(null);
    view2131231746 = null;
    view2131232342.setOnClickListener(null);
    view2131232342 = null;
  }
}
