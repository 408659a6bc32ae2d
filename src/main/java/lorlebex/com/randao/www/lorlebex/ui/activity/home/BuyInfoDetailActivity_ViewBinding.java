/*
 * Connects BuyInfoDetailActivity's eighteen annotated fields to views found under source and
 * routes back-icon clicks to onViewClicked. unbind sets every one of those fields back to null and
 * detaches the listener. All lookups are required, so a missing id or a view of the wrong type
 * ends construction with an exception naming the field. The fields bound here and the fields
 * cleared in unbind must remain the same set, or a view stays referenced after unbinding.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.ExpandableTextView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class BuyInfoDetailActivity_ViewBinding<T extends BuyInfoDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View view2131231660;

  @UiThread
  public BuyInfoDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    // The back icon is fetched once and used both for the ivBack field and for the click listener.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231660 = view;
    // The debouncing listener drops rapid repeat clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYixiang = Utils.findRequiredViewAsType(source, R.id.tv_yixiang, "field 'tvYixiang'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCommpanyName = Utils.findRequiredViewAsType(source, R.id.tv_commpany_name, "field 'tvCommpanyName'", TextView.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.conXuqiu = Utils.findRequiredViewAsType(source, R.id.con_xuqiu, "field 'conXuqiu'", ConstraintLayout.class);
    // Typed as the custom ExpandableTextView, so the layout must declare that class for this id.
    target.tvQiugouContent = Utils.findRequiredViewAsType(source, R.id.tv_qiugou_content, "field 'tvQiugouContent'", ExpandableTextView.class);
    target.tvXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_xuqiu, "field 'tvXuqiu'", TextView.class);
    target.tvTel2 = Utils.findRequiredViewAsType(source, R.id.tv_tel2, "field 'tvTel2'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    // The root layout, the same id the activity returns from getRootId.
    target.conBuyInfoDetail = Utils.findRequiredViewAsType(source, R.id.con_buy_info_detail, "field 'conBuyInfoDetail'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is cleared at the end, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.conHead = null;
    target.ivNotice = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvYixiang = null;
    target.tvType = null;
    target.tvCommpanyName = null;
    target.tvSaleName = null;
    target.tvTel = null;
    target.conXuqiu = null;
    target.tvQiugouContent = null;
    target.tvXuqiu = null;
    target.tvTel2 = null;
    target.tvEmail = null;
    target.conBuyInfoDetail = null;

    // Detaching the listener releases the activity that the anonymous listener captured.
    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
