/*
 * Binds and later releases the views of the order details screen for an OrderDetailsActivity. The
 * constructor looks up fifty views in the given source view by layout id, checks each one against
 * the expected widget class and stores it in the matching field of the activity. unbind() sets
 * those same fifty fields back to null, in the same order. The binding holds the activity in
 * target from construction until unbind(), so a second unbind() fails. Adding or removing a bound
 * field means editing both lists and the activity's field declarations together.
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

import lorlebex.com.randao.www.lorlebex.R;

/**
 * T may be OrderDetailsActivity or a subclass of it. Every field written here must be reachable
 * from that type and visible from this package.
 */
public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind(). It is null afterwards, which is how
   * unbind() detects a repeated call.
   */
  protected T target;

  /**
   * Must run on the main thread because it touches views. Every lookup below is required. If the
   * layout lacks any of these ids, or uses a different widget class for one, construction stops
   * with an exception whose message includes the quoted field description.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(T target, View source) {
    // Saved so that unbind() later clears the fields of this exact activity instance.
    this.target = target;

    // Each lookup searches source by id and casts the result to the class passed last. The quoted
    // string appears only in the failure message. If a lookup throws, the fields assigned on
    // earlier lines stay set on the activity.
    target.activityShoppingOrderBack = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_back, "field 'activityShoppingOrderBack'", ImageView.class);
    // The address block binds two containers, _address_no and _address_have, plus three TextViews
    // and the enclosing RelativeLayout. Which container is visible is decided by the activity, not
    // here.
    target.activityShoppingOrderAddressImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_img, "field 'activityShoppingOrderAddressImg'", ImageView.class);
    target.activityShoppingOrderAddressNo = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_no, "field 'activityShoppingOrderAddressNo'", LinearLayout.class);
    target.activityShoppingOrderAddressHaveName = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have_name, "field 'activityShoppingOrderAddressHaveName'", TextView.class);
    target.activityShoppingOrderAddressHavePhone = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have_phone, "field 'activityShoppingOrderAddressHavePhone'", TextView.class);
    target.activityShoppingOrderAddressHaveAddress = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have_address, "field 'activityShoppingOrderAddressHaveAddress'", TextView.class);
    target.activityShoppingOrderAddressHave = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address_have, "field 'activityShoppingOrderAddressHave'", LinearLayout.class);
    target.activityShoppingOrderAddress = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_address, "field 'activityShoppingOrderAddress'", RelativeLayout.class);
    target.activityShoppingOrderCommodity = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity, "field 'activityShoppingOrderCommodity'", LinearLayout.class);
    // Price and freight each pair a TextView (the _text id) with a LinearLayout under the shorter
    // id. Both types must match the layout or the cast fails.
    target.activityShoppingOrderCommodityPriceText = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_price_text, "field 'activityShoppingOrderCommodityPriceText'", TextView.class);
    target.activityShoppingOrderCommodityPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_price, "field 'activityShoppingOrderCommodityPrice'", LinearLayout.class);
    target.activityShoppingOrderCommodityFreightText = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_freight_text, "field 'activityShoppingOrderCommodityFreightText'", TextView.class);
    target.activityShoppingOrderCommodityFreight = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_freight, "field 'activityShoppingOrderCommodityFreight'", LinearLayout.class);
    // Only the RecyclerView itself is bound. Its layout manager and adapter are not set here, so
    // the activity has to attach them before any items can show.
    target.rv_shop_cart_tuijian = Utils.findRequiredViewAsType(source, R.id.rv_shop_cart_tuijian, "field 'rv_shop_cart_tuijian'", RecyclerView.class);
    target.activityShoppingOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_all_price, "field 'activityShoppingOrderAllPrice'", TextView.class);
    target.activityShoppingOrderPay = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay, "field 'activityShoppingOrderPay'", Button.class);
    // The pay_select group binds a back ImageView, a price TextView, two option rows (_wx and
    // _zfb) that each have their own ImageView, a pay Button, the _show LinearLayout and the outer
    // _pay_select RelativeLayout.
    target.activityShoppingOrderPaySelectBack = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_back, "field 'activityShoppingOrderPaySelectBack'", ImageView.class);
    target.activityShoppingOrderPaySelectPrice = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_price, "field 'activityShoppingOrderPaySelectPrice'", TextView.class);
    target.activityShoppingOrderPaySelectWxImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx_img, "field 'activityShoppingOrderPaySelectWxImg'", ImageView.class);
    target.activityShoppingOrderPaySelectWx = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_wx, "field 'activityShoppingOrderPaySelectWx'", LinearLayout.class);
    target.activityShoppingOrderPaySelectZfbImg = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb_img, "field 'activityShoppingOrderPaySelectZfbImg'", ImageView.class);
    target.activityShoppingOrderPaySelectZfb = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_zfb, "field 'activityShoppingOrderPaySelectZfb'", LinearLayout.class);
    target.activityShoppingOrderPaySelectPay = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_pay, "field 'activityShoppingOrderPaySelectPay'", Button.class);
    target.activityShoppingOrderPaySelectShow = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select_show, "field 'activityShoppingOrderPaySelectShow'", LinearLayout.class);
    target.activityShoppingOrderPaySelect = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_select, "field 'activityShoppingOrderPaySelect'", RelativeLayout.class);
    target.activityOrderDetailsPay = Utils.findRequiredViewAsType(source, R.id.activity_order_details_pay, "field 'activityOrderDetailsPay'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tvStatus2'", TextView.class);
    target.tvCloesTime = Utils.findRequiredViewAsType(source, R.id.tv_cloes_time, "field 'tvCloesTime'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    // The pay type, huodong, yhq and payable rows follow the same TextView-plus-LinearLayout
    // pairing as price and freight.
    target.activityShoppingOrderPayttypeText = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_payttype_text, "field 'activityShoppingOrderPayttypeText'", TextView.class);
    target.activityShoppingOrderPayType = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_type, "field 'activityShoppingOrderPayType'", LinearLayout.class);
    target.activityShoppingOrderHuodongNum = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_huodong_num, "field 'activityShoppingOrderHuodongNum'", TextView.class);
    target.activityShoppingOrderHuodong = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_huodong, "field 'activityShoppingOrderHuodong'", LinearLayout.class);
    target.activityShoppingOrderYhqNum = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_yhq_num, "field 'activityShoppingOrderYhqNum'", TextView.class);
    target.activityShoppingOrderYhq = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_yhq, "field 'activityShoppingOrderYhq'", LinearLayout.class);
    target.activityShoppingOrderPayableText = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_payable_text, "field 'activityShoppingOrderPayableText'", TextView.class);
    target.activityShoppingOrderPayable = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_payable, "field 'activityShoppingOrderPayable'", LinearLayout.class);
    // Order number, order time and the two kefu entries are plain TextViews. No click handling is
    // attached to them in this binding.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOnlineKefu = Utils.findRequiredViewAsType(source, R.id.tv_online_kefu, "field 'tvOnlineKefu'", TextView.class);
    target.tvTelKefu = Utils.findRequiredViewAsType(source, R.id.tv_tel_kefu, "field 'tvTelKefu'", TextView.class);
    // The action Buttons, from cancel through addComment, are required like every other view, so
    // each one must be present in the layout.
    target.activityShoppingOrderCancel = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_cancel, "field 'activityShoppingOrderCancel'", Button.class);
    target.activityOrderDetails = Utils.findRequiredViewAsType(source, R.id.activity_order_details, "field 'activityOrderDetails'", RelativeLayout.class);
    target.activityShoppingOrderCkwl = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_ckwl, "field 'activityShoppingOrderCkwl'", Button.class);
    target.activityShoppingSure = Utils.findRequiredViewAsType(source, R.id.activity_shopping_sure, "field 'activityShoppingSure'", Button.class);
    target.activityShoppingComment = Utils.findRequiredViewAsType(source, R.id.activity_shopping_comment, "field 'activityShoppingComment'", Button.class);
    target.activityShoppingOrderPayAgain = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_pay_again, "field 'activityShoppingOrderPayAgain'", Button.class);
    // The field is named addComment but the id is adapter_dingdan_list_item_add_comment. The
    // lookup still searches only source, so a view with that id must be in the activity's own view
    // tree.
    target.addComment = Utils.findRequiredViewAsType(source, R.id.adapter_dingdan_list_item_add_comment, "field 'addComment'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the fifty writes all use one read of the field.
    T target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These are the same fields, in the same order, as in the constructor. A field set there but
    // left out here would keep referencing its view through the activity.
    target.activityShoppingOrderBack = null;
    target.activityShoppingOrderAddressImg = null;
    target.activityShoppingOrderAddressNo = null;
    target.activityShoppingOrderAddressHaveName = null;
    target.activityShoppingOrderAddressHavePhone = null;
    target.activityShoppingOrderAddressHaveAddress = null;
    target.activityShoppingOrderAddressHave = null;
    target.activityShoppingOrderAddress = null;
    target.activityShoppingOrderCommodity = null;
    target.activityShoppingOrderCommodityPriceText = null;
    target.activityShoppingOrderCommodityPrice = null;
    target.activityShoppingOrderCommodityFreightText = null;
    target.activityShoppingOrderCommodityFreight = null;
    target.rv_shop_cart_tuijian = null;
    target.activityShoppingOrderAllPrice = null;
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
    target.activityOrderDetailsPay = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvStatus2 = null;
    target.tvCloesTime = null;
    target.tvGoodsCount = null;
    target.activityShoppingOrderPayttypeText = null;
    target.activityShoppingOrderPayType = null;
    target.activityShoppingOrderHuodongNum = null;
    target.activityShoppingOrderHuodong = null;
    target.activityShoppingOrderYhqNum = null;
    target.activityShoppingOrderYhq = null;
    target.activityShoppingOrderPayableText = null;
    target.activityShoppingOrderPayable = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvOnlineKefu = null;
    target.tvTelKefu = null;
    target.activityShoppingOrderCancel = null;
    target.activityOrderDetails = null;
    target.activityShoppingOrderCkwl = null;
    target.activityShoppingSure = null;
    target.activityShoppingComment = null;
    target.activityShoppingOrderPayAgain = null;
    target.addComment = null;

    // Cleared last, after all the fields, so the guard above rejects any later unbind() call.
    this.target = null;
  }
}
