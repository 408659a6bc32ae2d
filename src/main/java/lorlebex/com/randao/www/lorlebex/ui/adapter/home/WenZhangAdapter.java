/*
 * Binds article rows from ZiXunListResponse into the same card layout as the recommended feed.
 * Glide loads the cover, the title and subtitle are blank when missing, and the like icon follows
 * isCollect. The more label and arrow are hidden on every row. Like, comment and more taps go to
 * the adapter's item-child click callback, while share taps call the TuiJianAdapter.ShareListener
 * held in shareListener. updateCollect changes one stored row and rebinds it.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.home;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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

public class WenZhangAdapter extends BaseQuickAdapter<ZiXunListResponse.RowsBean,BaseViewHolder> {
    /**
     * Typed as TuiJianAdapter.ShareListener, so one listener implementation can serve both
     * adapters; while null, share taps are ignored.
     */
    public TuiJianAdapter.ShareListener shareListener;

    public WenZhangAdapter(@Nullable List<ZiXunListResponse.RowsBean> data) {
        super(R.layout.adapter_fashion_week_item, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final ZiXunListResponse.RowsBean item) {
      TextView tvMore=  helper.getView(R.id.tv_more);
      ImageView imageMore=helper.getView(R.id.iv_more);
        ImageView ivImg=helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getSmallCoverUrl()).into(ivImg);
      helper
              .setText(R.id.tv_desc, TextUtils.isEmpty(item.getSubtitle())?"":item.getSubtitle())
              .setText(R.id.tv_title,TextUtils.isEmpty(item.getTitle())?"":item.getTitle());
      helper.getAdapterPosition();
      ImageView ivZan=helper.getView(R.id.iv_zan);
      // An isCollect of 1 shows the dark like icon; 0 or any other value shows the plain one.
      ivZan.setImageResource(item.getIsCollect()==1?R.mipmap.ic_zan_black:R.mipmap.ic_zan);
      // Hidden on every row, unlike the last-row rule in TuiJianAdapter; set explicitly so
      // recycled holders do not keep an old visible state.
      tvMore.setVisibility(View.GONE);
      imageMore.setVisibility(View.GONE);
        helper.addOnClickListener(R.id.tv_more).addOnClickListener(R.id.iv_zan).addOnClickListener(R.id.iv_comment);

        ImageView ivShare=helper.getView(R.id.iv_zhuan);
        // Rebound per bind so the click uses this row's item id and this holder's con_body view.
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener!=null){
                    View conBody=helper.getView(R.id.con_body);
                    int id=item.getId();
                    shareListener.share(conBody,id);
                }
            }
        });
    }


    public void setShareListener(TuiJianAdapter.ShareListener listener){
        this.shareListener = listener;
    }

    public interface ShareListener{
        void share(View v,int contentId);
    }

    /**
     * 刷新点赞信息
     */
    public void  updateCollect(int position, int isCollect, RecyclerView recyclerView){
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are already off at this point, so notifyItemChanged below redraws the
        // row in place without a cross-fade. position must index getData(), or List.get throws.
        ZiXunListResponse.RowsBean bean=getData().get(position);
        bean.setIsCollect(isCollect);
        notifyItemChanged(position);
    }
}
