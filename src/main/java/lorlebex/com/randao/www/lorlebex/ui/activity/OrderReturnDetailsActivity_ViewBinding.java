/*
 * Binds the eleven views of the return details screen into an OrderReturnDetailsActivity and
 * clears them again. The constructor looks up each view in source by id, checks it against the
 * expected widget class and writes it into the activity's matching @BindView field. unbind() nulls
 * the same eleven fields in the same order and then drops target, so a second unbind() throws.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class OrderReturnDetailsActivity_ViewBinding<T extends OrderReturnDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. If the layout lacks one of these ids, or uses a different widget
   * type for one, construction fails with an exception naming the quoted field.
   */
  @UiThread
  public OrderReturnDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityOrderReturnDetailsBack = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_back, "field 'activityOrderReturnDetailsBack'", ImageView.class);
    // The adapter_shopping_item ids are looked up in this activity's view tree like the rest, so
    // the activity layout must contain them.
    target.adapterShoppingItemImg = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_item_img, "field 'adapterShoppingItemImg'", ImageView.class);
    target.adapterShoppingItemName = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_item_name, "field 'adapterShoppingItemName'", TextView.class);
    target.adapterShoppingItemSize = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_item_size, "field 'adapterShoppingItemSize'", TextView.class);
    target.adapterShoppingItemPrice = Utils.findRequiredViewAsType(source, R.id.adapter_shopping_item_price, "field 'adapterShoppingItemPrice'", TextView.class);
    target.activityOrderReturnDetailsNum = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_num, "field 'activityOrderReturnDetailsNum'", TextView.class);
    target.activityOrderReturnDetailsPrice = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_price, "field 'activityOrderReturnDetailsPrice'", TextView.class);
    target.activityOrderReturnDetailsCause = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_cause, "field 'activityOrderReturnDetailsCause'", TextView.class);
    target.activityOrderReturnDetailsRemark = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_remark, "field 'activityOrderReturnDetailsRemark'", TextView.class);
    target.activityOrderReturnDetailsPictureRecycle = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_picture_recycle, "field 'activityOrderReturnDetailsPictureRecycle'", RecyclerView.class);
    target.activityOrderReturnDetailsPicture = Utils.findRequiredViewAsType(source, R.id.activity_order_return_details_picture, "field 'activityOrderReturnDetailsPicture'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind(), which makes repeated calls fail instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityOrderReturnDetailsBack = null;
    target.adapterShoppingItemImg = null;
    target.adapterShoppingItemName = null;
    target.adapterShoppingItemSize = null;
    target.adapterShoppingItemPrice = null;
    target.activityOrderReturnDetailsNum = null;
    target.activityOrderReturnDetailsPrice = null;
    target.activityOrderReturnDetailsCause = null;
    target.activityOrderReturnDetailsRemark = null;
    target.activityOrderReturnDetailsPictureRecycle = null;
    target.activityOrderReturnDetailsPicture = null;

    // Cleared after the fields so the guard above catches any later call.
    this.target = null;
  }
}
