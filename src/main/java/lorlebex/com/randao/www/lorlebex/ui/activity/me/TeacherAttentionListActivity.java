/*
 * Shows the teachers the user follows as a paged list that supports pull-to-refresh and load-more,
 * and opens a teacher's detail screen on tap. initData and onRefresh reset to page 1 with isClean
 * set and ask the presenter for that page. Load-more moves to the next page and clears isClean, so
 * the result is appended instead of replacing the list. When the presenter replies through
 * teacherMyAttentionList, totalPage is worked out from the total count. That reply either replaces
 * or extends the adapter's data, depending on isClean. Of the CourseTuiJianView callbacks, only
 * teacherMyAttentionList does anything; the rest are empty.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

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
import lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter.TeacherAttentionListAdapter;
import lorlebex.com.randao.www.lorlebex.ui.activity.teacher.TeacherDetailActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * 我的关注（教师列表）
 */
public class TeacherAttentionListActivity extends MyBaseActivity<CourseTuiJianPresenter> implements CourseTuiJianView {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView; //状态栏高度
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.con_head)
    ConstraintLayout conHead;//头部布局
    @BindView(R.id.con_guanzhu_list)
    ConstraintLayout conGuanzhuList;
    @BindView(R.id.rv_teacher_guanzhu)
    RecyclerView rvTeacherGuanzhu;
    @BindView(R.id.guanzhu_smart)
    SmartRefreshLayout guanzhuSmart;

    /**
     * The adapter starts with no data, and its rows come only from teacherMyAttentionList.
     */
    private TeacherAttentionListAdapter attentionListAdapter;
    /**
     * The page that was last asked for, counted from 1; the reply handler winds it back if a
     * request returns nothing.
     */
    private int pageNum = 1;
    /**
     * True when the next reply should replace the list (first load or refresh), false when it
     * should be appended (load-more).
     */
    private boolean isClean = true;
    private int pageSize = 10;
    /**
     * Starts at 1, so load-more cannot ask for page 2 until a reply has set the real page count.
     */
    private int totalPage = 1;

    @Override
    protected CourseTuiJianPresenter createPresenter() {
        return new CourseTuiJianPresenter(this);
    }

    @Override
    protected int getRootId() {
        return R.id.con_guanzhu_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        rvTeacherGuanzhu.setLayoutManager(new LinearLayoutManager(this));
        attentionListAdapter = new TeacherAttentionListAdapter(null);
        rvTeacherGuanzhu.setAdapter(attentionListAdapter);

        guanzhuSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts over from the first page and replaces the list when the
                // reply arrives.
                pageNum = 1;
                isClean = true;
                presenter.teacherMyAttentionList(user.getToken(), pageNum, pageSize);
                // The spinner is stopped at once rather than when the reply comes back.
                refreshLayout.finishRefresh();
            }
        });
        guanzhuSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number goes up before the check. With totalPage 3, taps ask for pages 2
                // and 3, and the next tap shows the no-more-data toast instead.
                pageNum ++;
                isClean = false;
                if (pageNum <= totalPage){
                    presenter.teacherMyAttentionList(user.getToken(), pageNum, pageSize);
                }else {
                    ToastUtils.showShortToast(TeacherAttentionListActivity.this,"没有更多数据了");
                }
                // Load-more is always finished here, whether or not a request was sent.
                refreshlayout.finishLoadmore();
            }
        });

        attentionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The adapter's data is expected to hold RowsBean items, and the teacher id is
                // passed on under the "id" extra.
                int teacherId = ((TeacherAttentionListResponse.RowsBean) adapter.getData().get(position)).getId();
                Intent intent = new Intent(TeacherAttentionListActivity.this, TeacherDetailActivity.class);
                intent.putExtra("id", teacherId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // The first load clears any earlier list and asks for page 1.
        isClean = true;
        pageNum = 1;
        presenter.teacherMyAttentionList(user.getToken(),pageNum,pageSize);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_attention_list;
    }

    @Override
    public void categoryCourseList(CategoryBeanList categoryBeanList) {

    }

    @Override
    public void teacherAttentionCancel(BaseResponse baseResponse) {

    }

    @Override
    public void teacherAttentionCreate(BaseResponse baseResponse) {

    }

    @Override
    public void getRankCourse(RankCourse rankCourse) {

    }

    @Override
    public void homeBanner1(List<BannerRes> data) {

    }

    @Override
    public void homeBanner2(List<BannerRes> data) {

    }

    @Override
    public void recentlyLive(RecentLiveResponse recentlyLiveResponse) {

    }

    @Override
    public void historyList(EduHistoryListRes eduHistoryListRes) {

    }

    @Override
    public void homeKeywordList(List<String> data) {

    }

    @Override
    public void courseRecommend(List<CourseRecommendRes> data) {

    }

    @Override
    public void teacherMyAttentionList(TeacherAttentionListResponse data) {
        // A null response or null rows resets paging after a first load or refresh, and steps
        // pageNum back after a load-more so the same page is asked for again.
        if (data == null || data.getRows() == null){
            pageNum = isClean ? 1 : pageNum - 1;
            isClean = true;
            return;
        }
        int total = data.getTotal();
        // The division is done in double and rounded up. With total 25 and pageSize 10:
        // 2.5 rounds up to 3, so totalPage = 3. With total 20, totalPage = 2. With total 0,
        // totalPage = 0.
        double db= Math.ceil((double) total / pageSize);
        BigDecimal bigDecimal = new BigDecimal(db);
        // db is already a whole number, so setScale and intValue only turn it into an int. For
        // example, 3.0 becomes 3, and the outer ceil leaves it unchanged.
        int round = (int) Math.ceil(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue());
        totalPage = round;
        List<TeacherAttentionListResponse.RowsBean> rows = data.getRows();
        // isClean, set by the request that caused this reply, decides whether to replace the list
        // or append to it.
        if (isClean) {
            attentionListAdapter.setNewData(rows);
        } else {
            attentionListAdapter.addData(rows);
        }
    }

    @Override
    public void teacherRecommend(TeacherRecommendListResponce data) {

    }

    @Override
    public void teacherCourseList(TeacherCourseListResponse data) {

    }

    @Override
    public void teacherDetail(TeacherDetailResponse data) {

    }
}
