/*
 * Shows a paged list of recruitment postings in a pull-to-refresh RecyclerView and opens a detail
 * screen when a row is tapped. initData runs at setup, on pull-down refresh and from freshData. It
 * resets to page 1 and asks HomeModulePresenter for the first page, while load-more advances
 * pageNum and asks for the next page until totalPage is passed. A page of results is handled in
 * companyRecruitList(RecruitListRes), where the shared isClean flag decides whether rows replace
 * the list or are appended, and where totalPage is recomputed from the reported total.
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
import lorlebex.com.randao.www.lorlebex.ui.activity.home.ZhaoPingDetailActivity;
import lorlebex.com.randao.www.lorlebex.ui.fragment.enterprise.adapter.ZhaoPingAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;

public class ZhaoPingFragment extends BaseFragment<HomeModulePresenter> implements HomeModuleView{

    @BindView(R.id.rv_zp_info)
    RecyclerView rvZpInfo;
    @BindView(R.id.fragment_found_smart)
    SmartRefreshLayout smartFresh;
    private ZhaoPingAdapter zhaoPingAdapter;

    /**
     * 1-based number of the page last requested; load-more moves it forward and initData sets it
     * back to 1.
     */
    private int pageNum = 1;
    /**
     * Starts at 1, so a load-more before any response has arrived makes pageNum 2 > 1 and only
     * shows the no-more-data toast.
     */
    private int totalPage = 1;
    private int pageSize = 10;
    /**
     * True while the pending request is a fresh first page whose rows replace the list; false for
     * a load-more whose rows are appended.
     */
    private boolean isClean = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhao_ping;
    }

    @Override
    protected HomeModulePresenter createPresenter() {
        return new HomeModulePresenter(this);
    }

    @Override
    public void initView(View view) {
        // The adapter starts with no rows; rows arrive later through setNewData or addData.
        zhaoPingAdapter = new ZhaoPingAdapter(null);
        rvZpInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvZpInfo.setAdapter(zhaoPingAdapter);
        smartFresh.setEnableRefresh(true);
        smartFresh.setEnableLoadmore(true);
        // Load-more is not offered when the rows do not fill the screen, so a short first page
        // cannot trigger a second request.
        smartFresh.setEnableLoadmoreWhenContentNotFull(false);
        smartFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
                refreshLayout.finishRefresh();
            }
        });
        smartFresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // isClean is cleared before the request so the returning rows are appended rather
                // than replacing the list.
                isClean = false;
                pageNum++;
                // With totalPage 3 and pages 1 to 3 loaded, the next load-more makes pageNum 4,
                // which fails this test and shows the toast instead.
                if (pageNum <= totalPage) {
                    presenter.companyRecruitList(user.getToken(), pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadmore();
            }
        });
        initData();

        zhaoPingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the cast holds as long as only
                // RecruitListRes.RowsBean rows are ever added.
                RecruitListRes.RowsBean bean = (RecruitListRes.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), ZhaoPingDetailActivity.class);
                // The detail screen receives the posting's id under the "id" extra.
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Shared reset used by setup, pull-down refresh and freshData; it always requests page 1 in
     * replace mode.
     */
    private void initData() {
        isClean = true;
        pageNum = 1;
        presenter.companyRecruitList(user.getToken(), pageNum, pageSize);
    }

    /**
     * This callback and the other empty HomeModuleView callbacks below do nothing here; this
     * fragment only requests the recruit list.
     */
    @Override
    public void version(BaseResponse<VersionResponse> res) {

    }

    @Override
    public void informationDetail(BaseResponse<ZiXunDetail> res) {

    }

    @Override
    public void informationList(ZiXunListResponse res) {

    }

    @Override
    public void startBanner(List<StartBannerRes> bannerLists) {

    }

    @Override
    public void homeBanner(HomeBannerRes res) {

    }

    @Override
    public void companyInformationList(CompanyZixunListRes res) {

    }

    @Override
    public void homeInformation(List<HomeInfoListRes> homeInfoLists) {

    }

    @Override
    public void homeKeywordCmsList(List<String> words) {

    }

    @Override
    public void navigationSkip(List<HomeSkip> navLists) {

    }

    @Override
    public void companyInformationDetail(CompanyZixunDetailRes res) {

    }

    @Override
    public void companyRecruitList(RecruitListRes res) {

        // A null response or null rows leaves the list as is; a failed load-more steps pageNum
        // back so the next load-more asks for the same page again.
        if (res == null || res.getRows() == null) {
            if (!isClean) {
                pageNum--;
            }
            return;
        }
        // For example, total 25 gives (25 + 9) / 10 = 3 pages; total 0 gives 0 pages, so any later
        // load-more shows the no-more-data toast.
        int total = res.getTotal();
        // full pages plus one for a partial last page
        totalPage = (total + pageSize - 1) / pageSize;
        List<RecruitListRes.RowsBean> lists = res.getRows();
        // The isClean value set by the request decides whether rows replace the list or are
        // appended.
        if (isClean) {
            zhaoPingAdapter.setNewData(lists);
        } else {
            zhaoPingAdapter.addData(lists);
        }
    }


    @Override
    public void companyRecruitDetail(RecruitDetailRes res) {

    }

    @Override
    public void companyDetail(CompanyDetailResponse res) {

    }

    @Override
    public void companyNeedBuyList(CompanyNeedBuyListRes res) {

    }

    @Override
    public void companyNeedBuyDetail(CompanyNeedBuyDetailRes res) {

    }

    @Override
    public void companyList(List<CompanyListResponse> res) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> courseCategoryResponses) {

    }

    @Override
    public void newsList(BaseResponse<ZiXunListRes> listResponse) {

    }

    @Override
    public void newsCreate(BaseResponse res) {

    }

    @Override
    public void newsCategoryList(List<HomeCategoryListResponse> res) {

    }

    @Override
    public void newsColleAdd(BaseResponse res, int type, int id) {

    }

    @Override
    public void newsColleDel(BaseResponse res, int type, int id) {

    }

    @Override
    public void teacherApplyCreate(BaseResponse res) {

    }

    /**
     * Public hook that reloads from page 1 and replaces whatever rows are shown.
     */
    public void freshData() {
        initData();
    }
}
