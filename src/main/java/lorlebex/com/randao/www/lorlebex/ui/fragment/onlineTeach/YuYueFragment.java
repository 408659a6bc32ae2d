/*
 * Shows a paged list of subscribed live sessions from presenter.subscribeLiveList, with pageSize
 * 10. The first page is requested at the end of initView; after that, pull-to-refresh and
 * freshData reload page 1 and replace the list, while load-more requests the next page and appends
 * it. The shared fields pageNum, isClean and totalPage connect the triggers to the
 * subscribeLiveList callback. A tap on a row opens TeacherLiveActivity, but only for a logged-in
 * user.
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


import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.service.entity.MyCourseRes;
import lorlebex.com.randao.www.lorlebex.service.entity.YuYueLiveListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.EduHistoryListRes;
import lorlebex.com.randao.www.lorlebex.service.presenter.me.MyCoursePresener;
import lorlebex.com.randao.www.lorlebex.service.presenter.me.MyCourseView;
import lorlebex.com.randao.www.lorlebex.ui.activity.dxt.TeacherLiveActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter.YuYueCourseListAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class YuYueFragment extends BaseFragment<MyCoursePresener> implements MyCourseView {

    @BindView(R.id.course_smart)
    SmartRefreshLayout courseSmart;
    @BindView(R.id.rv_already_course_list)
    HeaderRecyclerView rvAlreadyCourseList;
    private YuYueCourseListAdapter adapter;
    private int pageNum = 1;
    private boolean isClean = true;
    private int pageSize = 10;
    private int totalPage = 1;
    private int type =3;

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

        // The adapter starts empty; rows come only from the subscribeLiveList callback.
        adapter = new YuYueCourseListAdapter(null);
        rvAlreadyCourseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAlreadyCourseList.setAdapter(adapter);


        courseSmart.setEnableRefresh(true);
        courseSmart.setEnableLoadmore(true);
        courseSmart.setEnableLoadmoreWhenContentNotFull(false);

        courseSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum =1;
                isClean=true;
                // The refresh spinner closes right after the request is sent, without waiting for
                // the response.
                presenter.subscribeLiveList(user.getToken(),pageNum,pageSize);
                refreshLayout.finishRefresh();
            }
        });

        courseSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageNum moves on even when it is past totalPage. Only a refresh sets it back to
                // 1; an empty response steps it back one.
                pageNum = pageNum +1;
                // isClean false makes the callback append. With totalPage 2 and pageNum 2, pageNum
                // becomes 3, the toast shows and no request is sent.
                isClean = false;
                if(pageNum<=totalPage){
                    presenter.subscribeLiveList(user.getToken(),pageNum,pageSize);
                }else{
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                // Runs on both branches so the load-more footer never stays open.
                refreshLayout.finishLoadmore();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if(NoDoubleClickUtils.isDoubleClick()){
                    return;
                }

                // A user who is not logged in gets the login prompt and no navigation.
                if(!spUtil.getIsLogin()){
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }


                // The cast holds because the callback puts only YuYueLiveListRes.RowsBean rows
                // into this adapter.
                YuYueLiveListRes.RowsBean item = (YuYueLiveListRes.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), TeacherLiveActivity.class);
                intent.putExtra("courseId",item.getCourseId());
                intent.putExtra("unitId",item.getUnitId());
                startActivity(intent);
            }
        });

        // isClean starts true and pageNum starts at 1, so this first response replaces the empty
        // list.
        presenter.subscribeLiveList(user.getToken(),pageNum,pageSize);
    }

    @Override
    public void userCourseList(MyCourseRes myCourseRes) {

    }

    @Override
    public void subscribeLiveList(YuYueLiveListRes res) {

        // A missing response or row list steps paging back to the last page shown and leaves the
        // list untouched.
        if(res==null || res.getRows()==null){
            if(!isClean){
                pageNum = pageNum - 1;
            }
            return ;
        }

        int total = res.getTotal();
        // Pages are total / pageSize rounded up. With pageSize 10, total 25 gives 3, total 20
        // gives 2 and total 0 gives 0.
        totalPage = (total + pageSize - 1) / pageSize;

        // Replace mode comes from initView, refresh or freshData, and append mode comes from
        // load-more.
        if (isClean) {
            adapter.setNewData(res.getRows());

        } else {
            adapter.addData(res.getRows());
        }
    }

    @Override
    public void historyList(EduHistoryListRes eduHistoryListRes) {

    }

    /**
     * This is an instance method that builds a separate fragment and stores type in its arguments,
     * so a caller needs an existing instance to reach it.
     */
    public YuYueFragment newInstance(int type){
        YuYueFragment fragment = new YuYueFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Unlike refresh, this sends the caller's token instead of user.getToken(), and it saves the
     * given type before reloading page 1 in replace mode.
     */
    public void freshData(int type,String token){
        this.type = type;
        pageNum =1;
        isClean = true;
        presenter.subscribeLiveList(token,pageNum,pageSize);
    }

    @Override
    public void onDestroyView() {
        // Only calls the base class; nothing else is released.
        super.onDestroyView();
    }
}
