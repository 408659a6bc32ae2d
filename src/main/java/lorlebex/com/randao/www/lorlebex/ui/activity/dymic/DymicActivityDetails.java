/*
 * Shows one post, chosen by the long "id" intent extra, with its author header, media, like
 * avatars, a paged comment list and a slide-up panel of paged replies to one comment. Click
 * handlers and refresh listeners call DymicPresenter, and the presenter answers through the
 * DymicView callbacks here, which fill the header views and the two adapters. Shared fields tie
 * the flow together: id names the post, commentId names the comment whose replies the panel shows,
 * and each list keeps a page number, a page total and a clean flag that tells its callback whether
 * to replace or append rows. The header widgets are looked up in initHeadView, which initView
 * calls, and the callbacks write into them.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.localData.JuBaoData;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicBanner;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicTpoicListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicUserDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.UserDymicListRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.FullPlayActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.adapter.CommentItemAdapter;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.adapter.ReplayItemAdapter;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicPresenter;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicView;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicCommentListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicDetaisResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicLikeListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicListBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicReplyLIstResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.transition.Img2Activity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.ImgsAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.ui.view.ExpandableTextView;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecorationH;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.DymicCommPopup;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.DymicSharePopup;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.JuBaoDialogPopup;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.TextPopup;
import lorlebex.com.randao.www.lorlebex.ui.view.video.SampleCoverVideo;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ShareUtils;
import lorlebex.com.randao.www.lorlebex.util.UtilClipBoard;

/**
 * Extends MyBaseActivity typed to DymicPresenter, so presenter, user and spUtil, which are not
 * declared in this class, come from the base class; implementing DymicView is what lets the
 * presenter deliver its results to the callbacks below.
 */
