/*
 * Binds the views of the order list screen, including a payment-choice panel in the same layout,
 * into DingdanListActivity's fields, and nulls every one of them in unbind. The constructor does
 * all twenty-seven lookups up front, so a layout lacking any of these ids fails at binding time.
 * unbind may run once. The cleared target marks the binding as finished.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;

public class DingdanListActivity_ViewBinding<T extends DingdanListActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its null state is what a second unbind checks.
   */
  protected T target;

  @UiThread
  public DingdanListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityDingdanListBack = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_list_back, "field 'activityDingdanListBack'", ImageView.class);
    // The all, dfk, dfh and dsh groups each bind three views in the same order: a name TextView, a
    // plain View and a LinearLayout.
    target.dingdanListAllName = Utils.findRequiredViewAsType(source, R.id.dingdan_list_all_name, "field 'dingdanListAllName'", TextView.class);
    // findRequiredView returns a plain View without any cast, so these fields can be declared as
    // View. It still throws when the id is missing.
    target.dingdanListAllView = Utils.findRequiredView(source, R.id.dingdan_list_all_view, "field 'dingdanListAllView'");
    target.dingdanListAll = Utils.findRequiredViewAsType(source, R.id.dingdan_list_all, "field 'dingdanListAll'", LinearLayout.class);
    target.dingdanListDfkName = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dfk_name, "field 'dingdanListDfkName'", TextView.class);
    target.dingdanListDfkView = Utils.findRequiredView(source, R.id.dingdan_list_dfk_view, "field 'dingdanListDfkView'");
    target.dingdanListDfk = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dfk, "field 'dingdanListDfk'", LinearLayout.class);
    target.dingdanListDfhName = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dfh_name, "field 'dingdanListDfhName'", TextView.class);
    target.dingdanListDfhView = Utils.findRequiredView(source, R.id.dingdan_list_dfh_view, "field 'dingdanListDfhView'");
    target.dingdanListDfh = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dfh, "field 'dingdanListDfh'", LinearLayout.class);
    target.dingdanListDshName = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dsh_name, "field 'dingdanListDshName'", TextView.class);
    target.dingdanListDshView = Utils.findRequiredView(source, R.id.dingdan_list_dsh_view, "field 'dingdanListDshView'");
    target.dingdanListDsh = Utils.findRequiredViewAsType(source, R.id.dingdan_list_dsh, "field 'dingdanListDsh'", LinearLayout.class);
    // The finish, return_view and comment ids follow the same TextView, View, LinearLayout order,
    // but each of the three has its own label instead of one shared label.
    target.dingdanListFinish = Utils.findRequiredViewAsType(source, R.id.dingdan_list_finish, "field 'dingdanListFinish'", TextView.class);
    target.dingdanListReturnView = Utils.findRequiredView(source, R.id.dingdan_list_return_view, "field 'dingdanListReturnView'");
    target.dingdanListComment = Utils.findRequiredViewAsType(source, R.id.dingdan_list_comment, "field 'dingdanListComment'", LinearLayout.class);
    // The list and its SmartRefreshLayout are bound as their exact classes. The layout must use a
    // RecyclerView and a SmartRefreshLayout at these ids, or the cast fails with an exception
    // naming the field.
    target.activityDingdanWrap = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_wrap, "field 'activityDingdanWrap'", RecyclerView.class);
    target.activityDingdanSmart = Utils.findRequiredViewAsType(source, R.id.activity_dingdan_smart, "field 'activityDingdanSmart'", SmartRefreshLayout.class);
    // From here on the bindings belong to the payment-choice panel. It holds a back image, a price
    // text, an image and a container each for wx and zfb, a pay button, a show container and an
    // outer RelativeLayout.
    target.activityShoppingOrderPaySelectBack = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_back, "field 'activityShoppingOrderPaySelectBack'", ImageView.class);
    target.activityShoppingOrderPaySelectPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_price, "field 'activityShoppingOrderPaySelectPrice'", TextView.class);
    target.activityShoppingOrderPaySelectWxImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx_img, "field 'activityShoppingOrderPaySelectWxImg'", ImageView.class);
    target.activityShoppingOrderPaySelectWx = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx'", LinearLayout.class);
    target.activityShoppingOrderPaySelectZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb_img, "field 'activityShoppingOrderPaySelectZfbImg'", ImageView.class);
    target.activityShoppingOrderPaySelectZfb = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb'", LinearLayout.class);
    target.activityShoppingOrderPaySelectPay = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_pay, "field 'activityShoppingOrderPaySelectPay'", Button.class);
    target.activityShoppingOrderPaySelectShow = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_show, "field 'activityShoppingOrderPaySelectShow'", LinearLayout.class);
    target.activityShoppingOrderPaySelect = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select, "field 'activityShoppingOrderPaySelect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the order they were bound. Every field assigned in the constructor
    // must also appear here, or the activity keeps that view reference after unbind.
    target.activityDingdanListBack = null;
    target.dingdanListAllName = null;
    target.dingdanListAllView = null;
    target.dingdanListAll = null;
    target.dingdanListDfkName = null;
    target.dingdanListDfkView = null;
    target.dingdanListDfk = null;
    target.dingdanListDfhName = null;
    target.dingdanListDfhView = null;
    target.dingdanListDfh = null;
    target.dingdanListDshName = null;
    target.dingdanListDshView = null;
    target.dingdanListDsh = null;
    target.dingdanListFinish = null;
    target.dingdanListReturnView = null;
    target.dingdanListComment = null;
    target.activityDingdanWrap = null;
    target.activityDingdanSmart = null;
    // The payment panel fields are cleared with the rest, so after unbind none of them may be
    // touched through the activity.
    target.activityShoppingOrderPaySelectBack = null;
    target.activityShoppingOrderPaySelectPrice = null;
    target.activityShoppingOrderPaySelectWxImg = null;
    target.activityShoppingOrderPaySelectWx = null;
    target.activityShoppingOrderPaySelectZfbImg = null;
    target.activityShoppingOrderPaySelectZfb = null;
    target.activityShoppingOrderPaySelectPay = null;
    target.activityShoppingOrderPaySelectShow = null;
    target.activityShoppingOrderPaySelect = null;

    // Clearing the target last keeps the null check above effective for any later call.
    this.target = null;
  }
}
