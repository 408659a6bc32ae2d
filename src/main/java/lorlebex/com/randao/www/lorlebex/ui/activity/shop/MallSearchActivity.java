/*
 * Search screen for the mall home page that only shows the activity_mall_search layout, with no
 * presenter and a root id of 0.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.app.Activity;
import android.os.Bundle;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;

/**
 * 商城首页的搜索
 */
public class MallSearchActivity extends MyBaseActivity {
    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the same layout that getLayoutId returns, after the base class's onCreate has run.
        setContentView(R.layout.activity_mall_search);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return MallSearchActivity.this;
    }

    @Override
    protected int getRootId() {
        return 0;
    }
}
