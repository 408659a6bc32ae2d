/*
 * Shows a paged three-column grid of companies and opens CooperationDetailActivity for the tapped
 * one. Pages come from HomeModulePresenter.companyList and return through the companyList
 * callback. initData and pull-to-refresh ask for page 1, and load-more asks for the next page. The
 * isClean field links each request to its reply: it is set before the request and read when the
 * reply arrives, to decide between replacing and appending the grid's data. Only companyList among
 * the HomeModuleView callbacks has a body.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.cooperation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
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
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration3;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * 重点合作
 */

public class StrategicCooperationActivity extends MyBaseActivity<HomeModulePresenter> implements HomeModuleView{
    @BindView(R.id.status)
    StatusBarHeightView status;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.rv_hezuo)
    RecyclerView rvHezuo;
    @BindView(R.id.con_strategiccooperationactivity)
    ConstraintLayout conStrategiccooperationactivity;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Page to request next. Refresh and initData reset it to 1 and each load-more adds 1, so after
     * two load-mores page 3 is requested, with up to 60 items shown at 20 per page.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private int totalPage = 1;
    /**
     * True when the next reply should replace the grid (first load or refresh), false when it
     * should be appended (load-more). It must be set before calling presenter.companyList.
     */
    private boolean isClean = true;
    private CooperationAdapter cooperationAdapter;

    @Override
    protected HomeModulePresenter createPresenter() {
        return new HomeModulePresenter(this);
    }

    @Override
    public void initView() {
        // Three columns stacked vertically; with reverseLayout false, the first company sits at
        // the top left.
        GridLayoutManager manager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rvHezuo.setLayoutManager(manager);
        rvHezuo.addItemDecoration(new SpaceItemDecoration3(10, 3));
        // BaseQuickAdapter starts with an empty list when given null, so the grid is empty until
        // the first reply.
        cooperationAdapter = new CooperationAdapter(null);
        rvHezuo.setAdapter(cooperationAdapter);
        rvHezuo.setLayoutManager(manager);
        cooperationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that NoDoubleClickUtils reports as a double click return before
                // startActivity, so no second detail screen is opened.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // position indexes the adapter's own data list, which companyList fills, so the
                // cast holds as long as only CompanyListResponse items are added.
                CompanyListResponse listResponse = (CompanyListResponse)adapter.getData().get(position);
                //详情
                Intent intent = new Intent(StrategicCooperationActivity.this, CooperationDetailActivity.class);
                // CooperationDetailActivity reads this back with getIntExtra("id", 0), so the key
                // must stay the same on both sides.
                intent.putExtra("id", listResponse.getId());
                startActivity(intent);
            }
        });
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts paging and marks the reply to replace the current data.
                pageNum = 1;
                isClean = true;
                presenter.companyList(user.getToken(), pageNum, pageSize);
                // The indicator closes as soon as the request is sent. The grid changes later,
                // when companyList receives the reply.
                refreshlayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request, so page 1 followed by one
                // load-more requests page 2.
                pageNum++;
                isClean = false;
                presenter.companyList(user.getToken(), pageNum, pageSize);
                refreshlayout.finishLoadmore();
            }
        });
    }

    @Override
    public void initData() {
        // Same state as a pull-to-refresh: page 1 in replace mode.
        pageNum = 1;
        isClean = true;
        presenter.companyList(user.getToken(),pageNum,pageSize);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Binds the annotated views and the back-button click through
        // StrategicCooperationActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_strategic_cooperation;
    }

    /**
     * Flag read by MyBaseActivity; the detail screen returns false.
     */
    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.con_strategiccooperationactivity;
    }

    /**
     * Only the company list is requested here. This and the other empty callbacks just satisfy
     * HomeModuleView.
     */
    @Override
    public void homeBanner(HomeBannerRes res) {

    }

    @Override
    public void startBanner(List<StartBannerRes> res) {

    }

    @Override
    public void version(BaseResponse<VersionResponse> res) {

    }

    @Override
    public void homeInformation(List<HomeInfoListRes> res) {

    }

    @Override
    public void navigationSkip(List<HomeSkip> res) {

    }

    @Override
    public void newsList(BaseResponse<ZiXunListRes> res) {

    }

    @Override
    public void newsCreate(BaseResponse res) {

    }

    @Override
    public void newsCategoryList(List<HomeCategoryListResponse> res) {

    }

    @Override
    public void homeKeywordCmsList(List<String> res) {

    }

    @Override
    public void newsColleAdd(BaseResponse res, int id, int TabPosition) {

    }

    @Override
    public void newsColleDel(BaseResponse res, int id, int TabPosition) {

    }

    @Override
    public void informationList(ZiXunListResponse res) {

    }

    @Override
    public void informationDetail(BaseResponse<ZiXunDetail> res) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> res) {

    }

    @Override
    public void teacherApplyCreate(BaseResponse res) {

    }

    @Override
    public void companyList(List<CompanyListResponse> res) {
        // A null reply changes nothing. pageNum keeps the value it had when the request was sent.
        if(res==null){
            return;
        }
        // isClean holds the value set by whichever request was sent last.
        if(isClean){//下拉刷新
            // An empty page clears the grid here; in load-more mode, addData with an empty page
            // adds nothing.
            cooperationAdapter.setNewData(res);
        }else{//加载更多
            cooperationAdapter.addData(res);
        }
    }

    /**
     * Company detail is requested by CooperationDetailActivity, not by this screen.
     */
    @Override
    public void companyDetail(CompanyDetailResponse res) {

    }

    @Override
    public void companyInformationList(CompanyZixunListRes res) {

    }

    @Override
    public void companyInformationDetail(CompanyZixunDetailRes res) {

    }

    @Override
    public void companyNeedBuyList(CompanyNeedBuyListRes res) {

    }

    @Override
    public void companyNeedBuyDetail(CompanyNeedBuyDetailRes res) {

    }

    @Override
    public void companyRecruitList(RecruitListRes res) {

    }

    @Override
    public void companyRecruitDetail(RecruitDetailRes res) {

    }
}
