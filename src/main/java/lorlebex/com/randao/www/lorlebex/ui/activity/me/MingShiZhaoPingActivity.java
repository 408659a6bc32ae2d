/*
 * Screen with a fixed layout and a back button that finishes it; it uses no presenter.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;

public class MingShiZhaoPingActivity extends MyBaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ming_shi_zhao_ping;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.mingshi_zhaoping;
    }

    /**
     * Returns null, so no presenter is created for this screen.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Bound to the back button by id; any other view passed in is ignored.
     */
    @OnClick(R.id.iv_back)
    public void onClickedView(View view) {
        if (view.getId() == R.id.iv_back) {
            finishActivity();
        }
    }
}
