/*
 * Creates one row per HomeCommonBean from adapter_fashion_week_item. Convert sets nothing, so
 * every row displays the layout exactly as inflated, whatever the bean holds.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.home;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.fragment.home.entity.HomeCommonBean;

public class FashionWeekAdapter extends BaseQuickAdapter<HomeCommonBean, BaseViewHolder> {

    public FashionWeekAdapter(@Nullable List<HomeCommonBean> data) {
        super(R.layout.adapter_fashion_week_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommonBean item) {
    }

}
