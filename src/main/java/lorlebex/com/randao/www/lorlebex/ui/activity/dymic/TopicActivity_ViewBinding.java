/*
 * Connects TopicActivity's view fields to the views under a given root and sends back-button
 * clicks to onViewClicked. The constructor looks up each view by id, and unbind undoes every
 * assignment and listener, so unbind may run only once.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class TopicActivity_ViewBinding<T extends TopicActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener it set on the back button.
     */
    private View view2131231660;

    @UiThread
    public TopicActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class, so every id here must exist in activity_topic.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusBarHeightView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131231660 = view;
        // Butter Knife's debouncing listener drops taps that arrive in quick succession before
        // they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.conHead = Utils.findRequiredViewAsType(source, R.id.con_head, "field 'conHead'", ConstraintLayout.class);
        target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
        target.topicSmart = Utils.findRequiredViewAsType(source, R.id.topic_smart, "field 'topicSmart'", SmartRefreshLayout.class);
        target.conTopics = Utils.findRequiredViewAsType(source, R.id.con_topics, "field 'conTopics'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws instead
        // of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.statusView = null;
        target.ivBack = null;
        target.conHead = null;
        target.rvTopic = null;
        target.topicSmart = null;
        target.conTopics = null;

        // Removing the listener keeps the back button from holding on to the activity after
        // unbinding.
        view2131231660.setOnClickListener(null);
        view2131231660 = null;

        this.target = null;
    }
}
