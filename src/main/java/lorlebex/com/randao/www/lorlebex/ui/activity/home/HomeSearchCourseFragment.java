/*
 * Shows course search results for a keyword in a list with pull-to-refresh and load-more paging.
 * initdata records the keyword and fills page 1 from the locally stored "courseList" entry.
 * Refresh and load-more then ask the presenter for pages with that keyword, and the presenter
 * answers through courseList, which replaces or appends rows. The fields isClean, pageNum and
 * totalPage are shared by these paths and decide which page is asked for and whether rows replace
 * or extend the list. initView must run before initdata, since initdata writes to the adapter that
 * initView creates.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.home;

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
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeSearchPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeSearchView;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.CourseSearchAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class HomeSearchCourseFragment extends BaseFragment<HomeSearchPresenter>implements HomeSearchView {
    @BindView(R.id.rv_zp_info)
    RecyclerView rvZpInfo;
    @BindView(R.id.fragment_found_smart)
    SmartRefreshLayout smartFresh;

    /**
     * Holds the shown rows; a tap reads a CourseListResponse.RowsBean from its data at the tapped
     * position.
     */
    private CourseSearchAdapter searchAdapter;
    /**
     * True when the next result should replace the list, false when it should be appended; only
     * load-more sets it to false.
     */
    private boolean isClean=true;
    /**
     * 1-based number of the last page asked for or shown.
     */
    private int pageNum=1;
    /**
     * Rows per page, sent with every request and used to turn the total count into totalPage.
     */
    private int pageSize=10;
    /**
     * Starts at 1, so a load-more before any response or local load moves pageNum to 2 and only
     * shows the no-more-data toast.
     */
    private int totalPage=1;
    /**
     * Search text sent with every request; it stays empty until initdata sets it.
     */
    private String keyword="";

    @Override
    protected HomeSearchPresenter createPresenter() {
        return new HomeSearchPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search_course;
    }

    @Override
    public void initView(View view) {
        searchAdapter=new CourseSearchAdapter(null);
        rvZpInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvZpInfo.setAdapter(searchAdapter);
        smartFresh.setEnableRefresh(true);//是否启用下拉刷新功能
        smartFresh.setEnableLoadmore(true);//是否启用上拉加载功能
        smartFresh.setEnableLoadmoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        smartFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
                // The refresh indicator stops as soon as the request is issued, not when
                // courseList receives the answer.
                refreshlayout.finishRefresh();
            }
        });
        smartFresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isClean=false;
                // pageNum is advanced before the check and stays advanced when no request is sent.
                // Only initData or initdata sets it back to 1; an empty response steps it back one.
                pageNum++;
                // Example: with totalPage 3, the third load-more asks for page 3, and the fourth
                // raises pageNum to 4 and only shows the toast.
                if (pageNum<=totalPage){
                    presenter.courseList(user.getToken(),pageNum,pageSize,null,null,keyword);
                }else{
                    ToastUtils.showShortToast(getActivity(), "没有更多数据了");
                }
                refreshlayout.finishLoadmore();
            }
        });

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that isDoubleClick reports as too quick is dropped, so the details screen
                // is not opened twice.
                if (NoDoubleClickUtils.isDoubleClick())return;
                CourseListResponse.RowsBean courseListInfo= (CourseListResponse.RowsBean) adapter.getData().get(position);
                Intent intent=new Intent(getActivity(), CourseDetailsActivity.class);
                // The details screen gets the course id under the key "id".
                intent.putExtra("id",courseListInfo.getId());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // Replace mode and page 1, so the answer swaps out all shown rows, including pages
        // appended earlier.
        isClean=true;
        pageNum=1;
        presenter.courseList(user.getToken(),pageNum,pageSize,null,null,keyword);
    }

    /**
     * Does nothing; goods results are shown by HomeSearchGoodsFragment.
     */
    @Override
    public void goodList(BaseResponse<CommodityListResponse> response) {

    }

    @Override
    public void courseList(CourseListResponse response) {
        // With no response or no rows, the shown list is left as it is; a failed load-more steps
        // back a page, and paging goes to replace mode.
        if (response==null||response.getRows()==null){
            pageNum=isClean?1:pageNum-1;
            isClean=true;
            return;
        }
        int total = response.getTotal();
        // The page count is total/pageSize rounded up. Example: total 25 and pageSize 10 give 3
        // pages, total 20 gives 2.
        totalPage=(int) Math.ceil((double) total/pageSize);
        List<CourseListResponse.RowsBean> slist = response.getRows();
        // Refresh and local loads replace, load-more appends; isClean stays false after an append,
        // so later load-mores keep appending.
        if (isClean){
            searchAdapter.setNewData(slist);
        }else{
            searchAdapter.addData(slist);
        }
    }

    @Override
    public void homeKeywordCmsList(List<String> keywordCmsList) {

    }
    /**
     * 根据关键字加载本地缓存的课程搜索结果
     */
    public void initdata(String keyword){
        // Later refreshes and load-mores search with this keyword, with load-more starting at page
        // 2.
        this.keyword=keyword;
        MmkvHelperImpl mmkvHelper=new MmkvHelperImpl();
        // Page 1 comes from the local store under the key "courseList" rather than from a request.
        CourseListResponse courseListResponse = mmkvHelper.getEntity("courseList", CourseListResponse.class);
        int total = courseListResponse.getTotal();
        // Example: a stored total of 7 gives 1 page, so the first load-more only shows the toast;
        // a total of 23 gives 3 pages.
        totalPage=(int) Math.ceil((double) total/pageSize);
        pageNum=1;
        List<CourseListResponse.RowsBean> slist = courseListResponse.getRows();
        isClean=true;
        searchAdapter.setNewData(slist);
    }
}
