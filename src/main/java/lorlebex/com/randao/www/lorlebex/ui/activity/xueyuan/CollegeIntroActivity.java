/*
 * Shows a static screen from layout activity_college_intro, whose only behavior is closing when
 * the back icon is tapped. The overridden hooks give the base class the layout, the root view id,
 * the status bar flag and no presenter. The view fields are package-private so the matching
 * binding class in this package can assign them before they are used.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.xueyuan;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

public class CollegeIntroActivity extends MyBaseActivity {
    @BindView(R.id.status)
    StatusBarHeightView status;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.iv_college)
    ImageView ivCollege;
    @BindView(R.id.tv_college_desc1)
    TextView tvCollegeDesc1;
    @BindView(R.id.iv_zizhi)
    ImageView ivZizhi;
    @BindView(R.id.tv_college_desc2)
    TextView tvCollegeDesc2;
    @BindView(R.id.tv_college_desc3)
    TextView tvCollegeDesc3;
    @BindView(R.id.con_content)
    ConstraintLayout conContent;
    @BindView(R.id.con_collegeinfo)
    ConstraintLayout conCollegeinfo;

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen hands the base class no presenter and makes no requests
        // through one.
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college_intro;
    }

    @Override
    protected int getRootId() {
        // The root id names con_collegeinfo, the outer container of the bound views.
        return R.id.con_collegeinfo;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is registered through @OnClick, so the switch has a single case and any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }
}
