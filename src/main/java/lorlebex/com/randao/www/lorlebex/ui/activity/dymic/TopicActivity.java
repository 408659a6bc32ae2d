/*
 * Shows a pull-to-refresh list of topics and hands the one the user picks back to the screen that
 * started this one. initView wires the list, the refresh layout and row clicks, and initData then
 * asks the presenter for page 1 of up to 100 topics. The presenter answers through discussList,
 * which rebuilds the rows list with a leading "全部" entry and gives it to the adapter. Tapping a
 * row's tv_slect_me sets RESULT_OK with that topic's id and name and closes the screen. Of the
 * DymicView callbacks, only discussList does any work here.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.UserInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicBanner;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicTpoicListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.DymicUserDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.dymic.UserDymicListRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicPresenter;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.DymicView;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicCommentListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicDetaisResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicLikeListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicListBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity.DymicReplyLIstResponse;
import lorlebex.com.randao.www.lorlebex.ui.adapter.found.TopicsAdapter2;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.ClickUtils;

public class TopicActivity extends MyBaseActivity<DymicPresenter> implements DymicView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;
    @BindView(R.id.topic_smart)
    SmartRefreshLayout topicSmart;
    @BindView(R.id.con_topics)
    ConstraintLayout conTopics;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;


    /**
     * Created empty in initView; its rows come only from discussList through setNewData.
     */
    private TopicsAdapter2 topicsAdapter2;


    /**
     * Sent as the page size with every discussList request and also used as the divisor when
     * totalPage is worked out.
     */
    private int pageSize = 100;
    private int pageNum = 1;
    /**
     * Written only by discussList from the server's total count.
     */
    private int totalPage = 1;
    /**
     * Set true for a first-page request (initData or pull-to-refresh) and false when load-more
     * fires.
     */
    private boolean isClean = true;
    /**
     * Cleared and refilled by each discussList response, with the synthetic "全部" row always at
     * index 0.
     */
    private List<DymicTpoicListRes.RowsBean> rows = new ArrayList<>();


    @Override
    protected DymicPresenter createPresenter() {
        return new DymicPresenter((this));
    }

    @Override
    public void initView() {
        // Emptied first so that a repeated initView starts from an empty list.
        rows.clear();
        rvTopic.setLayoutManager(new LinearLayoutManager(this));
        // Passing null makes the adapter start with no rows until the first response arrives.
        topicsAdapter2 = new TopicsAdapter2(null);
        rvTopic.setAdapter(topicsAdapter2);


        topicSmart.setEnableRefresh(true);//刷新
        topicSmart.setEnableLoadmore(true);//加载
        topicSmart.setDisableContentWhenRefresh(true);//刷新时禁止用户手势
        topicSmart.setEnableLoadmoreWhenContentNotFull(false);//是否可以在内容不满一页时加载更多

        // A pull resets to page 1 and sends the same request as initData.
        topicSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isClean = true;

                presenter.discussList(user.getToken(), pageNum, pageSize);
                // The spinner is stopped right away, without waiting for the presenter's response.
                refreshLayout.finishRefresh();
            }
        });
        // Load-more only sets isClean to false and ends the load-more state; no further page is
        // requested here.
        topicSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                isClean = false;


                refreshLayout.finishLoadmore();


            }
        });
        topicsAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_slect_me:
                        // Fast repeat taps return early, so the result is set and the screen is
                        // closed only once per burst.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // For the first row this is the synthetic entry, so the caller receives
                        // topicId -1 and the title "全部".
                        DymicTpoicListRes.RowsBean topic = (DymicTpoicListRes.RowsBean) adapter.getData().get(position);
                        Intent intent = new Intent();
                        intent.putExtra("topicId", topic.getId());
                        intent.putExtra("title", topic.getName());
                        // The caller reads "topicId" as a Long and "title" as a String from this
                        // intent.
                        setResult(RESULT_OK, intent);
                        finishActivity();
                        break;
                    default:
                        break;
                }
            }
        });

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
    public void initData() {
        pageNum = 1;
        isClean = true;
        // Same first-page request that pull-to-refresh sends.
        presenter.discussList(user.getToken(), pageNum, pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic;
    }

    @Override
    protected int getRootId() {
        return R.id.con_topics;
    }

    @Override
    public void discussList(DymicTpoicListRes res) {
        // Each response replaces the list rather than appending to it. A null response or null
        // rows leaves the list as it is.
        if (res == null) {
            return;
        }
        if (res.getRows() == null) {
            return;
        }
        // Clearing before adding means a second response replaces the first page instead of
        // stacking on it.
        rows.clear();
        //总条数
        int total = res.getTotal();
        // Worked example: total 250 and pageSize 100 give fullPages 2. The BigDecimal scale and
        // Math.ceil keep it at 2, so totalPage becomes 3. A total of 0 gives totalPage 1.
        int fullPages = (total / pageSize);
        BigDecimal bigDecimal1 = new BigDecimal(fullPages);
        //四舍五入
        int roundedPages = (int) Math.ceil((bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP).intValue()));
        totalPage = roundedPages + 1;
        //一页数据
        List<DymicTpoicListRes.RowsBean> rowsBeans = res.getRows();
        // A local row with id -1L and the name "全部" is put ahead of the server rows, so it shows
        // first in the list.
        DymicTpoicListRes.RowsBean rowsBean = new DymicTpoicListRes.RowsBean();
        rowsBean.setId(-1L);
        rowsBean.setName("全部");
        rows.add(rowsBean);
        rows.addAll(rowsBeans);
        topicsAdapter2.setNewData(rows);


    }

    /**
     * The remaining DymicView callbacks are left empty because this screen only uses the topic
     * list.
     */
    @Override
    public void dymicKeywordList(List<String> res) {

    }

    @Override
    public void userTalkList(UserDymicListRes res) {

    }

    @Override
    public void talkCreate(BaseResponse res) {

    }

    @Override
    public void talkLikeCreate(BaseResponse res, Long id) {

    }

    @Override
    public void talkLikeCancel(BaseResponse res, Long id) {

    }

    @Override
    public void talkCommentCreate(BaseResponse res) {

    }

    @Override
    public void talkCommentCreateReply(BaseResponse res) {

    }

    @Override
    public void talkCommentDelReply(BaseResponse res) {

    }

    @Override
    public void talkCommentDelete(BaseResponse res) {

    }

    @Override
    public void talkLikeList(DymicLikeListResponse res) {

    }

    @Override
    public void talkCommentList(DymicCommentListResponse res) {

    }

    @Override
    public void talkCommentReplyList(DymicReplyLIstResponse res) {
    }

    @Override
    public void talkList(DymicListBean data, int flag) {

    }

    @Override
    public void coilHomeBanner1(List<DymicBanner> data) {

    }

    @Override
    public void coilUserDetail(DymicUserDetail data) {

    }

    @Override
    public void talkDetail(DymicDetaisResponse res) {

    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {

    }

    @Override
    public void reportCreate(BaseResponse res) {

    }

    @Override
    public void talkDelete(BaseResponse res) {

    }


    /**
     * The back button closes the screen without calling setResult.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }
}
