/*
 * Connects FoundFragment's view fields to the views of its inflated layout, in the pattern used by
 * ButterKnife bindings. The constructor looks up each id in the source view and assigns the typed
 * result to the matching fragment field. Each lookup throws when the id is absent or the view has
 * a different type, and the message names the field. unbind clears every assigned field and then
 * the stored target, so it works once per binding.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;

public class FoundFragment_ViewBinding<T extends FoundFragment> implements Unbinder {
  /**
   * This holds the fragment whose fields were filled. It is set to null by unbind, and that null
   * marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public FoundFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.fragmentFoundSmart = Utils.findRequiredViewAsType(source, R.id.fragment_found_smart, "field 'fragmentFoundSmart'", SmartRefreshLayout.class);
    target.ivFabu = Utils.findRequiredViewAsType(source, R.id.iv_fabu, "field 'ivFabu'", ImageView.class);
    target.ivScrollUp = Utils.findRequiredViewAsType(source, R.id.iv_scroll_up, "field 'ivScrollUp'", ImageView.class);
    // The three TextViews and two layouts that follow come from the photo/album/cancel chooser ids
    // in the same layout.
    target.activityFeedBackImgPhoto = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_photo, "field 'activityFeedBackImgPhoto'", TextView.class);
    target.activityFeedBackImgAlbum = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_album, "field 'activityFeedBackImgAlbum'", TextView.class);
    target.activityFeedBackImgCancel = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_cancel, "field 'activityFeedBackImgCancel'", TextView.class);
    target.activityFeedBackImgSelectShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select_show, "field 'activityFeedBackImgSelectShow'", LinearLayout.class);
    target.activityFeedBackImgSelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select, "field 'activityFeedBackImgSelect'", RelativeLayout.class);
    // The field con_found is bound from the id named found, not from an id matching its own name.
    target.con_found = Utils.findRequiredViewAsType(source, R.id.found, "field 'con_found'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llContent = null;
    target.fragmentFoundSmart = null;
    target.ivFabu = null;
    target.ivScrollUp = null;
    target.activityFeedBackImgPhoto = null;
    target.activityFeedBackImgAlbum = null;
    target.activityFeedBackImgCancel = null;
    target.activityFeedBackImgSelectShow = null;
    target.activityFeedBackImgSelect = null;
    target.con_found = null;

    // Dropping the reference lets the fragment be collected and arms the double-unbind check
    // above.
    this.target = null;
  }
}
