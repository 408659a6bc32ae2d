/*
 * Attaches the order screen's views to fields of a ShoppingOrderActivity and detaches them again.
 * The constructor resolves 42 views by resource id from the source view and assigns each to its
 * field on the target. These cover the address block, the goods list and single-item summary, the
 * price and freight rows, the remark box, the payment selection panel and several label rows.
 * unbind nulls every one of those fields and then the target reference, which makes a second
 * unbind throw. The activity can rely on these fields only between construction and unbind.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

/**
 * Generic on T, so a subclass of ShoppingOrderActivity can be bound with the same lookups. The
 * assigned fields must be accessible from this package, since they are written directly rather
 * than through setters.
 */
public class ShoppingOrderActivity_ViewBinding<T extends ShoppingOrderActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its already-cleared marker.
   */
  protected T target;

  /**
   * Must run on the UI thread with the order layout already inflated under source, because every
   * lookup searches source and a single absent id aborts the whole binding.
   */
  @UiThread
  public ShoppingOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view is not of the stated class, and the quoted field text appears only in that message.
    // The lookups are independent of each other, so their order has no effect.
    target.activityShoppingOrderBack = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_back, "field 'activityShoppingOrderBack'", ImageView.class);
    // The address area is bound as an image, an empty-state LinearLayout and a filled-state
    // LinearLayout with name, phone and address texts, plus the outer RelativeLayout. All of them
    // are required, so the layout has to include both the empty and the filled state.
    target.activityShoppingOrderAddressImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_img, "field 'activityShoppingOrderAddressImg'", ImageView.class);
    target.activityShoppingOrderAddressNo = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_no, "field 'activityShoppingOrderAddressNo'", LinearLayout.class);
    target.activityShoppingOrderAddressHaveName = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have_name, "field 'activityShoppingOrderAddressHaveName'", TextView.class);
    target.activityShoppingOrderAddressHavePhone = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have_phone, "field 'activityShoppingOrderAddressHavePhone'", TextView.class);
    target.activityShoppingOrderAddressHaveAddress = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have_address, "field 'activityShoppingOrderAddressHaveAddress'", TextView.class);
    target.activityShoppingOrderAddressHave = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have, "field 'activityShoppingOrderAddressHave'", LinearLayout.class);
    target.activityShoppingOrderAddress = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address, "field 'activityShoppingOrderAddress'", RelativeLayout.class);
    target.activityShoppingOrderCommodity = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity, "field 'activityShoppingOrderCommodity'", LinearLayout.class);
    // Field names here must match the activity's fields exactly. Renaming one, including these
    // underscore-style names, means editing both this assignment and its null-out in unbind.
    target.con_goods_count = Utils.findRequiredViewAsType(source, R.id.con_goods_count, "field 'con_goods_count'", ConstraintLayout.class);
    target.rv_goods_order = Utils.findRequiredViewAsType(source, R.id.rv_goods_order, "field 'rv_goods_order'", RecyclerView.class);
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    // The price and freight rows are each bound as a TextView plus its own LinearLayout container,
    // while the overall price that follows is a lone TextView.
    target.activityShoppingOrderCommodityPriceText = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_price_text, "field 'activityShoppingOrderCommodityPriceText'", TextView.class);
    target.activityShoppingOrderCommodityPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_price, "field 'activityShoppingOrderCommodityPrice'", LinearLayout.class);
    target.activityShoppingOrderCommodityFreightText = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_freight_text, "field 'activityShoppingOrderCommodityFreightText'", TextView.class);
    target.activityShoppingOrderCommodityFreight = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_freight, "field 'activityShoppingOrderCommodityFreight'", LinearLayout.class);
    target.activityShoppingOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_all_price, "field 'activityShoppingOrderAllPrice'", TextView.class);
    // The remark view is bound as an EditText; a layout that uses a plain TextView for this id
    // would fail the type check here.
    target.activityShoppingOrderCommodityRemark = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_remark, "field 'activityShoppingOrderCommodityRemark'", EditText.class);
    target.activityShoppingOrderPay = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay, "field 'activityShoppingOrderPay'", Button.class);
    // The payment selection panel follows: a back image, a price text, and two option rows that
    // each have their own indicator image. It ends with a second pay Button, separate from the one
    // above, an inner show container and the outer RelativeLayout.
    target.activityShoppingOrderPaySelectBack = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_back, "field 'activityShoppingOrderPaySelectBack'", ImageView.class);
    target.activityShoppingOrderPaySelectPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_price, "field 'activityShoppingOrderPaySelectPrice'", TextView.class);
    target.activityShoppingOrderPaySelectWxImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx_img, "field 'activityShoppingOrderPaySelectWxImg'", ImageView.class);
    target.activityShoppingOrderPaySelectWx = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx'", LinearLayout.class);
    target.activityShoppingOrderPaySelectZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb_img, "field 'activityShoppingOrderPaySelectZfbImg'", ImageView.class);
    target.activityShoppingOrderPaySelectZfb = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb'", LinearLayout.class);
    target.activityShoppingOrderPaySelectPay = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_pay, "field 'activityShoppingOrderPaySelectPay'", Button.class);
    target.activityShoppingOrderPaySelectShow = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_show, "field 'activityShoppingOrderPaySelectShow'", LinearLayout.class);
    target.activityShoppingOrderPaySelect = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select, "field 'activityShoppingOrderPaySelect'", RelativeLayout.class);
    // Label texts are bound together with their enclosing LinearLayout rows, followed by tvLimit
    // and the screen's root RelativeLayout.
    target.activityShoppingOrderYhqNum = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_yhq_num, "field 'activityShoppingOrderYhqNum'", TextView.class);
    target.llShoppingOrderYhqNum = Utils.findRequiredViewAsType(source, R.id.ll_shopping_order_yhq_num, "field 'llShoppingOrderYhqNum'", LinearLayout.class);
    target.activityShoppingOrderYhq = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_yhq, "field 'activityShoppingOrderYhq'", TextView.class);
    target.llYhq = Utils.findRequiredViewAsType(source, R.id.ll_yhq, "field 'llYhq'", LinearLayout.class);
    target.activityShoppingOrderHuodong = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_huodong, "field 'activityShoppingOrderHuodong'", TextView.class);
    target.llHuodong = Utils.findRequiredViewAsType(source, R.id.ll_huodong, "field 'llHuodong'", LinearLayout.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.activityShoppingOrder = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order, "field 'activityShoppingOrder'", RelativeLayout.class);
    // Two ConstraintLayouts bracket the single-item views. conMoreDingdan comes first, then the
    // goods image and the name, description and attribute texts, then conOneDingdan.
    target.conMoreDingdan = Utils.findRequiredViewAsType(source, R.id.con_more_dingdan, "field 'conMoreDingdan'", ConstraintLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
    target.conOneDingdan = Utils.findRequiredViewAsType(source, R.id.con_one_dingdan, "field 'conOneDingdan'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated call finds null here and throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the same 42 fields the constructor set, in the same order; a field added above but
    // not here would keep its view reachable from the activity after teardown.
    target.activityShoppingOrderBack = null;
    target.activityShoppingOrderAddressImg = null;
    target.activityShoppingOrderAddressNo = null;
    target.activityShoppingOrderAddressHaveName = null;
    target.activityShoppingOrderAddressHavePhone = null;
    target.activityShoppingOrderAddressHaveAddress = null;
    target.activityShoppingOrderAddressHave = null;
    target.activityShoppingOrderAddress = null;
    target.activityShoppingOrderCommodity = null;
    target.con_goods_count = null;
    target.rv_goods_order = null;
    target.tv_goods_count = null;
    target.activityShoppingOrderCommodityPriceText = null;
    target.activityShoppingOrderCommodityPrice = null;
    target.activityShoppingOrderCommodityFreightText = null;
    target.activityShoppingOrderCommodityFreight = null;
    target.activityShoppingOrderAllPrice = null;
    target.activityShoppingOrderCommodityRemark = null;
    target.activityShoppingOrderPay = null;
    target.activityShoppingOrderPaySelectBack = null;
    target.activityShoppingOrderPaySelectPrice = null;
    target.activityShoppingOrderPaySelectWxImg = null;
    target.activityShoppingOrderPaySelectWx = null;
    target.activityShoppingOrderPaySelectZfbImg = null;
    target.activityShoppingOrderPaySelectZfb = null;
    target.activityShoppingOrderPaySelectPay = null;
    target.activityShoppingOrderPaySelectShow = null;
    target.activityShoppingOrderPaySelect = null;
    target.activityShoppingOrderYhqNum = null;
    target.llShoppingOrderYhqNum = null;
    target.activityShoppingOrderYhq = null;
    target.llYhq = null;
    target.activityShoppingOrderHuodong = null;
    target.llHuodong = null;
    target.tvLimit = null;
    target.activityShoppingOrder = null;
    target.conMoreDingdan = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvDesc = null;
    target.tvAttr = null;
    target.conOneDingdan = null;

    // Cleared only after every field write has gone through the local copy, which leaves the
    // binding fully released.
    this.target = null;
  }
}
