/*
 * Fills each row of a company news list into the adapter_bisai_item layout, which several adapters
 * in this package share. The constructor hands the list to BaseQuickAdapter, which calls convert
 * for every row it binds. Convert loads the cover image and sets the title, subtitle, read count
 * and nickname.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.home;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyZixunListRes;
import lorlebex.com.randao.www.lorlebex.util.DateUtil;

public class BiSaiAdapter extends BaseQuickAdapter<CompanyZixunListRes.RowsBean, BaseViewHolder> {


    public BiSaiAdapter(@Nullable List<CompanyZixunListRes.RowsBean> data) {
        super(R.layout.adapter_bisai_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyZixunListRes.RowsBean item) {
        // Visibility is set on every bind so a recycled row does not depend on the layout's
        // defaults. Here the browse count and status block show, while the time text is hidden
        // even though it is filled below.
        helper.getView(R.id.tv_browser_count).setVisibility(View.VISIBLE);
        helper.getView(R.id.con_bs_status).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_time).setVisibility(View.GONE);
        // The parsed add time and its difference from now go only to the log; no view in the row
        // uses them.
        Date date = DateUtil.getDate(item.getAddTime(),"yyyy-MM-dd HH:mm:ss");
        Log.e("desc2",""+DateUtil.getDateSec2(new Date(),date));
        ImageView imageView = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getCoverUrl()).into(imageView);
        // A null or empty title, subtitle or nickname becomes "" so stale text from a recycled row
        // is overwritten. The read count is appended after the label as returned.
        helper.setText(R.id.tv_title,TextUtils.isEmpty(item.getTitle())?"":item.getTitle())
                .setText(R.id.tv_desc,TextUtils.isEmpty(item.getSubtitle())?"":item.getSubtitle())
                .setText(R.id.tv_browser_count,"浏览量："+item.getReadCount())
                .setText(R.id.tv_time,item.getAddTime())
                .setText(R.id.tv_gf_name,TextUtils.isEmpty(item.getNickname())?"":item.getNickname());

    }
}
