/*
 * Shows a paged, category-filtered list of articles in a single-column list with pull-to-refresh
 * and load-more, and lets the user open, collect or share each row. initView sets up the adapter
 * and all listeners. Requests go through the presenter, which reports back through the
 * HomeModuleView callbacks; of these only informationList, newsColleAdd and newsColleDel do
 * anything here. pageNum, totalPage and isClean are shared between the request side and
 * informationList, and isClean decides whether a returned page replaces the list or is appended to
 * it.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.VersionResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyDetailResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyNeedBuyDetailRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyNeedBuyListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyZixunDetailRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyZixunListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeCategoryListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeInfoListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeSkip;
import lorlebex.com.randao.www.lorlebex.service.entity.home.RecruitDetailRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.RecruitListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.StartBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.ZiXunDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.home.ZiXunListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.sp.User;
import lorlebex.com.randao.www.lorlebex.service.entity.zixun.ZiXunListRes;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeModulePresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeModuleView;
import lorlebex.com.randao.www.lorlebex.ui.activity.wenzhang.WenZhangDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.TuiJianAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.WenZhangAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.ui.view.popup.DymicSharePopup2;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ShareFileUtils;
import lorlebex.com.randao.www.lorlebex.util.ShareUtils;

public class WenZhangFragmentNew extends BaseFragment<HomeModulePresenter> implements HomeModuleView {

    private boolean isPullDown;
    private boolean isPullingUp;
    /**
     * True when the next informationList result should replace the adapter data, as after a
     * refresh or a category change; false during load-more, so the result is appended instead.
     */
    private boolean isClean = true;
    /**
     * pageNum is the 1-based page last requested. totalPage is recomputed from each response's
     * total and limits load-more.
     */
    private int pageNum = 1, pageSize = 10, totalPage = 1;
    @BindView(R.id.rv_wenzhang)
    RecyclerView rvWenzhang;
    private SpaceItemDecoration spaceItemDecorationSystem;
    private SpaceItemDecoration spaceItemDecorationAttention;
    private WenZhangAdapter infomationAdapter;
    @BindView(R.id.fragment_wenzhnag_smart)
    SmartRefreshLayout fragmentWenzhnagSmart;
    /**
     * Category sent with every list request; it stays null until freshData sets it.
     */
    private Long categoryId;

    @Override
    public void initView(View view) {
        // Restores the logged-in user from the JSON string kept in preferences. When parsing
        // yields null, an empty User is used so later user.getToken() calls still have an object
        // to call.
        if (spUtil != null) {
            String loginUser = spUtil.getLoginUser();
            user = new Gson().fromJson(loginUser, User.class);
            if (user == null) {
                user = new User();
            }
        }
        // One span with orientation 1, the vertical constant, so the grid behaves as a plain
        // vertical list.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, 1, false);
        spaceItemDecorationSystem = new SpaceItemDecoration(1, 10, false, false);
        spaceItemDecorationAttention = new SpaceItemDecoration(1, 0, false, false);

        rvWenzhang.setLayoutManager(manager);
        rvWenzhang.addItemDecoration(spaceItemDecorationSystem);
        // The adapter starts with no data; rows only arrive through informationList.
        infomationAdapter = new WenZhangAdapter(null);
        infomationAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_RIGHT);
        // With isFirstOnly(false) the slide-in animation plays every time a row is bound, not only
        // the first time it appears.
        infomationAdapter.isFirstOnly(false);
        rvWenzhang.setAdapter(infomationAdapter);


        fragmentWenzhnagSmart.setEnableRefresh(true);
        fragmentWenzhnagSmart.setEnableLoadmore(true);
        fragmentWenzhnagSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and marks the result to replace the whole list.
                isClean = true;
                pageNum = 1;
                presenter.informationList(user.getToken(), categoryId, pageNum, pageSize);
                // The refresh indicator is closed at once; it does not wait for the request to
                // come back.
                refreshLayout.finishRefresh();
            }
        });
        fragmentWenzhnagSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the check, so informationList can step it back if
                // the load fails. Once pageNum passes totalPage no request is sent, and
                // finishLoadmore still stops the indicator; for example, with totalPage 3 and
                // pageNum 3, it becomes 4 and nothing is requested.
                pageNum = pageNum + 1;
                isClean = false;
                if (pageNum <= totalPage) {
                    presenter.informationList(user.getToken(), categoryId, pageNum, pageSize);
                }
                refreshLayout.finishLoadmore();
            }
        });

        infomationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goToDetails(adapter, position);
            }
        });
        infomationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The comment icon opens the same detail page as a tap on the row; the like icon
                // toggles the row's collected state.
                switch (view.getId()) {
                    case R.id.iv_comment:
                        goToDetails(adapter, position);
                        break;
                    case R.id.iv_zan:
                        //点赞和取消赞
                        ZiXunListResponse.RowsBean rowsBean = infomationAdapter.getData().get(position);
                        final int newsId = rowsBean.getId();
                        int isCollect = rowsBean.getIsCollect();
                        // Taps that come too close together are dropped before the login check or
                        // any request.
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }

                        // A logged-out user gets a login prompt and no request is sent.
                        if (!spUtil.getIsLogin()) {
                            DialogUtil.tipsLogin(getActivity());
                            return;
                        }
                        //如果已经收藏
                        if (isCollect == 1) {
                            // Removal takes a list of ids, so the single id is wrapped. The row
                            // position and the target state, 0 here and 1 for the add branch
                            // below, travel through the presenter to newsColleDel or newsColleAdd,
                            // which update that row.
                            List<Long> list = new ArrayList<>();
                            list.add((long) newsId);
                            presenter.newsColleDel(user.getToken(), list, position, 0);
                        } else
                            presenter.newsColleAdd(user.getToken(), (long) newsId, position, 1);
                        break;
                }
            }
        });

        // The adapter passes the tapped view and the row id. The popup's index 1 to 4 picks the
        // share target: indexes 1 to 3 share a link with type=3, and index 4 a link with type=4.
        infomationAdapter.setShareListener(new TuiJianAdapter.ShareListener() {
            @Override
            public void share(final View view, final int id) {
                new DymicSharePopup2(getActivity(), new DymicSharePopup2.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(DymicSharePopup2 liveCommentPopup, int index) {
                        switch (index) {
                            case 1:
                                String url1 = "http://api.sharesite.example/h5/share.html?type=3&id=" + id;
                                ShareUtils.shareTextToWechatFriend(getActivity(), url1);
                                break;
                            case 2:
                                String url2 = "http://api.sharesite.example/h5/share.html?type=3&id=" + id;

                                // For index 2 the tapped view is drawn into a bitmap and
                                // compressed to a file, which is shared together with the link.
                                File file = ImageUtil.compressBitmap(ImageUtil.createBitmap2(view));
                                ShareUtils.shareTextToWechatFriendQuan(getActivity(), file, url2);
                                break;
                            case 3:
                                String url3 = "http://api.sharesite.example/h5/share.html?type=3&id=" + id;
                                ShareUtils.shareTextToQQ(getActivity(), url3);
                                break;


                            case 4:
                                String url4 = "http://api.sharesite.example/h5/share.html?type=4&id=" + id;
                                ShareFileUtils.getInstance().shareTextToWeibo(getActivity(), url4);
                                break;
                        }
                    }
                }).showReveal();
            }
        });

    }

    /**
     * Used by both row taps and the comment icon. It reads the id from the adapter's row at
     * position and passes it, with a fixed time extra of no, to the detail screen.
     */
    private void goToDetails(BaseQuickAdapter adapter, int position) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        int id = ((ZiXunListResponse.RowsBean) adapter.getData().get(position)).getId();
        Intent intent = new Intent(getActivity(), WenZhangDetailsActivity.class);//到文章详情页面
        intent.putExtra("id", id);
        intent.putExtra("time", "no");

        startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wen_zhang;
    }

    @Override
    protected HomeModulePresenter createPresenter() {
        return new HomeModulePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called from outside to switch category. It resets to page 1 with isClean set, so the next
     * result replaces the list. It reads user, which initView fills in.
     */
    public void freshData(Long id) {
        this.categoryId = id;
        isClean = true;
        pageNum = 1;
        presenter.informationList(user.getToken(), categoryId, pageNum, pageSize);

    }

    /**
     * The HomeModuleView callbacks left empty here are results this list does not use.
     */
    @Override
    public void companyList(List<CompanyListResponse> companyListResponses) {

    }

    @Override
    public void companyDetail(CompanyDetailResponse response) {

    }

    @Override
    public void homeBanner(HomeBannerRes homeBannerRes) {

    }

    @Override
    public void navigationSkip(List<HomeSkip> homeSkip) {

    }

    @Override
    public void startBanner(List<StartBannerRes> homeBannerRes) {

    }

    @Override
    public void homeInformation(List<HomeInfoListRes> homeInformation) {

    }

    @Override
    public void homeKeywordCmsList(List<String> res) {

    }

    @Override
    public void newsCategoryList(List<HomeCategoryListResponse> data) {

    }


    @Override
    public void newsList(BaseResponse<ZiXunListRes> zixunListRes) {

    }

    @Override
    public void informationList(ZiXunListResponse zixunListRes) {
        // On a null response or null rows, a failed load-more steps pageNum back so the next
        // load-more asks for the same page again.
        if (zixunListRes == null || zixunListRes.getRows() == null) {
            if (!isClean) pageNum = pageNum - 1;
            isClean = true;
            return;
        }
        int total = zixunListRes.getTotal();
        // total / pageSize is rounded up, so a partial last page counts as a page. Example:
        // total 25, pageSize 10 gives 3; total 20 gives 2.
        BigDecimal f = new BigDecimal(total).divide(new BigDecimal(pageSize), 0, BigDecimal.ROUND_UP);
        // A total of 0 gives totalPage 0, so load-more sends no request until a later response
        // reports rows.
        totalPage = f.intValue();
        // A refresh or a new category replaces the rows. A load-more page is appended after the
        // rows already shown.
        if (isClean)
            infomationAdapter.setNewData(zixunListRes.getRows());
        else
            infomationAdapter.addData(zixunListRes.getRows());
    }

    @Override
    public void informationDetail(BaseResponse<ZiXunDetail> informationDetail) {

    }

    @Override
    public void version(BaseResponse<VersionResponse> version) {

    }

    @Override
    public void companyInformationList(CompanyZixunListRes companyZixunListRes) {

    }

    @Override
    public void companyInformationDetail(CompanyZixunDetailRes companyZixunDetailRes) {

    }

    @Override
    public void companyNeedBuyList(CompanyNeedBuyListRes companyNeedBuyList) {

    }

    @Override
    public void companyNeedBuyDetail(CompanyNeedBuyDetailRes companyNeedBuyDetailRes) {

    }

    @Override
    public void companyRecruitList(RecruitListRes companyRecruitListRes) {

    }

    @Override
    public void companyRecruitDetail(RecruitDetailRes recruitDetailRes) {

    }

    @Override
    public void teacherApplyCreate(BaseResponse demand) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> courseCategoryResponseList) {

    }

    /**
     * The server message is shown in every case. Only status 200 with a non-negative position
     * updates the row, to the state 1 passed from the like handler.
     */
    @Override
    public void newsColleAdd(BaseResponse response, int position, int type) {
        if (response == null) return;
        ToastUtils.showShortToast(getActivity(),response.getMsg());
        if (response.getStatus() == 200 && position >= 0) {
            infomationAdapter.updateCollect(position, type,rvWenzhang);
        }
    }

    /**
     * Mirrors newsColleAdd: it shows the message and, on status 200, sets the row at position to
     * the state 0 passed from the like handler.
     */
    @Override
    public void newsColleDel(BaseResponse response, int position, int type) {
        if (response == null) return;
        ToastUtils.showShortToast(getActivity(),response.getMsg());

        if (response.getStatus() == 200 && position >= 0) {
            infomationAdapter.updateCollect(position, type,rvWenzhang);
        }
    }


    @Override
    public void newsCreate(BaseResponse newsCreate) {

    }
}
