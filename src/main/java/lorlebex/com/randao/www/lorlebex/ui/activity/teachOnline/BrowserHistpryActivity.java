/*
 * Shows one BrowserCourseFragment inside fl_content under a header with a back button. initView
 * copies the intent's "title" extra into the header when it is not empty, then calls initFragment.
 * initFragment reuses a fragment already held by the FragmentManager in fl_content, or adds a new
 * one, and commits a transaction that leaves it shown.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.BrowserCourseFragment;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class BrowserHistpryActivity extends MyBaseActivity {
    private BrowserCourseFragment courseFm;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.browser_history)
    ConstraintLayout browserHistory;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser_histpry;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this activity makes no requests of its own, and the course list is left to
        // the fragment.
        return null;
    }

    @Override
    protected int getRootId() {
        return R.id.browser_history;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        // A null or empty extra leaves whatever text the layout gives tv_title.
        String title=getIntent().getStringExtra("title");
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        initFragment();
    }

    private void initFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // Looking the fragment up by its container id finds one the FragmentManager restored after
        // the activity was recreated, so a second copy is not added on top of it.
        if (courseFm == null) {
            courseFm = (BrowserCourseFragment) supportFragmentManager.findFragmentById(R.id.fl_content);
        }
        if (courseFm == null) {
            courseFm = new BrowserCourseFragment();
            Bundle bundle = new Bundle();
            fragmentTransaction.add(R.id.fl_content, courseFm);

        }
        // Hide and show are queued in the same transaction, and the later show wins, so courseFm
        // ends up visible after commit.
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(courseFm);
        fragmentTransaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (courseFm != null) {
            transaction.hide(courseFm);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The switch has one case because iv_back is the only view bound to this handler.
                finishActivity();
                break;
        }
    }
    @Override
    protected boolean isBlack() {
        return true;
    }
}
