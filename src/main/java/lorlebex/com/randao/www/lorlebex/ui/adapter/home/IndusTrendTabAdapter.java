/*
 * Fills home information items into the shared adapter_bisai_item layout with cover, title and
 * subtitle, and adds a "more" link on the last row. Taps on that link reach the adapter's
 * child-click listener through addOnClickListener.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.home;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeInfoListRes;

public class IndusTrendTabAdapter extends BaseQuickAdapter<HomeInfoListRes.InformationListBean, BaseViewHolder> {
    public IndusTrendTabAdapter(@Nullable List<HomeInfoListRes.InformationListBean> data) {
        super(R.layout.adapter_bisai_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeInfoListRes.InformationListBean item) {
        ImageView imgView = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getSmallCoverUrl()).into(imgView);
        TextView tv_more = helper.getView(R.id.tv_more);
        ImageView iv_more = helper.getView(R.id.iv_more);
        // The position is compared with size minus one. With 3 items, only position 2 shows the
        // text and arrow. The else branch hides them, so a recycled row that was last before loses
        // them.
        int itemposition = helper.getAdapterPosition();
        // Only the last item shows the "more" entry
        if (itemposition == getData().size() - 1) {
            tv_more.setVisibility(View.VISIBLE);
            iv_more.setVisibility(View.VISIBLE);
        } else {
            tv_more.setVisibility(View.GONE);
            iv_more.setVisibility(View.GONE);
        }
        helper.getView(R.id.con_bs_status).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.tv_desc, TextUtils.isEmpty(item.getSubtitle()) ? "" : item.getSubtitle());
        // tv_more stays registered for child clicks even on rows where it is hidden. Taps are
        // delivered to whatever child-click listener the caller sets on this adapter.
        helper.addOnClickListener(R.id.tv_more);
    }
}
