/*
 * Binds one comment of a feed post to an adapter_commet_item row. The commenter's nickname and
 * text go into the two text views, and Glide loads the commenter's avatar. DymicAdapter creates a
 * new instance for each post that has comments.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.found;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicListBean;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;

public class CommentAdapter extends BaseQuickAdapter<DymicListBean.RowsBean.CommentListBean,BaseViewHolder> {
    public CommentAdapter(@Nullable List<DymicListBean.RowsBean.CommentListBean> data) {
        super(R.layout.adapter_commet_item,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, DymicListBean.RowsBean.CommentListBean item) {
        helper.setText(R.id.tv_user_name,item.getFromNickname())
                .setText(R.id.tv_content,item.getContent());
        AvatarImageView iv_common=helper.getView(R.id.iv_common_user);
        // The avatar load keeps the memory cache and caches both the original and the resized
        // image on disk (DiskCacheStrategy.ALL), so scrolling back to a comment reuses the image
        // instead of downloading it again.
        Glide.with(mContext).load(item.getFromFaceUrl()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_common);
    }
}
