/*
 * Connects QuestionActivity's recycler view field and back-button click to the inflated view
 * through Butter Knife, and undoes both in unbind. The constructor must run before the activity
 * touches recyclerView, and unbind may be called once only.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lorlebex.com.randao.www.lorlebex.R;

public class QuestionActivity_ViewBinding<T extends QuestionActivity> implements Unbinder {
    protected T target;

    private View backView;

    @UiThread
    public QuestionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.activity_user_info_back, "method 'click'");
        // Held here so unbind can remove the listener after the target's fields are cleared.
        backView = view;
        // The debouncing listener ignores repeated clicks until it re-enables itself, then
        // forwards to the activity's click method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
