/*
 * Shows the user's courses as three swipeable tabs. initView creates two OrderCourseFragment pages
 * with arguments 1 and 2 and a YuYueFragment page with 3. It puts them in a
 * BaseFragmentPagerAdapter on the ViewPager, links the pager to a SlidingTabLayout and picks the
 * starting tab from the "type" intent extra. The base activity gets the layout, root id and
 * presenter through the overridden hooks, while initData and the MyCourseView callbacks are empty
 * here.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragmentPagerAdapter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.MyCourseRes;
import lorlebex.com.randao.www.lorlebex.service.entity.YuYueLiveListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.EduHistoryListRes;
import lorlebex.com.randao.www.lorlebex.service.presenter.me.MyCoursePresener;
import lorlebex.com.randao.www.lorlebex.service.presenter.me.MyCourseView;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.OrderCourseFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.YuYueFragment;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class AlreadyCourseActivity extends MyBaseActivity<MyCoursePresener> implements MyCourseView {


    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalPage = 1;
    /**
     * Starting-tab selector from the intent. Values 1, 2 and 3 select tabs 0, 1 and 2; a missing
     * extra (0) or any other value leaves the pager on its default page.
     */
    private int type;
    private List<Fragment> fragmentList;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private OrderCourseFragment fragmentBuy,fragmentTeacher;
    private YuYueFragment yuYueFragment;
    private boolean isClean = true;
    private String title;
    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        // Reuses the list if initView runs again, and clearing it keeps pages from being added
        // twice.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        fragmentList.clear();

        List<String> list = new ArrayList<>();
        list.clear();

        // Titles are added in the same order as the fragments below, so the title at each position
        // matches the page at that position.
        list.add("已购课程");
        list.add("名师课程");
        list.add("预约直播");

        // newInstance is called on a fresh instance. Its argument (1, 2 or 3) is what sets the
        // pages apart.
        fragmentBuy = new OrderCourseFragment().newInstance(1);
        fragmentTeacher = new OrderCourseFragment().newInstance(2);
        yuYueFragment = new YuYueFragment().newInstance(3);

        fragmentList.add(fragmentBuy);
        fragmentList.add(fragmentTeacher);
        fragmentList.add(yuYueFragment);

        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, list);
        vpCourse.setAdapter(fragmentPagerAdapter);

        // Must follow setAdapter, because the tab layout builds its tabs from the pager's adapter.
        tabLayout.setViewPager(vpCourse);

        // Example: type 2 selects position 1, the second page.
        switch (type){
            case 1:
                vpCourse.setCurrentItem(0);
                break;
            case 2:
                vpCourse.setCurrentItem(1);
                break;
            case 3:
                vpCourse.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void userCourseList(MyCourseRes res) {

    }

    @Override
    public void historyList(EduHistoryListRes historyListRes) {


    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.con_already_course;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_already_course;
    }

    @Override
    protected MyCoursePresener createPresenter() {
        return new MyCoursePresener(this);
    }

    @Override
    public void subscribeLiveList(YuYueLiveListRes liveListRes) {

    }



    /**
     * Only the back image is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }
}
