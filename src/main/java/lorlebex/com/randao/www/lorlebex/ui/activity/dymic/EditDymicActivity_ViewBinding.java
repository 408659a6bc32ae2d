/*
 * Wires an EditDymicActivity (or subclass) to its inflated layout: the constructor looks up each
 * view by resource id under source, stores it in the matching field of target, and gives eight of
 * them a click listener that forwards to target.onViewClicked. Those eight clickable views are
 * also kept in private fields so unbind can later detach their listeners. Lookups fail fast:
 * Utils.findRequiredView, findRequiredViewAsType and castView throw IllegalStateException, quoting
 * the field description string, when a view is missing or has the wrong type. unbind undoes all of
 * this once and must not be called a second time.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

/**
 * T lets the same binding fill the fields of any EditDymicActivity subclass; those fields must be
 * reachable from this package, since they are assigned directly.
 */
public class EditDymicActivity_ViewBinding<T extends EditDymicActivity> implements Unbinder {
    /**
     * The bound activity; it stays referenced until unbind sets it to null, which is also how a
     * repeated unbind is detected.
     */
    protected T target;

    /**
     * Each private View field below holds one clickable view so unbind can call
     * setOnClickListener(null) on it; the display-only views need no such field.
     */
    private View view2131231660;

    private View view2131231351;

    private View view2131232343;

    private View view2131231411;

    private View view2131232267;

    private View view2131230864;

    private View view2131230862;

    private View view2131230863;

    /**
     * Must run on the UI thread; source is the view whose subtree holds every id looked up here,
     * and target is final so the anonymous listeners can capture it.
     */
    @UiThread
    public EditDymicActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.toptop = Utils.findRequiredViewAsType(source, R.id.toptop, "field 'toptop'", LinearLayout.class);
        target.toolbarImgTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_img_title, "field 'toolbarImgTitle'", LinearLayout.class);
        target.toolbarImg = Utils.findRequiredViewAsType(source, R.id.toolbar_img, "field 'toolbarImg'", Toolbar.class);
        // Reused for each clickable view: the raw result of findRequiredView is cast into the
        // activity field and also saved in a private field.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131231660 = view;
        // DebouncingOnClickListener drops a click that arrives before its shared enable flag is
        // reset on the main thread, so a fast double tap yields one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here calls the same onViewClicked with the clicked view, so the
                // activity must tell the sources apart by id.
                target.onViewClicked(p0);
            }
        });
        // Views bound without a listener are only assigned; unbind just nulls their fields.
        target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
        target.publishImgRv = Utils.findRequiredViewAsType(source, R.id.publish_img_rv, "field 'publishImgRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sel_topic, "field 'tvSelTopic' and method 'onViewClicked'");
        target.tvSelTopic = Utils.castView(view, R.id.tv_sel_topic, "field 'tvSelTopic'", TextView.class);
        view2131232343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.con_img_up, "field 'conImgUp' and method 'onViewClicked'");
        target.conImgUp = Utils.castView(view, R.id.con_img_up, "field 'conImgUp'", ConstraintLayout.class);
        view2131231351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.conBottom = Utils.findRequiredViewAsType(source, R.id.con_bottom, "field 'conBottom'", ConstraintLayout.class);
        target.conDymicEdit = Utils.findRequiredViewAsType(source, R.id.con_dymic_edit, "field 'conDymicEdit'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
        target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        view2131232267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.con_video_up, "field 'conVideoUp' and method 'onViewClicked'");
        target.conVideoUp = Utils.castView(view, R.id.con_video_up, "field 'conVideoUp'", ConstraintLayout.class);
        view2131231411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The photo, album and cancel views follow the same pattern as the buttons above, each
        // with a saved reference and a listener, while the two select views further down are plain
        // fields.
        view = Utils.findRequiredView(source, R.id.activity_feed_back_img_photo, "field 'activityFeedBackImgPhoto' and method 'onViewClicked'");
        target.activityFeedBackImgPhoto = Utils.castView(view, R.id.activity_feed_back_img_photo, "field 'activityFeedBackImgPhoto'", TextView.class);
        view2131230864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_feed_back_img_album, "field 'activityFeedBackImgAlbum' and method 'onViewClicked'");
        target.activityFeedBackImgAlbum = Utils.castView(view, R.id.activity_feed_back_img_album, "field 'activityFeedBackImgAlbum'", TextView.class);
        view2131230862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_feed_back_img_cancel, "field 'activityFeedBackImgCancel' and method 'onViewClicked'");
        target.activityFeedBackImgCancel = Utils.castView(view, R.id.activity_feed_back_img_cancel, "field 'activityFeedBackImgCancel'", TextView.class);
        view2131230863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityFeedBackImgSelectShow = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select_show, "field 'activityFeedBackImgSelectShow'", LinearLayout.class);
        target.activityFeedBackImgSelect = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_img_select, "field 'activityFeedBackImgSelect'", RelativeLayout.class);
        // The field name videoBg differs from its id iv_video_bg; the description string names the
        // field, so a missing view reports 'videoBg'.
        target.videoBg = Utils.findRequiredViewAsType(source, R.id.iv_video_bg, "field 'videoBg'", ImageView.class);
        target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after a previous unbind, so a second call throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears every field the constructor set, so the activity no longer holds views of the
        // released layout.
        target.toptop = null;
        target.toolbarImgTitle = null;
        target.toolbarImg = null;
        target.ivBack = null;
        target.conHead = null;
        target.contentEt = null;
        target.publishImgRv = null;
        target.tvSelTopic = null;
        target.ivUp = null;
        target.conImgUp = null;
        target.ivVideo = null;
        target.conBottom = null;
        target.conDymicEdit = null;
        target.tvFabu = null;
        target.conVideoUp = null;
        target.activityFeedBackImgPhoto = null;
        target.activityFeedBackImgAlbum = null;
        target.activityFeedBackImgCancel = null;
        target.activityFeedBackImgSelectShow = null;
        target.activityFeedBackImgSelect = null;
        target.videoBg = null;
        target.ivStart = null;

        // Each anonymous listener captures target, so removing it stops a view that outlives this
        // binding from keeping the activity reachable or calling onViewClicked.
        view2131231660.setOnClickListener(null);
        view2131231660 = null;
        view2131232343.setOnClickListener(null);
        view2131232343 = null;
        view2131231351.setOnClickListener(null);
        view2131231351 = null;
        view2131232267.setOnClickListener(null);
        view2131232267 = null;
        view2131231411.setOnClickListener(null);
        view2131231411 = null;
        view2131230864.setOnClickListener(null);
        view2131230864 = null;
        view2131230862.setOnClickListener(null);
        view2131230862 = null;
        view2131230863.setOnClickListener(null);
        view2131230863 = null;

        // Cleared last: the null check at the top of unbind depends on it.
        this.target = null;
    }
}
