/*
 * Binds each recruitment row (RecruitListRes.RowsBean) into an adapter_zhaoping_item view for the
 * list in ZhaoPingFragment.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.enterprise.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.home.RecruitListRes;

public class ZhaoPingAdapter extends BaseQuickAdapter<RecruitListRes.RowsBean, BaseViewHolder> {

    public ZhaoPingAdapter(@Nullable List<RecruitListRes.RowsBean> data) {
        super(R.layout.adapter_zhaoping_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitListRes.RowsBean item) {
        // The job title, salary, company name, company address and add time are shown exactly as
        // the row holds them, with no labels or formatting added.
        helper.setText(R.id.tv_name, item.getJob())
                .setText(R.id.tv_salary, item.getSalary())
                .setText(R.id.tv_school_name, item.getCompanyName())
                .setText(R.id.tv_zp_address, item.getCompanyAddress())
                .setText(R.id.tv_time, item.getAddTime())
        ;
    }
}
