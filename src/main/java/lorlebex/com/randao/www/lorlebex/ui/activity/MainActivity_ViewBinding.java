/*
 * Binds MainActivity's main frame and the icons, labels and containers of the five footer tabs,
 * plus a news-count label, to the activity's fields, and later clears them. The constructor looks
 * each view up by id under the given root view and writes it straight into the target's fields.
 * unbind then nulls the same fields and drops the target, so each binding can be released only
 * once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

/**
 * T is MainActivity or a subclass; the type bound gives direct access to its fields without casts.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread with source as the inflated layout. Each lookup throws an exception
   * naming the field if the id is absent or its view has another type. A layout change that drops
   * or retypes one of these views therefore fails here, at binding time, rather than later.
   */
  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
    target.footerMainHomeImg = Utils.findRequiredViewAsType(source, R.id.footer_main_home_img, "field 'footerMainHomeImg'", ImageView.class);
    target.footerMainHomeName = Utils.findRequiredViewAsType(source, R.id.footer_main_home_name, "field 'footerMainHomeName'", TextView.class);
    target.footerMainHome = Utils.findRequiredViewAsType(source, R.id.footer_main_home, "field 'footerMainHome'", LinearLayout.class);
    target.footerMainCompetitionImg = Utils.findRequiredViewAsType(source, R.id.footer_main_competition_img, "field 'footerMainCompetitionImg'", ImageView.class);
    target.footerMainCompetitionName = Utils.findRequiredViewAsType(source, R.id.footer_main_competition_name, "field 'footerMainCompetitionName'", TextView.class);
    target.footerMainFound = Utils.findRequiredViewAsType(source, R.id.footer_main_found, "field 'footerMainFound'", LinearLayout.class);
    // The id, not the field name, decides which view is found: this field gets
    // footer_main_online_teach_iv and footerMainTeach gets footer_main_online_teach.
    target.footerMainOnlineImg = Utils.findRequiredViewAsType(source, R.id.footer_main_online_teach_iv, "field 'footerMainOnlineImg'", ImageView.class);
    target.footerMainOnlineName = Utils.findRequiredViewAsType(source, R.id.footer_main_online_name, "field 'footerMainOnlineName'", TextView.class);
    target.footerMainTeach = Utils.findRequiredViewAsType(source, R.id.footer_main_online_teach, "field 'footerMainTeach'", LinearLayout.class);
    target.footerMainShopImg = Utils.findRequiredViewAsType(source, R.id.footer_main_shop_img, "field 'footerMainShopImg'", ImageView.class);
    target.footerMainShopName = Utils.findRequiredViewAsType(source, R.id.footer_main_shop_name, "field 'footerMainShopName'", TextView.class);
    target.footerMainNewsNum = Utils.findRequiredViewAsType(source, R.id.footer_main_news_num, "field 'footerMainNewsNum'", TextView.class);
    target.footerMainShop = Utils.findRequiredViewAsType(source, R.id.footer_main_shop, "field 'footerMainShop'", RelativeLayout.class);
    target.footerMainMyImg = Utils.findRequiredViewAsType(source, R.id.footer_main_my_img, "field 'footerMainMyImg'", ImageView.class);
    target.footerMainMyName = Utils.findRequiredViewAsType(source, R.id.footer_main_my_name, "field 'footerMainMyName'", TextView.class);
    target.footerMainMy = Utils.findRequiredViewAsType(source, R.id.footer_main_my, "field 'footerMainMy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because the first call cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainFrame = null;
    target.footerMainHomeImg = null;
    target.footerMainHomeName = null;
    target.footerMainHome = null;
    target.footerMainCompetitionImg = null;
    target.footerMainCompetitionName = null;
    target.footerMainFound = null;
    target.footerMainOnlineImg = null;
    target.footerMainOnlineName = null;
    target.footerMainTeach = null;
    target.footerMainShopImg = null;
    target.footerMainShopName = null;
    target.footerMainNewsNum = null;
    target.footerMainShop = null;
    target.footerMainMyImg = null;
    target.footerMainMyName = null;
    target.footerMainMy = null;

    this.target = null;
  }
}
