/*
 * Binds topic rows into adapter_topic_item by showing each topic's name and passing taps on its
 * tv_slect_me view to the adapter's item-child click listener.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.found;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicTpoicListRes;

public class TopicsAdapter2 extends BaseQuickAdapter<DymicTpoicListRes.RowsBean, BaseViewHolder> {


    public TopicsAdapter2(@Nullable List<DymicTpoicListRes.RowsBean> data) {
        super(R.layout.adapter_topic_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DymicTpoicListRes.RowsBean item) {
        helper
                .setText(R.id.tv_topic_name, item.getName());
        // Registered on every bind so that recycled rows keep the click route, and the listener
        // receives this row's position.
        helper
                .addOnClickListener(R.id.tv_slect_me)
        ;
    }
}
