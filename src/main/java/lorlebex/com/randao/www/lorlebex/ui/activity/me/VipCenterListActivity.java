/*
 * Lists the courses of one VIP plan in a two-column grid with pull-to-refresh and paged loading,
 * and offers a buy button when the plan is not yet owned. initView reads the plan id, title, price
 * and bought flag from the starting intent, then initData requests page 1 through VipPresenter.
 * The vipCourseList callback replaces or appends rows depending on isClean and recomputes
 * totalPage from the reply's total. The load-more handler checks that count before it asks for
 * another page. Tapping a course opens CourseDetailsActivity, and the buy button opens
 * VipPayActivity for this plan.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.vip.VipCenteCourseAdapter2;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration3;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.SystemUtil;

public class VipCenterListActivity extends MyBaseActivity<VipPresenter> implements VipView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.search_dymic_smart)
    SmartRefreshLayout courseSmart;
    @BindView(R.id.tv_buy_vip)
    TextView tvBuyVip;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.vip_center_list)
    ConstraintLayout vipCenterList;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    /**
     * Plan id from the intent, 0 when the extra is absent; every course page request sends it.
     */
    private long vipId;
    private String title = "";
    private double vipPrice;
    private boolean isBuy;
    private VipCenteCourseAdapter2 adapter2;
    /**
     * pageNum, isClean and totalPage are shared state. The refresh and load-more handlers set
     * pageNum and isClean before each request. The vipCourseList callback reads isClean to choose
     * between replacing and appending, and writes totalPage for the next load-more check.
     */
    private int pageNum = 1;
    private boolean isClean = true;
    /**
     * The request asks for pageSize rows, while the page count in vipCourseList divides by a
     * literal 10, so the two must be changed together.
     */
    private int pageSize = 10;
    private int totalPage = 1;
    @Override
    public void initView() {
        Intent intent = getIntent();
        vipId = intent.getLongExtra("vipId", 0);
        title = intent.getStringExtra("title");
        vipPrice = intent.getDoubleExtra("vipPrice", 0);
        // Keys and defaults mirror what VipCenterActivity puts on the intent. A missing title
        // comes back null, and the isEmpty check at the end of initView then leaves tvTitle2
        // unchanged.
        isBuy = intent.getBooleanExtra("isBuy", false);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        rvCourse.setLayoutManager(manager);
        // The grid has two spans per row, and the decoration is given the same column count of 2.
        rvCourse.addItemDecoration(new SpaceItemDecoration3(15, 2));
        rvCourse.setHasFixedSize(true);
        if (isBuy) {
            tvBuyVip.setVisibility(View.GONE);
        } else {
            tvBuyVip.setVisibility(View.VISIBLE);
            // The price goes through double-to-string concatenation, so a price of 99 is shown as
            // ¥99.0 followed by the label.
            tvBuyVip.setText("¥" + vipPrice+"  开通立享");
        }
        adapter2 = new VipCenteCourseAdapter2(null, null);
        rvCourse.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Items are VipCourseListRes.RowsBean, the type vipCourseList puts into the
                // adapter. The course id and the current screen brightness are passed to
                // CourseDetailsActivity.
                VipCourseListRes.RowsBean rowsBean = (VipCourseListRes.RowsBean) adapter.getData().get(position);
                long courseId = rowsBean.getId();
                Intent intent = new Intent(VipCenterListActivity.this, CourseDetailsActivity.class);
                intent.putExtra("id", courseId);
                intent.putExtra("luminance", SystemUtil.getScreenBrightness(VipCenterListActivity.this));
                startActivity(intent);
            }
        });

        courseSmart.setEnableRefresh(true);
        courseSmart.setEnableLoadmore(true);
        // Load-more stays off while the grid does not fill the screen, so a short first page
        // cannot trigger a request for page 2.
        courseSmart.setEnableLoadmoreWhenContentNotFull(false);
        courseSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 with isClean true, so the reply replaces the grid
                // instead of being appended.
                pageNum = 1;
                isClean = true;
                presenter.vipCourseList(user.getToken(), pageNum, pageSize, vipId);
                // finishRefresh runs as soon as the request is sent, not when the reply arrives,
                // so the indicator closes before the new rows show.
                refreshlayout.finishRefresh();
            }
        });
        courseSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum is advanced before the check. With totalPage 3 and pageNum 3, the next
                // pull makes it 4, shows the no-more-data toast and sends nothing. Further pulls
                // keep raising it until a refresh or initData resets it to 1.
                pageNum = pageNum + 1;
                isClean = false;
                if (pageNum <= totalPage) {
                    presenter.vipCourseList(user.getToken(), pageNum, pageSize, vipId);
                } else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadmore();
            }

        });
        if (!TextUtils.isEmpty(title)) {
            tvTitle2.setText(title);
        }
    }

    @Override
    public void initData() {
        // Sets the same state as a refresh, so the first reply replaces the adapter's empty list.
        isClean = true;
        pageNum = 1;
        presenter.vipCourseList(user.getToken(), pageNum, pageSize, vipId);
    }

    @Override
    protected VipPresenter createPresenter() {
        return new VipPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_center_list;
    }


    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.vip_center_list;
    }


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void vipList(BaseResponse<List<VipListRes>> listBaseResponse) {

    }

    @Override
    public void vipSubmit(BaseResponse<VipSubmitRes> vipSubmitResBaseResponse) {

    }

    @Override
    public void vipPayQuery(BaseResponse baseResponse) {

    }

    @Override
    public void vipCourseList(BaseResponse<VipCourseListRes> vipCourseListResBaseResponse) {
        // A null or non-200 reply returns without a toast and leaves pageNum and isClean as the
        // last handler set them.
        if (vipCourseListResBaseResponse == null) {
            return;
        }
        if (vipCourseListResBaseResponse.getStatus() != 200) {
            return;
        }
        // With no obj or no rows, a failed load-more steps back a page and the next reply
        // replaces the list. The adapter itself is left unchanged.
        if (vipCourseListResBaseResponse.getObj() == null || vipCourseListResBaseResponse.getObj().getRows() == null) {
            pageNum = isClean ? 1 : pageNum - 1;
            isClean = true;
            return;
        }
        VipCourseListRes vipCourseListRes = vipCourseListResBaseResponse.getObj();
        int total = vipCourseListRes.getTotal();
        List<VipCourseListRes.RowsBean> rowsBeanList = vipCourseListRes.getRows();

        // Worked example with total 25: (25 - 1) / 10 = 2, the scale and ceil steps keep 2, and
        // adding one gives totalPage 3.
        int courNum = (total - 1) / 10;
        BigDecimal bigDecimal = new BigDecimal(courNum);
        BigDecimal bigDecimal1 = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        int value = bigDecimal1.intValue();
        totalPage = (int) Math.ceil(value);
        // With total 0, the expression (0 - 1) / 10 truncates to 0 in Java, so totalPage still
        // ends at 1. A total of 10 also gives 1, and a total of 11 gives 2.
        totalPage = totalPage + 1;
        // isClean true, after initData or a refresh, replaces all rows. false, after a load-more,
        // appends the new page after the existing ones.
        if (isClean) {
            adapter2.setNewData(rowsBeanList);
        } else {
            adapter2.addData(rowsBeanList);
        }

    }

    @Override
    public void eduVipPayALi(BaseResponse<ZFBResponse> zfbResponseBaseResponse) {

    }

    @Override
    public void eduVipPayWx(BaseResponse<WXResponse> wxResponseBaseResponse) {

    }

    @OnClick({R.id.iv_back, R.id.tv_buy_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            // The button is visible only when isBuy was false. It passes this screen's vipId, the
            // same long VipCenterActivity sent here.
            case R.id.tv_buy_vip:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(this, VipPayActivity.class);
                intent.putExtra("vipId", vipId);
                startActivity(intent);
                break;

        }
    }

}
