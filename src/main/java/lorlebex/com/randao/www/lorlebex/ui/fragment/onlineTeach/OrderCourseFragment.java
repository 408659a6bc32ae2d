/*
 * Shows a paged list of the user's courses for one type, loaded through MyCoursePresener, and
 * opens a course's detail screen when a row is tapped. initView reads the type argument, wires the
 * pull-to-refresh and load-more handlers and sends the first request; the presenter answers
 * through userCourseList. pageNum, isClean and totalPage are shared between the request side and
 * that callback. isClean decides whether a reply replaces or extends the list, and totalPage caps
 * load-more. freshData lets a caller switch the type and reload from page one.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.service.entity.MyCourseRes;
import lorlebex.com.randao.www.lorlebex.service.entity.YuYueLiveListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.EduHistoryListRes;
import lorlebex.com.randao.www.lorlebex.service.presenter.me.MyCoursePresener;
import lorlebex.com.randao.www.lorlebex.service.presenter.me.MyCourseView;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter.AllCourseItemAdapter;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.SystemUtil;

public class OrderCourseFragment extends BaseFragment<MyCoursePresener> implements MyCourseView {

    @BindView(R.id.rv_already_course_list)
    HeaderRecyclerView rvAlreadyCourseList;
    @BindView(R.id.course_smart)
    SmartRefreshLayout courseSmart;

    private AllCourseItemAdapter allCourseAdapterItem;
    private int pageNum = 1;
    /**
     * True when the next reply should replace the list (first load, refresh, type change); false
     * when a load-more reply should be appended.
     */
    private boolean isClean = true;
    private int pageSize = 10;
    /**
     * Page count from the last good reply. It starts at 1, so a load-more before any reply asks
     * for page 2, fails the check and only shows the toast.
     */
    private int totalPage = 1;
    /**
     * Course type sent with every request; set from the arguments in initView and later by
     * freshData.
     */
    private int type;



    public OrderCourseFragment() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }


    @Override
    protected MyCoursePresener createPresenter() {
        return new MyCoursePresener(this);
    }

    @Override
    public void initView(View view) {

        // A fragment created without any arguments bundle fails here because getArguments()
        // returns null; a bundle that lacks the key gives type 0.
        type = getArguments().getInt("type",0);

        // The adapter starts with no rows; they arrive later through userCourseList.
        allCourseAdapterItem=new AllCourseItemAdapter(null);
        rvAlreadyCourseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAlreadyCourseList.setAdapter(allCourseAdapterItem);

        courseSmart.setEnableRefresh(true);
        courseSmart.setEnableLoadmore(true);
        courseSmart.setEnableLoadmoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        courseSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.userCourseList(user.getToken(), type, pageNum, pageSize);
                // The refresh indicator is closed right after the request is sent, not when the
                // reply arrives.
                refreshlayout.finishRefresh();
            }
        });
        courseSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum is raised before the check. With totalPage 3 and pageNum 3, a pull sets
                // pageNum to 4, shows the no-more-data toast and sends nothing. pageNum keeps
                // climbing on each further pull until a refresh or freshData sets it back to 1.
                pageNum++;
                isClean = false;
                if (pageNum <= totalPage) {
                    presenter.userCourseList(user.getToken(), type, pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadmore();
            }
        });
        allCourseAdapterItem.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The cast matches the MyCourseRes rows that userCourseList hands to the adapter.
                MyCourseRes.RowsBean data = (MyCourseRes.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                intent.putExtra("id", data.getId());
                // The current screen brightness travels to the detail screen together with the
                // course id.
                intent.putExtra("luminance", SystemUtil.getScreenBrightness(getActivity()));
                startActivity(intent);
            }
        });

        // First load: page one, replacing whatever the adapter holds.
        pageNum = 1;
        isClean = true;
        presenter.userCourseList(user.getToken(), type, pageNum, pageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void userCourseList(MyCourseRes res) {
        // On a null response or null rows the shown list is kept; a failed load-more steps back a
        // page, and the next response replaces the list.
        if (res==null || res.getRows()==null){
            pageNum = isClean ? 1 : pageNum - 1;
            isClean = true;
            return;
        }

        int total = res.getTotal();
        // total / pageSize is rounded up, so total 25 gives totalPage 3, total 20 gives 2, and
        // total 0 gives totalPage 1.
        int page = new BigDecimal(total).divide(new BigDecimal(pageSize), 0, BigDecimal.ROUND_UP).intValue();
        totalPage = Math.max(page, 1);

        if (isClean) {
            allCourseAdapterItem.setNewData(res.getRows());
        } else {
            allCourseAdapterItem.addData(res.getRows());
        }
    }

    @Override
    public void subscribeLiveList(YuYueLiveListRes res) {

    }

    @Override
    public void historyList(EduHistoryListRes res) {

    }


    /**
     * Creates a separate fragment and stores type under the key that initView reads. The returned
     * fragment receives the argument, not the one this is called on.
     */
    public OrderCourseFragment newInstance(int type){
        OrderCourseFragment fragment=new OrderCourseFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Also changes the type used by every later refresh and load-more, then reloads page one so
     * the reply replaces the current list.
     */
    public void freshData(int type){
        this.type=type;
        pageNum = 1;
        isClean = true;
        presenter.userCourseList(user.getToken(), type, pageNum, pageSize);

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
