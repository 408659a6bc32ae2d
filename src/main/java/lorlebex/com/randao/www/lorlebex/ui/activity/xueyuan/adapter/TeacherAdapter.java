/*
 * RecyclerView adapter built on BaseQuickAdapter that inflates R.layout.adapter_teacher_item for
 * each HomeCommonBean in the list. convert writes nothing to the holder, so each row keeps its
 * inflated content.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.xueyuan.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.fragment.home.entity.HomeCommonBean;

public class TeacherAdapter extends BaseQuickAdapter<HomeCommonBean, BaseViewHolder> {
    public TeacherAdapter(@Nullable List<HomeCommonBean> data) {
        super(R.layout.adapter_teacher_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommonBean item) {

    }
}
