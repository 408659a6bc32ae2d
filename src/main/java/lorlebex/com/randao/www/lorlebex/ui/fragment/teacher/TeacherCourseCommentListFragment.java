/*
 * Shows a paged list of comments in a RecyclerView with pull-to-refresh and load-more, and shows
 * or hides a button that opens the comment screen. Requests go through TeacherPresenter, and the
 * answers come back through the TeacherView callbacks teacherCommentList, commentCheck and
 * countInfo. pageNum, totalPage and isClean are shared between the listeners and the callbacks: a
 * request sets pageNum and isClean, and the response uses isClean to either replace or append
 * rows. The list id is set only by freshdData, while the teacherId argument is used only for the
 * button's intent.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.CountInfoResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCommentListResponce;
import lorlebex.com.randao.www.lorlebex.service.presenter.teacher.TeacherPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.teacher.TeacherView;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseCommentActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach.CourseCommentListAdapter;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class TeacherCourseCommentListFragment extends BaseFragment<TeacherPresenter> implements TeacherView{
    @BindView(R.id.rv_comment_list)
    RecyclerView rvCommentList;
    @BindView(R.id.iv_course_pingjia)
    ImageView iv_course_pingjia;
    @BindView(R.id.course_smart)
    SmartRefreshLayout smartRefreshLayout;
    private CourseCommentListAdapter adapter;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set only by freshdData; until that runs it is 0, and requests from onResume, refresh or
     * load-more carry that value.
     */
    private long id;
    /**
     * Upper bound for load-more, recomputed from each non-empty response; starting at 1 means
     * load-more is refused until a response reports more pages.
     */
    private int totalPage = 1;
    private boolean isClean = true;   //更新view是填充还是清除
    private long teacherId;
    private int isApply;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_teacher_list;
    }

    @Override
    public void initView(View v) {
        // Reads the long stored by newInstance; getArguments() must not be null here, so arguments
        // have to be set before the view is created.
        teacherId = getArguments().getLong("teacherId");
        rvCommentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no rows; teacherCommentList fills it with setNewData or addData.
        adapter = new CourseCommentListAdapter(null);
        rvCommentList.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
               pageNum = 1;
               isClean = true;
               presenter.teacherCommentList(user.getToken(),pageNum,pageSize,id);
               // The refresh indicator closes right away, not when the response arrives.
               refreshlayout.finishRefresh();
            }
        });


        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum advances before the bound check and stays advanced when no request is
                // sent; only a refresh sets it back to 1, and an empty response steps it back one.
                pageNum  = pageNum+1;
                isClean = false;
                if(pageNum<=totalPage){
                    presenter.teacherCommentList(user.getToken(),pageNum,pageSize,id);
                }else{
                    ToastUtils.showShortToast(getActivity(),"没有更多数据了");
                }
                refreshlayout.finishLoadmore();
            }
        });
    }

    @Override
    protected TeacherPresenter createPresenter() {
        return new TeacherPresenter(this);
    }


    @OnClick({R.id.iv_course_pingjia})
    public void onClickedView(View view){
        switch (view.getId()){
            case R.id.iv_course_pingjia:
                // A repeated tap caught by NoDoubleClickUtils is dropped, so one tap opens one
                // screen.
                if(NoDoubleClickUtils.isDoubleClick()){
                   return;
                }
                Intent intent = new Intent(getActivity(), CourseCommentActivity.class);
                // The comment screen receives teacherId from the arguments under id, along with
                // type 2.
                intent.putExtra("id",teacherId);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Goes back to page 1 and replaces the list, so a resume after load-more shows no
        // repeated rows.
        pageNum = 1;
        isClean = true;
        presenter.teacherCommentList(user.getToken(),pageNum,pageSize,id);
        //查询评价条件
        presenter.commentCheck(user.getToken(),id);
    }

    /**
     * Instance method that builds a new fragment; the receiver's own state is not used. The id
     * goes in under teacherId as a long, which matches getLong in initView.
     */
    public TeacherCourseCommentListFragment newInstance(long id){
        TeacherCourseCommentListFragment fragment = new TeacherCourseCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("teacherId",id);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public void teacherCommentList(BaseResponse<CourseCommentListResponce> responseBaseResponse) {
        // Only status 200 touches the list; for any other status the message is shown, and pageNum
        // and isClean stay as the request left them.
        if(responseBaseResponse.getStatus() == 200){
            CourseCommentListResponce responce = responseBaseResponse.getObj();
            // A missing body or rows leaves the adapter untouched; a failed load-more steps back a
            // page, and the next response replaces the list.
            if(responce == null || responce.getRows() == null){
                pageNum = isClean ? 1 : pageNum - 1;
                isClean = true;
               return;
            }
            // The page count divides by the literal 10.0, which is separate from pageSize; both
            // are 10, so the load-more bound and the requested page size agree only while they
            // match.
            int total = responce.getTotal();
            // Pages of 10 rounded up. Example: 25 comments give totalPage = 3, 20 give 2;
            // 0 comments give 0.
            totalPage = (int) Math.ceil(total / 10.0);
            // isClean picks the mode. It is true after a refresh, a resume or freshdData, and the
            // rows replace the list. It is false after load-more, and this page is appended below
            // the current rows.
            List<CourseCommentListResponce.RowsBean> rows = responce.getRows();
            if (isClean) {
                adapter.setNewData(rows);
            } else {
                adapter.addData(rows);
            }

        }else{
            // Shows the server's message for any status other than 200.
            ToastUtils.showShortToast(getActivity(),responseBaseResponse.getMsg());
        }
    }

    /**
     * Shows the comment button only when isMayComment is 1 and hides it for any other value; the
     * null check skips the change when the bound view is null.
     */
    @Override
    public void countInfo(CountInfoResponce responce) {
        if(responce == null) return;
        int isMayComment = responce.getIsMayComment();
        if(iv_course_pingjia != null){
            if(isMayComment == 1){
                iv_course_pingjia.setVisibility(View.VISIBLE);
            }else{
                iv_course_pingjia.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void commentCheck(BaseResponse responce) {
        if(responce == null){
           iv_course_pingjia.setVisibility(View.GONE);
           return;
        }
        if(responce.getStatus() == 200){
            iv_course_pingjia.setVisibility(View.VISIBLE);
        }else{
            iv_course_pingjia.setVisibility(View.GONE);
        }
    }

    /**
     * Stores id for later refresh, load-more and onResume calls, then requests page 1 and
     * replaces the list.
     */
    public void freshdData(long id){
        this.id = id;
        pageNum = 1;
        isClean = true;
        presenter.teacherCommentList(user.getToken(),pageNum,pageSize,this.id);
        presenter.commentCheck(user.getToken(),this.id);
    }
}
