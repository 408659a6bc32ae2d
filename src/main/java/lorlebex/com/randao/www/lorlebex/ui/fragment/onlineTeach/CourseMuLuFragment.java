/*
 * Shows the chapter directory of one course as a vertical list. initView reads the course id from
 * the fragment arguments, attaches a ChapterAdapter that starts with no rows, and asks the
 * CoursePresenter for the directory using the user token and that id. The presenter answers
 * through the courseDirectoryList callback, which swaps the returned entries into the adapter; the
 * other CourseView callbacks are empty here. newInstance packs an id and a type into the arguments
 * of a new fragment, and freshData repeats the request for another id.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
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
import lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach.ChapterAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseDetailResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;

public class CourseMuLuFragment extends BaseFragment<CoursePresenter> implements CourseView{




    @BindView(R.id.rv_course_mulu)
    RecyclerView rvCourseMulu;
    //课程id
    private long id;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }






    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Created in initView and filled by courseDirectoryList, so it has to exist before a directory
     * response arrives.
     */
    private ChapterAdapter mAdapter;
    @Override
    public void initView(View view) {

        // getArguments() must not be null here, so the fragment needs arguments set before its
        // view is built, as newInstance does.
        id = getArguments().getLong("id");
        //课程目录

        rvCourseMulu.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The login flag is read once and handed to the adapter; a later login or logout does not
        // reach an adapter that is already built.
        Boolean login = spUtil.getIsLogin();


        // The adapter starts without data, so the list stays blank until courseDirectoryList
        // delivers rows.
        mAdapter = new ChapterAdapter(null,id,login);
        rvCourseMulu.setAdapter(mAdapter);

        // Sent only after mAdapter is assigned, because the callback writes straight into
        // mAdapter.
        presenter.courseDirectoryList(user.getToken(),id);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_mu_lu;
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }




    @Override
    public void countInfo(CountInfoResponce responce) {

    }

    @Override
    public void courseBannerCategory(List<HomeBannerRes.Banner2Bean> list) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> categoryResponseList) {

    }

    @Override
    public void courseCategoryListALL(List<CategoryAllResponse> categoryResponseList) {

    }

    @Override
    public void courseList(CourseListResponse courseListResponse) {

    }

    @Override
    public void courseDetail(CourseDetailResponse courseDetailResponse) {

    }

    @Override
    public void courseCommentList(CourseCommentListResponce courseCommentListResponce) {

    }

    @Override
    public void courseCommentCreate(BaseResponse baseResponse) {

    }

    @Override
    public void courseDirectoryList(List<MultiItemEntity> courseDirectoryList) {
        // A null result returns early and leaves the rows already shown in place; otherwise
        // setNewData replaces the whole list rather than appending to it.
        if(null==courseDirectoryList)return;
        mAdapter.setNewData(courseDirectoryList);
    }

    @Override
    public void courseDirectoryList2(List<CourseMuLuResponse> courseDirectoryList) {

    }

    @Override
    public void getPlayInfo(BaseResponse<PalyUrlRes> responce) {

    }

    @Override
    public void assistDetail(BaseResponse<AssistDetails> responce) {

    }

    @Override
    public void courseCollectAdd(BaseResponse baseResponse) {

    }

    @Override
    public void courseCollectDel(BaseResponse baseResponse) {

    }

    @Override
    public void historyList(EduHistoryListRes res) {

    }

    @Override
    public void courseTeacherList(TeachListResponse teachListResponse) {

    }

    @Override
    public void homeKeywordList(List<String> historyList) {

    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> responce) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }










    /**
     * 课程参数传递
     * @param id
     * @return
     */
    public CourseMuLuFragment newInstance(long id, int type){

        // Builds a separate fragment and leaves the instance it is called on untouched. Example:
        // newInstance(42, 1) gives arguments id=42 and type=1, and the new fragment's initView
        // then loads the directory of course 42.
        CourseMuLuFragment fragment = new CourseMuLuFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id",id);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;

    }
    /**
     * Goes through the same presenter path, so the result again lands in courseDirectoryList and
     * replaces the rows; the id field and the adapter keep their earlier id.
     */
    public void freshData(int code){
        presenter.courseDirectoryList(user.getToken(),code);
    }


    @Override
    public void eduOrderSubmit(BaseResponse<EduOrderSubmit> response) {

    }

    @Override
    public void eduCheckOut(CourseCheckOutResponse response) {

    }

    @Override
    public void eduOrderPayWx(BaseResponse<WXResponse> response) {

    }

    @Override
    public void eduOrderPayALi(BaseResponse<ZFBResponse> response) {

    }

    @Override
    public void eduOrderPayQuery(BaseResponse response) {

    }
}
