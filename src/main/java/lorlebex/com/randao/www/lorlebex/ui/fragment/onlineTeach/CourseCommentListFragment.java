/*
 * Shows the comments on one course, its average score as text and five stars, and an icon for
 * writing a comment. initView reads the course id from the arguments and wires up refresh and
 * load-more. onResume then fetches the score summary and the first comment page each time the
 * fragment comes back. The presenter answers in countInfo, which sets the score, the stars and the
 * isMayComment flag, and in courseCommentList, which replaces or appends rows according to
 * isClean. Tapping the icon opens CourseCommentActivity only when the course is paid for and
 * isMayComment allows it.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.service.entity.AssistDetails;
import lorlebex.com.randao.www.lorlebex.service.entity.CountInfoResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCheckOutResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCommentListResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.EduOrderSubmit;
import lorlebex.com.randao.www.lorlebex.service.entity.PalyUrlRes;
import lorlebex.com.randao.www.lorlebex.service.entity.TeachListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.EduHistoryListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.order.WXResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.order.ZFBResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach.CoursePresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach.CourseView;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseCommentActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach.CourseCommentListAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseDetailResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * describe:课程评价
 */

public class CourseCommentListFragment extends BaseFragment<CoursePresenter> implements CourseView {
    /**
     * Course id read from the "id" argument in initView. It stays 0 until then, and every request
     * sends it.
     */
    private long id;
    private boolean isApply;

    /**
     * One-based page to request. Load-more raises it before comparing it with totalPage.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts at 1 and is recomputed from each non-null comment reply.
     */
    private int totalPage = 1;


    @BindView(R.id.rv_comment_list)
    RecyclerView rvCommentList;
    private CourseCommentListAdapter adapter;

