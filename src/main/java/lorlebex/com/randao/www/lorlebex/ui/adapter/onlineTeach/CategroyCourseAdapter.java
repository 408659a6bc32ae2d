/*
 * Binds each child category of a CategoryAllResponse to one row of the category page's right list,
 * inflating adapter_categoryright and showing only the child's name.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;

//分类页面的右列表
public class CategroyCourseAdapter extends BaseQuickAdapter<CategoryAllResponse.ChildListBean, BaseViewHolder> {
    public CategroyCourseAdapter(@Nullable List<CategoryAllResponse.ChildListBean> data) {
        super(R.layout.adapter_categoryright, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CategoryAllResponse.ChildListBean item) {
        // Only the name is bound; this adapter attaches no click handling of its own to the row.
        helper.setText(R.id.tv_title, item.getName());

    }
}
