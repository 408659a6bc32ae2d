/*
 * Shows each HomeCommonBean's getUrl text as a topic name and reports taps on its tv_slect_me view
 * as child clicks.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.fragment.home.entity.HomeCommonBean;

public class TopicSelectAdapter extends BaseQuickAdapter<HomeCommonBean, BaseViewHolder> {
    public TopicSelectAdapter(@Nullable List<HomeCommonBean> data) {
        super(R.layout.adapter_topic_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommonBean item) {
        // The value from getUrl fills the tv_topic_name text view.
        helper.setText(R.id.tv_topic_name, item.getUrl());
        // tv_slect_me is the same id that TopicActivity's child-click listener checks for.
        helper.addOnClickListener(R.id.tv_slect_me);
    }
}
