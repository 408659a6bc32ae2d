/*
 * Routes the screen's clicks through onViewClicked by view id. The back icon closes the screen.
 * The apply button opens ShengQingActivity only after it passes a double-click guard and the saved
 * login flag; either check can stop it first.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.tuishou;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * What a promoter (推手) is, with the button to apply (ShengQingActivity, after logging in).
 */
public class TuiShouJieShaoActivity extends MyBaseActivity {
    ImageView ivBanner;
    ImageView ivBack;
    TextView tv1;
    TextView tv3;
    TextView tvShengqing;
    ConstraintLayout conTuishouJieshao;

    /**
     * Dispatches on the clicked view's id; any id other than the two cases does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_shengqing:
                // A repeated tap in quick succession is dropped before the login check, so it
                // cannot raise a second dialog or open a second screen.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // When the saved login flag is false, a login prompt dialog is shown and nothing
                // is opened.
                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(this);
                    return;
                }
                startActivity(new Intent(this, ShengQingActivity.class));
                break;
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tui_shou_jie_shao;
    }

    @Override
    protected int getRootId() {
        return R.id.con_tuishou_jieshao;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
