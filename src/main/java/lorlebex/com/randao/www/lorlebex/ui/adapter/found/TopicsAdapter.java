/*
 * Binds topic rows into the search-tag layout, using only its topic text view and coloring that
 * view from the topic's color value.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.found;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicTpoicListRes;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

public class TopicsAdapter extends BaseQuickAdapter<DymicTpoicListRes.RowsBean, BaseViewHolder> {


    public TopicsAdapter(@Nullable List<DymicTpoicListRes.RowsBean> data) {
        super(R.layout.adapter_search_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DymicTpoicListRes.RowsBean item) {
        // The layout holds two tag views; tv_tags is hidden on every bind, so even recycled rows
        // show only the topic view.
        helper.getView(R.id.tv_tags).setVisibility(View.GONE);
        helper.getView(R.id.tv_topic_tags).setVisibility(View.VISIBLE);
        TextView view = helper.getView(R.id.tv_topic_tags);
        // A null or empty name becomes an empty string.
        String content = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
        helper.setText(R.id.tv_topic_tags, content);
        // ResourceManager maps the row's col value to the text color.
        view.setTextColor(ResourceManager.getColResource(item.getCol()));
    }
}
