/*
 * Binds each feed entry to one card layout and uses its type to pick which section shows. Type 3
 * gets a lazily set-up video player with a cover, type 2 a three-column image grid, type 1 text
 * only, and any other type with isAd 1 an ad image and title. After that branch, convert fills the
 * parts every card carries: author avatar, optional discussion tag, expandable content, counts,
 * like state, up to five liker avatars and a nested CommentAdapter list. Taps on the avatar, like,
 * more and share are only registered as child clicks for the host to handle. Video fullscreen and
 * image preview start activities directly with shared-element transitions, so the context has to
 * be an Activity.
 */
package lorlebex.com.randao.www.lorlebex.ui.adapter.found;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.ui.activity.FullPlayActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicListBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.transition.Img2Activity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.ImgsAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.ui.view.ExpandableTextView;
import lorlebex.com.randao.www.lorlebex.ui.view.video.SampleCoverVideo;

public class DymicAdapter extends BaseQuickAdapter<DymicListBean.RowsBean, BaseViewHolder> {
    public static final String TAG = "TT2";
    private CheckListener checkListener;

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public DymicAdapter(@Nullable List<DymicListBean.RowsBean> data) {
        super(R.layout.adapter_found_jingxuan_item, data);
    }

    /**
     * Runs each time the RecyclerView binds a card, including recycled holders. Any visibility a
     * card depends on must therefore be set here, not left over from the item the holder showed
     * before.
     */
    @Override
    protected void convert(BaseViewHolder helper, DymicListBean.RowsBean item) {
        helper.getAdapterPosition();
        RecyclerView rv_img = helper.getView(R.id.rv_img);
        ConstraintLayout video_image_cl = helper.getView(R.id.video_image_cl);
        ConstraintLayout jc_player_cl = helper.getView(R.id.jc_player_cl);
        SampleCoverVideo playerView = helper.getView(R.id.super_view);
        ConstraintLayout con_ad = helper.getView(R.id.con_ad);
        ConstraintLayout con_body = helper.getView(R.id.con_body);
        ConstraintLayout con_pinglun = helper.getView(R.id.con_pinglun);
        // Hidden first, so an item whose type is outside 1 to 3 and that is not an ad shows no
        // media area from a recycled holder. Only the type 2 and type 3 branches turn it back on.
        video_image_cl.setVisibility(View.GONE);
        int type = item.getType();
        int isAd = item.getIsAd();
        // Video card. The cover ImageView and start icon sit over the player until tapped. The
        // player only gets the URL through setUpLazy, so nothing starts until its start button is
        // pressed.
        if (type == 3) {
            con_body.setVisibility(View.VISIBLE);
            con_pinglun.setVisibility(View.VISIBLE);
            video_image_cl.setVisibility(View.VISIBLE);
            con_ad.setVisibility(View.GONE);
            jc_player_cl.setVisibility(View.VISIBLE);
            rv_img.setVisibility(View.GONE);
            final ImageView iv_cover = helper.getView(R.id.iv_cover);
            final ImageView ivStart = helper.getView(R.id.iv_video_start);
            iv_cover.setVisibility(View.VISIBLE);
            ivStart.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getVideoCoverUrl()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(iv_cover);
            playerView.loadCoverImage(item.getVideoCoverUrl(), R.mipmap.ic_shixiao);
            playerView.setUpLazy(item.getVideoUrl(), true, null, null, "");
            // In the inline card the title and back button are hidden, and only the fullscreen
            // button stays.
            playerView.getTitleTextView().setVisibility(View.GONE);
            playerView.getBackButton().setVisibility(View.GONE);
            playerView.getFullscreenButton().setVisibility(View.VISIBLE);
            final SampleCoverVideo finalPlayerView = playerView;
            // Opens FullPlayActivity with the video URL, an empty title and the cover URL. It
            // animates from this card's player through the shared element named shareVideo. The
            // cast inside makeSceneTransitionAnimation means mContext must be an Activity.
            playerView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, FullPlayActivity.class);
                    intent.putExtra("video", item.getVideoUrl());
                    intent.putExtra("title", "");
                    intent.putExtra("coverUrl", item.getVideoCoverUrl());
                    Bundle bundle = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, finalPlayerView, "shareVideo").toBundle();
                    mContext.startActivity(intent, bundle);
                }
            });
            // On the first tap the overlay is swapped for the real player. The cover and icon are
            // hidden, the player is shown, and its own start button is clicked in code, so
            // playback begins with a single tap.
            ivStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalPlayerView.setVisibility(View.VISIBLE);
                    iv_cover.setVisibility(View.GONE);
                    ivStart.setVisibility(View.GONE);
                    finalPlayerView.getStartButton().setVisibility(View.VISIBLE);
                    finalPlayerView.getStartButton().performClick();

                }
            });
        } else if (type == 2) {
            con_body.setVisibility(View.VISIBLE);
            con_pinglun.setVisibility(View.VISIBLE);
            video_image_cl.setVisibility(View.VISIBLE);
            rv_img.setVisibility(View.VISIBLE);
            jc_player_cl.setVisibility(View.GONE);
            con_ad.setVisibility(View.GONE);
            // A new three-column GridLayoutManager and a new ImgsAdapter are made on every bind,
            // so a recycled grid shows this post's pictures rather than those of the previous one.
            rv_img.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
            // The cast needs getImgUrlList to return an ArrayList, or a ClassCastException is
            // thrown; share passes this list on as a string ArrayList extra.
            final ArrayList<String> imgUrlList = (ArrayList<String>) item.getImgUrlList();
            final ImgsAdapter imgsAdapter = new ImgsAdapter(mContext, imgUrlList, null);
            rv_img.setAdapter(imgsAdapter);
            imgsAdapter.setOnCheckedClickListener(new ImgsAdapter.OnCheckedOnClickListener() {
                @Override
                public void onCheckedClick(String promotionId, int position, List<String> buyRecordImgs, ImageView iv_avatar) {
                    // The shared-element preview needs Lollipop (API 21), and on older devices the
                    // tap does nothing. The whole post's URL list is passed on, not the callback's
                    // buyRecordImgs, and position picks the picture that was tapped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        share(iv_avatar, position, (ArrayList<String>) imgUrlList);
                    }
                }
            });
        } else if (type == 1) {
            // Text-only card: body and comments show and the media area is hidden.
            con_body.setVisibility(View.VISIBLE);
            con_pinglun.setVisibility(View.VISIBLE);
            video_image_cl.setVisibility(View.GONE);
            con_ad.setVisibility(View.GONE);
        } else if (isAd == 1) {
            con_body.setVisibility(View.GONE);
            con_pinglun.setVisibility(View.GONE);
            video_image_cl.setVisibility(View.GONE);
            rv_img.setVisibility(View.GONE);
            jc_player_cl.setVisibility(View.GONE);
            con_ad.setVisibility(View.VISIBLE);
            DymicListBean.RowsBean.CmsAdVo cmsAdVo = item.getCmsAdVo();
            ImageView iv_ad = helper.getView(R.id.iv_ad);
            Glide.with(mContext).load(cmsAdVo.getImgUrl()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(iv_ad);
            // TextUtils.isEmpty treats null and "" alike, so a missing title becomes an empty
            // string and the view does not keep an older card's text.
            helper.setText(R.id.tv_ad_content, TextUtils.isEmpty(cmsAdVo.getTitle()) ? "" : cmsAdVo.getTitle());
        }
        // Everything from here runs for every card, ads included, even though an ad card's body
        // section is hidden.
        AvatarImageView iv_avatar = helper.getView(R.id.iv_user);
        AvatarImageView iv_zan_user1 = helper.getView(R.id.iv_zan_user1);
        AvatarImageView iv_zan_user2 = helper.getView(R.id.iv_zan_user2);
        AvatarImageView iv_zan_user3 = helper.getView(R.id.iv_zan_user3);
        AvatarImageView iv_zan_user4 = helper.getView(R.id.iv_zan_user4);
        AvatarImageView iv_zan_user5 = helper.getView(R.id.iv_zan_user5);
        Glide.with(mContext).load(item.getFaceUrl()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(iv_avatar);
        TextView tv_tag = helper.getView(R.id.tv_tag);
        ImageView iv_jing = helper.getView(R.id.iv_jing);
        ImageView iv_next = helper.getView(R.id.iv_next);
        // The tag text and its two icons show only for a non-empty discussion name; a null or
        // empty name hides all three.
        if (!TextUtils.isEmpty(item.getDiscussName())) {
            tv_tag.setVisibility(View.VISIBLE);
            iv_jing.setVisibility(View.VISIBLE);
            iv_next.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_tag, item.getDiscussName());
        } else {
            tv_tag.setVisibility(View.GONE);
            iv_jing.setVisibility(View.GONE);
            iv_next.setVisibility(View.GONE);
        }
        // Avatar taps are only registered here. BaseQuickAdapter forwards them, with the position,
        // to the host's item child click listener.
        helper.addOnClickListener(R.id.iv_user);
        ExpandableTextView expandableTextView = helper.getView(R.id.tv_content);
        expandableTextView.setText(item.getContent());
        // "%s" turns each count into text, for example a comment count of 12 shows as "12".
        helper.setText(R.id.tv_user_name, item.getNickname())
                .setText(R.id.tv_msg_count, String.format("%s", item.getCommentCount()))
                .setText(R.id.tv_zan_count, String.format("%s", item.getLikeCount()))
                .setText(R.id.tv_time, item.getAddTime());
        //点赞
        int isLike = item.getIsLike();//是否已点赞 1:是 0:否
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        // Only isLike 1 gets the selected icon; 0 or any other value shows the plain one.
        iv_zan.setImageResource(isLike == 1 ? R.mipmap.ic_zan_sel : R.mipmap.ic_zan);
        // A null like list is handled like an empty one, with all five liker slots hidden.
        if (item.getLikeList() == null) {
            iv_zan_user1.setVisibility(View.GONE);
            iv_zan_user2.setVisibility(View.GONE);
            iv_zan_user3.setVisibility(View.GONE);
            iv_zan_user4.setVisibility(View.GONE);
            iv_zan_user5.setVisibility(View.GONE);
        } else {
            final List<DymicListBean.RowsBean.LikeListBean> likeList = item.getLikeList();
            int size = likeList.size();
            // For n likes up to 4, the first n avatars show and the rest are hidden. With five or
            // more likes exactly the first five show: 8 likes fill the slots from indexes 0 to 4
            // and ignore 5 to 7. Each case sets all five slots, so a recycled card never keeps an
            // old avatar.
            switch (size) {
                case 0:
                    iv_zan_user1.setVisibility(View.GONE);
                    iv_zan_user2.setVisibility(View.GONE);
                    iv_zan_user3.setVisibility(View.GONE);
                    iv_zan_user4.setVisibility(View.GONE);
                    iv_zan_user5.setVisibility(View.GONE);
                    break;
                case 1:
                    iv_zan_user1.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(likeList.get(0).getFaceUrl()).into(iv_zan_user1);
                    iv_zan_user2.setVisibility(View.GONE);
                    iv_zan_user3.setVisibility(View.GONE);
                    iv_zan_user4.setVisibility(View.GONE);
                    iv_zan_user5.setVisibility(View.GONE);
                    break;
                case 2:
                    iv_zan_user1.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(likeList.get(0).getFaceUrl()).into(iv_zan_user1);
                    iv_zan_user2.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(likeList.get(1).getFaceUrl()).into(iv_zan_user2);
                    iv_zan_user3.setVisibility(View.GONE);
                    iv_zan_user4.setVisibility(View.GONE);
                    iv_zan_user5.setVisibility(View.GONE);
                    break;
                case 3:
                    iv_zan_user1.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(likeList.get(0).getFaceUrl()).into(iv_zan_user1);
                    iv_zan_user2.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(likeList.get(1).getFaceUrl()).into(iv_zan_user2);
                    iv_zan_user3.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(likeList.get(2).getFaceUrl()).into(iv_zan_user3);
                    iv_zan_user4.setVisibility(View.GONE);
                    iv_zan_user5.setVisibility(View.GONE);
                    break;
                case 4:
                    iv_zan_user1.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(likeList.get(0).getFaceUrl()).into(iv_zan_user1);
                    iv_zan_user2.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(likeList.get(1).getFaceUrl()).into(iv_zan_user2);
                    iv_zan_user3.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(likeList.get(2).getFaceUrl()).into(iv_zan_user3);
                    iv_zan_user4.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(likeList.get(3).getFaceUrl()).into(iv_zan_user4);
                    iv_zan_user5.setVisibility(View.GONE);
                    break;
                default:
                    iv_zan_user1.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(likeList.get(0).getFaceUrl()).into(iv_zan_user1);
                    iv_zan_user2.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(likeList.get(1).getFaceUrl()).into(iv_zan_user2);
                    iv_zan_user3.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(likeList.get(2).getFaceUrl()).into(iv_zan_user3);
                    iv_zan_user4.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(likeList.get(3).getFaceUrl()).into(iv_zan_user4);
                    iv_zan_user5.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(likeList.get(4).getFaceUrl()).into(iv_zan_user5);
                    break;
            }
        }
        //评论列表
        RecyclerView rv_comment = helper.getView(R.id.rv_comment);
        //有评论时显示，否则隐藏
        if (item.getCommentList() != null && item.getCommentList().size() > 0) {
            rv_comment.setVisibility(View.VISIBLE);
            final List<DymicListBean.RowsBean.CommentListBean> commentList = item.getCommentList();
            rv_comment.setLayoutManager(new LinearLayoutManager(mContext));
            CommentAdapter commentAdapter = new CommentAdapter(commentList);
            rv_comment.setAdapter(commentAdapter);
            commentAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
        } else {
            // Hidden when the list is null or empty, so a recycled card drops the previous post's
            // comments.
            rv_comment.setVisibility(View.GONE);
        }
        ImageView iv_more = helper.getView(R.id.iv_more);
        // The like area, the more icon and the share area are registered as child clicks as well.
        // Liking, the more menu and sharing are handled by whatever listens to this adapter, not
        // here.
        helper.addOnClickListener(R.id.con_zan);
        helper.addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.con_share);
    }

    /**
     * Opens Img2Activity on the tapped picture, with the full URL list under IMG_KEY and the index
     * under IMG_POSITION. The tapped view becomes the shared element named share, which is why the
     * method needs API 21 and why its caller checks the SDK version.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void share(View iv_avatar, int position, ArrayList<String> buyRecordImgs) {
            // Writes 1 to the static Constant.PREW before the activity starts. The value is global
            // and stays set after this call returns.
            Constant.PREW = 1;
            Intent intent = new Intent(mContext, Img2Activity.class);
            intent.putStringArrayListExtra("IMG_KEY", buyRecordImgs);
            intent.putExtra("IMG_POSITION", position);
            Bundle bundle = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, iv_avatar, "share").toBundle();
            mContext.startActivity(intent, bundle);
    }

    public interface CheckListener {
        void onClick(int position, DymicListBean.RowsBean item, StandardGSYVideoPlayer playerView);
    }
}
