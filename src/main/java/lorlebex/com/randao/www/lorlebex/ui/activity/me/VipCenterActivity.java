/*
 * Shows the list of VIP plans and sends taps on a plan's buttons to the next screen. initData asks
 * VipPresenter for the plans with the user's token. The vipList callback fills the VipCenteAdapter
 * when the reply's status is 200 and otherwise shows the server message. Child clicks on a row
 * read that row's VipListRes and start either VipPayActivity with its id, or VipCenterListActivity
 * with its name, id, price and a bought flag. The back arrow closes the screen.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;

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
import lorlebex.com.randao.www.lorlebex.ui.adapter.vip.VipCenteAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class VipCenterActivity extends MyBaseActivity<VipPresenter> implements VipView {

    @BindView(R.id.status)
    StatusBarHeightView status;
    @BindView(R.id.head_bg)
    ImageView headBg;
    @BindView(R.id.rv_vip)
    RecyclerView rvVip;
    @BindView(R.id.vip_center)
    ConstraintLayout vipCenter;
    @BindView(R.id.iv_back)
    ImageView ivback;
    /**
     * Created in initView with no data and filled later by setNewData in vipList, so child-click
     * positions index into whatever list the last successful reply set.
     */
    private VipCenteAdapter centeAdapter;
    /**
     * Holds the row last tapped in either child-click case; each tap overwrites it, and it is read
     * right after being set.
     */
    private VipListRes vipListRes;

    @Override
    protected VipPresenter createPresenter() {
        return new VipPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected int getRootId() {
        return R.id.vip_center;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        centeAdapter = new VipCenteAdapter(null);
        rvVip.setLayoutManager(new LinearLayoutManager(this));

        rvVip.setAdapter(centeAdapter);
        centeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // The buttons sit inside each row, so child clicks, not the empty row click, drive
        // navigation. Each case returns early when NoDoubleClickUtils reports a repeated tap, so a
        // second activity is not started.
        centeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_kt_no:
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        vipListRes = (VipListRes) adapter.getData().get(position);
                        Intent intent = new Intent(VipCenterActivity.this, VipPayActivity.class);
                        intent.putExtra("vipId", vipListRes.getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_more:
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        vipListRes = (VipListRes) adapter.getData().get(position);
                        // Only getIsBuy() == 1 counts as bought; 0 or any other value gives false,
                        // and VipCenterListActivity then shows its buy button.
                        boolean isBuy = false;
                        if (vipListRes.getIsBuy() == 1) {
                            isBuy = true;
                        }
                        long vipId = vipListRes.getId();
                        Intent intent2 = new Intent(VipCenterActivity.this, VipCenterListActivity.class);
                        intent2.putExtra("title", vipListRes.getName());
                        intent2.putExtra("vipId", vipId);
                        intent2.putExtra("isBuy", isBuy);
                        // The BigDecimal price is sent as a double. These keys match what
                        // VipCenterListActivity.initView reads back, which falls back to 0, null
                        // or false when a key is absent.
                        intent2.putExtra("vipPrice",vipListRes.getPrice().doubleValue());
                        startActivity(intent2);
                        break;
                }
            }
        });


    }

    @Override
    public void initData() {
        // Uses the presenter and user held by MyBaseActivity; the plan list reply is handled by
        // vipList below.
        presenter.vipList(user.getToken());
    }

    @Override
    public void vipList(BaseResponse<List<VipListRes>> vipListResponse) {
        // A null response is dropped and the list stays as it was; a non-200 status shows the
        // server's msg as a toast instead.
        if (vipListResponse == null) {
            return;
        }
        if (vipListResponse.getStatus() != 200) {
            ToastUtils.showShortToast(this, vipListResponse.getMsg());
            return;
        }
        List<VipListRes> vipListResList = vipListResponse.getObj();
        // setNewData replaces all rows, so a reload shows only the latest plans rather than adding
        // to the old ones.
        centeAdapter.setNewData(vipListResList);
    }

    @Override
    public void vipSubmit(BaseResponse<VipSubmitRes> vipSubmitResBaseResponse) {

    }

    @Override
    public void vipPayQuery(BaseResponse baseResponse) {

    }

    @Override
    public void vipCourseList(BaseResponse<VipCourseListRes> vipCourseListResBaseResponse) {

    }

    @Override
    public void eduVipPayALi(BaseResponse<ZFBResponse> zfbResponseBaseResponse) {

    }

    @Override
    public void eduVipPayWx(BaseResponse<WXResponse> wxResponseBaseResponse) {

    }

    /**
     * Bound to iv_back only; finishActivity is supplied by MyBaseActivity.
     */
    @OnClick(R.id.iv_back)
    public void onClikcedView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;


        }
    }
}
