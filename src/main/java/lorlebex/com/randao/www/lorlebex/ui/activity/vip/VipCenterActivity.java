/*
 * Activity subclass that answers each configuration hook of MyBaseActivity with a constant value;
 * the only one pointing at a resource is the layout id.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.vip;

import android.app.Activity;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;

public class VipCenterActivity extends MyBaseActivity {

    @Override
    protected Activity getActivity() {
        return null;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getRootId() {
        return 0;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // Resource id of the VIP center layout, returned to whoever calls this base-class hook.
        return R.layout.activity_vip_center;
    }
}