    @BindView(R.id.course_smart)
    SmartRefreshLayout smartRefreshLayout;


    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.iv_course_pingjia)
    ImageView iv_course_pingjia;
    @BindView(R.id.iv_star1)
    ImageView ivStar1;
    @BindView(R.id.iv_star2)
    ImageView ivStar2;
    @BindView(R.id.iv_star3)
    ImageView ivStar3;
    @BindView(R.id.iv_star4)
    ImageView ivStar4;
    @BindView(R.id.iv_star5)
    ImageView ivStar5;
    @BindView(R.id.con_star)
    ConstraintLayout conStar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Set from countInfo. Only the value 1 lets the icon open the comment screen; the default 0
     * blocks it until the summary arrives.
     */
    private int isMayComment;
    /**
     * True makes the next comment reply replace the list; false appends it.
     */
    private boolean isClean = true;

    private boolean isVisable = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This runs on every resume, including a return from CourseCommentActivity. The average score,
     * isMayComment and the first comment page are all fetched again, so a new comment shows up.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Replace mode, so the reloaded first page overwrites earlier pages rather than being
        // added after them.
        pageNum = 1;
        isClean = true;
        presenter.countInfo(user.getToken(), id);
        presenter.courseCommentList(user.getToken(), id, pageNum, pageSize);

    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }

    @OnClick({R.id.iv_course_pingjia})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.iv_course_pingjia:
                // A second tap inside the double-click window is dropped, so only one comment
                // screen opens.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Constant.isPay is a shared flag checked before isMayComment. A user who has not
                // paid sees the purchase message even when commenting would otherwise be allowed.
                if (!Constant.isPay) {
                    ToastUtils.showShortToast(getActivity(), "您尚未购买此课程!");
                    return;
                }

                // Any value other than 1, including the default before countInfo answers, shows
                // the already-rated message.
                if (isMayComment != 1) {
                    ToastUtils.showShortToast(getActivity(), "该课程已评价!");
                    return;
                }
                Intent intent = new Intent(getActivity(), CourseCommentActivity.class);
                intent.putExtra("id", id);
                // Sends type 1 along with the course id.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_comment_list;
    }

    @Override
    public void initView(View view) {
        // getArguments must be non-null, as newInstance supplies. A missing key leaves id at 0 and
        // isApply false.
        id = getArguments().getLong("id");
        isApply = getArguments().getBoolean("isApply");
        rvCommentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty; rows arrive through courseCommentList.
        adapter = new CourseCommentListAdapter(null);
        rvCommentList.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull-to-refresh reloads only the comments. The score and isMayComment are
                // refreshed only in onResume.
                pageNum = 1;
                isClean = true;
                presenter.courseCommentList(user.getToken(), id, pageNum, pageSize);
                // The refresh indicator is closed at once, not when the reply arrives.
                layout.finishRefresh();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // Example: 25 comments gives totalPage 3. The pull after page 3 makes pageNum 4
                // and shows the toast instead of sending a request.
                pageNum++;
                isClean = false;
                if (pageNum <= totalPage) {
                    presenter.courseCommentList(user.getToken(), id, pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(getActivity(), "没有更多数据了");
                }
                // The load-more indicator is closed right away, whether or not a request was sent.
                layout.finishLoadmore();
            }
        });


    }

    @Override
    public void countInfo(CountInfoResponce responce) {
        // A null summary leaves the score, the stars and isMayComment as they were.
        if (responce == null) return;
        BigDecimal avgScore = responce.getAvgScore();
        if (tvScore != null)
            tvScore.setText(String.format("%s", avgScore.toString()));
        // Stored for the check made when the comment icon is tapped.
        isMayComment = responce.getIsMayComment();

        // intValue drops the fraction, so 4.7 fills four stars and 0.9 fills none.
        switch (avgScore.intValue()) {
            case 1:
                ivStar1.setImageResource(R.mipmap.ic_star_sel);
                ivStar2.setImageResource(R.mipmap.ic_star);
                ivStar3.setImageResource(R.mipmap.ic_star);
                ivStar4.setImageResource(R.mipmap.ic_star);
                ivStar5.setImageResource(R.mipmap.ic_star);
                break;
            case 2:
                ivStar1.setImageResource(R.mipmap.ic_star_sel);
                ivStar2.setImageResource(R.mipmap.ic_star_sel);
                ivStar3.setImageResource(R.mipmap.ic_star);
                ivStar4.setImageResource(R.mipmap.ic_star);
                ivStar5.setImageResource(R.mipmap.ic_star);
                break;
            case 3:
                ivStar1.setImageResource(R.mipmap.ic_star_sel);
                ivStar2.setImageResource(R.mipmap.ic_star_sel);
                ivStar3.setImageResource(R.mipmap.ic_star_sel);
                ivStar4.setImageResource(R.mipmap.ic_star);
                ivStar5.setImageResource(R.mipmap.ic_star);
                break;
            case 4:
                ivStar1.setImageResource(R.mipmap.ic_star_sel);
                ivStar2.setImageResource(R.mipmap.ic_star_sel);
                ivStar3.setImageResource(R.mipmap.ic_star_sel);
                ivStar4.setImageResource(R.mipmap.ic_star_sel);
                ivStar5.setImageResource(R.mipmap.ic_star);
                break;
            case 5:
                ivStar1.setImageResource(R.mipmap.ic_star_sel);
                ivStar2.setImageResource(R.mipmap.ic_star_sel);
                ivStar3.setImageResource(R.mipmap.ic_star_sel);
                ivStar4.setImageResource(R.mipmap.ic_star_sel);
                ivStar5.setImageResource(R.mipmap.ic_star_sel);
                break;
            // Covers 0 and any value outside 1 to 5; all five stars are shown empty.
            default:
                ivStar1.setImageResource(R.mipmap.ic_star);
                ivStar2.setImageResource(R.mipmap.ic_star);
                ivStar3.setImageResource(R.mipmap.ic_star);
                ivStar4.setImageResource(R.mipmap.ic_star);
                ivStar5.setImageResource(R.mipmap.ic_star);
                break;
        }
    }


    @Override
    public void courseCategoryList(List<CourseCategoryResponse> responce) {

    }

    @Override
    public void courseCategoryListALL(List<CategoryAllResponse> responce) {

    }

    @Override
    public void homeKeywordList(List<String> responce) {

    }

    @Override
    public void historyList(EduHistoryListRes responce) {

    }

    @Override
    public void courseList(CourseListResponse responce) {

    }

    @Override
    public void eduOrderSubmit(BaseResponse<EduOrderSubmit> responce) {

    }

    @Override
    public void eduOrderPayWx(BaseResponse<WXResponse> response) {

    }

    @Override
    public void eduOrderPayALi(BaseResponse<ZFBResponse> response) {

    }

    @Override
    public void eduOrderPayQuery(BaseResponse aBoolean) {

    }

    @Override
    public void courseDirectoryList(List<MultiItemEntity> list) {

    }

    @Override
    public void courseDirectoryList2(List<CourseMuLuResponse> responce) {

    }

    @Override
    public void courseBannerCategory(List<HomeBannerRes.Banner2Bean> responce) {

    }

    @Override
    public void getPlayInfo(BaseResponse<PalyUrlRes> aBoolean) {

    }

    @Override
    public void courseDetail(CourseDetailResponse responce) {

    }

    @Override
    public void eduCheckOut(CourseCheckOutResponse responce) {

    }

    @Override
    public void courseCollectAdd(BaseResponse aBoolean) {

    }

    @Override
    public void courseCollectDel(BaseResponse aBoolean) {

    }

    @Override
    public void courseCommentCreate(BaseResponse aBoolean) {

    }

    @Override
    public void courseTeacherList(TeachListResponse responce) {

    }

    @Override
    public void courseCommentList(CourseCommentListResponce responce) {
        // A null response or null rows keeps the shown comments. A failed load-more steps back a
        // page; the state falls back to replace mode.
        if (responce == null || responce.getRows() == null) {
            pageNum = isClean ? 1 : pageNum - 1;
            isClean = true;
        } else {
            int total = responce.getTotal();
            // Page count is (total - 1) / 10 in integer division, plus 1; the scale and ceil steps
            // leave that whole number unchanged. Example: 25 gives 24/10 = 2, so 3 pages; 10 gives
            // 0, so 1 page; 0 gives -1/10 = 0 in Java, so 1 page. The literal 10 equals pageSize,
            // and the two must change together.
            totalPage = new BigDecimal((total - 1) / 10).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            totalPage = (int) Math.ceil(totalPage) + 1;
            List<CourseCommentListResponce.RowsBean> rows = responce.getRows();
            // Replace mode, used on resume and refresh, discards the previous rows.
            if (isClean) {
                adapter.setNewData(rows);
            } else {
                // Append mode adds the next page after the comments already shown.
                adapter.addData(rows);
            }

        }
    }

    @Override
    public void assistDetail(BaseResponse<AssistDetails> responce) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds a new fragment rather than configuring this one, so it can be called on any instance.
     * The bundle holds "id" and "isApply", which initView reads, and "type", which this class does
     * not read.
     */
    public CourseCommentListFragment newInstance(long id, int type, boolean apply) {
        CourseCommentListFragment fragment = new CourseCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putInt("type", type);
        bundle.putBoolean("isApply", apply);
        fragment.setArguments(bundle);
        return fragment;
    }
}
