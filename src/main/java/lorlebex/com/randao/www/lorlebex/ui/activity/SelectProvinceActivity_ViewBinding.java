/*
 * Wires SelectProvinceActivity's back image and province RecyclerView fields to views found under
 * the source view, and nulls them on unbind. ButterKnife's required lookup throws when an id is
 * absent or of another type, and a second unbind throws because target is already cleared.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class SelectProvinceActivity_ViewBinding<T extends SelectProvinceActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SelectProvinceActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.activitySelectProvinceBack = Utils.findRequiredViewAsType(source, R.id.activity_select_province_back, "field 'activitySelectProvinceBack'", ImageView.class);
        target.activityCityRecycle = Utils.findRequiredViewAsType(source, R.id.activity_city_recycle, "field 'activityCityRecycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activitySelectProvinceBack = null;
        target.activityCityRecycle = null;

        this.target = null;
    }
}
