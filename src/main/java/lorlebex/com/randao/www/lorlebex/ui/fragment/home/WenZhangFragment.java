/*
 * Lists a category's article rows with pull-to-refresh, paging and animated rows, and opens
 * WenZhangDetailsActivity for a tapped row. initView sets up the single-column list, the
 * InfomationAdapter and the refresh and load-more listeners. freshData and both gestures call
 * presenter.informationList with categoryId, pageNum and pageSize, and
 * informationList(ZiXunListResponse) replaces or extends the list according to isClean. totalPage,
 * recomputed from each usable reply, bounds load-more. Among its HomeModuleView callbacks, only
 * informationList has a body.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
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
import lorlebex.com.randao.www.lorlebex.service.entity.zixun.ZiXunListRes;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeModulePresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeModuleView;
import lorlebex.com.randao.www.lorlebex.ui.activity.wenzhang.WenZhangDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.InfomationAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * @desc 首页-文章（行业资讯）
 */
public class WenZhangFragment extends BaseFragment<HomeModulePresenter> implements HomeModuleView {
    @BindView(R.id.rv_wenzhang)
    RecyclerView rvWenzhang;
    @BindView(R.id.fragment_wenzhnag_smart)
    SmartRefreshLayout fragmentWenzhnagSmart;

    /**
     * Category sent with each request; null until freshData sets it, so an earlier pull sends a
     * null category.
     */
    private Long categoryId;
    private SpaceItemDecoration spaceItemDecorationSystem;
    private SpaceItemDecoration spaceItemDecorationAttention;
    /**
     * True makes the next usable reply replace the rows, false appends them. Refresh and freshData
     * set it true, load-more sets it false, and an unusable reply sets it back to true.
     */
    private boolean isClean = true;
    /**
     * One-based page of the latest request. Example: after freshData it is 1, and with totalPage 3
     * two pull-ups ask for pages 2 and 3.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Upper bound for load-more, from the last usable reply's total; it stays 1 until such a reply
     * arrives.
     */
    private int totalPage = 1;
    private boolean isPullDown = false;
    private boolean isPullingUp = false;
    private InfomationAdapter infomationAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wen_zhang;
    }

    @Override
    public void initView(View view) {
        // Span count 1 with vertical orientation gives a plain single-column list.
        GridLayoutManager gridLayoutManagerSystem = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        spaceItemDecorationSystem = new SpaceItemDecoration(1, 10, false, false);
        spaceItemDecorationAttention = new SpaceItemDecoration(1, 0, false, false);
        rvWenzhang.setLayoutManager(gridLayoutManagerSystem);
        rvWenzhang.addItemDecoration(spaceItemDecorationSystem);
        // The adapter starts with null data and is filled through setNewData or addData in
        // informationList.
        infomationAdapter = new InfomationAdapter(null);
        infomationAdapter.openLoadAnimation(5);//动画效果
        infomationAdapter.isFirstOnly(false);//多次出现
        rvWenzhang.setAdapter(infomationAdapter);
        fragmentWenzhnagSmart.setEnableRefresh(true);
        fragmentWenzhnagSmart.setEnableLoadmore(true);
        fragmentWenzhnagSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down restarts at page 1 in replace mode; finishRefresh runs as soon as
                // the request is sent, not when the reply arrives.
                isClean = true;
                pageNum = 1;
                presenter.informationList(user.getToken(), categoryId, pageNum, pageSize);
                refreshLayout.finishRefresh();
            }
        });
        fragmentWenzhnagSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Asks for the next page in append mode. With pageNum 3 and totalPage 3, pageNum
                // becomes 4, the check fails, a toast shows and no request goes out.
                pageNum = pageNum + 1;
                isClean = false;
                if (pageNum <= totalPage) {
                    presenter.informationList(user.getToken(), categoryId, pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                // The load-more indicator is closed in both branches.
                refreshLayout.finishLoadmore();
            }
        });
        infomationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When NoDoubleClickUtils.isDoubleClick reports true, the tap is dropped and no
                // detail screen opens.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                //跳转到资讯详情
                final int id = ((ZiXunListResponse.RowsBean) adapter.getData().get(position)).getId();
                // The tapped item is cast to ZiXunListResponse.RowsBean, so the adapter must hold
                // that type; its int id is sent as "id" and "time" carries "no".
                Intent intent = new Intent(getActivity(), WenZhangDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("time", "no");
                startActivity(intent);
            }
        });
    }

    @Override
    protected HomeModulePresenter createPresenter() {
        // The presenter receives this fragment as its HomeModuleView, whose informationList
        // callback fills the list.
        return new HomeModulePresenter(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Switches to a category: stores it, resets to page 1 in replace mode and requests at once, so
     * its rows replace the old list when the reply comes. It reads presenter and user, which must
     * be set first.
     */
    public void freshData(Long categoryId) {
        this.categoryId = categoryId;
        pageNum = 1;
        isClean = true;
        presenter.informationList(user.getToken(), this.categoryId, pageNum, pageSize);
    }

    @Override
    public void informationList(ZiXunListResponse bean) {
        // A reply is usable when it and its rows are non-null; an empty rows list still passes
        // and, in replace mode, clears the list.
        if (bean != null && bean.getRows() != null) {
            int total = bean.getTotal();
            // Integer division floors (total - 1) / pageSize before it becomes a BigDecimal, so
            // setScale and ceil keep the same value. For 25 rows at 10 per page, back is 2 and
            // totalPage is 3; for 20 rows, back is 1 and totalPage is 2.
            int back = (int) Math.ceil(new BigDecimal((total - 1) / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue());
            // Java integer division truncates toward zero, so a total of 0 gives (0 - 1) / 10 = 0
            // and totalPage 1; a total of 10 also gives 1.
            totalPage = 1 + back;
            if (isClean) {
                // setNewData makes the page the whole list; addData puts it after the rows already
                // shown.
                infomationAdapter.setNewData(bean.getRows());
            } else {
                infomationAdapter.addData(bean.getRows());
            }
        } else {
            // With no usable rows the list stays as it is. A failed load-more steps back one page,
            // otherwise paging goes back to page 1; replace mode is set, and totalPage keeps its
            // previous value.
            pageNum = isClean ? 1 : pageNum - 1;
            isClean = true;
        }
    }

    /**
     * This and the other empty HomeModuleView callbacks below leave their results unused here.
     */
    @Override
    public void homeBanner(HomeBannerRes homeBannerRes) {

    }

    @Override
    public void homeInformation(List<HomeInfoListRes> bean) {

    }

    @Override
    public void navigationSkip(List<HomeSkip> homeSkipList) {

    }

    @Override
    public void companyList(List<CompanyListResponse> companyListResponse) {

    }

    @Override
    public void companyDetail(CompanyDetailResponse companyDetailResponse) {

    }

    @Override
    public void homeKeywordCmsList(List<String> bean) {

    }

    @Override
    public void startBanner(List<StartBannerRes> bean) {

    }

    @Override
    public void newsCategoryList(List<HomeCategoryListResponse> bean) {

    }

    @Override
    public void companyInformationList(CompanyZixunListRes companyZixunListRes) {

    }

    @Override
    public void companyInformationDetail(CompanyZixunDetailRes companyZixunDetailRes) {

    }

    @Override
    public void companyRecruitList(RecruitListRes recruitListRes) {

    }

    @Override
    public void companyRecruitDetail(RecruitDetailRes recruitDetailRes) {

    }

    @Override
    public void companyNeedBuyList(CompanyNeedBuyListRes companyNeedBuyListRes) {

    }

    @Override
    public void companyNeedBuyDetail(CompanyNeedBuyDetailRes companyNeedBuyDetailRes) {

    }

    @Override
    public void informationDetail(BaseResponse<ZiXunDetail> zixunDetailResponse) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> courseCategoryListResponse) {

    }

    @Override
    public void newsColleAdd(BaseResponse baseResponse, int type, int id) {
    }

    @Override
    public void newsColleDel(BaseResponse baseResponse, int type, int id) {
    }

    @Override
    public void newsList(BaseResponse<ZiXunListRes> baseResponse) {

    }

    @Override
    public void newsCreate(BaseResponse baseResponse) {

    }

    @Override
    public void teacherApplyCreate(BaseResponse baseResponse) {

    }

    @Override
    public void version(BaseResponse<VersionResponse> versionResponse) {

    }

}
