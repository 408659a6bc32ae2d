/*
 * Connects GoodsRecommendListActivity's view fields to views under the given root and wires up the
 * back button, then undoes all of it in unbind. The constructor looks up each required view by id
 * and casts it to the field's type. It keeps the back-button view so its click listener can be
 * removed later. unbind can run only once: it nulls every bound field, clears the listener and
 * drops the target, and a second call throws IllegalStateException.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class GoodsRecommendListActivity_ViewBinding<T extends GoodsRecommendListActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can remove the back button's click listener.
     */
    private View view2131231660;

    @UiThread
    public GoodsRecommendListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
        View view;
        // One lookup serves both the ivBack field and the click binding, so the error text names
        // both.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131231660 = view;
        // The debouncing listener passes on the clicked view, and onViewClicked switches on that
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
        target.rvTeacherGuanzhu = Utils.findRequiredViewAsType(source, R.id.rv_teacher_guanzhu, "field 'rvTeacherGuanzhu'", RecyclerView.class);
        target.guanzhuSmart = Utils.findRequiredViewAsType(source, R.id.guanzhu_smart, "field 'guanzhuSmart'", SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.statusView = null;
        target.ivBack = null;
        target.conHead = null;
        target.rvTeacherGuanzhu = null;
        target.guanzhuSmart = null;
        target.tvTitle = null;

        view2131231660.setOnClickListener(null);
        view2131231660 = null;

        this.target = null;
    }
}
