package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.ReMaiCourseFragment;

/**
 * The best-selling courses (热卖课程): hosts one ReMaiCourseFragment in fl_content, as
 * RenQiCourseActivity hosts RenQiCourseFragment. Opened from the 精选 page's 热卖 "more".
 */
public class ReMaiCourseActivity extends MyBaseActivity {

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("热卖课程");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // A recreated screen keeps the fragment that the fragment manager restored.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new ReMaiCourseFragment()).commit();
        }
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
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
