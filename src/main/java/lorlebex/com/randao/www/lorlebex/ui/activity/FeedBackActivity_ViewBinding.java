/*
 * Wires a FeedBackActivity to its layout. The constructor finds each of fifteen views under source
 * by id, casts it to the declared type and stores it in the matching activity field. unbind later
 * nulls those same fields. The two calls must come in that order, and unbind may run only once;
 * after it, the activity's view fields are null and any code touching them throws
 * NullPointerException.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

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
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

/**
 * The type parameter lets subclasses of FeedBackActivity reuse this binder; target is its only
 * state and becomes null once unbinding is done.
 */
public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread after the layout has been inflated under source. Every lookup is
   * required: if an id is absent, or the view is not of the named class, Utils throws
   * IllegalStateException with the quoted field text in its message, so a layout change that drops
   * or retypes one of these views fails here rather than later.
   */
  @UiThread
  public FeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityFeedBackBack = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_back, "field 'activityFeedBackBack'", ImageView.class);
    target.activityFeedBackContent = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_content, "field 'activityFeedBackContent'", EditText.class);
    target.activityFeedBackNum = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_num, "field 'activityFeedBackNum'", TextView.class);
    target.activityFeedBackContact = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_contact, "field 'activityFeedBackContact'", EditText.class);
    target.activityFeedBackImgRecycler = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_recycler, "field 'activityFeedBackImgRecycler'", RecyclerView.class);
    target.activityFeedBackSubmit = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_submit, "field 'activityFeedBackSubmit'", TextView.class);
    target.activityFeedBackDeliveryShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_show, "field 'activityFeedBackDeliveryShow'", LinearLayout.class);
    target.activityFeedBackDeliverySelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_delivery_select, "field 'activityFeedBackDeliverySelect'", RelativeLayout.class);
    target.activityFeedBackImgPhoto = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_photo, "field 'activityFeedBackImgPhoto'", TextView.class);
    target.activityFeedBackImgAlbum = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_album, "field 'activityFeedBackImgAlbum'", TextView.class);
    target.activityFeedBackImgCancel = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_cancel, "field 'activityFeedBackImgCancel'", TextView.class);
    target.activityFeedBackImgSelectShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select_show, "field 'activityFeedBackImgSelectShow'", LinearLayout.class);
    target.activityFeedBackImgSelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select, "field 'activityFeedBackImgSelect'", RelativeLayout.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  /**
   * Clears every field the constructor set so the activity stops holding its views. Reading
   * this.target into a local first lets the null check catch a second call, which then throws
   * instead of passing silently; subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityFeedBackBack = null;
    target.activityFeedBackContent = null;
    target.activityFeedBackNum = null;
    target.activityFeedBackContact = null;
    target.activityFeedBackImgRecycler = null;
    target.activityFeedBackSubmit = null;
    target.activityFeedBackDeliveryShow = null;
    target.activityFeedBackDeliverySelect = null;
    target.activityFeedBackImgPhoto = null;
    target.activityFeedBackImgAlbum = null;
    target.activityFeedBackImgCancel = null;
    target.activityFeedBackImgSelectShow = null;
    target.activityFeedBackImgSelect = null;
    target.rv_type = null;
    target.tv_submit = null;

    // Nulling target last is what makes a repeated unbind hit the exception above.
    this.target = null;
  }
}
