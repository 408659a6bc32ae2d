/*
 * Binds home-feed information items into a shared card layout for a RecyclerView. Each row loads
 * its cover with Glide and fills the title and subtitle, leaving them blank when missing. Taps on
 * the more label, like icon and comment icon go to the adapter's item-child click callback. The
 * share icon instead calls the ShareListener set through setShareListener, passing the card body
 * view and the item id. updateCollect changes the stored item and rebinds that row, so the like
 * icon follows the new value.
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

public class TuiJianAdapter extends BaseQuickAdapter<HomeInfoListRes.InformationListBean,BaseViewHolder> {
    /**
     * Null until setShareListener is called; while null, share taps do nothing.
     */
    public ShareListener shareListener;

    public TuiJianAdapter(@Nullable List<HomeInfoListRes.InformationListBean> data) {
        super(R.layout.adapter_fashion_week_item, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeInfoListRes.InformationListBean item) {
      TextView tvMore=  helper.getView(R.id.tv_more);
      ImageView imageMore=helper.getView(R.id.iv_more);
        ImageView ivImg=helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getSmallCoverUrl()).into(ivImg);
      helper
              .setText(R.id.tv_desc, TextUtils.isEmpty(item.getSubtitle())?"":item.getSubtitle())
              .setText(R.id.tv_title,TextUtils.isEmpty(item.getTitle())?"":item.getTitle());
      // Used below so the more label and arrow appear only on the last row: with 5 items, only
      // position 4 shows them.
      int pos=helper.getAdapterPosition();
      ImageView ivZan=helper.getView(R.id.iv_zan);
      // An isCollect of 1 picks the dark like icon; any other value, including 0, shows the plain
      // one.
      ivZan.setImageResource(item.getIsCollect()==1?R.mipmap.ic_zan_black:R.mipmap.ic_zan);
      if (pos==getData().size()-1){
          tvMore.setVisibility(View.VISIBLE);
          imageMore.setVisibility(View.VISIBLE);
      }else{
          // Hidden explicitly because a recycled holder keeps whatever visibility its previous row
          // set.
          tvMore.setVisibility(View.GONE);
          imageMore.setVisibility(View.GONE);
      }
        helper.addOnClickListener(R.id.tv_more).addOnClickListener(R.id.iv_zan).addOnClickListener(R.id.iv_comment);

        ImageView ivShare=helper.getView(R.id.iv_zhuan);
        // A fresh listener is attached on each bind so it captures this row's item and holder
        // rather than a recycled one.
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


    public void setShareListener(ShareListener listener){
        this.shareListener = listener;
    }

    public interface ShareListener{
        void share(View  v,int contentId);
    }

    /**
     * 刷新点赞信息
     */
    public void  updateCollect(int position,int isCollect){
        // position must index getData(); an out-of-range value throws from List.get before any row
        // is touched.
        HomeInfoListRes.InformationListBean bean=getData().get(position);
        bean.setIsCollect(isCollect);
        notifyItemChanged(position);
    }
}
