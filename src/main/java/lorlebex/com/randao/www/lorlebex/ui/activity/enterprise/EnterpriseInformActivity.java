/*
 * Builds a two-tab screen on a ViewPager. initView fills a fragment list and a parallel title
 * list, hands both to BaseFragmentPagerAdapter, attaches the adapter to the pager and then links
 * the SlidingTabLayout to that pager. On each later page switch, the listener casts the fragment
 * at the selected index back to its concrete type and calls freshData on it. The order in
 * fragmentList and the index checks in the listener must therefore stay in step. The screen
 * creates no presenter, and the back icon finishes it.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.enterprise;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragmentPagerAdapter;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.ui.fragment.enterprise.BuyInfoFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.enterprise.ZhaoPingFragment;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

/**
 * 企业信息界面,
 * 招聘信息Fragment 和 求购信息Fragment
 */
public class EnterpriseInformActivity extends MyBaseActivity {


    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_zhaopin)
    ViewPager vpZhaopin;
    @BindView(R.id.activity_enterprise)
    ConstraintLayout activityEnterprise;
    /**
     * Fragments in tab order: index 0 must be a ZhaoPingFragment and index 1 a BuyInfoFragment, or
     * the casts in onPageSelected throw ClassCastException.
     */
    private List<Fragment> fragmentList;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;

    @Override
    public void initData() {

    }

    @Override
    protected boolean isBlack() {
        return false;
    }



    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_inform;
    }


    @Override
    protected int getRootId() {
        return R.id.activity_enterprise;
    }
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    public void initView() {

        // The list is reused and emptied if initView runs again, so it never holds more than the
        // two fragments added below.
        if (fragmentList == null)
            fragmentList = new ArrayList<>();
        fragmentList.clear();
        // Tab titles, where position i labels fragmentList position i.
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("招聘信息");
        list.add("求购信息");
        fragmentList.add(new ZhaoPingFragment());
        fragmentList.add(new BuyInfoFragment());
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, list);
        vpZhaopin.setAdapter(fragmentPagerAdapter);
        // Called after setAdapter because the tab layout builds its tabs from the pager's adapter.
        tabLayout.setViewPager(vpZhaopin);

        vpZhaopin.setCurrentItem(0);

        // Added after setCurrentItem(0), so the first page gets no freshData call from this
        // listener; only later switches do.
        vpZhaopin.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: swiping from the first tab to the second gives position 1, which
                // refreshes the BuyInfoFragment; any other position is ignored.
                if (position == 0){
                    ZhaoPingFragment fragment = (ZhaoPingFragment) fragmentList.get(0);
                    fragment.freshData();
                }else if (position == 1){
                    BuyInfoFragment fragment = (BuyInfoFragment) fragmentList.get(1);
                    fragment.freshData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) finishActivity();
    }

}
