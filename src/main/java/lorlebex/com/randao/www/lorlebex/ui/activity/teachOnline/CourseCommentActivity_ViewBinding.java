/*
 * Connects CourseCommentActivity's bound fields and its click handler to the views of an inflated
 * layout, and disconnects them later. The constructor looks up each id in source, casts the view
 * to the field's type and stores it on target. The nine clickable views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked. They are kept in the view
 * fields so unbind can reach them again. unbind may run only once: it nulls every bound field,
 * removes the nine listeners and clears target, so a second call throws.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class CourseCommentActivity_ViewBinding<T extends CourseCommentActivity> implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    protected T target;

    /**
     * Each view field holds one clickable view, so that unbind can remove its listener. It is
     * assigned in the constructor just before that listener is attached.
     */
    private View view2131231660;
    private View view2131231764;
    private View view2131231765;
    private View view2131231766;
    private View view2131231767;
    private View view2131231768;
    private View view2131232227;
    private View view2131231909;
    private View view2131231911;

    /**
     * Runs on the UI thread, with source as the view tree to search. findRequiredView and
     * findRequiredViewAsType throw if an id is missing, and their description string names the
     * field in that error. A layout that lacks one of these ids therefore fails here, not with a
     * later NullPointerException.
     */
    @UiThread
    public CourseCommentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once as a plain View, then cast for the
        // field, stored and given a listener.
        View view;
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131231660 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
        // onViewClicked then tells the views apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
        target.tvPf = Utils.findRequiredViewAsType(source, R.id.tv_pf, "field 'tvPf'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_star1, "field 'ivStar1' and method 'onViewClicked'");
        target.ivStar1 = Utils.castView(view, R.id.iv_star1, "field 'ivStar1'", ImageView.class);
        view2131231764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_star2, "field 'ivStar2' and method 'onViewClicked'");
        target.ivStar2 = Utils.castView(view, R.id.iv_star2, "field 'ivStar2'", ImageView.class);
        view2131231765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_star3, "field 'ivStar3' and method 'onViewClicked'");
        target.ivStar3 = Utils.castView(view, R.id.iv_star3, "field 'ivStar3'", ImageView.class);
        view2131231766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_star4, "field 'ivStar4' and method 'onViewClicked'");
        target.ivStar4 = Utils.castView(view, R.id.iv_star4, "field 'ivStar4'", ImageView.class);
        view2131231767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_star5, "field 'ivStar5' and method 'onViewClicked'");
        target.ivStar5 = Utils.castView(view, R.id.iv_star5, "field 'ivStar5'", ImageView.class);
        view2131231768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.conStar = Utils.findRequiredViewAsType(source, R.id.con_star, "field 'conStar'", ConstraintLayout.class);
        target.tvPj = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tvPj'", TextView.class);
        target.activityShoppingOrderCommodityRemark = Utils.findRequiredViewAsType(source, R.id.activity_shopping_order_commodity_remark, "field 'activityShoppingOrderCommodityRemark'", EditText.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        target.conFk = Utils.findRequiredViewAsType(source, R.id.con_fk, "field 'conFk'", ConstraintLayout.class);
        // The recycler is required here even though the activity hides it, so the layout must
        // still contain it.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.activity_my_user_feed_back_img_recycler, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        view2131232227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.conOrderComment = Utils.findRequiredViewAsType(source, R.id.con_order_comment, "field 'conOrderComment'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.my_refund_photograph, "field 'myRefundPhotograph' and method 'onViewClicked'");
        target.myRefundPhotograph = Utils.castView(view, R.id.my_refund_photograph, "field 'myRefundPhotograph'", TextView.class);
        // The photograph view goes in view2131231911 and the album view in view2131231909. Keep
        // each pairing when editing, because unbind clears them by these names.
        view2131231911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_refund_album, "field 'myRefundAlbum' and method 'onViewClicked'");
        target.myRefundAlbum = Utils.castView(view, R.id.my_refund_album, "field 'myRefundAlbum'", TextView.class);
        view2131231909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // myRefundCamera is bound but gets no listener, so no view field is kept for it and unbind
        // only nulls it.
        target.myRefundCamera = Utils.findRequiredViewAsType(source, R.id.my_refund_camera, "field 'myRefundCamera'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException, because the first one already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to the views.
        target.statusView = null;
        target.ivBack = null;
        target.conHead = null;
        target.tvPf = null;
        target.ivStar1 = null;
        target.ivStar2 = null;
        target.ivStar3 = null;
        target.ivStar4 = null;
        target.ivStar5 = null;
        target.conStar = null;
        target.tvPj = null;
        target.activityShoppingOrderCommodityRemark = null;
        target.tvLimit = null;
        target.conFk = null;
        target.mRv = null;
        target.tvComment = null;
        target.conOrderComment = null;
        target.myRefundPhotograph = null;
        target.myRefundAlbum = null;
        target.myRefundCamera = null;

        // Removing each listener detaches the anonymous objects that refer to target from views
        // that may outlive it.
        view2131231660.setOnClickListener(null);
        view2131231660 = null;
        view2131231764.setOnClickListener(null);
        view2131231764 = null;
        view2131231765.setOnClickListener(null);
        view2131231765 = null;
        view2131231766.setOnClickListener(null);
        view2131231766 = null;
        view2131231767.setOnClickListener(null);
        view2131231767 = null;
        view2131231768.setOnClickListener(null);
        view2131231768 = null;
        view2131232227.setOnClickListener(null);
        view2131232227 = null;
        view2131231911.setOnClickListener(null);
        view2131231911 = null;
        view2131231909.setOnClickListener(null);
        view2131231909 = null;

        // Cleared last, marking this binding as used up for the check at the top.
        this.target = null;
    }
}
