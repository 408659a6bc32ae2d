/*
 * Binds the three views that SelectLogisticsActivity marks with @BindView to its fields, and
 * clears them again. The constructor looks each one up under the given source view through
 * ButterKnife, which fails at once if an id is missing or the view has another type. unbind sets
 * the same fields back to null so the activity no longer holds the views.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class SelectLogisticsActivity_ViewBinding<T extends SelectLogisticsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SelectLogisticsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.activityLogisticsBack = Utils.findRequiredViewAsType(source, R.id.activity_logistics_back, "field 'activityLogisticsBack'", LinearLayout.class);
        target.activityLogisticsTitle = Utils.findRequiredViewAsType(source, R.id.activity_logistics_title, "field 'activityLogisticsTitle'", TextView.class);
        target.activitySelectLogisticsRecycle = Utils.findRequiredViewAsType(source, R.id.activity_select_logistics_recycle, "field 'activitySelectLogisticsRecycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // just once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityLogisticsBack = null;
        target.activityLogisticsTitle = null;
        target.activitySelectLogisticsRecycle = null;

        this.target = null;
    }
}
