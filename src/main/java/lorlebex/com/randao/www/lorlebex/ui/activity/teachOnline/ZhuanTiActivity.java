/*
 * Lists the courses of the first category that CourseTuiJianPresenter returns, in a
 * pull-to-refresh RecyclerView, ten per page, and opens CourseDetailsActivity for a tapped course.
 * initView builds the list and connects refresh and load-more to the presenter. Every response
 * comes back through categoryCourseList, where isClean decides whether rows replace the adapter's
 * data or are appended. freshData, load-more and the two tab clicks all set pageNum and isClean
 * before calling presenter.categoryCourseList, so those fields must be set first. setClick reads
 * the tab text colours that onViewClicked writes. The other CourseTuiJianView callbacks are empty
 * here.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.CategroyCourseList;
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
import lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach.ZhunatiChildAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecorationH;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;
import lorlebex.com.randao.www.lorlebex.util.SystemUtil;

public class ZhuanTiActivity extends MyBaseActivity<CourseTuiJianPresenter> implements CourseTuiJianView {


    @BindView(R.id.toptop)
    LinearLayout toptop;
    @BindView(R.id.toolbar_img_title)
    LinearLayout toolbarImgTitle;
    @BindView(R.id.toolbar_img)
    Toolbar toolbarImg;
    @BindView(R.id.activity_my_collect_back)
    LinearLayout activityMyCollectBack;
    @BindView(R.id.activity_my_collect_commodity_name)
    TextView activityMyCollectCommodityName;
    @BindView(R.id.activity_my_collect_commodity_view)
    View activityMyCollectCommodityView;
    @BindView(R.id.activity_my_collect_commodity)
    LinearLayout activityMyCollectCommodity;
    @BindView(R.id.activity_my_collect_store_name)
    TextView activityMyCollectStoreName;
    @BindView(R.id.activity_my_collect_store_view)
    View activityMyCollectStoreView;
    @BindView(R.id.activity_my_collect_store)
    LinearLayout activityMyCollectStore;
    @BindView(R.id.activity_my_collect_wrap)
    RecyclerView activityMyCollectWrap;
    @BindView(R.id.activity_my_collect_smart)
    SmartRefreshLayout activityMyCollectSmart;

    /**
     * The adapter attached to the list; categoryCourseList is what fills it.
     */
    private ZhunatiChildAdapter courseZhuanTiAdapter;
    private ZhunatiChildAdapter courseZhuanTiAdapter2;
    private RefreshDialog refreshDialog;
    private boolean isStoreRefresh = true;
    private boolean isCommodityRefresh = true;
    //页码
    private int pageNum = 1;
    private int pageNumCourse = 1;

    private int type;
    private boolean isClean = true;//为true时替换列表数据,否则追加
    /**
     * Rows from the latest response; only element 0's course list is ever shown.
     */
    private List<CategroyCourseList> categroyCourseLists;

    @Override
    protected CourseTuiJianPresenter createPresenter() {
        return new CourseTuiJianPresenter(this);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_zhuan_ti;
    }

    @Override
    protected int getRootId() {
        return R.id.zhuan_ti_activity;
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
        //课程内容
        GridLayoutManager courseManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
        // A one-column vertical grid, so the courses are laid out as a plain vertical list.
        activityMyCollectWrap.setLayoutManager(courseManager);
        activityMyCollectWrap.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false, false));
        // Starts with null data; rows arrive only through categoryCourseList.
        courseZhuanTiAdapter = new ZhunatiChildAdapter(null);
        activityMyCollectWrap.setAdapter(courseZhuanTiAdapter);

        courseZhuanTiAdapter2 = new ZhunatiChildAdapter(null);

        activityMyCollectSmart.setEnableRefresh(true);
        activityMyCollectSmart.setEnableLoadmore(true);
        // Content ignores touches while a refresh runs.
        activityMyCollectSmart.setDisableContentWhenRefresh(true);
        // Load-more stays off while the list does not fill the screen, so a short first page
        // cannot trigger a request for page 2.
        activityMyCollectSmart.setEnableLoadmoreWhenContentNotFull(false);

        activityMyCollectSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                freshData();
                // finishRefresh runs right after the request is sent, so the header closes without
                // waiting for the response.
                refreshLayout.finishRefresh();
            }
        });
        activityMyCollectSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page and turns isClean off so the response is
                // appended. For example, after page 1 has shown 10 courses, pulling up requests
                // page 2 with size 10, and its courses follow the first 10.
                isStoreRefresh = false;
                isCommodityRefresh = false;
                pageNum++;
                pageNumCourse++;
                isClean = false;
                presenter.categoryCourseList(user.getToken(), pageNum, 10);
                refreshLayout.finishLoadmore();
            }
        });
        // setClick runs before the first load, so the tabs' enabled state matches the colours set
        // by the layout.
        setClick();
        freshData();

        courseZhuanTiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The clicked course is read from the adapter's current data at position; its id
                // travels as "id" and the current screen brightness as "luminance".
                CategroyCourseList.CourseListBean dataBean = (CategroyCourseList.CourseListBean) adapter.getData().get(position);
                Intent intent = new Intent(ZhuanTiActivity.this, CourseDetailsActivity.class);
                intent.putExtra("id", dataBean.getId());
                intent.putExtra("luminance",SystemUtil.getScreenBrightness(ZhuanTiActivity.this));
                startActivity(intent);
            }
        });
    }


    /**
     * 刷新数据
     */
    private void freshData() {
        // Resets both page counters and sets isClean so the page-1 response replaces the list; the
        // literal 1 sent matches pageNum.
        isStoreRefresh = false;
        isCommodityRefresh = false;
        pageNum = 1;
        pageNumCourse = 1;
        isClean = true;
        presenter.categoryCourseList(user.getToken(), 1, 10);

    }

    /**
     * 根据标签文字颜色设置其是否可点击,已选中的标签不可点击
     */
    private void setClick() {
        // Both the name TextView and its LinearLayout are toggled, because the LinearLayout is the
        // view bound to onViewClicked.
        int commodityTextColor = activityMyCollectCommodityName.getCurrentTextColor();
        int storeTextColor = activityMyCollectStoreName.getCurrentTextColor();

        // col_222 is the colour onViewClicked gives the selected tab; an exact integer match marks
        // a tab as selected and disables it.
        if (commodityTextColor == ResourceManager.getColResource(R.color.col_222)) {
            activityMyCollectCommodityName.setEnabled(false);
            activityMyCollectCommodity.setEnabled(false);
        } else {
            activityMyCollectCommodityName.setEnabled(true);
            activityMyCollectCommodity.setEnabled(true);
        }
        if (storeTextColor == ResourceManager.getColResource(R.color.col_222)) {
            activityMyCollectStoreName.setEnabled(false);
            activityMyCollectStore.setEnabled(false);
        } else {
            activityMyCollectStoreName.setEnabled(true);
            activityMyCollectStore.setEnabled(true);
        }
    }

    @Override
    public void homeBanner1(List<BannerRes> bannerResList) {

    }

    @Override
    public void homeBanner2(List<BannerRes> bannerResList) {

    }

    @Override
    public void teacherRecommend(TeacherRecommendListResponce recommendListResponce) {

    }

    @Override
    public void categoryCourseList(CategoryBeanList categoryBeanList) {
        // Each response overwrites categroyCourseLists, whether or not it holds any rows.
        categroyCourseLists = categoryBeanList.getRows();
        // No categories, or a load-more past the last page: the list stays as it is.
        if (categroyCourseLists == null || categroyCourseLists.isEmpty()) {
            return;
        }
        // isClean is true after a refresh or tab switch, so setNewData replaces the list; after
        // load-more it is false, so addData appends. Page 1 with 10 courses followed by page 2
        // with 10 gives 20 rows.
        if (isClean) {
            // Only the first category's courses are shown; any later rows in the response are
            // ignored.
            courseZhuanTiAdapter.setNewData(categroyCourseLists.get(0).getCourseList());

        } else {
            courseZhuanTiAdapter.addData(categroyCourseLists.get(0).getCourseList());
        }
    }

    @Override
    public void courseRecommend(List<CourseRecommendRes> courseRecommendRes) {

    }

    @Override
    public void historyList(EduHistoryListRes eduHistoryListRes) {

    }

    @Override
    public void recentlyLive(RecentLiveResponse recommendRes) {

    }

    @Override
    public void teacherDetail(TeacherDetailResponse detailResponse) {

    }

    @Override
    public void teacherCourseList(TeacherCourseListResponse teacherRecommend) {

    }

    @Override
    public void teacherAttentionCreate(BaseResponse baseResponse) {

    }

    @Override
    public void teacherAttentionCancel(BaseResponse baseResponse) {

    }

    @Override
    public void teacherMyAttentionList(TeacherAttentionListResponse teacherAttentionListResponse) {

    }

    @Override
    public void getRankCourse(RankCourse rankCourse) {

    }

    @Override
    public void homeKeywordList(List<String> courseRecommendRes) {

    }

    @OnClick({R.id.activity_my_collect_back, R.id.activity_my_collect_commodity, R.id.activity_my_collect_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_my_collect_back:
                // Back closes the screen without any request.
                finishActivity();
                break;
            case R.id.activity_my_collect_commodity:

                // A repeated click within the guard's window returns early, so it shows no second
                // dialog and sends no second request.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The selected tab gets a visible underline and col_222 text, and the other tab
                // gets col_999 text with its underline hidden; setClick reads these colours
                // afterwards.
                activityMyCollectCommodityView.setVisibility(View.VISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.col_222));

                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreView.setVisibility(View.INVISIBLE);

                pageNum = 1;
                isClean = true;
                isCommodityRefresh = true;
                type = 0;
                // A non-cancelable RefreshDialog blocks input briefly.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // The Handler posts to the main thread and dismisses after 300 ms, however long
                // the response takes. It reads the refreshDialog field at run time, so it closes
                // whichever dialog is current then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing())
                            refreshDialog.dismiss();
                    }
                }, 300);
                pageNum = 1;
                // Runs after the colours change, so the newly selected tab is disabled and the
                // other one enabled.
                setClick();
                // Reloads page 1 with isClean true, so the response replaces the list.
                presenter.categoryCourseList(user.getToken(), pageNum, 10);
                break;
            case R.id.activity_my_collect_store:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                activityMyCollectCommodityView.setVisibility(View.INVISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.col_222));
                activityMyCollectStoreView.setVisibility(View.VISIBLE);
                pageNum = 1;
                isClean = true;
                type = 1;
                isStoreRefresh = true;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing())
                            refreshDialog.dismiss();
                    }
                }, 300);
                setClick();
                // Same page-1 reload as the other tab, again with isClean true so the list is
                // replaced.
                presenter.categoryCourseList(user.getToken(), 1, 10);
                break;
        }
    }
}
