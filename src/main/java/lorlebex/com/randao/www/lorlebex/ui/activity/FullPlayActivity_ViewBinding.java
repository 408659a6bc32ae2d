/*
 * Binds FullPlayActivity's annotated fields to views in source and routes clicks on iv_back to
 * onViewClicked. The constructor has to run once after the layout exists. unbind reverses it by
 * nulling the six fields and removing the click listener, and it may be called only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.ui.view.video.SampleCoverVideo;

public class FullPlayActivity_ViewBinding<T extends FullPlayActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can later detach the click listener from the same view.
   */
  private View ivBackView;

  @UiThread
  public FullPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
    View view;
    // iv_back is found once and used twice, for the ivBack field and for the click hook, so the
    // lookup's error message names both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", SampleCoverVideo.class);
    target.fullPlay = Utils.findRequiredViewAsType(source, R.id.full_play, "field 'fullPlay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.ivBack = null;
    target.tvTitleHead = null;
    target.conHead = null;
    target.videoView = null;
    target.fullPlay = null;

    // The listener captured target, so clearing it keeps the view from holding the activity after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
