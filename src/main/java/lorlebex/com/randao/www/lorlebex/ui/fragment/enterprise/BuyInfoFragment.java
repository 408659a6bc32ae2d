/*
 * Shows a paged, pull-to-refresh list of company purchase-need posts. Pulling down reloads page 1
 * through initData. Pulling up requests the next page while pages remain. Both requests go to the
 * presenter, which answers through companyNeedBuyList. The fields isClean, pageNum and totalPage
 * are shared between the listeners and that callback. isClean decides whether the answer replaces
 * the list or is appended to it. A tapped row opens BuyInfoDetailActivity with the row's id.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.enterprise;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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
import lorlebex.com.randao.www.lorlebex.ui.activity.home.BuyInfoDetailActivity;
import lorlebex.com.randao.www.lorlebex.ui.fragment.enterprise.adapter.BuyInfoAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;

public class BuyInfoFragment extends BaseFragment<HomeModulePresenter> implements HomeModuleView {
    @BindView(R.id.rv_buy_info)
    RecyclerView rvBuyInfo;
    @BindView(R.id.fragment_found_smart)
    SmartRefreshLayout smartFresh;

    private BuyInfoAdapter buyInfoAdapter;
    /**
     * When true, the next list response replaces the adapter's data; when false, it is appended.
     */
    private boolean isClean = true;// 是否清空原有数据
    /**
     * pageNum is 1-based. Load more raises it before checking it against totalPage.
     */
    private int pageNum = 1;// 现在页码
    private int pageSize = 10;// 页面有多少条数据
    /**
     * totalPage starts at 1 and is recomputed from each successful response.
     */
    private int totalPage = 1;// 总共多少页码

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_info;
    }

    @Override
    protected HomeModulePresenter createPresenter() {
        return new HomeModulePresenter(this);
    }

    @Override
    public void initView(View view) {
        // The adapter starts with null data; rows arrive later through companyNeedBuyList.
        buyInfoAdapter = new BuyInfoAdapter(null);
        rvBuyInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBuyInfo.setAdapter(buyInfoAdapter);
        smartFresh.setEnableRefresh(true);//启用刷新
        smartFresh.setEnableLoadmore(true);//启用加载
        // Load more stays disabled while the rows do not fill the screen, so a short first page
        // cannot trigger a page-2 request.
        smartFresh.setEnableLoadmoreWhenContentNotFull(false);

        smartFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
                // finishRefresh runs right after the request is sent, not when the response
                // arrives.
                refreshlayout.finishRefresh();
            }
        });

        smartFresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // isClean is set to false so the coming response is appended to the rows already
                // shown.
                isClean = false;
                pageNum++;
                // For example, with totalPage 3 and pageNum at 3, the increment gives 4. Since 4
                // is greater than 3, a toast appears and no request is sent.
                if (pageNum <= totalPage) {
                    // The token comes from the base fragment's user field. The page size stays at
                    // 10.
                    presenter.companyNeedBuyList(user.getToken(), pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadmore();
            }
        });

        buyInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data at the tapped position. That
                // data holds every page appended so far.
                CompanyNeedBuyListRes.RowsBean item = (CompanyNeedBuyListRes.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), BuyInfoDetailActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * This resets to a clean first page, so the response replaces everything shown and paging
     * starts over.
     */
    private void initData() {
        isClean = true;
        pageNum = 1;
        presenter.companyNeedBuyList(user.getToken(), pageNum, pageSize);
    }

    @Override
    public void companyNeedBuyList(CompanyNeedBuyListRes response) {
        // A missing response or missing rows leaves the shown list as it is; after a failed load
        // more the page number steps back so the next pull asks for the same page again.
        if (response == null || response.getRows()==null){
            // For example, if the request for page 3 fails, pageNum goes back to 2.
            pageNum = isClean ? 1 : pageNum - 1;
            // This restores the default replace mode. The next load more sets it false again
            // before its own request.
            isClean = true;
            return;
        }
        int total = response.getTotal();
        // total / pageSize rounded up. For example, total 25 and pageSize 10 give 3, total 20
        // gives 2, and total 0 gives 0.
        totalPage = (total + pageSize - 1) / pageSize;
        List<CompanyNeedBuyListRes.RowsBean> rows = response.getRows();
        // On a refresh, setNewData swaps in the first page. On a load more, addData appends the
        // new page under the existing rows.
        if (isClean) {
           buyInfoAdapter.setNewData(rows);
        } else {
            buyInfoAdapter.addData(rows);
        }
    }

    /**
     * This public entry reloads the list from page 1, the same as a pull-down.
     */
    public void freshData(){
        initData();
    }

    /**
     * This and the HomeModuleView callbacks below have empty bodies. companyNeedBuyList is the
     * only presenter call this screen makes.
     */
    @Override
    public void companyDetail(CompanyDetailResponse response) {

    }

    @Override
    public void companyInformationDetail(CompanyZixunDetailRes response) {

    }

    @Override
    public void companyInformationList(CompanyZixunListRes response) {

    }

    @Override
    public void companyList(List<CompanyListResponse> response) {

    }

    @Override
    public void companyNeedBuyDetail(CompanyNeedBuyDetailRes response) {

    }

    @Override
    public void companyRecruitDetail(RecruitDetailRes response) {

    }

    @Override
    public void companyRecruitList(RecruitListRes response) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> response) {

    }

    @Override
    public void homeBanner(HomeBannerRes response) {

    }

    @Override
    public void homeInformation(List<HomeInfoListRes> response) {

    }

    @Override
    public void homeKeywordCmsList(List<String> response) {

    }

    @Override
    public void informationDetail(BaseResponse<ZiXunDetail> response) {

    }

    @Override
    public void informationList(ZiXunListResponse response) {

    }

    @Override
    public void navigationSkip(List<HomeSkip> response) {

    }

    @Override
    public void newsCategoryList(List<HomeCategoryListResponse> response) {

    }

    @Override
    public void newsColleAdd(BaseResponse response, int page, int pagesize) {

    }

    @Override
    public void newsColleDel(BaseResponse response, int page, int pagesize) {

    }

    @Override
    public void newsCreate(BaseResponse response) {

    }

    @Override
    public void newsList(BaseResponse<ZiXunListRes> response) {

    }

    @Override
    public void startBanner(List<StartBannerRes> response) {

    }

    @Override
    public void teacherApplyCreate(BaseResponse response) {

    }

    @Override
    public void version(BaseResponse<VersionResponse> response) {

    }
}
