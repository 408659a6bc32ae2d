/*
 * Binds each needed-purchase row (CompanyNeedBuyListRes.RowsBean) into an adapter_buy_info_item
 * view for a BaseQuickAdapter list.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.enterprise.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyNeedBuyListRes;

public class BuyInfoAdapter extends BaseQuickAdapter<CompanyNeedBuyListRes.RowsBean, BaseViewHolder> {

    public BuyInfoAdapter(@Nullable List<CompanyNeedBuyListRes.RowsBean> data) {
        super(R.layout.adapter_buy_info_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyNeedBuyListRes.RowsBean item) {
        // The company name fills two views, once bare as the title and once with a caption. Every
        // captioned field gets a fixed Chinese label padded with spaces so the values line up. The
        // add time is shown unchanged.
        helper.setText(R.id.tv_name, item.getCompanyName())
                .setText(R.id.tv_yixiang, "求购意向:   " + item.getNeedIntention())
                .setText(R.id.tv_type, "求购类型:   " + item.getNeedType())
                .setText(R.id.tv_commpany_name, "公司名称:   " + item.getCompanyName())
                .setText(R.id.tv_time, item.getAddTime())
                .setText(R.id.tv_sale_name, "联系人:       " + item.getLinkman())
                .setText(R.id.tv_tel, "电话:         " + item.getMobile())
        ;
    }
}
