/*
 * Binds each post of a feed list into one shared row layout and chooses which sections to show
 * from the post's type: type 3 sets up a lazily loaded video player, type 2 fills a three-column
 * image grid, type 1 shows text only, and any other type with the ad flag set shows an ad card.
 * Every row then gets the author avatar, topic label, counts, like icon and up to five liker
 * avatars. Image taps and the fullscreen button open other activities with shared-element
 * transitions. Avatar, like, more and share taps go to the item-child click listener set on the
 * adapter.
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
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.UserDymicListRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.FullPlayActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.transition.Img2Activity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.ImgsAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.ui.view.ExpandableTextView;
import lorlebex.com.randao.www.lorlebex.ui.view.video.SampleCoverVideo;

public class  MyDymicAdapter extends BaseQuickAdapter<UserDymicListRes.RowsBean, BaseViewHolder> {

    public static final String TAG = "TT3";
    private GSYVideoOptionBuilder builder;

    /**
     * All rows use adapter_found_jingxuan_item, and the data list is handed to BaseQuickAdapter,
     * which calls convert for each bound position.
     */
    public MyDymicAdapter(@Nullable List<UserDymicListRes.RowsBean> data) {
        super(R.layout.adapter_found_jingxuan_item, data);
    }

    /**
     * Runs for fresh and recycled holders alike, so each branch sets the visibility of every
     * section it owns instead of relying on the layout's defaults.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final UserDymicListRes.RowsBean item) {

        helper.getAdapterPosition();

        RecyclerView ivCover = helper.getView(R.id.rv_img);
        ConstraintLayout video_image_cl = helper.getView(R.id.video_image_cl);
        ConstraintLayout jc_player_cl = helper.getView(R.id.jc_player_cl);
        final SampleCoverVideo playerView = helper.getView(R.id.super_view);
        ConstraintLayout con_ad = helper.getView(R.id.con_ad);
        ConstraintLayout con_body = helper.getView(R.id.con_body);
        ConstraintLayout con_pinglun = helper.getView(R.id.con_pinglun);

        // Hidden up front so that a recycled holder which last showed a video or image post does
        // not keep its media area for a text or ad post; branches 2 and 3 turn it back on.
        video_image_cl.setVisibility(View.GONE);

        //type	int	1 文字, 2 图文 ,3 视频
        int type = item.getType();
        // isAd is only consulted when type is not 1, 2 or 3, because those checks come first in
        // the chain.
        int isAd = item.getIsAd();
        if (type == 3) {
            con_body.setVisibility(View.VISIBLE);
            con_pinglun.setVisibility(View.VISIBLE);

            video_image_cl.setVisibility(View.VISIBLE);
            con_ad.setVisibility(View.GONE);
            jc_player_cl.setVisibility(View.VISIBLE);
            ivCover.setVisibility(View.GONE);
            // The separate cover ImageView stays hidden, and the player draws its own cover
            // through loadCoverImage below.
            final ImageView iv_cover = helper.getView(R.id.iv_cover);
            iv_cover.setVisibility(View.GONE);
            final ImageView ivStart = helper.getView(R.id.iv_video_start);
            ivStart.setVisibility(View.VISIBLE);

            // Both memory and disk caching are turned off here, so every bind requests the cover
            // again from its URL.
            Glide.with(mContext)
                    .load(item.getVideoCoverUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iv_cover);
//预览图
            playerView.loadCoverImage(item.getVideoUrl(), R.mipmap.ic_shixiao);

            //增加title
            playerView.setUpLazy(item.getVideoUrl(), true, null, null, "");
            //隐藏标题
            playerView.getTitleTextView().setVisibility(View.GONE);
            //隐藏返回键
            playerView.getBackButton().setVisibility(View.GONE);
            playerView.getFullscreenButton().setVisibility(View.VISIBLE);
            //设置全屏按键功能
            playerView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keys video, title and coverUrl must match what FullPlayActivity reads;
                    // the title is always sent empty.
                    Intent intent = new Intent(mContext, FullPlayActivity.class);
                    intent.putExtra("video", item.getVideoUrl());
                    intent.putExtra("title", "");
                    intent.putExtra("coverUrl", item.getVideoCoverUrl());
                    String transitionName = "shareVideo";
                    // The player view is the shared element named shareVideo, and the cast
                    // requires mContext to be an Activity.
                    Bundle bundle = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, playerView, transitionName).toBundle();
                    mContext.startActivity(intent, bundle);
                }
            });

            ivStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Swaps the start overlay for the player and then clicks the player's own
                    // start button in code, so one tap starts playback through the player's normal
                    // start handling.
                    playerView.setVisibility(View.VISIBLE);
                    iv_cover.setVisibility(View.GONE);
                    ivStart.setVisibility(View.GONE);
                    playerView.getStartButton().setVisibility(View.VISIBLE);
                    playerView.getStartButton().performClick();
                }
            });

        } else if (type == 2) {
            con_body.setVisibility(View.VISIBLE);
            con_pinglun.setVisibility(View.VISIBLE);
            video_image_cl.setVisibility(View.VISIBLE);
            ivCover.setVisibility(View.VISIBLE);
            jc_player_cl.setVisibility(View.GONE);
            con_ad.setVisibility(View.GONE);
            // A new three-column grid manager and ImgsAdapter are built on every bind; with five
            // URLs, for example, the grid lays them out as a row of three and a row of two.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
            ivCover.setLayoutManager(manager);
            // The cast requires getImgUrlList to return an ArrayList, since the same list object
            // is later put into the intent with putStringArrayListExtra.
            final ArrayList<String> imgUrlList = (ArrayList<String>) item.getImgUrlList();
            ImgsAdapter imgsAdapter = new ImgsAdapter(mContext, imgUrlList, null);
            ivCover.setAdapter(imgsAdapter);
            imgsAdapter.setOnCheckedClickListener(new ImgsAdapter.OnCheckedOnClickListener() {
                @Override
                public void onCheckedClick(String imageUrl, int position, List<String> data, ImageView view) {
                    // share is annotated for API 21 and up, so on older devices a tap on an image
                    // does nothing.
                    if (Build.VERSION.SDK_INT >= 21) {
                        share(view, position, imgUrlList);
                    }
                }
            });
        } else if (type == 1) {
            // Text-only post: the body and comment bar show, while both media and the ad card are
            // hidden.
            con_body.setVisibility(View.VISIBLE);
            con_pinglun.setVisibility(View.VISIBLE);
            con_ad.setVisibility(View.GONE);
            video_image_cl.setVisibility(View.GONE);
        } else if (isAd == 1) {
            con_body.setVisibility(View.GONE);
            con_pinglun.setVisibility(View.GONE);
            video_image_cl.setVisibility(View.GONE);
            ivCover.setVisibility(View.GONE);
            jc_player_cl.setVisibility(View.GONE);
            con_ad.setVisibility(View.VISIBLE);
            // Ad rows read cmsAdVo without a null check, so an ad post must carry one.
            UserDymicListRes.RowsBean.CmsAdVo cmsAdVo = item.getCmsAdVo();
            Glide.with(mContext)
                    .load(cmsAdVo.getImgUrl())
                    .into((ImageView) helper.getView(R.id.iv_ad));
            // A null or empty title is shown as an empty string.
            String title = TextUtils.isEmpty(cmsAdVo.getTitle()) ? "" : cmsAdVo.getTitle();
            helper.setText(R.id.tv_ad_content, title);
        }

        AvatarImageView ivUser = helper.getView(R.id.iv_user);
        AvatarImageView ivZanUser1 = helper.getView(R.id.iv_zan_user1);
        AvatarImageView ivZanUser2 = helper.getView(R.id.iv_zan_user2);
        AvatarImageView ivZanUser3 = helper.getView(R.id.iv_zan_user3);
        AvatarImageView ivZanUser4 = helper.getView(R.id.iv_zan_user4);
        AvatarImageView ivZanUser5 = helper.getView(R.id.iv_zan_user5);
        Glide.with(mContext)
                .load(item.getFaceUrl())
                .into(ivUser);

        TextView tvTopics = helper.getView(R.id.tv_tag);
        ImageView ivJing = helper.getView(R.id.iv_jing);
        ImageView ivNext = helper.getView(R.id.iv_next);
        // The topic text, iv_jing and iv_next are shown or hidden together, based only on whether
        // the post has a topic name.
        if (TextUtils.isEmpty(item.getDiscussName())) {
            tvTopics.setVisibility(View.GONE);
            ivJing.setVisibility(View.GONE);
            ivNext.setVisibility(View.GONE);
        } else {
            tvTopics.setVisibility(View.VISIBLE);
            ivJing.setVisibility(View.VISIBLE);
            ivNext.setVisibility(View.VISIBLE);
            //话题名称
            helper.setText(R.id.tv_tag, item.getDiscussName());
        }

        // BaseQuickAdapter forwards taps on this view, with the row position, to the item-child
        // click listener set by the adapter's owner.
        helper.addOnClickListener(R.id.iv_user);

        // 内容
        final ExpandableTextView tvTag = helper.getView(R.id.tv_content);
        tvTag.setText(item.getContent());


        helper
                //用户昵称
                .setText(R.id.tv_user_name, item.getNickname())
                //评论数
                .setText(R.id.tv_msg_count, String.format("%s", item.getCommentCount()))
                //点赞数
                .setText(R.id.tv_zan_count, String.format("%s", item.getLikeCount()))
                //时间
                .setText(R.id.tv_time, item.getAddTime());

        //是否已点赞
        int isLike = item.getIsLike();
        ImageView zanImage = helper.getView(R.id.iv_zan);
        // Only an isLike value of exactly 1 shows the selected icon; 0 or any other value shows
        // the plain one.
        int resZanId = isLike == 1 ? R.mipmap.ic_zan_sel : R.mipmap.ic_zan;
        zanImage.setImageResource(resZanId);
        // A null like list is handled like an empty one, hiding all five liker avatars.
        if (item.getLikeList() == null) {
            ivZanUser1.setVisibility(View.GONE);
            ivZanUser2.setVisibility(View.GONE);
            ivZanUser3.setVisibility(View.GONE);
            ivZanUser4.setVisibility(View.GONE);
            ivZanUser5.setVisibility(View.GONE);
        } else {
            List<UserDymicListRes.RowsBean.LikeListBean> likeList = item.getLikeList();
            // Shows one avatar per liker in list order up to five and hides the rest; the default
            // branch covers five or more, so with 8 likers only indices 0 to 4 are read and shown.
            switch (likeList.size()) {
                case 0:

                    ivZanUser1.setVisibility(View.GONE);
                    ivZanUser2.setVisibility(View.GONE);
                    ivZanUser3.setVisibility(View.GONE);
                    ivZanUser4.setVisibility(View.GONE);
                    ivZanUser5.setVisibility(View.GONE);
                    break;
                case 1:
                    ivZanUser1.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(likeList.get(0).getFaceUrl())
                            .into(ivZanUser1)
                    ;

                    ivZanUser2.setVisibility(View.GONE);
                    ivZanUser3.setVisibility(View.GONE);
                    ivZanUser4.setVisibility(View.GONE);
                    ivZanUser5.setVisibility(View.GONE);
                    break;
                case 2:
                    ivZanUser1.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(likeList.get(0).getFaceUrl())
                            .into(ivZanUser1)
                    ;
                    ivZanUser2.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(likeList.get(1).getFaceUrl())
                            .into(ivZanUser2)
                    ;
                    ivZanUser3.setVisibility(View.GONE);
                    ivZanUser4.setVisibility(View.GONE);
                    ivZanUser5.setVisibility(View.GONE);
                    break;
                case 3:
                    ivZanUser1.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(likeList.get(0).getFaceUrl())
                            .into(ivZanUser1)
                    ;
                    ivZanUser2.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(likeList.get(1).getFaceUrl())
                            .into(ivZanUser2)
                    ;
                    ivZanUser3.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(likeList.get(2).getFaceUrl())
                            .into(ivZanUser3)
                    ;
                    ivZanUser4.setVisibility(View.GONE);
                    ivZanUser5.setVisibility(View.GONE);
                    break;
                case 4:
                    ivZanUser1.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(likeList.get(0).getFaceUrl())
                            .into(ivZanUser1)
                    ;
                    ivZanUser2.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(likeList.get(1).getFaceUrl())
                            .into(ivZanUser2)
                    ;
                    ivZanUser3.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(likeList.get(2).getFaceUrl())
                            .into(ivZanUser3)
                    ;
                    ivZanUser4.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(likeList.get(3).getFaceUrl())
                            .into(ivZanUser4)
                    ;
                    ivZanUser5.setVisibility(View.GONE);
                    break;
                default:
                    ivZanUser1.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(likeList.get(0).getFaceUrl())
                            .into(ivZanUser1)
                    ;
                    ivZanUser2.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(likeList.get(1).getFaceUrl())
                            .into(ivZanUser2)
                    ;
                    ivZanUser3.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(likeList.get(2).getFaceUrl())
                            .into(ivZanUser3)
                    ;
                    ivZanUser4.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(likeList.get(3).getFaceUrl())
                            .into(ivZanUser4)
                    ;
                    ivZanUser5.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(likeList.get(4).getFaceUrl())
                            .into(ivZanUser5)
                    ;
                    break;
            }
        }

        // This adapter always hides the layout's comment list.
        helper.getView(R.id.rv_comment).setVisibility(View.GONE);
        // Like, more and share taps also go through the item-child click listener; the like icon
        // and counts come from item fields here, so a change appears only after the item is
        // updated and rebound.
        helper.addOnClickListener(R.id.con_zan);
        helper.addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.con_share)
        ;
    }

    /**
     * @param image    动画中的目标控件
     * @param position 当前图片的位置
     * @param data     图片的整个集合
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void share(View image, int position, ArrayList<String> data) {
        // Writes 1 into the app-wide Constant.PREW before launching the viewer; this value is
        // shared static state and not part of the intent.
        Constant.PREW = 1;
        Intent intent = new Intent(mContext, Img2Activity.class);
        // The whole URL list and the tapped index travel as IMG_KEY and IMG_POSITION, so the
        // viewer gets all images and knows which one was tapped.
        intent.putStringArrayListExtra("IMG_KEY", data);
        intent.putExtra("IMG_POSITION", position);

        // The tapped thumbnail is the shared element under the name share, and as with the video
        // the cast requires an Activity context.
        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, image, "share").toBundle();
        mContext.startActivity(intent, bundle);
    }
}
