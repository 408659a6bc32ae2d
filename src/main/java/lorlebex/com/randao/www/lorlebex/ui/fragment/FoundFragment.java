/*
 * Runs the discovery screen: a header holding a banner, a topic list and two tabs, plus two child
 * feed fragments that are swapped inside fl_content. DymicPresenter requests go out from initView,
 * pull-to-refresh and onResume. The answers come back through the DymicView callbacks, which fill
 * the banner, the topic adapter, the avatar and the per-tab page totals. The fields tab, topicId
 * and the page counters are shared state. The refresh, load-more, event, popup and activity-result
 * handlers read them to pick which child fragment to drive. user must be loaded in onCreate before
 * initView runs, because every request reads user.getToken().
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.library.flowlayout.FlowLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.event.DymicFreshEvent;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicBanner;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicTpoicListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicUserDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.UserDymicListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.ui.activity.H5Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.DymicSearchActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.EditDymicActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.MyDymicActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.TopicActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicPresenter;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicView;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicCommentListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicDetaisResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicLikeListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicListBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicReplyLIstResponse;
import lorlebex.com.randao.www.lorlebex.ui.adapter.found.TopicsAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.found.FoundLastestFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.found.JingXuanFragment;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.ui.view.ObservableScrollView;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration2;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.DymicSharePopup;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.TextPopup;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;
import lorlebex.com.randao.www.lorlebex.util.ShareUtils;
import lorlebex.com.randao.www.lorlebex.util.UtilClipBoard;

/**
 * Acts as the DymicView for its own presenter, but only talkList, discussList, getUserInfo and
 * coilHomeBanner1 do anything. The other view callbacks are empty here.
 */
