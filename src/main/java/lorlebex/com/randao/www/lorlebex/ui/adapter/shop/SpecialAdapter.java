/*
 * Lists specification attributes as name and value rows, turning an empty attribute or value into
 * a blank string.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.shop;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.AttriBean;

public class SpecialAdapter extends BaseQuickAdapter<AttriBean, BaseViewHolder> {

    public SpecialAdapter(@Nullable List<AttriBean> data) {
        super(R.layout.adapter_specification_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttriBean item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getAttribute()) ? "" : item.getAttribute())
                .setText(R.id.tv_value, TextUtils.isEmpty(item.getValue()) ? "" : item.getValue());
        View view1 = helper.getView(R.id.view1);
        // Only the row at adapter position 0 shows view1, and every other row hides it; both
        // branches are needed because recycled rows keep their previous visibility.
        if (helper.getAdapterPosition() == 0) {
            view1.setVisibility(View.VISIBLE);
        } else {
            view1.setVisibility(View.GONE);
        }

    }
}