public class DymicActivityDetails extends MyBaseActivity<DymicPresenter> implements DymicView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.dymic_details_rv)
    HeaderRecyclerView dymicDetailsRv;
    @BindView(R.id.dymic_details_smart)
    SmartRefreshLayout dymicDetailsSmart;
    @BindView(R.id.con_details)
    ConstraintLayout conDetails;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.con_bottom)
    ConstraintLayout conBottom;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.con_dymic_details)
    ConstraintLayout conDymicDetails;
    @BindView(R.id.con_show)
    ConstraintLayout conShow;
    @BindView(R.id.con_bottom2)
    ConstraintLayout conBottom2;
    @BindView(R.id.iv_x)
    ImageView ivX;
    @BindView(R.id.dymic_comment_details_rv)
    HeaderRecyclerView dymicCommentDetailsRv;
    @BindView(R.id.dymic_commet_details_smart)
    SmartRefreshLayout dymicCommetDetailsSmart;
    @BindView(R.id.activity_dymic_details_pop)
    ConstraintLayout activityDymicDetailsPop;
    @BindView(R.id.con_dymic_details_main)
    ConstraintLayout conDymicDetailsMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Post id read in initData; it is 0 when the extra is absent. It goes into every post-level
     * request and into the share link.
     */
    private long id;
    /**
     * Comment whose replies the panel lists; it is set when a row's reply count or reply button is
     * used, and it is sent with every reply load, refresh and reply post.
     */
    private long commentId;
    /**
     * 1 when the current user has liked the post, as reported by talkDetail; it decides whether
     * the like control cancels or creates a like.
     */
    private int isLike = 0;
    /**
     * Current comment page, shared by the main list's refresh and load-more handlers and stepped
     * back by talkCommentList when a load-more returns nothing.
     */
    private int pageNum = 1;
    /**
     * Page size for every list request; the page-count formulas in talkCommentList and
     * talkCommentReplyList divide by a literal 10, which matches this value.
     */
    private int pageSize = 10;
    /**
     * Current reply page in the comment panel, reset to 1 whenever a comment is opened or a reply
     * is posted.
     */
    private int pageNumReply = 1;
    /**
     * True when the next talkCommentList result should replace the comment rows, false when it
     * should be appended after them.
     */
    private boolean isClean = true;
    /**
     * The same replace-or-append switch for the reply list, read by talkCommentReplyList.
     */
    private boolean isCleanReply = true;
    private int COMMENT_TYPE = 1;
    /**
     * Reply page count computed in talkCommentReplyList; load-more in the panel stops requesting
     * once pageNumReply passes it.
     */
    private int totalPage = 1;
    /**
     * Comment page count computed in talkCommentList; it bounds load-more on the main list.
     */
    private int totalPageComment = 1;
    /**
     * Both adapters start with null data; the callbacks fill them later with setNewData or
     * addData.
     */
    private CommentItemAdapter commentItemAdapter;
    private ReplayItemAdapter replayItemAdapter;
    /**
     * Inflated header that holds the post itself; it scrolls with the comments and is also the
     * view snapshotted for the image share.
     */
    private View listHeaderIcons;
    /**
     * The snapshot and its compressed file are produced only by the image-sharing branch of the
     * share popup.
     */
    private Bitmap bitmap;
    private File file;
    /**
     * talkDelete toasts and closes the screen only when this is 1; comment deletion sets it to 2
     * before sending its own request.
     */
    public int deletType = 1;//1删除动态 2删除评论
    private int CONTENT_TYPE = 1;//1动态 2评论

    /**
     * Header widgets stay null until initHeadView has looked them up in listHeaderIcons.
     */
    private ImageView mIvUser, iv_jing, iv_next;
    private TextView mTvUserName;
    private TextView mTvDate;
    private ExpandableTextView mTvContent;
    private ConstraintLayout mVideoImageCl, con_img;
    private ConstraintLayout mJcPlayerCl, mConComments;
    private RecyclerView rv_img;
    private TextView mTvTag;
    private ConstraintLayout con_zan, con_share;
    private TextView mTvMsgCount;
    private TextView mTvZhuanCount;
    private TextView mTvZanCount;
    private View mViewLine;
    private AvatarImageView mIvZanUser1;
    private AvatarImageView mIvZanUser2;
    private AvatarImageView mIvZanUser3;
    private AvatarImageView mIvZanUser4;
    private AvatarImageView mIvZanUser5;
    private ImageView mIvMsg;
    private ImageView mIvThumb;
    private ImageView mIvZhuan;
    private ImageView mIvZan;
    private ImageView mListItemBtn;
    private RecyclerView mRvImg;
    private GSYSampleADVideoPlayer mListItemContainer;
    private ImageView iv_more;
    /**
     * Inline video player in the header; its own start button stays hidden until ivStart is
     * tapped.
     */
    private SampleCoverVideo playerView;
    private ImageView iv_cover, ivStart;

    /**
     * Video and cover addresses saved by talkDetail for type-3 posts and passed to the full-screen
     * player.
     */
    private String videoUrl, videoCoverUrl;
    /**
     * 1 when talkDetail reports that the user may delete this post; the more button then offers
     * delete instead of report.
     */
    private int optionDelete;

    @Override
    protected DymicPresenter createPresenter() {
        return new DymicPresenter(this);
    }

    @Override
    protected int getRootId() {
        return R.id.con_dymic_details;
    }

    /**
     * Sets up both lists, the header and all listeners. It only wires views and sends no request
     * itself; requests start from initData or from the listeners.
     */
    @Override
    public void initView() {
        // Starts with the main content visible and the reply overlay hidden; openCommentDialog and
        // closeDialog toggle the overlay after this.
        conDymicDetailsMain.setVisibility(View.VISIBLE);
        activityDymicDetailsPop.setVisibility(View.GONE);
        // A one-column vertical grid behaves as a plain list; the reply list below gets the same
        // manager and spacing.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        dymicDetailsRv.setLayoutManager(gridLayoutManager);
        SpaceItemDecorationH itemLayoutDecoration = new SpaceItemDecorationH(1, 5, false, false, false);
        dymicDetailsRv.addItemDecoration(itemLayoutDecoration);
        commentItemAdapter = new CommentItemAdapter(null);
        dymicDetailsRv.setAdapter(commentItemAdapter);
        // Inflated with the list as parent but not attached, so it gets list layout params, then
        // added as the list header above the comment rows.
        listHeaderIcons = LayoutInflater.from(DymicActivityDetails.this).inflate(R.layout.dymic_details_recycle_head, dymicDetailsRv, false);
        dymicDetailsRv.addHeaderView(listHeaderIcons);
        initHeadView();

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        dymicCommentDetailsRv.setLayoutManager(gridLayoutManager2);
        SpaceItemDecorationH itemLayoutDecoration2 = new SpaceItemDecorationH(1, 5, false, false, false);
        dymicCommentDetailsRv.addItemDecoration(itemLayoutDecoration2);
        replayItemAdapter = new ReplayItemAdapter(null);
        dymicCommentDetailsRv.setAdapter(replayItemAdapter);

        //刷新
        dymicDetailsSmart.setEnableRefresh(true);
        dymicDetailsSmart.setEnableLoadmore(true);
        // While a refresh runs, touches on the content are ignored. Load-more does not fire when
        // the rows do not fill the screen. The panel's layout gets the same two settings below.
        dymicDetailsSmart.setDisableContentWhenRefresh(true);
        dymicDetailsSmart.setEnableLoadmoreWhenContentNotFull(false);

        //刷新
        dymicCommetDetailsSmart.setEnableRefresh(true);
        dymicCommetDetailsSmart.setEnableLoadmore(true);
        dymicCommetDetailsSmart.setDisableContentWhenRefresh(true);
        dymicCommetDetailsSmart.setEnableLoadmoreWhenContentNotFull(false);
        // Main-list refresh reloads both the like avatars and the comments; the panel has its own
        // pair of listeners below.
        dymicDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.talkLikeList(user.getToken(), id, pageNum, pageSize);
                presenter.talkCommentList(user.getToken(), id, pageNum, pageSize);
                // finishRefresh is called right after the requests are issued, so the indicator
                // closes before the results arrive.
                refreshlayout.finishRefresh();
            }
        });
        dymicDetailsSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more advances the shared pageNum. The like list is requested from page 1,
                // because talkLikeList always rebuilds the avatars from whatever rows it
                // receives.
                pageNum = pageNum + 1;
                isClean = false;
                presenter.talkLikeList(user.getToken(), id, 1, pageSize);
                // Bounded by the page total from the last comment result: with 25 comments
                // totalPageComment is 3, so the fourth load-more only shows a toast. pageNum is
                // still advanced in that case.
                if (pageNum <= totalPageComment) {
                    presenter.talkCommentList(user.getToken(), id, pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(DymicActivityDetails.this, getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadmore();
            }
        });

        dymicCommetDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumReply = 1;
                isCleanReply = true;
                // Reloads page 1 of the replies to the comment now open in the panel, in replace
                // mode.
                presenter.talkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                refreshlayout.finishRefresh();
            }
        });
        dymicCommetDetailsSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNumReply = pageNumReply + 1;
                isCleanReply = false;
                // Same bound as the main list: 12 replies give totalPage 2, so a load-more that
                // reaches page 3 shows the no-more-data toast without a request.
                if (pageNumReply <= totalPage) {
                    presenter.talkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                } else {
                    ToastUtils.showShortToast(DymicActivityDetails.this, getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadmore();
            }
        });
        // A tap on a whole comment row only runs the double-click and login guards.
        commentItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

            }
        });

        // Handles buttons inside comment rows: the reply count opens the reply panel, the reply
        // button posts a reply to that comment, and the more button deletes the user's own comment
        // or reports someone else's.
        commentItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<DymicCommentListResponse.RowsBean> adapterData = adapter.getData();
                // The adapter position is shifted down by one before the data is indexed, clamped
                // at 0: position 3 reads row 2, and positions 0 and 1 both read row 0.
                int position1 = position;
                if (position >= 1) {
                    position1 = position - 1;
                } else {
                    position1 = 0;
                }
                switch (view.getId()) {
                    case R.id.tv_content_num:
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        if (!spUtil.getIsLogin()) {
                            DialogUtil.tipsLogin(getActivity());
                            return;
                        }
                        if (adapterData.size() == 0) {
                            return;
                        }
                        // The panel opens first, then the reply request goes out, so
                        // talkCommentReplyList fills a list that is already showing.
                        openCommentDialog();
                        DymicCommentListResponse.RowsBean dromicBean = adapterData.get(position1);
                        commentId = dromicBean.getId();
                        pageNumReply = 1;
                        isCleanReply = true;
                        // Replace mode and page 1, so the result clears replies left over from a
                        // previously opened comment.
                        presenter.talkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
                        break;
                    case R.id.tv_content_replay:
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        if (!spUtil.getIsLogin()) {
                            DialogUtil.tipsLogin(getActivity());
                            return;
                        }
                        if (adapterData.size() == 0) {
                            return;
                        }
                        // Captured as final for the popup callback; the row is read again only
                        // when the text is sent.
                        final int position2 = position1;

                        new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View view, boolean isShow, String msg) {
                                DymicCommentListResponse.RowsBean dromicBean1 = adapterData.get(position2);
                                commentId = dromicBean1.getId();
                                // Type 1 reply to the comment itself, passing commentId both as
                                // the comment and as the target. commentId is overwritten here,
                                // which also changes which comment the panel's later reply
                                // requests use.
                                presenter.talkCommentCreateReply(user.getToken(), id, commentId, commentId, 1, msg);
                            }
                        }).showReveal();

                        break;
                    case R.id.iv_del:
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        if (!spUtil.getIsLogin()) {
                            DialogUtil.tipsLogin(getActivity());
                            return;
                        }
                        DymicCommentListResponse.RowsBean dromicBean1 = adapterData.get(position1);
                        // A getOptionDelete of 1 marks a comment the user may delete; any other
                        // value leads to the report dialog.
                        if (dromicBean1.getOptionDelete() == 1) {//自己
                            deletType = 2;//删除评论
                            String[] items = {"删除"};
                            final int position3 = position1;
                            new TextPopup(getActivity(), new TextPopup.LiveCommentSendClick() {
                                @Override
                                public void onSendClick(TextPopup mPop, View view, int position) {
                                    mPop.dismiss();
                                    if (position == 0) {//删除
                                        DymicCommentListResponse.RowsBean resultBean = adapterData.get(position3);
                                        commentId = resultBean.getId();
                                        presenter.talkCommentDelete(user.getToken(), id, commentId);
                                        // The row is removed from the adapter right after the
                                        // delete request is sent, without waiting for
                                        // talkCommentDelete.
                                        adapterData.remove(position3);
                                        commentItemAdapter.notifyItemRemoved(position3);
                                    }
                                }
                            }, items).showReveal();
                        } else {//举报
                            new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup mPop) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup mPop, int position, List<JuBaoData> list) {
                                    mPop.dismiss();
                                    JuBaoData jubaoBean = list.get(position);
                                    // Reports with content type 2, the post id and the comment's
                                    // own id, using the reason type picked from the dialog list.
                                    presenter.reportCreate(user.getToken(), jubaoBean.getType(), 2, id, dromicBean1.getId());
                                }
                            }).showReveal();
                        }
                        break;
                }
            }
        });

        // Buttons inside reply rows in the panel. Unlike comment rows, the position here indexes
        // the adapter data directly, with no shift.
        replayItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<DymicReplyLIstResponse.RowsBean> adapterData = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_content_replay:
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        if (!spUtil.getIsLogin()) {
                            DialogUtil.tipsLogin(getActivity());
                            return;
                        }
                        final int position2 = position;
                        new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(View view, boolean isShow, String msg) {
                                DymicReplyLIstResponse.RowsBean dromicBean1 = adapterData.get(position2);
                                long replayId = dromicBean1.getId();
                                // Type 2 reply: keeps the open comment as commentId and targets
                                // the chosen reply's id.
                                presenter.talkCommentCreateReply(user.getToken(), id, commentId, replayId, 2, msg);
                            }
                        }).showReveal();
                        break;
                    case R.id.iv_del:
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        if (!spUtil.getIsLogin()) {
                            DialogUtil.tipsLogin(getActivity());
                            return;
                        }
                        // Reply rows always offer a single delete choice.
                        String[] items = {"删除"};
                        final int position3 = position;
                        new TextPopup(getActivity(), new TextPopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(TextPopup mPop, View view, int position) {
                                mPop.dismiss();
                                if (position == 0) {//删除
                                    DymicReplyLIstResponse.RowsBean resultBean = adapterData.get(position3);
                                    long replayId = resultBean.getId();
                                    // Passes the post id, the open comment, the reply id and the
                                    // reply's own type. The row is then dropped locally at once,
                                    // as with comments.
                                    presenter.talkCommentDelReply(user.getToken(), id, commentId, replayId, resultBean.getType());
                                    adapterData.remove(position3);
                                    replayItemAdapter.notifyItemRemoved(position3);
                                }
                            }
                        }, items).showReveal();

                        break;
                }
            }
        });
    }

    /**
     * Looks up every header widget in listHeaderIcons and attaches the header's handlers for
     * video, share, like and more. It has to run before any callback writes into these fields.
     */
    private void initHeadView() {
        mIvUser = (ImageView) listHeaderIcons.findViewById(R.id.iv_user);
        mTvUserName = (TextView) listHeaderIcons.findViewById(R.id.tv_user_name);
        mTvDate = (TextView) listHeaderIcons.findViewById(R.id.tv_date);
        mTvContent = (ExpandableTextView) listHeaderIcons.findViewById(R.id.tv_content);
        mVideoImageCl = (ConstraintLayout) listHeaderIcons.findViewById(R.id.video_image_cl);
        mJcPlayerCl = (ConstraintLayout) listHeaderIcons.findViewById(R.id.jc_player_cl);
        con_img = (ConstraintLayout) listHeaderIcons.findViewById(R.id.con_img);
        iv_more = (ImageView) listHeaderIcons.findViewById(R.id.iv_more);
        playerView = (SampleCoverVideo) listHeaderIcons.findViewById(R.id.super_view);
        iv_cover = (ImageView) listHeaderIcons.findViewById(R.id.iv_cover);
        ivStart = (ImageView) listHeaderIcons.findViewById(R.id.iv_video_start);
        // The player's built-in start and back buttons are hidden, so playback begins only through
        // ivStart. The fullscreen button stays visible and opens a separate activity.
        playerView.getStartButton().setVisibility(View.GONE);
        playerView.getBackButton().setVisibility(View.GONE);
        playerView.getFullscreenButton().setVisibility(View.VISIBLE);

        playerView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DymicActivityDetails.this, FullPlayActivity.class);
                intent.putExtra("video", videoUrl);
                intent.putExtra("title", "");
                intent.putExtra("coverUrl", videoCoverUrl);
                // Passes the inline player as the shared element under the transition name
                // "shareVideo" for the animation into the full-screen activity.
                Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(DymicActivityDetails.this, playerView, "shareVideo").toBundle();
                startActivity(intent, bundle);
            }
        });

        // Swaps the cover for the player and makes the player's start button visible. It then
        // clicks that button in code, so playback starts through the player's own start logic.
        ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                ivStart.setVisibility(View.GONE);
                playerView.getStartButton().setVisibility(View.VISIBLE);
                playerView.setVisibility(View.VISIBLE);
                iv_cover.setVisibility(View.GONE);
                playerView.getStartButton().performClick();
            }
        });
        mRvImg = (RecyclerView) listHeaderIcons.findViewById(R.id.rv_img);

        mTvTag = (TextView) listHeaderIcons.findViewById(R.id.tv_tag);
        iv_jing = (ImageView) listHeaderIcons.findViewById(R.id.iv_jing);
        iv_next = (ImageView) listHeaderIcons.findViewById(R.id.iv_next);
        mConComments = (ConstraintLayout) listHeaderIcons.findViewById(R.id.con_comments);

        mIvMsg = (ImageView) listHeaderIcons.findViewById(R.id.iv_msg);
        mTvMsgCount = (TextView) listHeaderIcons.findViewById(R.id.tv_msg_count);
        mIvZhuan = (ImageView) listHeaderIcons.findViewById(R.id.iv_zhuan);
        mTvZhuanCount = (TextView) listHeaderIcons.findViewById(R.id.tv_zhuan_count);

        mIvZan = (ImageView) listHeaderIcons.findViewById(R.id.iv_zan);
        mTvZanCount = (TextView) listHeaderIcons.findViewById(R.id.tv_zan_count);
        mIvZanUser1 = (AvatarImageView) listHeaderIcons.findViewById(R.id.iv_zan_user1);
        mIvZanUser2 = (AvatarImageView) listHeaderIcons.findViewById(R.id.iv_zan_user2);

        mIvZanUser3 = (AvatarImageView) listHeaderIcons.findViewById(R.id.iv_zan_user3);
        mIvZanUser4 = (AvatarImageView) listHeaderIcons.findViewById(R.id.iv_zan_user4);
        mIvZanUser5 = (AvatarImageView) listHeaderIcons.findViewById(R.id.iv_zan_user5);
        mViewLine = (View) listHeaderIcons.findViewById(R.id.view_line);
        rv_img = (RecyclerView) listHeaderIcons.findViewById(R.id.rv_img);

        con_zan = (ConstraintLayout) listHeaderIcons.findViewById(R.id.con_zan);
        con_share = (ConstraintLayout) listHeaderIcons.findViewById(R.id.con_share);
        // Sharing needs a logged-in user, and every target uses the same share link built from the
        // post id.
        con_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }
                DymicSharePopup mPop = new DymicSharePopup(DymicActivityDetails.this, new DymicSharePopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(DymicSharePopup dymicSharePopup, int type) {
                        switch (type) {
                            case 1:
                                //微信好友
                                String shareUrl1 = "http://share.example/h5/share.html?type=3&id=" + id;
                                ShareUtils.shareTextToWechatFriend(getActivity(), shareUrl1);
                                break;
                            case 2:
                                //朋友圈
                                String shareUrl2 = "http://share.example/h5/share.html?type=3&id=" + id;
                                // Only this target snapshots the header into a bitmap and
                                // compresses it to a file, which is sent along with the link.
                                bitmap = ImageUtil.createBitmap2(listHeaderIcons);
                                file = ImageUtil.compressBitmap(bitmap);
                                ShareUtils.shareTextToWechatFriendQuan(getActivity(), file, shareUrl2);
                                break;
                            case 3:
                                ///QQ
                                String shareUrl3 = "http://share.example/h5/share.html?type=3&id=" + id;
                                ShareUtils.shareTextToQQ(getActivity(), shareUrl3);
                                break;
                            case 4:
                                //复制链接
                                UtilClipBoard.setClipURL("http://share.example/h5/share.html?type=3&id=" + id, getActivity());
                                break;
                        }
                    }
                });
                // The popup is shown only while the activity is not being destroyed.
                if (!isDestroy(DymicActivityDetails.this)) {
                    mPop.showReveal();
                }
            }
        });
        // Sends cancel or create based on isLike. The icon and count change only after the reply
        // arrives, when freshData reloads the detail and the likes.
        con_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }
                if (isLike == 1) {//取消
                    presenter.talkLikeCancel(user.getToken(), id);
                } else {//点赞
                    presenter.talkLikeCreate(user.getToken(), id);
                }
            }
        });

        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }
                // optionDelete comes from the last talkDetail; until that result arrives it is 0,
                // so the report path is taken.
                if (optionDelete == 1) {//自己 删除
                    showPop();
                } else {//举报
                    new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                        @Override
                        public void onCancelClick(JuBaoDialogPopup mPop) {

                        }
                    }, new JuBaoDialogPopup.ComitClick() {
                        @Override
                        public void onJuBaoClick(JuBaoDialogPopup mPop, int position, List<JuBaoData> list) {
                            mPop.dismiss();
                            JuBaoData jubaoBean = list.get(position);
                            // A post report uses CONTENT_TYPE and -1L in the comment-id slot,
                            // where comment reports pass a real comment id.
                            presenter.reportCreate(user.getToken(), jubaoBean.getType(), CONTENT_TYPE, id, -1L);
                        }
                    }).showReveal();
                }
            }
        });
    }

    /**
     * Confirms deletion of the post itself. deletType is set to 1 first so that talkDelete closes
     * the screen on success.
     */
    public void showPop() {
        deletType = 1;
        String[] items = {"删除"};
        new TextPopup(getActivity(), new TextPopup.LiveCommentSendClick() {
            @Override
            public void onSendClick(TextPopup mPop, View view, int position) {
                mPop.dismiss();
                if (position == 0) {//删除
                    presenter.talkDelete(user.getToken(), id);
                }
            }
        }, items).showReveal();
    }

    /**
     * Reads the post id, then requests the detail, the first like page and the first comment page.
     * Replace mode is set so the comment result fills the empty adapter.
     */
    @Override
    public void initData() {
        id = getIntent().getLongExtra("id", 0);
        presenter.talkDetail(user.getToken(), id);
        pageNum = 1;
        isClean = true;
        presenter.talkLikeList(user.getToken(), id, pageNum, pageSize);
        presenter.talkCommentList(user.getToken(), id, pageNum, pageSize);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dymic_details;
    }


    /**
     * Butterknife click handler for the back arrow, the two bottom input bars and the panel's
     * close icon.
     */
    @OnClick({R.id.iv_back, R.id.con_bottom, R.id.iv_x, R.id.con_bottom2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.con_bottom:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // con_bottom is the main input bar; its text becomes a new top-level comment on
                // the post.
                new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View view, boolean isShow, String msg) {
                        presenter.talkCommentCreate(user.getToken(), id, msg);
                    }
                }).showReveal();
                break;
            case R.id.con_bottom2:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(View view, boolean isShow, String msg) {
                        // con_bottom2 shows while the panel is open; its text becomes a type 1
                        // reply to the comment held in commentId.
                        presenter.talkCommentCreateReply(user.getToken(), id, commentId, commentId, 1, msg);
                    }
                }).showReveal();
                break;
            case R.id.iv_x:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                closeDialog();
                break;
        }
    }

    /**
     * Slides the reply panel down and restores the main list's refresh and bottom bar.
     */
    private void closeDialog() {
        conShow.clearAnimation();
        dymicDetailsSmart.setEnableRefresh(true);
        conBottom.setVisibility(View.VISIBLE);
        conBottom2.setVisibility(View.GONE);
        // Moves the panel from its own position to one full panel height below it over 400 ms.
        TranslateAnimation mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
        mShowAction.setDuration(400);
        // The panel is set GONE before the animation starts. The overlay is hidden 500 ms later,
        // after the 400 ms slide has ended.
        conShow.setVisibility(View.GONE);
        conShow.startAnimation(mShowAction);
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityDymicDetailsPop.setVisibility(View.GONE);
            }
        }, 500);

    }

    /**
     * Shows the overlay and the reply input bar at once and turns off main-list refresh while the
     * panel is open.
     */
    private void openCommentDialog() {
        conShow.clearAnimation();
        activityDymicDetailsPop.setVisibility(View.VISIBLE);
        conBottom.setVisibility(View.GONE);
        conBottom2.setVisibility(View.VISIBLE);
        dymicDetailsSmart.setEnableRefresh(false);
        // Slides from one full panel height below up into place; it starts after a 200 ms delay,
        // and the panel is made visible only then.
        final TranslateAnimation mShowAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0F, TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0F, TranslateAnimation.RELATIVE_TO_SELF, 0.0F);
        mShowAction.setDuration(400);
        conShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                conShow.setVisibility(View.VISIBLE);
                conShow.startAnimation(mShowAction);
            }
        }, 200);

    }


    /**
     * DymicView callbacks that this screen does not use are left empty, here and further down.
     */
    @Override
    public void talkCreate(BaseResponse baseResponse) {

    }

    @Override
    public void talkList(DymicListBean listBean, int listType) {

    }

    /**
     * Fills the header from the post detail; a null response swaps the content for the empty-state
     * view instead.
     */
    @Override
    public void talkDetail(DymicDetaisResponse response) {
        if (response == null) {
            conDetails.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
            tvEmptyTitle.setText("暂无动态");
            return;
        }
        conDetails.setVisibility(View.VISIBLE);
        llNoData.setVisibility(View.GONE);
        Glide.with(this).load(response.getFaceUrl()).into(mIvUser);
        mTvUserName.setText(response.getNickname());
        mTvDate.setText(response.getAddTime());
        mTvContent.setText(response.getContent());
        // Cached for the more button. isLike below is cached for the like control and also picks
        // the icon.
        optionDelete = response.getOptionDelete();
        // With no topic name, the tag and both icons next to it are hidden.
        if (TextUtils.isEmpty(response.getDiscussName())) {
            mTvTag.setVisibility(View.GONE);
            iv_next.setVisibility(View.GONE);
            iv_jing.setVisibility(View.GONE);
        } else {
            mTvTag.setVisibility(View.VISIBLE);
            iv_next.setVisibility(View.VISIBLE);
            iv_jing.setVisibility(View.VISIBLE);
            mTvTag.setText(response.getDiscussName());
        }
        isLike = response.getIsLike();
        mIvZan.setImageResource(isLike == 1 ? R.mipmap.ic_zan_sel : R.mipmap.ic_zan);

        // Types 1 and 2 show an image grid and type 3 shows the video player; any other type
        // leaves both sections as the layout had them.
        int type = response.getType();
        switch (type) {
            case 1:
            case 2:
                mJcPlayerCl.setVisibility(View.GONE);
                con_img.setVisibility(View.VISIBLE);
                // A new three-column grid and a new ImgsAdapter are built on each detail result,
                // so a reload after liking replaces the previous grid.
                GridLayoutManager gridLayoutManager3 = new GridLayoutManager(DymicActivityDetails.this, 3, GridLayoutManager.VERTICAL, false);
                rv_img.setLayoutManager(gridLayoutManager3);
                ArrayList<String> imgUrlList = (ArrayList<String>) response.getImgUrlList();
                ImgsAdapter imgsAdapter = new ImgsAdapter(DymicActivityDetails.this, imgUrlList, null);
                rv_img.setAdapter(imgsAdapter);
                imgsAdapter.setOnCheckedClickListener(new ImgsAdapter.OnCheckedOnClickListener() {
                    @Override
                    public void onCheckedClick(String tip, int pos, List<String> list, ImageView view) {
                        // The image viewer's transition needs API 21, so on older devices tapping
                        // an image does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            share(view, pos, imgUrlList);
                        }
                    }
                });
                break;
            case 3:
                mJcPlayerCl.setVisibility(View.VISIBLE);
                con_img.setVisibility(View.GONE);
                videoUrl = response.getVideoUrl();
                videoCoverUrl = response.getVideoCoverUrl();
                // setUpLazy gives the player the address without starting it. The cover is loaded
                // both into the player and into iv_cover, which sits over the player until ivStart
                // is tapped.
                playerView.setUpLazy(videoUrl, true, null, null, "");
                iv_cover.setVisibility(View.VISIBLE);
                playerView.setVisibility(View.VISIBLE);
                playerView.loadCoverImage(response.getVideoCoverUrl(), R.mipmap.ic_shixiao);
                Glide.with(this).load(response.getVideoCoverUrl()).into(iv_cover);
                break;
        }
    }

    /**
     * Opens the image viewer at the tapped position with the whole list, animating the tapped
     * thumbnail under the transition name "share". Constant.PREW is set to 1 before the launch.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void share(View view, int position, ArrayList<String> urls) {
        Constant.PREW = 1;
        Intent intent = new Intent(DymicActivityDetails.this, Img2Activity.class);
        intent.putStringArrayListExtra("IMG_KEY", urls);
        intent.putExtra("IMG_POSITION", position);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(DymicActivityDetails.this, view, "share");
        startActivity(intent, options.toBundle());
    }

    /**
     * Acts only on status 200 with deletType 1, where it toasts and finishes the screen; any other
     * result shows nothing.
     */
    @Override
    public void talkDelete(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (deletType == 1) {
                ToastUtils.showShortToast(this, "删除成功");
                this.finish();
            }
        }
    }

    /**
     * Like and cancel results are handled the same way: on 200 the detail and the likes reload,
     * otherwise the server message is shown as a toast.
     */
    @Override
    public void talkLikeCreate(BaseResponse baseResponse, Long userId) {
        if (baseResponse == null) return;
        if (baseResponse.getStatus() == 200) {
            freshData();
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * Reloads the detail so isLike and the icon update, and the first like page so the count and
     * the avatars update; comments are left alone.
     */
    private void freshData() {
        presenter.talkDetail(user.getToken(), id);
        presenter.talkLikeList(user.getToken(), id, 1, pageSize);
    }

    @Override
    public void talkLikeCancel(BaseResponse baseResponse, Long userId) {
        if (baseResponse == null) return;
        if (baseResponse.getStatus() == 200) {
            freshData();
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * Sets the like count from total and shows one avatar per returned row, up to five.
     */
    @Override
    public void talkLikeList(DymicLikeListResponse response) {
        if (response == null || response.getRows() == null) {
            return;
        }
        int msgCount = response.getTotal();
        mTvZanCount.setText(msgCount + "");
        List<DymicLikeListResponse.RowsBean> listBean = response.getRows();
        // Each case shows avatars 1 to n and hides the rest: with 3 rows, avatars 1 to 3 load
        // faces and avatars 4 and 5 are hidden.
        switch (listBean.size()) {
            case 0:
                mIvZanUser1.setVisibility(View.GONE);
                mIvZanUser2.setVisibility(View.GONE);
                mIvZanUser3.setVisibility(View.GONE);
                mIvZanUser4.setVisibility(View.GONE);
                mIvZanUser5.setVisibility(View.GONE);
                break;
            case 1:
                mIvZanUser1.setVisibility(View.VISIBLE);
                Glide.with(DymicActivityDetails.this).load(listBean.get(0).getFaceUrl()).into(mIvZanUser1);
                mIvZanUser2.setVisibility(View.GONE);
                mIvZanUser3.setVisibility(View.GONE);
                mIvZanUser4.setVisibility(View.GONE);
                mIvZanUser5.setVisibility(View.GONE);
                break;
            case 2:
                mIvZanUser1.setVisibility(View.VISIBLE);
                Glide.with(DymicActivityDetails.this).load(listBean.get(0).getFaceUrl()).into(mIvZanUser1);
                mIvZanUser2.setVisibility(View.VISIBLE);
                Glide.with(DymicActivityDetails.this).load(listBean.get(1).getFaceUrl()).into(mIvZanUser2);
                mIvZanUser3.setVisibility(View.GONE);
                mIvZanUser4.setVisibility(View.GONE);
                mIvZanUser5.setVisibility(View.GONE);
                break;
            case 3:
                mIvZanUser1.setVisibility(View.VISIBLE);
                Glide.with(DymicActivityDetails.this).load(listBean.get(0).getFaceUrl()).into(mIvZanUser1);
                mIvZanUser2.setVisibility(View.VISIBLE);
                Glide.with(DymicActivityDetails.this).load(listBean.get(1).getFaceUrl()).into(mIvZanUser2);
                mIvZanUser3.setVisibility(View.VISIBLE);
                Glide.with(DymicActivityDetails.this).load(listBean.get(2).getFaceUrl()).into(mIvZanUser3);
                mIvZanUser4.setVisibility(View.GONE);
                mIvZanUser5.setVisibility(View.GONE);
                break;
            case 4:
                mIvZanUser1.setVisibility(View.VISIBLE);
                Glide.with(DymicActivityDetails.this).load(listBean.get(0).getFaceUrl()).into(mIvZanUser1);
                mIvZanUser2.setVisibility(View.VISIBLE);
                Glide.with(DymicActivityDetails.this).load(listBean.get(1).getFaceUrl()).into(mIvZanUser2);
                mIvZanUser3.setVisibility(View.VISIBLE);
                Glide.with(DymicActivityDetails.this).load(listBean.get(2).getFaceUrl()).into(mIvZanUser3);
                mIvZanUser4.setVisibility(View.VISIBLE);
                Glide.with(DymicActivityDetails.this).load(listBean.get(3).getFaceUrl()).into(mIvZanUser4);
                mIvZanUser5.setVisibility(View.GONE);
                break;
            // Five or more rows: only the first five faces are shown.
            default:
                mIvZanUser1.setVisibility(View.VISIBLE);
                Glide.with(DymicActivityDetails.this).load(listBean.get(0).getFaceUrl()).into(mIvZanUser1);
                mIvZanUser2.setVisibility(View.VISIBLE);
                Glide.with(DymicActivityDetails.this).load(listBean.get(1).getFaceUrl()).into(mIvZanUser2);
                mIvZanUser3.setVisibility(View.VISIBLE);
                Glide.with(DymicActivityDetails.this).load(listBean.get(2).getFaceUrl()).into(mIvZanUser3);
                mIvZanUser4.setVisibility(View.VISIBLE);
                Glide.with(DymicActivityDetails.this).load(listBean.get(3).getFaceUrl()).into(mIvZanUser4);
                mIvZanUser5.setVisibility(View.VISIBLE);
                Glide.with(DymicActivityDetails.this).load(listBean.get(4).getFaceUrl()).into(mIvZanUser5);
                break;
        }
    }

    /**
     * After a new comment, the list reloads from page 1 in replace mode so the new comment and the
     * count appear.
     */
    @Override
    public void talkCommentCreate(BaseResponse baseResponse) {
        if (baseResponse == null) return;
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.talkCommentList(user.getToken(), id, pageNum, pageSize);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Only reports the outcome; the row was already removed when the request was sent.
     */
    @Override
    public void talkCommentDelete(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "删除成功");
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void talkCommentList(DymicCommentListResponse response) {
        // A null response or null rows leaves the list as it was; a failed load-more steps the
        // comment paging back a page.
        if (response == null || response.getRows() == null) {
            pageNum = isClean ? 1 : pageNum - 1;
            isClean = true;
            return;
        }
        // total is the full comment count of the post, not the size of this page.
        int count = response.getTotal();
        mTvMsgCount.setText(count + "");
        // Page count from the total: integer division of count - 1 by a literal 10, plus one. For
        // example, 25 comments give 24 / 10 = 2, then 2 + 1 = 3 pages, and 20 give 2 pages. The
        // BigDecimal and ceil steps receive a whole number and leave it unchanged.
        int resultCount = (count - 1) / 10;
        int callTotal = (int) (Math.ceil(new BigDecimal(resultCount).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()));
        totalPageComment = (callTotal + 1);
        // Replace on refresh or first load, append on load-more.
        if (isClean) {
            commentItemAdapter.setNewData(response.getRows());
        } else {
            commentItemAdapter.addData(response.getRows());
        }
    }

    /**
     * After a reply is posted, both the comment list and the open panel's replies reload from page
     * 1 in replace mode.
     */
    @Override
    public void talkCommentCreateReply(BaseResponse baseResponse) {
        if (baseResponse == null) return;
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.talkCommentList(user.getToken(), id, pageNum, pageSize);

            pageNumReply = 1;
            isCleanReply = true;
            presenter.talkCommentReplyList(user.getToken(), commentId, pageNumReply, pageSize);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Fills the panel's reply list; the two null checks below behave the same.
     */
    @Override
    public void talkCommentReplyList(DymicReplyLIstResponse response) {

        // A null response or null rows keeps the replies already shown; a failed load-more steps
        // reply paging back a page.
        if (response == null) {
            pageNumReply = isCleanReply ? 1 : pageNumReply - 1;
            isCleanReply = true;
            return;
        }
        if (response.getRows() == null) {
            pageNumReply = isCleanReply ? 1 : pageNumReply - 1;
            isCleanReply = true;
            return;
        }
        // total is the full reply count of the open comment.
        int count = response.getTotal();
        // Same page formula as for comments. With 0 replies, (0 - 1) / 10 truncates to 0 in Java,
        // so totalPage is 1.
        int resultCount = (count - 1) / 10;
        int callTotal = (int) (Math.ceil(new BigDecimal(resultCount).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()));
        totalPage = (callTotal + 1);
        // Replace on opening a comment, on refresh or after a reply; append on load-more.
        if (isCleanReply) {
            replayItemAdapter.setNewData(response.getRows());
        } else {
            replayItemAdapter.addData(response.getRows());
        }
    }

    /**
     * Only shows a toast; the reply row was removed locally when the request went out.
     */
    @Override
    public void talkCommentDelReply(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "删除成功");
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Success shows a toast with an icon; failure shows nothing.
     */
    @Override
    public void reportCreate(BaseResponse baseResponse) {
        if (baseResponse == null) return;
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        }
    }


    @Override
    public void coilHomeBanner1(List<DymicBanner> response) {

    }

    @Override
    public void coilUserDetail(DymicUserDetail response) {

    }

    @Override
    public void discussList(DymicTpoicListRes resListBean) {

    }

    @Override
    public void dymicKeywordList(List<String> listBean) {

    }

    @Override
    public void userTalkList(UserDymicListRes response) {

    }

    /**
     * Pauses and resumes the shared video manager together with the activity, so the header video
     * stops while the screen is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    /**
     * Releases all videos held by GSYVideoManager when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }


    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {

    }
}