public class FoundFragment extends BaseFragment<DymicPresenter> implements View.OnClickListener, DymicView{
    private String TAG = "11111";
    private View listHeaderIcons;
    private RecyclerView mFlLayout;
    private FlowLayoutManager flowLayoutManager;
    private AvatarImageView mIvUser;
    private BannerView mIvBanner;
    private TextView mTvJingxuan;
    private TextView mTvNew;
    private View mJxBg;
    private View mSpecialBg;
    private FrameLayout mFlContent;
    private ObservableScrollView scrollView;
    private RefreshDialog refreshDialog;
    private ConstraintLayout mConTab;
    /**
     * Selected tab: 1 drives jingXuanFragment and 2 drives foundLastestFragment. onClick sets it
     * and initView resets it to 1.
     */
    private int tab = 1;
    private ImageView mIvCamera;
    private ImageView mIvSearch;
    private TextView mTvTopic;
    private ImageView mIvEnter;
    private ConstraintLayout con_topic;
    /**
     * The con_topic click passes this code to startActivityForResult, and onActivityResult matches
     * it to read the chosen topic id.
     */
    private  final int REQUEST_TOPIC_CODE = 200;
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    private JingXuanFragment jingXuanFragment;
    private FoundLastestFragment foundLastestFragment;
    @BindView(R.id.fragment_found_smart)
    SmartRefreshLayout fragmentFoundSmart;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.found)
    ConstraintLayout con_found;
    @BindView(R.id.activity_feed_back_img_select)
    RelativeLayout activityFeedBackImgSelect;
    @BindView(R.id.activity_feed_back_img_album)
    TextView activityFeedBackImgAlbum;
    @BindView(R.id.activity_feed_back_img_photo)
    TextView activityFeedBackImgPhoto;
    @BindView(R.id.activity_feed_back_img_cancel)
    TextView activityFeedBackImgCancel;
    @BindView(R.id.activity_feed_back_img_select_show)
    LinearLayout activityFeedBackImgSelectShow;
    @BindView(R.id.iv_scroll_up)
    ImageView ivScrollUp;
    private TopicsAdapter topicsAdapter;
    private int pageNum = 1; //话题分页
    /**
     * Page size for the topic request in getDiscussList only. The feed page totals in talkList are
     * computed with 10 per page instead.
     */
    private int pageSize = 7;
    private int pageNumTab1 = 1; //精选分页
    private int pageNumTab2 = 1; //最新分页
    /**
     * Holds the current banner items. The adapter built in banner1 is given this same list, so
     * coilHomeBanner1 clears and refills it rather than replacing it.
     */
    private List<DymicBanner> mBanners= new ArrayList<>();
    /**
     * Starts at 0 and is set only from the topic picker result. It is passed to every feed request
     * so both tabs filter by the same topic.
     */
    private long topicId;
    /**
     * isClean and keyWord are only read in this class, never reassigned. They are forwarded
     * unchanged to freshData.
     */
    private boolean isClean = true;
    private String keyWord = "";
    private String nickname = "";
    @BindView(R.id.iv_fabu)
    ImageView ivFabu;
    /**
     * Page totals per tab, written by talkList. Load-more stops requesting once the tab's page
     * counter passes its total.
     */
    private int totalPage1 = 1;
    private int totalPage2 = 1;


    @Override
    protected DymicPresenter createPresenter() {
        return new DymicPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_found;
    }

    /**
     * user is not declared in this class. It is filled here before initView, so that initView,
     * initJxFragment and the presenter calls can read its token.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with the unregister in onDestroy. Without that unregister, the
        // default bus would keep posting DymicFreshEvent to a destroyed fragment.
        EventBus.getDefault().register(this);
        if(spUtil!=null){
            String userStr = spUtil.getLoginUser();
            // An empty or invalid stored login gives null here. Falling back to an empty User
            // keeps the later user.getToken() calls from throwing.
            user = new Gson().fromJson(userStr, User.class);
            if(user==null) {
                user = new User();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it touches child fragments. Both children are
     * refreshed, not only the visible one, and they get pageNum (the topic page counter) as the
     * page argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void fresh(DymicFreshEvent event) {
        if(event!=null && jingXuanFragment!=null) {
            jingXuanFragment.freshData(topicId, pageNum,isClean,keyWord);
        }
        if(event!=null && foundLastestFragment!=null) {
            foundLastestFragment.freshData(topicId, pageNum,isClean,keyWord);
        }
    }

    /**
     * Leaving the screen tears down video playback in both children. Without this, a playing video
     * would keep running while another screen is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if(jingXuanFragment!=null) jingXuanFragment.destroyVideo();
            if(foundLastestFragment!=null)foundLastestFragment.destroyVideo();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView(View view) {
        // Clearing first means a second initView on the same content view does not stack a second
        // header.
        llContent.removeAllViews();
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_found_head_item, null);
        initView2(listHeaderIcons);
        llContent.addView(listHeaderIcons);
        tab  = 1;
        // setClick reads the tab text colours, so it must run after initView2 has bound
        // mTvJingxuan and mTvNew.
        setClick();
        // Shows the tab 1 child on startup, matching tab = 1 set just above.
        initJxFragment();
        //智能刷新控件
        fragmentFoundSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads the topics and both tab totals, then the banner, and then restarts only
                // the visible tab at page 1. The other tab keeps its page counter until it is
                // refreshed.
                getDiscussList();
                presenter.coilHomeBanner1(user.getToken());
                if(tab==1){
                    if(jingXuanFragment!=null) {
                        pageNumTab1 = 1;
                        jingXuanFragment.freshData(topicId, pageNumTab1,isClean,keyWord);
                    }
                } else{
                    if(foundLastestFragment!=null) {
                        pageNumTab2 = 1;
                        foundLastestFragment.freshData(topicId, pageNumTab2,isClean,keyWord);
                    }
                }
                // Finishes the refresh animation straight away. It does not wait for any of the
                // requests above to answer.
                refreshlayout.finishRefresh();
            }
        });

        // The counter is raised before the check, so a tab already on its last page goes past its
        // total. For example, with totalPage1 = 3 and pageNumTab1 = 3, the counter becomes 4, no
        // request is sent, and it stays above the total until a refresh resets it to 1.
        fragmentFoundSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if(tab==1){
                    if(jingXuanFragment!=null) {
                        pageNumTab1++;
                        if(pageNumTab1<=totalPage1)
                            jingXuanFragment.loadMoreData( pageNumTab1,topicId);
                    }
                } else{
                    if(foundLastestFragment!=null) {
                        pageNumTab2++;
                        if(pageNumTab2<=totalPage2)
                            foundLastestFragment.loadMoreData( pageNumTab2,topicId);
                    }
                }
                refreshlayout.finishLoadmore();
            }
        });
        getDiscussList();

        // Only state changes matter here. onScroll ignores positions.
        scrollView.setOnScrollListener(new ObservableScrollView.OnScrollListener() {
            @Override
            public void onScroll(ObservableScrollView view, boolean isEnd, int l, int t, int oldl, int oldt) {
            }

            @Override
            public void onScrollStateChanged(ObservableScrollView view, int scrollState) {
                Log.e("滚动状态",scrollState+"");
                // A state value of 0 stops the videos in both children, the same as hiding the
                // fragment.
                if(scrollState==0) {
                    if (jingXuanFragment != null) jingXuanFragment.destroyVideo();
                    if (foundLastestFragment != null) foundLastestFragment.destroyVideo();
                }
            }
        });
    }


    /**
     * Re-reads the stored login so that onResume picks up a user who has just logged in. The info
     * request's answer arrives in getUserInfo.
     */
    private void getUser() {
        String userStr = spUtil.getLoginUser();
        user = new Gson().fromJson(userStr, User.class);
        if(user==null) {
            user = new User();
        }
        presenter.getUserInfo(user.getToken());
    }

    /**
     * Sends three requests: topic page 1 of size 7, which lands in discussList, and page 1 of the
     * feed for tab 1 and tab 2. The feed answers land in talkList with that last tab argument,
     * which sets totalPage1 and totalPage2.
     */
    private void getDiscussList() {
        //话题列表
        pageNum = 1;
        presenter.discussList(user.getToken(), pageNum,pageSize);

        pageNumTab1 = 1;
        presenter.talkList(user.getToken(), topicId,pageNumTab1, 1,"",1);

        pageNumTab2 = 1;
        presenter.talkList(user.getToken(), topicId,pageNumTab2, 1,"",2);

    }

    /**
     * The child is created and added only the first time, with the token and an empty flag as
     * arguments. Later calls reuse it and only change which child is visible.
     */
    private void initJxFragment(){
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if(jingXuanFragment==null) {
            jingXuanFragment = new JingXuanFragment();
            Bundle bundle = new Bundle();
            String token = user.getToken();
            bundle.putString("token", token);
            bundle.putString("flag", "");
            jingXuanFragment.setArguments(bundle);
            transaction.add(R.id.fl_content,jingXuanFragment);
        };
        // hideFragment also hides jingXuanFragment itself. Showing it after that in the same
        // transaction leaves it as the only visible child. Swapping these two lines would hide
        // both children.
        hideFragment(transaction);
        transaction.show(jingXuanFragment);
        transaction.commit();
    }

    private void initLastFragment(){
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if(foundLastestFragment==null) {
            foundLastestFragment = new FoundLastestFragment();
            Bundle bundle = new Bundle();
            bundle.putString("token", user.getToken());
            bundle.putString("flag", "");
            foundLastestFragment.setArguments(bundle);
            transaction.add(R.id.fl_content,foundLastestFragment);
        };
        hideFragment(transaction);
        transaction.show(foundLastestFragment);
        transaction.commit();
    }

    /**
     * Each child is hidden only once it exists, since either child may not have been created yet.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if(jingXuanFragment!=null) transaction.hide(jingXuanFragment);
        if(foundLastestFragment!=null) transaction.hide(foundLastestFragment);
    }

    /**
     * The tab whose text is in col_222 (the selected colour set in onClick) is disabled, so
     * tapping the active tab again does nothing. The other tab stays enabled.
     */
    private void setClick() {
        int hex1 = mTvJingxuan.getCurrentTextColor();
        int hex2 = mTvNew.getCurrentTextColor();
        if(hex1 == ResourceManager.getColResource(R.color.col_222)) {
            mTvJingxuan.setEnabled(false);
        }else {
            mTvJingxuan.setEnabled(true);
        }
        if(hex2 == ResourceManager.getColResource(R.color.col_222)) {
            mTvNew.setEnabled(false);
        }else {
            mTvNew.setEnabled(true);
        }
    }

    /**
     * Binds the header's views, sets up the topic list and click handlers, then asks for the
     * banner. ivFabu and ivScrollUp are bound by ButterKnife from the fragment layout, not from
     * this header.
     */
    private void initView2(View view) {
        scrollView = view.findViewById(R.id.scroll);
        mIvBanner = view.findViewById(R.id.iv_banner);
        mIvUser = view.findViewById(R.id.iv_user);
        mIvCamera = view.findViewById(R.id.iv_camera);
        mIvSearch = view.findViewById(R.id.iv_search);
        mTvTopic = view.findViewById(R.id.tv_topic);
        mIvEnter = view.findViewById(R.id.iv_enter);
        mFlLayout = view.findViewById(R.id.fl_layout);
        mConTab = view.findViewById(R.id.con_tab);
        mTvJingxuan = view.findViewById(R.id.tv_jingxuan);
        mJxBg = view.findViewById(R.id.jx_bg); //精选背景
        mTvNew = view.findViewById(R.id.tv_new);
        mSpecialBg = view.findViewById(R.id.special_bg);
        mFlContent = view.findViewById(R.id.fl_content);
        con_topic = view.findViewById(R.id.con_topic);
        //初始化数据
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        // The topic items are laid out by the flow manager with 5-unit spacing on each side.
        flowLayoutManager = new FlowLayoutManager();
        mFlLayout.addItemDecoration(new SpaceItemDecoration2(5, 5, 5, 5, false));
        mFlLayout.setLayoutManager(flowLayoutManager);
        // Starts with no data. discussList fills it through setNewData once the topic request
        // answers.
        topicsAdapter = new TopicsAdapter(null);
        mFlLayout.setAdapter(topicsAdapter);

        //设置Click事件
        mTvJingxuan.setOnClickListener(this);
        mTvNew.setOnClickListener(this);
        ivFabu.setOnClickListener(this);
        ivScrollUp.setOnClickListener(this);
        mIvCamera.setOnClickListener(this);
        mIvSearch.setOnClickListener(this);
        mIvUser.setOnClickListener(this);
        // Opens the topic picker for a result. The chosen id comes back through onActivityResult.
        con_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                Intent intent = new Intent(getActivity(), TopicActivity.class);
                startActivityForResult(intent, REQUEST_TOPIC_CODE);
            }
        });
        ;
        // Needs user to be non-null, which onCreate ensures whenever spUtil is set.
        presenter.coilHomeBanner1(user.getToken());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {

        // Every case first checks NoDoubleClickUtils and ignores the tap when it reports a double
        // click. The publish, search and my-posts actions ask for login through DialogUtil when
        // the user is not logged in.
        switch (view.getId()) {
            case R.id.iv_scroll_up:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                scrollView.scrollTo(0, 0);

                break;
            case R.id.iv_fabu:
            case R.id.iv_camera:
                // Both the publish button and the camera icon lead to the same editor screen.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                 //点击发布跳转编辑页面
                if(!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(getActivity());
                    return;
                } else {
                    Intent intent = new Intent(getActivity(), EditDymicActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.iv_search:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if(!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }
                Intent intent = new Intent(getActivity(), DymicSearchActivity.class);
                intent.putExtra("type","search");
                startActivity(intent);
                break;
            case R.id.iv_user:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if(!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }//我的动态
                Intent intent2 = new Intent(getActivity(), MyDymicActivity.class);
                // nickname stays empty until getUserInfo has answered with status 200.
                intent2.putExtra("userId",user.getId());
                intent2.putExtra("userName",nickname);
                startActivity(intent2);
                break;
            // The text id and the background id share one branch, which recolours both tabs, sets
            // tab and swaps the child. setClick then disables the tab that was just selected.
            case R.id.tv_jingxuan:
            case R.id.jx_bg:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                mTvNew.setTextColor(ResourceManager.getColResource(R.color.col_999));
                mSpecialBg.setVisibility(View.GONE);
                mTvJingxuan.setTextColor(ResourceManager.getColResource(R.color.col_222));
                mJxBg.setVisibility(View.VISIBLE);
                tab = 1;
                setClick();
                initJxFragment();
                break;
            case R.id.tv_new:
            case R.id.special_bg:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                mTvNew.setTextColor(ResourceManager.getColResource(R.color.col_222));
                mSpecialBg.setVisibility(View.VISIBLE);
                mTvJingxuan.setTextColor(ResourceManager.getColResource(R.color.col_999));
                mJxBg.setVisibility(View.GONE);
                tab = 2;
                setClick();
                initLastFragment();
                break;
            default:
                break;
        }
    }

    /**
     * This runs on every resume, not only the first. The avatar and nickname are fetched again
     * each time while the user is logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        //判断是否登录，如果登录，拉取数据
        if(spUtil.getIsLogin()){
            getUser();
        }
    }
    //刷新
    public void  fresh() {
        // Does nothing before the views are bound. autoRefresh starts the layout's refresh, which
        // runs the refresh listener. The direct call below runs only when autoRefresh could not
        // start, and passes the tab's current page number, not 1.
        if(fragmentFoundSmart!=null) {
            if(fragmentFoundSmart.autoRefresh()) return;
            if(tab==1){
                if(jingXuanFragment!=null)
                    jingXuanFragment.freshData(topicId, pageNumTab1,isClean,keyWord);
            } else{
                if(foundLastestFragment!=null)
                    foundLastestFragment.freshData(topicId, pageNumTab2,isClean,keyWord);
            }
        }
    }

    @Override
    public void reportCreate(BaseResponse bean) {

    }

    @Override
    public void talkCommentCreate(BaseResponse bean) {

    }

    @Override
    public void talkCommentCreateReply(BaseResponse bean) {

    }

    @Override
    public void talkCommentDelReply(BaseResponse bean) {

    }

    @Override
    public void talkCommentDelete(BaseResponse bean) {

    }

    @Override
    public void talkCommentList(DymicCommentListResponse bean) {

    }

    @Override
    public void talkCommentReplyList(DymicReplyLIstResponse bean) {

    }

    @Override
    public void talkCreate(BaseResponse bean) {

    }

    @Override
    public void talkDelete(BaseResponse bean) {

    }

    @Override
    public void talkDetail(DymicDetaisResponse bean) {

    }

    @Override
    public void talkLikeCancel(BaseResponse bean, Long id) {

    }

    @Override
    public void talkLikeCreate(BaseResponse bean, Long id) {

    }

    @Override
    public void talkLikeList(DymicLikeListResponse bean) {

    }

    @Override
    public void talkList(DymicListBean bean, int tab) {
        // A null response leaves the previous totals in place.
        if(bean==null) return;
        if(tab == 1) {
            int total = bean.getTotal();
           // The page count is total/10 rounded up: total 25 gives 3, total 20 gives 2, and
           // total 0 gives 0.
           totalPage1 = (total + 9) / 10;
        }
        // Any tab value other than 1 or 2 changes nothing.
        if(tab == 2) {
            int total = bean.getTotal();
            totalPage2 = (total + 9) / 10;
        }

    }

    /**
     * Eight colours that discussList assigns to topics in turn.
     */
    private int[] arrayCol = new int[]{
            R.color.col_1,
            R.color.col_2,
            R.color.col_3,
            R.color.col_4,
            R.color.col_5,
            R.color.col_6,
            R.color.col_7,
            R.color.col_8
    };

    @Override
    public void discussList(DymicTpoicListRes bean) {
        if(bean==null||bean.getRows()==null) return;
        int size = bean.getRows().size();
        for (int i = 0; i < size; i++) {
            // The colours cycle by index modulo 8. With 10 topics, index 8 gets col_1 again and
            // index 9 gets col_2.
            int i1 = i % 8;
            bean.getRows().get(i).setCol(arrayCol[i1]);
        }
        // The rows are coloured in place before being handed to the adapter, which replaces its
        // whole list. This is because every answer is page 1.
        topicsAdapter.setNewData(bean.getRows());
    }

    @Override
    public void dymicKeywordList(List<String> bean) {

    }

    @Override
    public void coilUserDetail(DymicUserDetail bean) {

    }

    @Override
    public void userTalkList(UserDymicListRes res) {

    }

    /**
     * With status 200, the nickname is stored and the avatar is loaded from faceUrl, or the
     * default image is shown when faceUrl is empty. Any other status shows the default image only.
     */
    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> info) {
        if(info.getStatus()==200) {
            UserInfoResponse bean  = info.getObj();
            nickname = bean.getNickname();
            if(!TextUtils.isEmpty(bean.getFaceUrl())) {
                Glide.with(getActivity()).load(bean.getFaceUrl()).into(mIvUser);
            }else{
                mIvUser.setImageResource(R.mipmap.ic_user_default);
            }
        }else{
            mIvUser.setImageResource(R.mipmap.ic_user_default);
        }
    }

    @Override
    public void coilHomeBanner1(List<DymicBanner> bean) {
        // Clearing before the null check leaves the list empty on a null answer. banner1 is not
        // called then, so the banner view keeps its previous adapter.
        mBanners.clear();
        if(bean == null)return;
        mBanners.addAll(bean);
        banner1();
    }

    /**
     * An empty list returns early and leaves the banner view as it was. Otherwise a new adapter is
     * built over mBanners on each call.
     */
    private void banner1() {
        if (mBanners.size() == 0) {
            return;
        }
        mIvBanner.setAdapter(new BannerAdapter<DymicBanner>(mBanners) {
            @Override
            public void bindTitle(TextView textView, DymicBanner item) {

            }
            @Override
            public void bindImage(ImageView imageView, DymicBanner item) {
                Glide.with(getActivity()).load(item.getImgUrl()).into(imageView);
            }

            @Override
            public void onItemClicked(int index, DymicBanner item) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // A banner tap opens an in-app web page, using the item's content as the url
                // extra.
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", item.getContent());
                startActivity(intent);
            }
        });
        mIvBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * The popup offers one option, at position 0, which deletes through whichever child matches
     * the current tab.
     */
    public void showPop() {
        String[] array = {"删除"};
        new TextPopup(getActivity(), new TextPopup.LiveCommentSendClick() {
            @Override
            public void onSendClick(TextPopup popup, View view, int pos) {
                popup.dismiss();
                if(pos==0) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    // The call goes to the child matching tab, and tab 2 is handled only when tab
                    // is exactly 2.
                    if(tab==1) jingXuanFragment.delDymic();
                    else if(tab==2) foundLastestFragment.delDymic();
                }
            }
        }, array).showReveal();
    }
        //分享
    public void showSharePop(File file2,  long dymicId) {
        // Positions 1 to 4 each build the same share link from a fixed type and dymicId. Positions
        // 1 and 3 share it as text, position 2 also passes file2, and position 4 copies it to the
        // clipboard. Any other position does nothing.
        new  DymicSharePopup(getActivity(), new DymicSharePopup.LiveCommentSendClick() {
            @Override
            public void onSendClick(DymicSharePopup popup, int pos) {
                switch (pos) {
                    case 1:
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        //分享朋友
                        String shareUrl2 = "http://api.app.example/h5/share.html?type=" + "3"
                                + "&id=" + dymicId;
                        ShareUtils.shareTextToWechatFriend(getActivity(),shareUrl2);
                        break;
                    case 2:
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        //朋友圈

                        String shareUrl = "http://api.app.example/h5/share.html?type=" + "3"
                                + "&id=" + dymicId;
                        ShareUtils.shareTextToWechatFriendQuan(getActivity(),file2,shareUrl);
                        break;
                    case 3:
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        //分享QQ
                        String shareUrl3 = "http://api.app.example/h5/share.html?type=" + "3"
                                + "&id=" + dymicId;
                        ShareUtils.shareTextToQQ(getActivity(), shareUrl3);
                        break;
                    case 4:
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        //复制链接
                        UtilClipBoard.setClipURL("http://api.app.example/h5/share.html?type=" + "3"
                                + "&id=" + dymicId, getActivity());
                        break;

                }
            }
        }).showReveal();

    }

    /**
     * Only the topic picker's OK result is handled. Other request codes and cancelled results fall
     * through after the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_TOPIC_CODE&&resultCode==Activity.RESULT_OK) {
            // A result without the extra gives topicId = -1, and that value is then passed on as
            // the filter.
            topicId = data.getLongExtra("topicId",-1);
            Log.e("选择话题Id==>",String.format("%s", topicId));
            // Both children are refreshed with the new topic, whichever tab is visible. Later
            // refreshes and loads also reuse this topicId.
            if(jingXuanFragment!=null) jingXuanFragment.freshDataByTopicId(topicId);
            if(foundLastestFragment!=null) foundLastestFragment.freshDataByTopicId(topicId);
        }
    }

}
