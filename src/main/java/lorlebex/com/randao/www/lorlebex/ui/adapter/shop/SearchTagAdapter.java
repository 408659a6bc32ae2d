/*
 * Shows each string in the list as a plain tag, using a layout that also contains a separate
 * topic-tag view.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.shop;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;

public class SearchTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchTagAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_search_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Both visibilities are set on every bind, so each row, new or recycled, shows only the
        // plain tag view and never the topic one.
        helper.getView(R.id.tv_tags).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_topic_tags).setVisibility(View.GONE);
        helper.setText(R.id.tv_tags, item);
    }

}
