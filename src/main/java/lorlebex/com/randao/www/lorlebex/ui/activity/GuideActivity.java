/*
 * Start-up guide pager. If banners saved under the key startBanner exist, it builds one
 * GuideFragmentNew per banner image and auto-advances through them on a Handler timer, opening the
 * next screen once the index passes the last page. Otherwise it shows MyPagerAdapter's own pages
 * with no timer. index is shared between the timer and the page listener, and onDestroy removes
 * the pending timer.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragmentPagerAdapter;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.localData.StartBannerList;
import lorlebex.com.randao.www.lorlebex.service.entity.home.StartBannerRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.home.CourseDingZhiActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.page.MyPagerAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.page.MyPagerAdapterNew;
import lorlebex.com.randao.www.lorlebex.ui.fragment.page.GuideFragmentNew;
import lorlebex.com.randao.www.lorlebex.util.StatusBarUtil;

public class GuideActivity extends MyBaseActivity {
    @BindView(R.id.viewPager_guide)
    ViewPager viewPagerGuide;
    /**
     * The current page as seen by both the auto-advance runnable and onPageSelected, so a manual
     * swipe also moves where the timer continues from.
     */
    private int index;
    private List<Fragment> fragmentList = new ArrayList<>();
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private List<String> fmTitles = new ArrayList<>();
    private MmkvHelperImpl helper = new MmkvHelperImpl();
    private MyPagerAdapter myPagerAdapter;
    private MyPagerAdapterNew myPagerAdapterNew;
    /**
     * The number of banner pages; the runnable compares index with it to decide when to leave.
     */
    private int size;
    private Handler mHandler = new Handler();
    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_guide;
    }

    @Override
    public void initView() {
        // Clearing first keeps pages from doubling if initView runs again on the same instance.
        fragmentList.clear();
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);
        StartBannerList entity = helper.getEntity("startBanner", StartBannerList.class);
        // The banner path is taken only when a stored list exists and holds at least one entry. A
        // null entity, a null list or an empty list all fall through to the static adapter below.
        if (entity != null && entity.getBannerRes() != null && entity.getBannerRes().size() > 0) {
            size = entity.getBannerRes().size();
            List<StartBannerRes> bannerRes = entity.getBannerRes();
            for (int i = 0; i < size; i++) {
                StartBannerRes res = bannerRes.get(i);
                GuideFragmentNew guideFragmentNew = new GuideFragmentNew();
                // Each page gets its banner's image URL through newInstance; the instance created
                // just before serves only to make that call.
                fragmentList.add(guideFragmentNew.newInstance(res.getImgUrl()));
            }
            myPagerAdapterNew = new MyPagerAdapterNew(getSupportFragmentManager(), fragmentList);
            viewPagerGuide.setAdapter(myPagerAdapterNew);
            viewPagerGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Passes the selected position to that page's setDot.
                    index = position;
                    ((GuideFragmentNew)fragmentList.get(position)).setDot(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The first advance comes after 2 seconds; later ones come every 3 seconds from inside
            // the runnable.
            mHandler.postDelayed(runnable,2000);
        } else {
            // No timer is posted on this path, so goMain is not reached from this class here.
            myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            viewPagerGuide.setAdapter(myPagerAdapter);
            viewPagerGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }

    /**
     * Each tick moves one page ahead and reschedules itself. With 3 banners and index starting at
     * 0: after 2 s index is 1, after 5 s it is 2, and after 8 s it is 3, which equals size, so
     * goMain runs. ViewPager stays on its last page for that out-of-range item, and the
     * rescheduled tick is cleared when onDestroy removes the callbacks.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            index++;
            viewPagerGuide.setCurrentItem(index);
            mHandler.postDelayed(this,3000);
            if (index==size){
                goMain();
            }
        }
    };

    /**
     * Chooses the next screen from the login and customer flags on spUtil. Logged in but not a
     * customer goes to CourseDingZhiActivity; every other combination goes to MainActivity. The
     * guide then closes with R.anim.activity_alpha_exit as its exit animation and no enter
     * animation.
     */
    private void goMain() {
        Log.i("dsad", spUtil.getIsLogin() + "------" + spUtil.getCustomer());

        if (spUtil.getIsLogin() && !spUtil.getCustomer()) {
            startActivity(new Intent(this, CourseDingZhiActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        overridePendingTransition(0, R.anim.activity_alpha_exit);
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the runnable stops pending ticks from running against a destroyed screen; the
        // null check guards against a second onDestroy.
        if (mHandler!=null){
            mHandler.removeCallbacks(runnable);
            mHandler = null;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
