/*
 * Shows one category's information rows as a paged list with pull-to-refresh, and opens
 * WenZhangDetailsActivity for a tapped row. initView wires the list, the IndusTrendAdapter and the
 * refresh and load-more listeners. freshData, a pull-down and a pull-up each call
 * presenter.informationList with the user's token, categoryId, pageNum and pageSize, and
 * informationList(ZiXunListResponse) applies a returned page. The fields isClean, pageNum and
 * totalPage are shared between those requests and that callback: isClean picks replace or append,
 * and totalPage caps load-more. Among its HomeModuleView callbacks, only informationList has a
 * body.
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
import lorlebex.com.randao.www.lorlebex.service.entity.zixun.ZiXunListRes;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeModulePresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeModuleView;
import lorlebex.com.randao.www.lorlebex.ui.activity.wenzhang.WenZhangDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.IndusTrendAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.home.entity.HomeCommonBean;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * @desc   行业动态
 */
public class IndustrialTrendFragment extends BaseFragment<HomeModulePresenter> implements HomeModuleView {
    @BindView(R.id.rv_industrend)
    RecyclerView rvIndustrend;
    @BindView(R.id.fragment_industrend_smart)
    SmartRefreshLayout fragmentIndustrendSmart;

    /**
     * Category sent with every list request; it starts null and only freshData sets it, so a pull
     * before freshData sends a null category.
     */
    private Long       categoryId;
    /**
     * When true, the next usable reply replaces the adapter's rows; when false, it is appended.
     * Refresh and freshData set it true, load-more sets it false, and an unusable reply resets it
     * to true.
     */
    private            boolean                     isClean             = true;
    /**
     * One-based page of the latest request; load-more raises it before the bound check, refresh
     * and freshData put it back to 1.
     */
    private            int                         pageNum             = 1;
    private            int                         pageSize            = 10;
    /**
     * Page count taken from the total of the last usable reply; until such a reply arrives it
     * stays 1, so a pull-up (page 2) is refused.
     */
    private            int                         totalPage           = 1;
    private SpaceItemDecoration    spaceItemDecorationSystem;
    private SpaceItemDecoration    spaceItemDecorationAttention;
    private ArrayList<HomeCommonBean> homeCommonBeanList;
    private IndusTrendAdapter infomationAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_industrial_trend;
    }

    @Override
    public void initView(View view) {
        // Span count 1 with vertical orientation makes the grid a plain single-column list.
        GridLayoutManager gridLayoutManagerSystem = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        spaceItemDecorationSystem = new SpaceItemDecoration(1, 10, false, false);
        spaceItemDecorationAttention = new SpaceItemDecoration(1, 0, false, false);
        rvIndustrend.setLayoutManager(gridLayoutManagerSystem);
        rvIndustrend.addItemDecoration(spaceItemDecorationSystem);
        // The adapter starts with null data; rows reach it only through setNewData or addData in
        // informationList.
        infomationAdapter = new IndusTrendAdapter(null);
        rvIndustrend.setAdapter(infomationAdapter);

        fragmentIndustrendSmart.setEnableRefresh(true);
        fragmentIndustrendSmart.setEnableLoadmore(true);
        fragmentIndustrendSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down restarts at page 1 in replace mode, so the reply swaps the whole
                // list. finishRefresh runs right after the request is sent, so the indicator
                // closes before the reply arrives.
                isClean = true;
                pageNum = 1;
                presenter.informationList(user.getToken(), categoryId, pageNum, pageSize);
                refreshLayout.finishRefresh();
            }
        });
        fragmentIndustrendSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // A pull-up asks for the next page in append mode. Example: with totalPage 3 and
                // pageNum 3, pageNum becomes 4, fails the check, a toast shows and no request is
                // sent.
                pageNum = pageNum + 1;
                isClean = false;
                if (pageNum <= totalPage) {
                    presenter.informationList(user.getToken(), categoryId, pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                // The load-more indicator is closed in both branches, whether or not a request
                // went out.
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
                // that type; its int id goes in the "id" extra and "time" carries the string "no".
                Intent intent = new Intent(getActivity(), WenZhangDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("time", "no");
                startActivity(intent);
            }
        });
    }

    @Override
    protected HomeModulePresenter createPresenter() {
        // The presenter receives this fragment as its HomeModuleView, the interface whose
        // informationList callback fills the list.
        return new HomeModulePresenter(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * This and the other empty HomeModuleView callbacks below leave their results unused here;
     * only informationList acts on a reply.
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
    public void informationList(ZiXunListResponse bean) {
        // A reply is usable when it and its rows are non-null; an empty rows list still passes
        // and, in replace mode, clears the list.
        if (bean != null && bean.getRows() != null) {
            int total = bean.getTotal();
            // back counts the pages after the first one, so an exact multiple adds no extra page.
            // With 25 rows and a page size of 10, back is 2 and totalPage becomes 3.
            int back = total > 0 ? (total - 1) / pageSize : 0;
            // For a total of 0 the guard gives back 0, so totalPage is 1; totalPage is recomputed
            // from each usable reply, refresh or load-more.
            totalPage = 1 + back;
            if (isClean) {
                // setNewData swaps the page in as the whole list; addData puts it after the rows
                // already shown.
                infomationAdapter.setNewData(bean.getRows());
            } else {
                infomationAdapter.addData(bean.getRows());
            }
        } else {
            // A null response or null rows leaves the shown list untouched. After a load-more it
            // steps pageNum back so that page is asked for again, and it puts isClean to true,
            // while totalPage keeps its last value.
            if (!isClean) {
                pageNum = pageNum - 1;
            }
            isClean = true;
        }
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

    /**
     * Switches the list to a category: stores it, resets to page 1 in replace mode and requests at
     * once, so the new category's rows replace the old ones when the reply comes. It reads
     * presenter and user, so both must be set before it is called.
     */
    public void freshData(Long categoryId) {
        this.categoryId = categoryId;
        pageNum = 1;
        isClean = true;
        presenter.informationList(user.getToken(), this.categoryId, pageNum, pageSize);
    }

}
