/*
 * Binds home-feed information items into the competition-style card used for the exhibition tab,
 * showing the cover, title, subtitle, nickname and read count. Like state and the last-row more
 * label follow the same rules as TuiJianAdapter, but only the more label is registered for
 * item-child clicks. The status icon and remaining-days label come from comparing addTime with the
 * current time through DateUtil.getDateSec2. A blank addTime is shown as finished. updateCollect
 * changes one stored item and rebinds its row.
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
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeInfoListRes;
import lorlebex.com.randao.www.lorlebex.util.DateUtil;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

public class ZhanHuiTabAdapter extends BaseQuickAdapter<HomeInfoListRes.InformationListBean,BaseViewHolder> {
    public ShareListener shareListener;

    public ZhanHuiTabAdapter(@Nullable List<HomeInfoListRes.InformationListBean> data) {
        super(R.layout.adapter_bisai_item,data);

    }

    @Override
    protected void convert(BaseViewHolder holder, final HomeInfoListRes.InformationListBean item) {

        ImageView ivImg=holder.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getSmallCoverUrl()).into(ivImg);
        TextView tvMore=  holder.getView(R.id.tv_more);
        ImageView imageMore=holder.getView(R.id.iv_more);

        View conBsStatus = holder.getView(R.id.con_bs_status);
        conBsStatus.setVisibility(View.GONE);
        holder.getView(R.id.tv_browser_count).setVisibility(View.VISIBLE);

        ImageView ivBsStatus = holder.getView(R.id.tv_status);
        TextView tvDay = holder.getView(R.id.tv_days);
        ImageView ivZan=holder.getView(R.id.iv_zan);
        // With 4 items, only position 3 shows the more label and arrow; every other row hides them
        // explicitly so recycled holders reset.
        int pos=holder.getAdapterPosition();
        // An isCollect of 1 gives the dark like icon; any other value gives the plain one.
        ivZan.setImageResource(item.getIsCollect()==1?R.mipmap.ic_zan_black:R.mipmap.ic_zan);
        if (pos==getData().size()-1){
            tvMore.setVisibility(View.VISIBLE);
            imageMore.setVisibility(View.VISIBLE);
        }else{
            tvMore.setVisibility(View.GONE);
            imageMore.setVisibility(View.GONE);
        }
        // Only tv_more reaches the adapter's item-child click callback; the like icon shows
        // isCollect but has no click registered here.
        holder.addOnClickListener(R.id.tv_more);


        holder
                .setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle())?"":item.getTitle())
                .setText(R.id.tv_desc, TextUtils.isEmpty(item.getSubtitle())?"":item.getSubtitle())
                .setText(R.id.tv_gf_name, TextUtils.isEmpty(item.getNickname())?"":item.getNickname())
                .setText(R.id.tv_browser_count,"浏览量: "+item.getReadCount())
        ;

        ivBsStatus.setVisibility(View.VISIBLE);
        // A null or empty addTime skips parsing and falls to the finished state, so the date
        // helper only ever receives non-blank text.
        if(!TextUtils.isEmpty(item.getAddTime())){
            String time = item.getAddTime();
            Date date= DateUtil.getDate(time,"yyyy-MM-dd HH:mm:ss");
            // A negative result means finished. Zero or more shows the label, for example 5 gives
            // 剩余5天.
            int days = DateUtil.getDateSec2(new Date(), date);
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
        }else{
            // Both branches set the icon and the day label so a recycled holder never keeps the
            // previous row's state.
            ivBsStatus.setImageResource(R.mipmap.ic_bisai_finish);
            tvDay.setVisibility(View.GONE);
        }
    }

    public void setShareListener(ShareListener listener){
        this.shareListener = listener;
    }

    /**
     * Separate from TuiJianAdapter.ShareListener, so a listener written for that adapter cannot be
     * passed here.
     */
    public interface ShareListener{
         void onShareListener(View v,int contentId);
    }


    /**
     * 刷新点赞信息
     */
    public void  updateCollect(int position,int isCollect){
        // position must index getData(); the stored bean is changed first so the rebind triggered
        // by notifyItemChanged reads the new isCollect.
        HomeInfoListRes.InformationListBean bean=getData().get(position);
        bean.setIsCollect(isCollect);
        notifyItemChanged(position);
    }



}
