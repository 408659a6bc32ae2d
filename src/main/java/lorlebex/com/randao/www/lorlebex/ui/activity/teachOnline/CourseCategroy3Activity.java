/*
 * Tabbed screen of child course categories with no presenter. initData reads a
 * LocalChildCourseCategroy stored under "childCourse", builds one CourseFragment page per child
 * and links the pager to the tab strip. vpSel then opens the stored position, shows a blocking
 * RefreshDialog, posts a CourseCategoryEvent for that tab one second later and closes the dialog
 * after two. Swipes refresh the selected page for logged-in users, and onDestroy cancels pending
 * posts.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.app.Activity;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragmentPagerAdapter;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.event.CourseCategoryEvent;
import lorlebex.com.randao.www.lorlebex.localData.LocalChildCourseCategroy;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.CourseFragment;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;

public class CourseCategroy3Activity extends MyBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout_ac_takeLesson)
    SlidingTabLayout tabLayoutAcTakeLesson;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    private List<String> fmTitles = new ArrayList<>();//页卡标题集合
    private List<Fragment> fragmentList = new ArrayList<>();//用来处理ViewPager的adapter
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private CourseFragment courseFragment;
    /**
     * Sent to freshData on each swipe. Nothing here changes it from the empty string.
     */
    private String keyWord = "";
    private RefreshDialog refreshDialog;
    /**
     * Main-thread handler that runs vpSel's delayed posts. onDestroy clears it and sets it to
     * null.
     */
    private Handler mHandler = new Handler();
    private MmkvHelperImpl helper = new MmkvHelperImpl();

    @Override
    protected int getLayoutId() {
        // Uses the same layout as CourseCategroy2Activity, so the same view ids are bound.
        return R.layout.activity_course_categroy2;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: every tab comes from the locally stored entity.
        return null;
    }
    @Override
    protected Activity getActivity() {
        return this;
    }
    @Override
    protected int getRootId() {
        return R.id.course_categroy;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        LocalChildCourseCategroy categroy = helper.getEntity("childCourse", LocalChildCourseCategroy.class);
        // With nothing stored, or a null list, no adapter is set and the screen stays empty.
        if(categroy==null||categroy.getList() == null){
            return;
        }
        List<CategoryAllResponse.ChildListBean> list = categroy.getList();
        // The stored index of the tab to open. vpSel clamps it to a valid index of the list.
        int position = categroy.getPosition();
        fmTitles.clear();
        fragmentList.clear();
        // Titles and fragments are added in step, so index i of each belongs to list.get(i).
        for (int i = 0; i < list.size(); i++) {
            CategoryAllResponse.ChildListBean courseCategoryResponse = list.get(i);
            int courseId = courseCategoryResponse.getId();
            fmTitles.add(courseCategoryResponse.getName());
            courseFragment = new CourseFragment().newInstance(courseId);
            fragmentList.add(courseFragment);
        }
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpHome.setAdapter(fragmentPagerAdapter);
        tabLayoutAcTakeLesson.setViewPager(vpHome);
        // Selection happens before the page listener is added, so this first selection does not
        // call freshData. The delayed event takes its place.
        vpSel(list,position);
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.e("滑动选中",position+"");
                // A logged-out user gets the login prompt, and the swiped page is not refreshed.
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(CourseCategroy3Activity.this);
                    return;
                }
                // position indexes list and fragmentList alike because both share the tab order.
                Long l = (long) list.get(position).getId();
                courseFragment = (CourseFragment) fragmentList.get(position);
                courseFragment.freshData(l, keyWord);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }
    /**
     * 分类滑动选中
     */
    private void vpSel(List<CategoryAllResponse.ChildListBean> list,int position) {
        // An empty list gets no selection, no dialog and no event.
        if(list.isEmpty()){
            return;
        }
        // Example: four tabs with a stored position of 7 give 3, and a position of -2 gives 0.
        position = Math.max(0, Math.min(position, list.size() - 1));
        vpHome.setCurrentItem(position);
        CourseCategoryEvent event = new CourseCategoryEvent();
        // The position was clamped above, so list.get reads a valid index.
        event.setCourseId( (long) list.get(position).getId());
        // Neither setting lets the user close the dialog. It closes through the two-second
        // runnable or in onDestroy.
        refreshDialog =new RefreshDialog(this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        // post delivers only to subscribers registered at that moment and is not sticky, so the
        // event goes out one second after the pages are attached.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(event);
            }
        },1000);
        // Runs one second after the event. The isShowing check skips a dialog already closed.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(refreshDialog!=null&&refreshDialog.isShowing()){
                    refreshDialog.dismiss();
                }
            }
        },2000);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes both pending runnables so neither fires after the activity is destroyed.
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
           mHandler=null;
        }
        // Closes a dialog still showing, since its delayed dismissal was just cancelled.
        if(refreshDialog!=null&&refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
    }
}
