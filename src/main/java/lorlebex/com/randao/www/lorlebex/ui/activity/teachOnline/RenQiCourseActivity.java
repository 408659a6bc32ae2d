/*
 * Shows one RenQiCourseFragment under the title "人气课程", using the browser-history layout as its
 * frame. Once the base activity has inflated getLayoutId and bound the views, initView sets the
 * title and calls initFragment. initFragment puts the fragment into fl_content, or reuses one the
 * FragmentManager already holds there. A tap on the back button closes the activity through
 * finishActivity.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.RenQiCourseFragment;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class RenQiCourseActivity extends MyBaseActivity {


    @BindView(R.id.browser_history)
    ConstraintLayout browserHistory;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Cached fragment instance; it stays null until initFragment first finds or creates one.
     */
    private RenQiCourseFragment courseFm;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;

    @Override
    public void initView() {
        tvTitle.setText("人气课程");
        initFragment();
    }

    private void initFragment() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        // The FragmentManager is asked first so that, after recreation, the fragment it restored
        // in fl_content is reused rather than joined by a second copy.
        if (courseFm == null) {
            courseFm = (RenQiCourseFragment) mFragmentManager.findFragmentById(R.id.fl_content);
        }
        if (courseFm == null) {
            // A new fragment is added only when none was found; adding another would stack two
            // fragments in the same container.
            courseFm = new RenQiCourseFragment();

            Bundle args = new Bundle();
            //添加fragment
            mFragmentTransaction.add(R.id.fl_content, courseFm);

        }
        // Hiding and then showing the same fragment in one transaction leaves it visible, because
        // the show runs after the hide.
        hideFragment(mFragmentTransaction);
        mFragmentTransaction.show(courseFm);
        // commit only schedules the transaction; the fragment appears when the main thread runs
        // it, not at this line.
        mFragmentTransaction.commit();
    }


    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (courseFm != null) {
            fragmentTransaction.hide(courseFm);
        }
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
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is made, because this screen only hosts the fragment.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser_histpry;
    }

    @Override
    protected int getRootId() {
        return R.id.browser_history;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
