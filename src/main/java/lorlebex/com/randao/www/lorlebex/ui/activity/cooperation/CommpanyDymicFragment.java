/*
 * Shows a paged list of article rows for one company id and opens a detail screen when a row is
 * tapped. initView reads the id from the arguments, requests page 1 and wires pull-to-refresh and
 * load-more to further requests. The presenter answers through companyInformationList, which
 * replaces or appends adapter data depending on isClean. pageNum, isClean and totalPage are shared
 * between the two listeners and that callback, so each request sets isClean before its response
 * can arrive. Every other view callback is left empty.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.cooperation;

import android.content.Intent;
import android.os.Bundle;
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
import lorlebex.com.randao.www.lorlebex.ui.activity.wenzhang.WenZhangDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.BiSaiAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class CommpanyDymicFragment extends BaseFragment<HomeModulePresenter> implements HomeModuleView{
    @BindView(R.id.rv_teacher_course)
    RecyclerView rvTeacherCourse;
    @BindView(R.id.course_smart)
    SmartRefreshLayout courseSmart;
    private BiSaiAdapter saiAdapter;

    /**
     * 1-based page to request next; load-more moves it forward, refresh resets it, and a missing
     * response moves it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts at 1, so before any response has set it, a load-more to page 2 fails the check (2 >
     * 1) and only shows the toast.
     */
    private int totalPage = 1;
    /**
     * True means the next response replaces the list; false means it is appended.
     */
    private boolean isClean = true;
    /**
     * Company id read from the arguments; it is -1 when the key is absent, and that value is still
     * sent to the presenter.
     */
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commpany_dymic;
    }

    @Override
    protected HomeModulePresenter createPresenter() {
        return new HomeModulePresenter(this);
    }

    @Override
    public void initView(View v) {
        rvTeacherCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no rows; the first response fills it.
        saiAdapter = new BiSaiAdapter(null);
        rvTeacherCourse.setAdapter(saiAdapter);
        // getArguments() is null for an instance created without arguments, and this line would
        // then throw; newInstance is what sets them.
        id = getArguments().getInt("id",-1);
        pageNum = 1;
        isClean = true;
        // The first page is requested in replace mode, using the token of the inherited user.
        presenter.companyInformationList(user.getToken(),id,pageNum,pageSize);
        saiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come too fast after the previous one are ignored.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // The cast relies on the adapter holding only the row type that
                // companyInformationList feeds into it.
                CompanyZixunListRes.RowsBean bean = (CompanyZixunListRes.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), WenZhangDetailsActivity.class);
                // The detail screen gets the row id plus the type "commpany", which tells it which
                // kind of detail to load.
                intent.putExtra("id",bean.getId());
                intent.putExtra("type","commpany");
                startActivity(intent);
            }
        });

        courseSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum =1 ;
                isClean = true;
                presenter.companyInformationList(user.getToken(),id,pageNum,pageSize);
                // The refresh indicator is stopped as soon as the request is issued, without
                // waiting for the callback.
                refreshLayout.finishRefresh();
            }
        });

        courseSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the check, so repeated tries past the end keep
                // raising it until a refresh resets it. Example: with totalPage 3, pageNum goes 3
                // → 4 and shows the toast, then 4 → 5 on the next try.
                pageNum = pageNum +1;
                // Append mode, so the response is added after the rows already shown.
                isClean = false;
                if (pageNum<=totalPage){
                    presenter.companyInformationList(user.getToken(),id,pageNum,pageSize);
                }else {
                    // Past the last page no request is made; a short toast is shown instead.
                    ToastUtils.showShortToast(getActivity(),"没有更多数据了");
                }
                refreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * This is an instance method, so the caller needs an existing instance, but it returns a new
     * fragment carrying the id under the "id" key that initView reads.
     */
    public CommpanyDymicFragment newInstance(int id){
        CommpanyDymicFragment commpanyDymicFragment = new CommpanyDymicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        commpanyDymicFragment.setArguments(bundle);
        return commpanyDymicFragment;
    }

    @Override
    public void version(BaseResponse<VersionResponse> response) {

    }

    @Override
    public void homeBanner(HomeBannerRes res) {

    }

    @Override
    public void navigationSkip(List<HomeSkip> list) {

    }

    @Override
    public void newsCategoryList(List<HomeCategoryListResponse> list) {

    }

    @Override
    public void newsList(BaseResponse<ZiXunListRes> response) {

    }

    @Override
    public void startBanner(List<StartBannerRes> list) {

    }

    @Override
    public void homeInformation(List<HomeInfoListRes> list) {

    }

    @Override
    public void newsColleAdd(BaseResponse response, int id, int pos) {

    }

    @Override
    public void newsColleDel(BaseResponse response, int id, int pos) {

    }

    @Override
    public void informationList(ZiXunListResponse response) {

    }

    @Override
    public void informationDetail(BaseResponse<ZiXunDetail> response) {

    }

    @Override
    public void teacherApplyCreate(BaseResponse response) {

    }

    @Override
    public void newsCreate(BaseResponse response) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> list) {

    }

    @Override
    public void homeKeywordCmsList(List<String> list) {

    }

    @Override
    public void companyList(List<CompanyListResponse> list) {

    }

    @Override
    public void companyDetail(CompanyDetailResponse response) {

    }

    @Override
    public void companyInformationList(CompanyZixunListRes res) {
        // A missing response or row list leaves the adapter unchanged. A failed load-more steps
        // back a page, and the next response replaces the list.
        if (res==null || res.getRows()==null){
            // Example: a load-more for page 3 that comes back empty leaves pageNum at 2, so the
            // next load-more asks for page 3 again. In replace mode the page simply goes back to
            // 1.
            pageNum = isClean ? 1 : pageNum - 1;
            isClean = true;
            return;
        }
        int total = res.getTotal();
        // page count from the total row count, rounded up
        totalPage = (int) Math.ceil(total / (double) pageSize);
        if (isClean){
            // setNewData swaps in the new rows; addData appends them after the current ones.
            saiAdapter.setNewData(res.getRows());
        }else {
            saiAdapter.addData(res.getRows());
        }
    }

    @Override
    public void companyInformationDetail(CompanyZixunDetailRes res) {

    }

    @Override
    public void companyRecruitList(RecruitListRes res) {

    }

    @Override
    public void companyRecruitDetail(RecruitDetailRes res) {

    }

    @Override
    public void companyNeedBuyList(CompanyNeedBuyListRes res) {

    }

    @Override
    public void companyNeedBuyDetail(CompanyNeedBuyDetailRes res) {

    }
}
