/*
 * Shows goods search results for a keyword in a list with pull-to-refresh and load-more paging.
 * initdata records the keyword and fills page 1 from the locally stored "goodsList" entry. Refresh
 * and load-more then ask the presenter for pages with that keyword, and the answer arrives in
 * goodList, which hands the rows and the isClean flag to the adapter. isClean, pageNum and
 * totalPage are shared across these paths. initView has to run before initdata, which writes to
 * the adapter created there.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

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
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeSearchPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeSearchView;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityListResponse;
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.GoodsListSearchAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;

public class HomeSearchGoodsFragment extends BaseFragment<HomeSearchPresenter>implements HomeSearchView {

    @BindView(R.id.rv_zp_info)
    RecyclerView rvZpInfo;
    @BindView(R.id.fragment_found_smart)
    SmartRefreshLayout smartFresh;

    /**
     * Receives rows through add together with isClean, from both goodList and initdata.
     */
    private GoodsListSearchAdapter searchAdapter;
    /**
     * True for refresh and local loads, false for load-more; passed to the adapter with each batch
     * of rows.
     */
    private boolean isClean=true;
    private int pageNum=1;
    private int pageSize=10;
    /**
     * Starts at 1, so a load-more before any data only shows the no-more-data toast.
     */
    private int totalPage=1;
    /**
     * sort and order are sent with every goods request; nothing in this class assigns them, so
     * they stay null.
     */
    private String sort;
    private String order;
    /**
     * Stays empty until initdata sets it.
     */
    private String keyword="";

    @Override
    protected HomeSearchPresenter createPresenter() {
        return new HomeSearchPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_search_goods;
    }

    @Override
    public void initView(View view) {
        searchAdapter=new GoodsListSearchAdapter(getActivity(),new ArrayList<CommodityListResponse.RowsBean>());
        rvZpInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvZpInfo.setAdapter(searchAdapter);
        smartFresh.setEnableRefresh(true);//是否启用下拉刷新功能
        smartFresh.setEnableLoadmore(true);//是否启用上拉加载功能
        smartFresh.setEnableLoadmoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        smartFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
                // The refresh indicator stops right after the request is issued, before goodList
                // gets the answer.
                refreshlayout.finishRefresh();
            }
        });
        smartFresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isClean=false;
                // pageNum stays advanced when it passes totalPage and no request is sent. Only
                // initData or initdata resets it to 1; an empty response steps it back one.
                pageNum++;
                // Example: with totalPage 2, the second load-more requests page 2 and the third
                // only shows the toast.
                if (pageNum<=totalPage){
                    presenter.goodList(user.getToken(),keyword,pageNum,pageSize,sort,order);
                }else{
                    ToastUtils.showShortToast(getActivity(), "没有更多数据了");
                }
                refreshlayout.finishLoadmore();
            }
        });
    }
    private void initData() {
        // Replace mode and page 1 for pull-to-refresh, so the answer is passed to the adapter with
        // true.
        isClean=true;
        pageNum=1;
        presenter.goodList(user.getToken(),keyword,pageNum,pageSize,sort,order);
    }

    @Override
    public void goodList(BaseResponse<CommodityListResponse> response) {
        // With no response or no obj, the shown list is left as it is; a failed load-more steps
        // back a page, and paging goes to replace mode.
        if (response==null||response.getObj()==null){
            pageNum=isClean?1:pageNum-1;
            isClean=true;
            return;
        }
        CommodityListResponse commodityList = response.getObj();
        int total = commodityList.getTotal();
        // Division rounded up to whole pages. For example, total 25 and
        // pageSize 10 give 3 pages.
        totalPage=(total+pageSize-1)/pageSize;
        List<CommodityListResponse.RowsBean> slist = commodityList.getRows();
        // Refresh and initdata pass true here, and load-more passes false.
        searchAdapter.add(slist,isClean);
    }

    /**
     * Does nothing; course results are shown by HomeSearchCourseFragment.
     */
    @Override
    public void courseList(CourseListResponse response) {

    }

    @Override
    public void homeKeywordCmsList(List<String> keywordCmsList) {

    }
    /**
     * 根据关键字加载本地缓存的商品搜索结果
     */
    public void initdata(String keyword){
        this.keyword=keyword;
        MmkvHelperImpl mmkvHelper=new MmkvHelperImpl();
        // Page 1 comes from the local store under the key "goodsList" rather than from a request.
        CommodityListResponse goodsListResponse = mmkvHelper.getEntity("goodsList", CommodityListResponse.class);
        int total = goodsListResponse.getTotal();
        // Example: a stored total of 10 gives 1 page, and 11 gives 2.
        totalPage=(total+pageSize-1)/pageSize;
        pageNum=1;
        List<CommodityListResponse.RowsBean> slist = goodsListResponse.getRows();
        isClean=true;
        searchAdapter.add(slist,isClean);
    }
}
