/*
 * Runs the home search screen: before a search it shows saved history tags and hot keywords, and
 * after one it switches to a tabbed pager of course and goods results. initView builds the
 * two-fragment pager, loads history from spUtil into one tag grid, and leaves the hot grid empty
 * until homeKeywordCmsList fills it after initData's request. Tapping any tag or pressing the
 * keyboard's search action stores the term in keyword and calls search, which asks the presenter
 * for both result lists. Each result callback stores its response through helper under a fixed key
 * and tells its fragment to reload with the current keyword.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.home;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragmentPagerAdapter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeSearchPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeSearchView;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityListResponse;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.SearchTagAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.CommonDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class HomeSearchActivity extends MyBaseActivity<HomeSearchPresenter> implements HomeSearchView {

    @BindView(R.id.et_search2)
    EditText etSearch2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.rv_hot_search)
    RecyclerView rvHotSearch;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.rv_history_search)
    RecyclerView rvHistorySearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_res)
    LinearLayout llRes;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;
    @BindView(R.id.home_search)
    LinearLayout homeSearch;

    private BaseFragmentPagerAdapter fragmentPagerAdapter;

    private List<Fragment> fragmentList;
    private SearchTagAdapter searchTagAdapter;
    private SearchTagAdapter searchTagAdapter2;


    /**
     * The current search term is shared by every search path and read again when results arrive,
     * so fragments receive whatever term is current at that moment.
     */
    private String keyword = "";
    /**
     * Recent search terms, newest first. The search action inserts new terms at the front and
     * removes the entry at index MAX_LENGTH when the list grows past that size. The same list
     * object is shown by searchTagAdapter and saved through spUtil.
     */
    private List<String> hostoryList;
    private int MAX_LENGTH = 4;

    private HomeSearchCourseFragment homeSearchCourseFragment;
    private HomeSearchGoodsFragment homeSearchGoodsFragment;

    private MmkvHelperImpl helper = new MmkvHelperImpl();
    private String type;

    @Override
    protected HomeSearchPresenter createPresenter() {
        return new HomeSearchPresenter(this);
    }

    @Override
    public void initView() {
        initFm();

        keyword = etSearch2.getText().toString();
        hostoryList = spUtil.getHomeHistory();
        // The screen starts with the history panel visible and the results panel hidden; search()
        // swaps them.
        setSearchVisable();
        //搜索历史
        searchTagAdapter = new SearchTagAdapter(hostoryList);
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvHistorySearch.setLayoutManager(manager);
        rvHistorySearch.addItemDecoration(new SpaceItemDecoration(4, 10, false, false));
        rvHistorySearch.setAdapter(searchTagAdapter);
        //热门搜索
        searchTagAdapter2 = new SearchTagAdapter(null);
        GridLayoutManager manager2 = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvHotSearch.setLayoutManager(manager2);
        rvHotSearch.addItemDecoration(new SpaceItemDecoration(4, 10, false, false));
        rvHotSearch.setAdapter(searchTagAdapter2);
        searchTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reusing a history or hot tag searches its text directly, without moving it
                // within the history list.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                List<String> data = adapter.getData();

                if (data == null) {
                    return;
                }
                keyword = data.get(position);
                type = "list";
                search();
            }
        });

        searchTagAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                List<String> data = adapter.getData();

                if (data == null) {
                    return;
                }
                keyword = data.get(position);
                type = "list";
                search();
            }
        });
        etSearch2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSearch = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    isSearch = true;

                    InputMethodManager imm = (InputMethodManager) etSearch2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the text is checked, so it closes even when
                    // the empty-input toast is shown.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    keyword = etSearch2.getText().toString();
                    // Empty input is consumed by returning true, but it starts no search and
                    // leaves history unchanged.
                    if (TextUtils.isEmpty(keyword)) {
                        Toast.makeText(HomeSearchActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    // A term already in history keeps its place; a new one is inserted at the
                    // front.
                    if (!hostoryList.contains(keyword)) {
                        hostoryList.add(0, keyword);
                    }

                    // Example with MAX_LENGTH 4: history [a, b, c, d] plus the new term e becomes
                    // [e, a, b, c, d], size 5, so index 4 is removed, leaving [e, a, b, c].
                    if (hostoryList.size() > MAX_LENGTH) {
                        hostoryList.remove(MAX_LENGTH);
                    }
                    if (searchTagAdapter != null) {
                        searchTagAdapter.setNewData(hostoryList);
                    }
                    spUtil.setHomeHistory(hostoryList);
                    search();
                }

                // Returning false for other editor actions lets the default handling run.
                return isSearch;

            }
        });
    }

    private void initFm() {
        // The list is reused if it already exists and cleared, so calling initFm again does not
        // stack duplicate fragments.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        fragmentList.clear();
        List<String> nameList = new ArrayList<>();
        nameList.clear();
        // Titles follow the order of fragmentList: tab 0 is courses and tab 1 is goods.
        nameList.add("相关课程");
        nameList.add("相关商品");

        homeSearchCourseFragment = new HomeSearchCourseFragment();
        homeSearchGoodsFragment = new HomeSearchGoodsFragment();

        fragmentList.add(homeSearchCourseFragment);
        fragmentList.add(homeSearchGoodsFragment);

        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, nameList);
        vpCourse.setAdapter(fragmentPagerAdapter);
        // setViewPager reads the pager's adapter for the tab titles, so it must come after
        // setAdapter.
        tabLayout.setViewPager(vpCourse);
        vpCourse.setCurrentItem(0);
    }

    private void setSearchVisable() {
        llSearch.setVisibility(View.VISIBLE);
        llRes.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

        presenter.homeKeywordList(user.getToken());
    }


    private void search() {
        // Switches from the history panel to the results panel before the requests go out. It then
        // asks for page 1 with 7 items of both goods and courses, using the same keyword for each.
        llSearch.setVisibility(View.GONE);
        llRes.setVisibility(View.VISIBLE);

        presenter.goodList(user.getToken(), keyword, 1, 7, null, null);
        presenter.courseList(user.getToken(),  1, 7, null, null, keyword);
    }

    @Override
    public void courseList(CourseListResponse data) {
        if (data == null) {
            return;
        }
        // The response is stored under the key "courseList" before the course fragment is told to
        // reload. A null response leaves the fragment with its previous results.
        helper.putEntity("courseList", data);
        if (homeSearchCourseFragment != null) {
            homeSearchCourseFragment.initdata(keyword);
        }
    }

    @Override
    public void goodList(BaseResponse<CommodityListResponse> data) {
        // Only a missing payload is checked here; when a payload is present it is stored under
        // "goodsList" before the goods fragment reloads.
        if (data.getObj() == null) {
            return;
        }
        CommodityListResponse response = data.getObj();
        helper.putEntity("goodsList", response);
        if (homeSearchGoodsFragment != null) {
            homeSearchGoodsFragment.initdata(keyword);
        }
    }


    @Override
    public void homeKeywordCmsList(List<String> list) {

        // Null keeps the hot grid as it is; otherwise the list replaces its contents.
        if (list == null) {
            return;
        }
        searchTagAdapter2.setNewData(list);
    }

    @OnClick({R.id.tv_cancel, R.id.iv_del})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel closes the screen directly, without the repeat-tap check used by the
                // other handlers.
                finishActivity();
                break;
            case R.id.iv_del:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                DialogUtil dialogUtil = new DialogUtil(this);
                CommonDialog dailog = dialogUtil.createCommonDialog("确定删除搜索历史吗？", "确定", "取消", false);
                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing in place keeps hostoryList the same object that the adapter and
                        // the search handler use. The empty list is saved so history stays empty
                        // next time, and the delete icon is hidden.
                        hostoryList.clear();
                        searchTagAdapter.setNewData(hostoryList);
                        spUtil.setHomeHistory(hostoryList);
                        ivDel.setVisibility(View.GONE);
                        dailog.dismiss();
                    }
                });
                dailog.setCancelOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dailog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    protected int getRootId() {
        return R.id.home_search;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
