/*
 * Shows a paged vertical list of information items for one category, loaded through
 * HomeModulePresenter, with pull-to-refresh and load-more. freshData, the refresh listener and the
 * load-more listener each set pageNum and isClean before calling presenter.informationList. The
 * informationList callback then replaces or appends the rows according to isClean and recomputes
 * totalPage from the reported total. The load-more listener reads totalPage to decide whether
 * another request is made. Tapping a row opens WenZhangDetailsActivity with that row's id, and
 * every other HomeModuleView callback shown is left empty.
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
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.ZhanHuiAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class ZhanHuiFragment extends BaseFragment<HomeModulePresenter> implements HomeModuleView {


    @BindView(R.id.rv_zhanhui)
    RecyclerView rvZhanhui;
    @BindView(R.id.fragment_zhanhui_smart)
    SmartRefreshLayout fragmentZhanhuiSmart;
    private SpaceItemDecoration spaceItemDecorationSystem;
    private SpaceItemDecoration spaceItemDecorationAttention;
    /**
     * True means the next successful response replaces the list; false means it is appended. Each
     * request path sets it first.
     */
    private boolean isClean=true;
    /**
     * 1-based number of the page last requested; refresh and freshData reset it to 1, and
     * load-more raises it before checking totalPage.
     */
    private int pageNum = 1;
    private int pageSize=10;
    /**
     * Starts at 1, so a load-more before any response moves pageNum to 2, fails the pageNum <=
     * totalPage check and only shows the no-more-data toast.
     */
    private int totalPage = 1;
    private ZhanHuiAdapter zhanHuiAdapter;
    /**
     * Stays null until freshData is called, so a pull-to-refresh before that requests with a null
     * category.
     */
    private Long categoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhan_hui;
    }

    @Override
    public void initView(View view) {
        // A one-column vertical grid, so items stack as a plain list.
        GridLayoutManager reLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        spaceItemDecorationSystem = new SpaceItemDecoration(1, 10, false, false);
        spaceItemDecorationAttention = new SpaceItemDecoration(1, 0, false, false);
        rvZhanhui.setLayoutManager(reLayoutManager);
        // Only the 10-spacing decoration is attached to the list.
        rvZhanhui.addItemDecoration(spaceItemDecorationSystem);
        // The adapter starts with no data; rows arrive later through informationList.
        zhanHuiAdapter = new ZhanHuiAdapter(null);
        rvZhanhui.setAdapter(zhanHuiAdapter);
        fragmentZhanhuiSmart.setEnableRefresh(true);
        fragmentZhanhuiSmart.setEnableLoadmore(true);
        fragmentZhanhuiSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isClean = true;
                pageNum = 1;
                presenter.informationList(user.getToken(), categoryId, pageNum, pageSize);
                // The refresh indicator is closed as soon as the request is issued, not when the
                // response arrives.
                refreshLayout.finishRefresh();
            }
        });
        fragmentZhanhuiSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNum++;
                isClean = false;
                // Example: with totalPage 3 and page 3 loaded, the next load-more makes pageNum 4,
                // so no request is sent and only the toast appears.
                if (pageNum <= totalPage) {
                    presenter.informationList(user.getToken(), categoryId, pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadmore();

            }
        });
        zhanHuiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Ignores a tap that NoDoubleClickUtils reports as a repeat, so one tap opens one
                // detail screen.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The cast requires the adapter rows to be ZiXunListResponse.RowsBean, which holds
                // because the adapter is only filled from result.getRows().
                int id = ((ZiXunListResponse.RowsBean) adapter.getData().get(position)).getId();
                Intent intent = new Intent(getActivity(), WenZhangDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("time", "ok");
                startActivity(intent);

            }
        });
    }


    @Override
    protected HomeModulePresenter createPresenter() {
        // The presenter is given this fragment as its view, so its responses come back through the
        // HomeModuleView methods below.
        return new HomeModulePresenter(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //资讯列表
    @Override
    public void informationList(ZiXunListResponse result) {
        // A null response or null rows leaves the list as it is; a failed load-more steps back a
        // page, so the next load asks for it again.
        if(result!=null&&result.getRows()!=null){
            int total=result.getTotal();
            // total/pageSize is integer division and already drops the remainder, so the
            // BigDecimal and ceil steps leave it unchanged; for total 25 and pageSize 10 this
            // gives 2.
            int  page=(int)Math.ceil((new BigDecimal(total/pageSize).setScale(2,BigDecimal.ROUND_HALF_UP).intValue()));
            // One is added to the quotient only when there is a remainder, so total 25 gives
            // totalPage 3 and total 20 gives totalPage 2.
            totalPage=total%pageSize==0?page:page+1;
            // Refresh and freshData set isClean, so their page replaces the list; load-more clears
            // it, so its page is appended.
            if(isClean){
                zhanHuiAdapter.setNewData(result.getRows());
            }else{
                zhanHuiAdapter.addData(result.getRows());
            }
        }else{
            // A failed load-more steps back a page, so the same page is asked for again.
            pageNum=isClean?1:pageNum-1;
            // After a failed response isClean goes back to true; the next load-more sets it to
            // false again before requesting.
            isClean=true;
        }


    }


    /**
     * Switches the list to category id and reloads from page 1, replacing whatever rows were
     * shown, using the token of the fragment's user.
     */
    public void freshData(Long id) {
        categoryId=id;
        pageNum=1;
        isClean=true;
        presenter.informationList(user.getToken(),categoryId,pageNum,pageSize);
    }

    /**
     * This and the following HomeModuleView callbacks do nothing here, so those responses are
     * ignored by this fragment.
     */
    @Override
    public void homeBanner(HomeBannerRes res) {

    }

    @Override
    public void newsCategoryList(List<HomeCategoryListResponse> result) {

    }

    @Override
    public void homeInformation(List<HomeInfoListRes> result) {

    }

    @Override
    public void informationDetail(BaseResponse<ZiXunDetail> result) {

    }


    @Override
    public void version(BaseResponse<VersionResponse> result) {

    }

    @Override
    public void newsList(BaseResponse<ZiXunListRes> result) {

    }

    @Override
    public void newsColleAdd(BaseResponse result, int id, int position) {

    }

    @Override
    public void newsColleDel(BaseResponse result, int id, int position) {

    }

    @Override
    public void navigationSkip(List<HomeSkip> result) {

    }

    @Override
    public void startBanner(List<StartBannerRes> result) {

    }

    @Override
    public void homeKeywordCmsList(List<String> result) {

    }

    @Override
    public void newsCreate(BaseResponse result) {

    }

    @Override
    public void teacherApplyCreate(BaseResponse result) {

    }

    @Override
    public void companyList(List<CompanyListResponse> result) {

    }

    @Override
    public void companyDetail(CompanyDetailResponse result) {

    }

    @Override
    public void companyNeedBuyList(CompanyNeedBuyListRes result) {

    }

    @Override
    public void companyNeedBuyDetail(CompanyNeedBuyDetailRes result) {

    }

    @Override
    public void companyInformationList(CompanyZixunListRes result) {

    }

    @Override
    public void companyInformationDetail(CompanyZixunDetailRes result) {

    }

    @Override
    public void companyRecruitList(RecruitListRes result) {

    }

    @Override
    public void companyRecruitDetail(RecruitDetailRes result) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> result) {

    }
}
