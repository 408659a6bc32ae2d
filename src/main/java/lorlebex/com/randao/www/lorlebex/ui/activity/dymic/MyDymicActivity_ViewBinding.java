/*
 * Wires a MyDymicActivity (or subclass) to its layout: the constructor finds each of the
 * activity's fifteen @BindView views by id under source and assigns it to the field, and the
 * iv_back, iv_camera and tv_guanzhu views, the three ids in the activity's @OnClick, get debounced
 * listeners that call onViewClicked. unbind nulls those fields, removes the three listeners and
 * then clears target, so it works once and throws IllegalStateException on a second call.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class MyDymicActivity_ViewBinding<T extends MyDymicActivity> implements Unbinder {
    protected T target;

    /**
     * Clickable views kept so unbind can remove their listeners; each is assigned in the
     * constructor and nulled in unbind.
     */
    private View view2131231660;

    private View view2131232278;

    private View view2131231668;

    /**
     * Must run on the UI thread; a missing id or a view of another type makes
     * findRequiredViewAsType or castView throw IllegalStateException naming the field.
     */
    @UiThread
    public MyDymicActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The order of lookups does not matter; each one reads only source and writes one field.
        target.dymicDetailsSmart = Utils.findRequiredViewAsType(source, R.id.dymic_details_smart, "field 'dymicDetailsSmart'", SmartRefreshLayout.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131231660 = view;
        // Every clickable view shares target.onViewClicked, which switches on the view id; the
        // debounce lets only the first of several quick taps through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
        target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        view2131231668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", AvatarImageView.class);
        // tv_guanzhu gets a listener even though the activity's case for it does nothing, because
        // its id is in @OnClick.
        view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu' and method 'onViewClicked'");
        target.tvGuanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
        view2131232278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.conBanner = Utils.findRequiredViewAsType(source, R.id.con_banner, "field 'conBanner'", ConstraintLayout.class);
        target.flDymicContainerMy = Utils.findRequiredViewAsType(source, R.id.fl_dymic_container_my, "field 'flDymicContainerMy'", FrameLayout.class);
        target.tv_dymic_count = Utils.findRequiredViewAsType(source, R.id.tv_dymic_count, "field 'tv_dymic_count'", TextView.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a repeat call fails here before touching
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields cleared so the activity stops holding views of the released layout.
        target.dymicDetailsSmart = null;
        target.statusView = null;
        target.ivBack = null;
        target.ivCamera = null;
        target.conHead = null;
        target.llMain = null;
        target.ivUser = null;
        target.tvGuanzhu = null;
        target.tvUserName = null;
        target.tvDesc = null;
        target.conBanner = null;
        target.flDymicContainerMy = null;
        target.tv_dymic_count = null;
        target.ivBanner = null;
        target.tv_title = null;

        // Listeners capture target, so detaching them stops the views from keeping the activity
        // reachable; target itself is cleared last because the check above relies on it.
        view2131231660.setOnClickListener(null);
        view2131231660 = null;
        view2131231668.setOnClickListener(null);
        view2131231668 = null;
        view2131232278.setOnClickListener(null);
        view2131232278 = null;

        this.target = null;
    }
}
