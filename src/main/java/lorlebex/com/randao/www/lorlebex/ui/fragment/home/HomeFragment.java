/*
 * Builds a tab pager whose first page is fixed and whose later pages arrive through the
 * presenter's newsCategoryList callback. Three lists are kept in step: titles, fragmentList and
 * categoryList, where page i above 0 belongs to categoryList.get(i - 1). initView resets the
 * lists, attaches the adapter and tab strip with only the first page, and asks the presenter for
 * categories; the callback appends one fragment per category and refreshes the pager and tabs.
 * Selecting a category page makes it reload by category id, and the EventBus subscriber moves to a
 * page by matching an id. The other HomeModuleView callbacks do nothing here.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseFragmentPagerAdapter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.event.HomeChangeEvent;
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
import lorlebex.com.randao.www.lorlebex.ui.activity.home.HomeSearchActivity;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * 首页: a search entry, then a pager whose page 0 is 推荐 (TuiJianFragment) and whose later pages
 * are the news categories, one list each. A HomeChangeEvent (the "more" of a home article tab)
 * turns to the page of its category.
 */
public class HomeFragment extends BaseFragment<HomeModulePresenter> implements HomeModuleView {

    private ViewPager vpHome;
    private SlidingTabLayout tabHome;
    /**
     * Together with titles, handed to the pager adapter in initView and appended to later in
     * newsCategoryList.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Has no entry for the fixed first page, so it is offset by one from the pages: index k is
     * page k + 1.
     */
    private List<HomeCategoryListResponse> categoryList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomeModulePresenter createPresenter() {
        // The fragment passes itself as the HomeModuleView that receives the presenter's results.
        return new HomeModulePresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the subscription follows the
        // fragment instance, not its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView(View view) {
        vpHome = view.findViewById(R.id.vp_home);
        tabHome = view.findViewById(R.id.tab_home);
        view.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quick second tap is ignored, so the search screen opens once.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                startActivity(new Intent(getActivity(), HomeSearchActivity.class));
            }
        });
        // If initView runs again on the same instance, the lists start empty instead of repeating
        // the first page and categories.
        fragmentList.clear();
        titles.clear();
        categoryList.clear();
        titles.add("推荐");
        fragmentList.add(new TuiJianFragment());
        // Attached with only the first page; category pages are appended once the presenter
        // answers.
        vpHome.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titles));
        // Bound now, the strip shows a single tab until newsCategoryList binds it again.
        tabHome.setViewPager(vpHome);
        vpHome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 is 推荐; a category page loads its first page each time it is shown.
                Fragment fragment = fragmentList.get(position);
                // A page the pager has not built yet (selected before its first layout) has no
                // view to load into.
                if (position > 0 && fragment.getView() != null) {
                    // Undoes the one-page offset: page 3 reads categoryList index 2. The int id is
                    // widened to long and boxed for freshData.
                    Long id = (long) categoryList.get(position - 1).getId();
                    // fragmentList and categoryList are appended in the same loop, so the page's
                    // fragment type matches its category. Any page that is not a ZhanHuiFragment
                    // is cast as a WenZhangFragmentNew.
                    if (fragment instanceof ZhanHuiFragment) {
                        ((ZhanHuiFragment) fragment).freshData(id);
                    } else {
                        ((WenZhangFragmentNew) fragment).freshData(id);
                    }
                }
            }
        });
        // Requests the category list with the user's token; the answer comes back through
        // newsCategoryList.
        presenter.newsCategoryList(user.getToken());
    }

    @Override
    public void newsCategoryList(List<HomeCategoryListResponse> response) {
        // vpHome is assigned only in initView, so a null here means there is no pager to fill; a
        // null response appends nothing.
        if (response == null || vpHome == null) {
            return;
        }
        // Each category adds one entry to all three lists in the same pass, keeping category k,
        // title k + 1 and page k + 1 aligned.
        for (HomeCategoryListResponse category : response) {
            categoryList.add(category);
            titles.add(category.getName());
            // As on the 推荐 page's tabs: 比赛 and 展会 are listed as exhibitions, the rest as articles.
            if ("比赛".equals(category.getName()) || "展会".equals(category.getName())) {
                fragmentList.add(new ZhanHuiFragment());
            } else {
                fragmentList.add(new WenZhangFragmentNew());
            }
        }
        // After the adapter is notified, setViewPager is called again so the tab strip is rebuilt
        // from the new page titles.
        vpHome.getAdapter().notifyDataSetChanged();
        tabHome.setViewPager(vpHome);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(HomeChangeEvent event) {
        // Without a pager, or without an event, there is nothing to move.
        if (event == null || vpHome == null) {
            return;
        }
        // Linear search by id. The first match wins, e.g. a match at index 2 selects page 3, and
        // an id with no match leaves the current page unchanged.
        for (int i = 0; i < categoryList.size(); i++) {
            if (categoryList.get(i).getId() == event.getId()) {
                vpHome.setCurrentItem(i + 1);
                return;
            }
        }
    }

    /**
     * newsCategoryList is the only presenter request this screen makes, so this and the remaining
     * HomeModuleView callbacks are left empty.
     */
    @Override
    public void homeBanner(HomeBannerRes response) {
    }

    @Override
    public void startBanner(List<StartBannerRes> response) {
    }

    @Override
    public void homeInformation(List<HomeInfoListRes> response) {
    }

    @Override
    public void companyList(List<CompanyListResponse> response) {
    }

    @Override
    public void companyDetail(CompanyDetailResponse response) {
    }

    @Override
    public void informationList(ZiXunListResponse response) {
    }

    @Override
    public void informationDetail(BaseResponse<ZiXunDetail> response) {
    }

    @Override
    public void newsColleAdd(BaseResponse response, int newsId, int classify) {
    }

    @Override
    public void newsColleDel(BaseResponse response, int newsId, int classify) {
    }

    @Override
    public void newsCreate(BaseResponse response) {
    }

    @Override
    public void companyInformationDetail(CompanyZixunDetailRes response) {
    }

    @Override
    public void companyInformationList(CompanyZixunListRes response) {
    }

    @Override
    public void companyRecruitDetail(RecruitDetailRes response) {
    }

    @Override
    public void companyRecruitList(RecruitListRes response) {
    }

    @Override
    public void newsList(BaseResponse<ZiXunListRes> response) {
    }

    @Override
    public void companyNeedBuyList(CompanyNeedBuyListRes response) {
    }

    @Override
    public void companyNeedBuyDetail(CompanyNeedBuyDetailRes response) {
    }

    @Override
    public void version(BaseResponse<VersionResponse> response) {
    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> response) {
    }

    @Override
    public void navigationSkip(List<HomeSkip> skipList) {
    }

    @Override
    public void homeKeywordCmsList(List<String> listString) {
    }

    @Override
    public void teacherApplyCreate(BaseResponse response) {
    }
}
