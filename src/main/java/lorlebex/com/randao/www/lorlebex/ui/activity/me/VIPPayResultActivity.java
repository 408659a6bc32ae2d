/*
 * Shows either a success panel or a failure panel for a VIP payment. The choice depends only on
 * the status int passed in the launching Intent. The buttons lead either to the VIP center or to
 * the list of opened courses. The activity is created with a VipPresenter that uses it as its
 * VipView. Every VipView callback here has an empty body, so presenter results change nothing on
 * this screen.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipCourseListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.vip.VipSubmitRes;
import lorlebex.com.randao.www.lorlebex.service.presenter.vip.VipPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.vip.VipView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * 支付结果页面
 */
public class VIPPayResultActivity extends MyBaseActivity<VipPresenter> implements VipView {


    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.iv_succ)
    ImageView ivSucc;
    @BindView(R.id.tv_pay_succ)
    TextView tvPaySucc;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_back_vip)
    TextView tvBackVip;
    @BindView(R.id.tv_go_order)
    TextView tvGoOrder;
    @BindView(R.id.con_pay_succ)
    ConstraintLayout conPaySucc;
    @BindView(R.id.iv_fail)
    ImageView ivFail;
    @BindView(R.id.tv_pay_fail)
    TextView tvPayFail;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.con_pay_fail)
    ConstraintLayout conPayFail;
    @BindView(R.id.pay_result)
    ConstraintLayout payResult;

    //成功-200
    private int status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_pay_result;
    }

    @Override
    protected int getRootId() {
        return R.id.pay_result;
    }

    @Override
    protected VipPresenter createPresenter() {
        // Passing this registers the activity as the VipView that receives the presenter's
        // callbacks below.
        return new VipPresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return VIPPayResultActivity.this;
    }


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Only exactly 200 counts as success. For example, 200 shows conPaySucc and hides
        // conPayFail. Any other value, including the default 0 when the extra is missing, shows
        // the failure panel instead.
        status = getIntent().getIntExtra("status", 0);
        if (status == 200) {
            conPaySucc.setVisibility(View.VISIBLE);
            conPayFail.setVisibility(View.GONE);
        } else {
            conPaySucc.setVisibility(View.GONE);
            conPayFail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All four clickable ids route here and are told apart by id; ButterKnife's debounced listener
     * has already filtered rapid repeat taps.
     */
    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_back_vip, R.id.tv_go_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The top back arrow closes this page; the text buttons below open another
                // activity and leave this one open.
                finishActivity();
                break;
            // tv_back on the failure panel has no body and falls through, so it behaves exactly
            // like tv_back_vip on the success panel.
            case R.id.tv_back:
            case R.id.tv_back_vip://返回vip中心

                // Returns before starting anything when NoDoubleClickUtils reports a double click,
                // so one tap cannot open two VIP center pages.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                VIPPayResultActivity.this.startActivity(new Intent(this, VipCenterActivity.class));
                break;
            case R.id.tv_go_order://查看订单(我已开通的课程)
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Passes 1 as the int extra "type"; how that value is read is up to
                // AlreadyCourseActivity.
                Intent intent = new Intent(this, AlreadyCourseActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }


    /**
     * All VipView callbacks are empty; the result shown depends only on the Intent extra read in
     * initView.
     */
    @Override
    public void vipList(BaseResponse<List<VipListRes>> info) {

    }

    @Override
    public void eduVipPayALi(BaseResponse<ZFBResponse> res) {

    }

    @Override
    public void eduVipPayWx(BaseResponse<WXResponse> res) {

    }

    @Override
    public void vipCourseList(BaseResponse<VipCourseListRes> baseResponse) {

    }

    @Override
    public void vipSubmit(BaseResponse<VipSubmitRes> response) {

    }

    @Override
    public void vipPayQuery(BaseResponse response) {

    }
}
