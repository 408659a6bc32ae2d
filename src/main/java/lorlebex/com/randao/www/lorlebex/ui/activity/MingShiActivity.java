/*
 * Shows recommended teachers as a paged list under a header view, with pull-to-refresh, load-more,
 * tap-to-open details and a follow toggle on each row. initView wires the adapter and listeners,
 * then initData asks the presenter for page 1. The presenter answers through the CourseTuiJianView
 * callbacks: teacherRecommend fills the list, and the two attention callbacks update the follow
 * set. pageNum, isClean and totalPage are shared between the listeners that send requests and
 * teacherRecommend, which handles the answers, so each request sets them before it is sent.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseRecommendRes;
import lorlebex.com.randao.www.lorlebex.service.entity.RecentLiveResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherAttentionListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherCourseListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherDetailResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherRecommendListResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.BannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.CategoryBeanList;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.EduHistoryListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.RankCourse;
import lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach.CourseTuiJianPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach.CourseTuiJianView;
import lorlebex.com.randao.www.lorlebex.ui.activity.home.TeacherShengQingActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teacher.TeacherDetailActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.TeacherZhuanLanAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class MingShiActivity extends MyBaseActivity<CourseTuiJianPresenter>
    implements CourseTuiJianView {

  @BindView(R.id.status_view)
  StatusBarHeightView statusView;

  @BindView(R.id.iv_back)
  ImageView ivBack;

  @BindView(R.id.et_search)
  EditText etSearch;

  @BindView(R.id.con_head)
  ConstraintLayout conHead;

  @BindView(R.id.rv_course)
  RecyclerView rvCourse;

  @BindView(R.id.fragment_fashion_week_smart)
  SmartRefreshLayout fragmentFashionWeekSmart;

  @BindView(R.id.mingshi_zhuanlan)
  ConstraintLayout mingshiZhuanlan;

  /**
   * Starts with no data; rows arrive through setNewData or addData in teacherRecommend.
   */
  private TeacherZhuanLanAdapter zhuanLanAdapter;
  private View headView;

  /**
   * 1-based number of the page last requested; refresh and initData reset it to 1, and load-more
   * raises it by one.
   */
  private int pageNum = 1;

  private int pageSize = 10;

  /**
   * True makes the next list result replace the rows; false makes it append them.
   */
  private boolean isClean = true;

  /**
   * Page count from the last list result. Its starting value of 1 means a load-more before any
   * answer asks for page 2, finds it beyond 1 and sends nothing.
   */
  private int totalPage = 1;

  private ImageView mIvBanner;
  private TextView mTvSmd;
  private ConstraintLayout mConDingyue;
  private ImageView mDingyue;
  private ConstraintLayout mConRuzhu;
  private ImageView mRuzhu;
  private ConstraintLayout mConJingxuan;

  private ImageView iv_ruzhu;

  /**
   * The teachers followed from this screen, by id. A successful follow adds the teacher whose
   * request was sent last, a successful unfollow removes it.
   */
  private final Set<Integer> guanZhuIds = new HashSet<>();

  /**
   * Id of the teacher whose follow or unfollow request was sent last; the attention callbacks read
   * this field rather than an id from the response.
   */
  private int guanZhuId;

  @Override protected int getRootId() {
    return R.id.mingshi_zhuanlan;
  }

  @Override protected Activity getActivity() {
    return this;
  }

  @Override protected boolean isBlack() {
    return true;
  }

  /**
   * The presenter is given this activity as its view, so its results come back through the
   * callbacks below.
   */
  @Override protected CourseTuiJianPresenter createPresenter() {
    return new CourseTuiJianPresenter(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_ming_shi;
  }

  @Override public void initView() {
    rvCourse.setLayoutManager(new LinearLayoutManager(this));
    zhuanLanAdapter =
        new TeacherZhuanLanAdapter(null);
    // Inflated with rvCourse as parent only to get layout params, without attaching it; the
    // adapter adds it as a header before the adapter is set on the list.
    headView = LayoutInflater.from(this).inflate(R.layout.activity_ming_shi_head, rvCourse, false);
    mIvBanner = ((ImageView) headView.findViewById(R.id.iv_banner));
    mTvSmd = ((TextView) headView.findViewById(R.id.tv_smd));
    mConDingyue = ((ConstraintLayout) headView.findViewById(R.id.con_dingyue));
    mDingyue = ((ImageView) headView.findViewById(R.id.dingyue));
    mConRuzhu = ((ConstraintLayout) headView.findViewById(R.id.con_ruzhu));
    mRuzhu = ((ImageView) headView.findViewById(R.id.ruzhu));
    mConJingxuan = ((ConstraintLayout) headView.findViewById(R.id.con_jingxuan));
    iv_ruzhu = ((ImageView) headView.findViewById(R.id.iv_ruzhu));
    zhuanLanAdapter.addHeaderView(headView);
    rvCourse.setAdapter(zhuanLanAdapter);

    zhuanLanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (NoDoubleClickUtils.isDoubleClick()) {
          return;
        }

        // Row data is cast to RowsBean, so the adapter must hold only that type.
        TeacherRecommendListResponce.RowsBean item =
            (TeacherRecommendListResponce.RowsBean) adapter.getData().get(position);

        Intent intent = new Intent(MingShiActivity.this, TeacherDetailActivity.class);
        // The teacher id goes to the detail screen under the key "id".
        intent.putExtra("id", item.getId());
        startActivity(intent);
      }
    });

    zhuanLanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tv_guanzhu child reacts; clicks on other child views do nothing.
        if (view.getId() == R.id.tv_guanzhu) {
          if (NoDoubleClickUtils.isDoubleClick()) {
            return;
          }

          TeacherRecommendListResponce.RowsBean item =
              (TeacherRecommendListResponce.RowsBean) adapter.getData().get(position);
          // This toast appears on every accepted tap, before any answer; the answer callbacks show
          // their own toasts.
          ToastUtils.showShortToast(MingShiActivity.this, "关注");

          // Picks unfollow or follow from this teacher's own state.
          guanZhuId = item.getId();
          if (guanZhuIds.contains(guanZhuId)) {
            presenter.teacherAttentionCancel(user.getToken(), item.getId());
          } else {
            presenter.teacherAttentionCreate(user.getToken(), item.getId());
          }
        }
      }
    });

    fragmentFashionWeekSmart.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshlayout) {
        pageNum = 1;
        isClean = true;
        presenter.teacherRecommend(user.getToken(), pageNum, pageSize);

        // The spinner stops right after the request is sent, not when the answer arrives.
        refreshlayout.finishRefresh();
      }
    });

    fragmentFashionWeekSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override public void onLoadmore(RefreshLayout refreshlayout) {
        // Example: with totalPage 3 and pageNum 3, pageNum becomes 4 and fails the check, so only
        // the toast is shown.
        pageNum = pageNum + 1;
        isClean = false;

        if (pageNum <= totalPage) {
          presenter.teacherRecommend(user.getToken(), pageNum, pageSize);
        } else {
          ToastUtils.showShortToast(MingShiActivity.this, "没有更多数据了");
        }

        // The spinner is also stopped immediately here, whether or not a request went out.
        refreshlayout.finishLoadmore();
      }
    });

    iv_ruzhu.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) {
          return;
        }

        // Without a login, a tip dialog is shown and the next screen is not opened.
        if (!spUtil.getIsLogin()) {
          DialogUtil.tipsLogin(MingShiActivity.this);
          return;
        }

        Intent intent = new Intent(MingShiActivity.this, TeacherShengQingActivity.class);
        startActivity(intent);
      }
    });

    mConJingxuan.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

      }
    });

    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finishActivity();
      }
    });
  }

  /**
   * First load: page 1 in replace mode, answered through teacherRecommend.
   */
  @Override public void initData() {
    pageNum = 1;
    isClean = true;

    presenter.teacherRecommend(user.getToken(), pageNum, pageSize);
  }

  @Override public void historyList(EduHistoryListRes eduHistoryListRes) {

  }

  @Override public void homeBanner1(List<BannerRes> bannerRes) {

  }

  @Override public void homeBanner2(List<BannerRes> bannerRes) {

  }

  @Override public void homeKeywordList(List<String> keywords) {

  }

  @Override public void categoryCourseList(CategoryBeanList categoryBeanList) {

  }

  @Override public void getRankCourse(RankCourse rankCourse) {

  }

  @Override public void courseRecommend(List<CourseRecommendRes> list) {

  }

  @Override public void teacherRecommend(TeacherRecommendListResponce responce) {
    // A missing response or row list steps a failed load-more back a page; the list keeps what
    // it already shows.
    if (responce == null || responce.getRows() == null) {
      // Example: a failed load-more of page 3 sets pageNum back to 2, and a failed refresh keeps
      // it at 1. In both cases isClean becomes true.
      pageNum = isClean ? 1 : pageNum - 1;
      isClean = true;
      return;
    }

    // total / pageSize rounded up to a whole page. Example: total 25 with pageSize 10 gives 3;
    // total 20 gives 2; total 0 gives 0.
    int total = responce.getTotal();
    // A totalPage of 0 makes every later load-more show the toast without sending a request.
    totalPage =
        new BigDecimal(total).divide(new BigDecimal(pageSize), 0, BigDecimal.ROUND_UP)
            .intValue();

    List<TeacherRecommendListResponce.RowsBean> rows = responce.getRows();

    // Replace mode is set by refresh and initData; append mode is set by load-more.
    if (isClean) {
      zhuanLanAdapter.setNewData(rows);
    } else {
      zhuanLanAdapter.addData(rows);
    }
  }

  /**
   * Answer to teacherAttentionCreate; a null answer changes nothing.
   */
  @Override public void teacherAttentionCreate(BaseResponse baseResponse) {
    if (baseResponse == null) {
      return;
    }

    // Only status 200 changes the state; any other status leaves it as it was and shows no message.
    if (baseResponse.getStatus() == 200) {
      // Adds guanZhuId as it stands when the answer arrives, that is, the id of the last follow or
      // unfollow request sent.
      guanZhuIds.add(guanZhuId);
      ToastUtils.showShortToast(MingShiActivity.this, "已关注");
    }
  }

  /**
   * Mirror of teacherAttentionCreate for unfollow: null is ignored, and only status 200 removes
   * guanZhuId and shows the toast.
   */
  @Override public void teacherAttentionCancel(BaseResponse baseResponse) {
    if (baseResponse == null) {
      return;
    }

    if (baseResponse.getStatus() == 200) {
      guanZhuIds.remove(guanZhuId);
      ToastUtils.showShortToast(MingShiActivity.this, "已取消关注");
    }
  }

  @Override public void recentlyLive(RecentLiveResponse recentLiveResponse) {

  }

  @Override public void teacherDetail(TeacherDetailResponse response) {

  }

  @Override public void teacherCourseList(TeacherCourseListResponse response) {
  }

  @Override public void teacherMyAttentionList(TeacherAttentionListResponse response) {

  }
}
