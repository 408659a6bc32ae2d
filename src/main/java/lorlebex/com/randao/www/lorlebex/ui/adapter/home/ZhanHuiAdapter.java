/*
 * Binds exhibition rows into a competition-style card, showing the cover, title, subtitle and a
 * read-count label while hiding the status container and the time text. Each row's addTime, parsed
 * with the pattern yyyy-MM-dd HH:mm:ss, is compared with the current date through
 * DateUtil.getDateSec2. The sign of that result chooses between a finished icon and an in-progress
 * icon with a remaining-days label. No click callbacks are registered here.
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

import java.util.Date;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.home.ZiXunListResponse;
import lorlebex.com.randao.www.lorlebex.util.DateUtil;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

public class ZhanHuiAdapter extends BaseQuickAdapter<ZiXunListResponse.RowsBean,BaseViewHolder> {

    public ZhanHuiAdapter(@Nullable List<ZiXunListResponse.RowsBean> data) {
        super(R.layout.adapter_bisai_item,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZiXunListResponse.RowsBean item) {
        View conBsStatus = holder.getView(R.id.con_bs_status);
        // Each view's visibility is set on every bind because recycled holders keep the last row's
        // state.
        conBsStatus.setVisibility(View.GONE);
        holder.getView(R.id.tv_browser_count).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_time).setVisibility(View.GONE);
        ImageView ivImg=holder.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getSmallCoverUrl()).into(ivImg);
        String time = item.getAddTime();
        Date date= DateUtil.getDate(time,"yyyy-MM-dd HH:mm:ss");
        // The sign decides the branch below. For example, 3 shows the in-progress icon and the
        // label 剩余3天, while -2 shows only the finished icon.
        int days = DateUtil.getDateSec2(new Date(), date);
        ImageView ivBsStatus = holder.getView(R.id.tv_status);
        TextView tvDay = holder.getView(R.id.tv_days);
        ivBsStatus.setVisibility(View.VISIBLE);
        // Only read in the non-negative branch, where it equals days.
        int absDay = Math.abs(days);
        if (days < 0) {
            ivBsStatus.setImageResource(R.mipmap.ic_bisai_finish);
            tvDay.setVisibility(View.GONE);
        } else {
            tvDay.setVisibility(View.VISIBLE);
            ivBsStatus.setImageResource(R.mipmap.ic_bisai_jxz);
            tvDay.setText("剩余" + absDay + "天");
            tvDay.setTextColor(ResourceManager.getColResource(R.color.col_ffba44));
        }

        // The raw addTime still goes into tv_time, which stays hidden from the earlier step.
        holder
                .setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle())?"":item.getTitle())
                .setText(R.id.tv_desc, TextUtils.isEmpty(item.getSubtitle())?"":item.getSubtitle())
                .setText(R.id.tv_browser_count,"浏览量："+item.getReadCount())
                .setText(R.id.tv_time,item.getAddTime())
        ;

    }
}
