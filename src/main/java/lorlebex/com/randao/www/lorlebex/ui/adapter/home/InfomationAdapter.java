/*
 * Fills ZiXunListResponse rows into the shared adapter_bisai_item layout with cover, title,
 * subtitle, read count, nickname and a short time text from DateUtil.getTimeShort. This is the
 * same binding IndusTrendAdapter performs for the same row type.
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
import lorlebex.com.randao.www.lorlebex.service.entity.home.ZiXunListResponse;
import lorlebex.com.randao.www.lorlebex.util.DateUtil;

public class InfomationAdapter extends BaseQuickAdapter<ZiXunListResponse.RowsBean, BaseViewHolder> {
    private boolean isPullingUp = false;
    private boolean isPullDown = false;

    public InfomationAdapter(@Nullable List<ZiXunListResponse.RowsBean> data) {
        super(R.layout.adapter_bisai_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiXunListResponse.RowsBean item) {
        // Shown on every bind, so recycled rows display the status block, time and count whatever
        // the layout's defaults are.
        helper.getView(R.id.con_bs_status).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_browser_count).setVisibility(View.VISIBLE);
        ImageView imgView = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getSmallCoverUrl()).into(imgView);
        TextView tv_more = helper.getView(R.id.tv_more);
        ImageView iv_more = helper.getView(R.id.iv_more);
        int itemposition = helper.getAdapterPosition();
        // The time text is rebuilt from the current clock each time a row binds. A row that stays
        // on screen keeps the text from its last bind.
        String date = DateUtil.getCurrentTime();
        String addTime = item.getAddTime();
        String desData = DateUtil.getTimeShort(date, addTime);
        // A null or empty title, subtitle or nickname is shown as "". The read count follows its
        // label even when it is zero.
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.tv_desc, TextUtils.isEmpty(item.getSubtitle()) ? "" : item.getSubtitle())
                .setText(R.id.tv_time, desData)
                .setText(R.id.tv_browser_count, "浏览量: " + item.getReadCount())
                .setText(R.id.tv_gf_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname());
    }
}
