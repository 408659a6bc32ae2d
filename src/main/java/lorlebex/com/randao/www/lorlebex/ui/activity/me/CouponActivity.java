/*
 * Lists the user's coupons in a paged, pull-to-refresh list filtered by one of three status tabs,
 * and lets the user redeem a code. Every fetch goes through presenter.couponList with the current
 * pageNum, pageSize and status. The reply arrives in couponList, where isClean decides whether the
 * rows replace the list (first load, refresh, tab switch) or are appended (load more). Tapping a
 * row's status button returns that coupon as JSON via setResult and closes the screen, and tapping
 * elsewhere on a status-1 coupon opens MainActivity. A successful redemption reloads the first
 * page of the current tab.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.MainActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter.CouponAdapter;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CouponListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.presenter.CouponPresenter;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.presenter.CouponView;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;

/**
 * 优惠券
 */
public class CouponActivity extends MyBaseActivity<CouponPresenter> implements CouponView {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.con_yhq)
    ConstraintLayout conYhq;
    @BindView(R.id.et_exchange)
    EditText etExchange;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.con_tab)
    ConstraintLayout conTab;
    @BindView(R.id.rv_coupon_list)
    HeaderRecyclerView rvCouponList;
    @BindView(R.id.coupon_smart)
    SmartRefreshLayout couponSmart;
    /**
     * One-based page index sent with each request. It is raised before a load-more request and
     * lowered again if that reply has no rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Status sent to both the server and the adapter: 1 for the tv_un_use tab, 2 for tv_use, 3 for
     * tv_invalid.
     */
    private int status = 1;
    @BindView(R.id.tv_invalid)
    TextView tvInvalid;
    @BindView(R.id.invalid_bg)
    View invalidBg;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.use_bg)
    View useBg;
    @BindView(R.id.tv_un_use)
    TextView tvUnUse;
    @BindView(R.id.unuse_bg)
    View unuseBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private CouponAdapter couponAdapter;
    /**
     * True when the next reply should replace the list, false when it should be appended.
     */
    private boolean isClean = true;

    @Override
    public void initView() {
        // Starts with no data and the initial status. couponList updates the adapter's status on
        // each reply.
        couponAdapter = new CouponAdapter(null, status);
        rvCouponList.setLayoutManager(new LinearLayoutManager(this));
        rvCouponList.setAdapter(couponAdapter);

        couponSmart.setEnableRefresh(true);
        couponSmart.setEnableLoadmore(true);
        // Prevents load more from firing when the list is too short to fill the screen.
        couponSmart.setEnableLoadmoreWhenContentNotFull(false);
        couponSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and marks the reply to replace the current rows.
                pageNum = 1;
                isClean = true;
                presenter.couponList(user.getToken(), pageNum, pageSize, status);
                // The refresh indicator closes as soon as the request is sent, without waiting for
                // the reply.
                refreshLayout.finishRefresh();
            }
        });
        couponSmart.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: on page 2, load more requests page 3. If that reply has null rows,
                // couponList sets pageNum back to 2.
                pageNum++;
                isClean = false;
                presenter.couponList(user.getToken(), pageNum, pageSize, status);
                refreshLayout.finishLoadmore();
            }
        });

        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Only coupons in status 1 lead anywhere on a row tap; the "flag" extra of 4 is
                // passed to MainActivity.
                if (status == 1) {
                    Intent intent = new Intent(CouponActivity.this, MainActivity.class);
                    intent.putExtra("flag", 4);
                    startActivity(intent);
                }
            }
        });

        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_status child button returns a coupon; taps on other child views are
                // ignored.
                if (view.getId() == R.id.tv_status) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }

                    // Read at tap time: setNewData replaces the adapter's list.
                    List<CouponListResponse.RowsBean> data = couponAdapter.getData();
                    if (data == null || data.size() == 0) {
                        return;
                    }
                    CouponListResponse.RowsBean rowsBean = data.get(position);
                    Intent intent = new Intent();
                    // The coupon is serialized with Gson so the caller can read it back from the
                    // "rowsBean" string extra.
                    String json = new Gson().toJson(rowsBean);
                    intent.putExtra("rowsBean", json);
                    setResult(RESULT_OK, intent);
                    finishActivity();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The first load always asks for page 1 of status 1, matching the tab the screen opens on.
        pageNum = 1;
        status = 1;
        presenter.couponList(user.getToken(), pageNum, pageSize, status);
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
    protected int getRootId() {
        return R.id.con_yhq;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public void couponList(CouponListResponse couponListResponse) {
        // A missing response or missing rows undoes the page advance made before the request.
        if (couponListResponse == null || couponListResponse.getRows() == null) {
            pageNum--;
        }
        // The status is set before the data so that new rows are drawn for the tab that is now
        // selected.
        couponAdapter.setStatus(status);
        if (couponListResponse == null) {
            return;
        }
        // Replacing passes the rows as they are, even if null. Appending happens only when there
        // are rows to add.
        if (isClean) {
            couponAdapter.setNewData(couponListResponse.getRows());
        } else if (couponListResponse.getRows() != null) {
            couponAdapter.addData(couponListResponse.getRows());
        }

    }

    @Override
    public void couponReceive(BaseResponse baseResponse) {
        // The code field is cleared whatever the outcome, including a null response.
        etExchange.getText().clear();
        if (baseResponse == null) {
            return;
        }

        // Status 200 counts as success. The list then reloads page 1, ten items per page, for the
        // current tab, and the server's message is shown in either case.
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.couponList(user.getToken(), 1, 10, status);
        }
        ToastUtils.showShortToast(this, baseResponse.getMsg());
    }

    @OnClick({R.id.iv_back, R.id.tv_exchange, R.id.tv_invalid, R.id.tv_use, R.id.tv_un_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_exchange:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // An empty code is rejected with a prompt before any request is sent.
                String couponCode = etExchange.getText().toString();
                if (TextUtils.isEmpty(couponCode)) {
                    ToastUtils.showShortToast(CouponActivity.this, "请输入优惠码");
                    return;
                }
                presenter.couponReceive(user.getToken(), couponCode);
                break;
            case R.id.tv_invalid:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Each tab branch sets its status, restarts at page 1, marks the reply to replace
                // the list, highlights its own label and underline, and greys out the other two.
                status = 3;
                pageNum = 1;
                isClean = true;
                tvUnUse.setTextColor(ResourceManager.getColResource(R.color.col_999));
                unuseBg.setVisibility(View.GONE);
                tvUse.setTextColor(ResourceManager.getColResource(R.color.col_999));
                useBg.setVisibility(View.GONE);
                tvInvalid.setTextColor(ResourceManager.getColResource(R.color.col_222));
                invalidBg.setVisibility(View.VISIBLE);

                // Fetches the first page for the newly selected status.
                presenter.couponList(user.getToken(), pageNum, pageSize, status);
                break;
            case R.id.tv_use:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                status = 2;
                pageNum = 1;
                isClean = true;
                tvUnUse.setTextColor(ResourceManager.getColResource(R.color.col_999));
                unuseBg.setVisibility(View.GONE);
                tvUse.setTextColor(ResourceManager.getColResource(R.color.col_222));
                useBg.setVisibility(View.VISIBLE);
                tvInvalid.setTextColor(ResourceManager.getColResource(R.color.col_999));
                invalidBg.setVisibility(View.GONE);

                presenter.couponList(user.getToken(), pageNum, pageSize, status);
                break;
            case R.id.tv_un_use:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                status = 1;
                pageNum = 1;
                isClean = true;

                tvUnUse.setTextColor(ResourceManager.getColResource(R.color.col_222));
                unuseBg.setVisibility(View.VISIBLE);
                tvUse.setTextColor(ResourceManager.getColResource(R.color.col_999));
                useBg.setVisibility(View.GONE);
                tvInvalid.setTextColor(ResourceManager.getColResource(R.color.col_999));
                invalidBg.setVisibility(View.GONE);

                presenter.couponList(user.getToken(), pageNum, pageSize, status);
                break;
        }
    }
}
