/*
 * Shows one course's introduction screen. The course id comes from the fragment arguments, and the
 * presenter fetches the course detail and its teacher lists; replies arrive through the CourseView
 * callbacks, which fill the text views, an HTML web view and two horizontal teacher lists. The
 * collect flag isCollect is shared by the like-icon click handler, the collect add and delete
 * replies, and setView, which resets it from the server value. Tapping a main teacher opens a
 * teacher screen, while tapping an assistant requests that assistant's details, and the reply
 * shows a dialog with a copyable WeChat number. Most other CourseView callbacks do nothing here.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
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
import lorlebex.com.randao.www.lorlebex.ui.activity.teacher.TeacherDetailActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teacher.TeacherIntroActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach.TeacherCommonBean;
import lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach.TeacherListAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseDetailResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.AllDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.OptionWebView;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecorationH;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.UtilClipBoard;

/**
 * Acts as the CourseView for its own CoursePresenter, so every presenter reply for this fragment
 * lands in the callbacks below.
 */
public class CourseIntroFragment extends BaseFragment<CoursePresenter> implements CourseView {

    @BindView(R.id.user)
    ImageView ivuser;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_user_count)
    TextView tvUserCount;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_course_date)
    TextView tvCourseDate;
    @BindView(R.id.tv_yuji_date)
    TextView tvYujiDate;
    @BindView(R.id.con_body)
    ConstraintLayout conBody;
    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;
    @BindView(R.id.rv_teacher_zhujiao)
    RecyclerView rvTeacherZhujiao;
    @BindView(R.id.con_goods_count)
    LinearLayout conGoodsCount;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_add_course)
    TextView tvAddCourse;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.tv_zhujiao)
    TextView tvZhujiao;
    @BindView(R.id.web_content)
    OptionWebView webView;
    /**
     * Local key-value storage, read once in initView for a cached course detail.
     */
    private MmkvHelperImpl helper = new MmkvHelperImpl();
    /**
     * Course id sent with every request from this screen, including collect add and delete;
     * freshData can replace it.
     */
    private long id;
    /**
     * True when the course is collected; it decides whether a tap on the like icon adds or
     * deletes.
     */
    private boolean isCollect;
    /**
     * Starts as the cached entity, then is replaced by each non-null courseDetail reply.
     */
    private CourseDetailResponse detailResponse;
    private int type;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_intro;
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }


    @Override
    public void initView(View view) {
        // The cached detail is only stored here, not shown, so the labels stay empty until the
        // courseDetail reply reaches setView.
        detailResponse = helper.getEntity("detailResponse", CourseDetailResponse.class);
        // getArguments() must be non-null, so the fragment has to be built with a Bundle such as
        // the one newInstace creates; a missing "id" key yields 0.
        id = getArguments().getLong("id");
        type = getArguments().getInt("type");


        // A one-span horizontal grid lays the teachers out as a single scrolling row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        rvTeacher.setLayoutManager(manager);
        rvTeacher.addItemDecoration(new SpaceItemDecorationH(1, 15, false, false, true));
        // The adapter starts with no data; courseTeacherList fills it later.
        teacherListAdapter = new TeacherListAdapter(null);
        rvTeacher.setAdapter(teacherListAdapter);


        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 1, GridLayoutManager.HORIZONTAL, false);
        rvTeacherZhujiao.setLayoutManager(manager1);
        rvTeacherZhujiao.addItemDecoration(new SpaceItemDecorationH(1, 15, false, false, true));
        teacherListAdapter2 = new TeacherListAdapter(null);
        rvTeacherZhujiao.setAdapter(teacherListAdapter2);

        // Both requests go out only after both adapters exist, so the teacher-list reply always
        // finds them set.
        presenter.courseDetail(user.getToken(), id);
        presenter.courseTeacherList(user.getToken(), id);



        // Each tap is debounced and needs a login; type 2 opens TeacherDetailActivity and any
        // other type opens TeacherIntroActivity, both given the teacher id as "id".
        teacherListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;

                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                TeacherCommonBean teacher = (TeacherCommonBean) adapter.getData().get(position);

                if (teacher.getType()==2){
                    Intent intent = new Intent(getActivity(), TeacherDetailActivity.class);
                    intent.putExtra("id", teacher.getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), TeacherIntroActivity.class);
                    intent.putExtra("id", teacher.getId());
                    startActivity(intent);
                }





            }
        });


        // An assistant tap does not navigate; it only requests the assistant's details, and
        // assistDetail shows the result.
        teacherListAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;

                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                TeacherCommonBean teacher = (TeacherCommonBean) adapter.getData().get(position);


                presenter.assistDetail(user.getToken(),teacher.getId());




            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Both adapters are assigned in initView before any presenter request is made.
     */
    private TeacherListAdapter teacherListAdapter, teacherListAdapter2;


    @OnClick({R.id.iv_zan})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_zan:
                if (NoDoubleClickUtils.isDoubleClick()) return;

                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                // A collected course is removed by sending a single-element list holding the
                // current id; otherwise it is added by that id.
                if (isCollect) {
                    List<Long> list = new ArrayList<>();
                    list.clear();
                    list.add(id);
                    presenter.courseCollectDel(user.getToken(), list);
                } else {
                    presenter.courseCollectAdd(user.getToken(), id);
                }

                // The flag and the icon change only in the reply callbacks, and setView resets
                // the flag from the server's value.
                break;
        }
    }

    /**
     * This is an instance method, so the caller needs some instance to call it on; it returns a
     * new fragment whose arguments carry id and type.
     */
    public CourseIntroFragment newInstace(long id, int type) {
        CourseIntroFragment fragment = new CourseIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads the detail and the teachers for a new id. For example, freshData(7) sets id to 7, so
     * later collect taps also use 7; type and the arguments are left unchanged.
     */
    public void freshData(int position) {
        id = position;
        presenter.courseDetail(user.getToken(), (long) position);
        presenter.courseTeacherList(user.getToken(), position);
    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> entity) {

    }


    @Override
    public void courseList(CourseListResponse entities) {

    }

    @Override
    public void courseCommentList(CourseCommentListResponce entities) {

    }

    @Override
    public void courseCommentCreate(BaseResponse responce) {

    }

    /**
     * A null reply is ignored, so the previous content stays on screen.
     */
    @Override
    public void courseDetail(CourseDetailResponse res) {
        if (res == null)
            return;
        detailResponse = res;
        setView(detailResponse);

    }

    private void setView(CourseDetailResponse res) {
        if (res==null){
            return;
        }

        // The HTML string is rendered directly with no base URL.
        webView.loadDataWithBaseURL(null, res.getDetail(), "text/html", "utf-8", null);


        tvContent.setText(res.getBrief());
        tvCourseTitle.setText(TextUtils.isEmpty(res.getName()) ? "" : res.getName());
        // For example, a study count of 120 shows as "120人"; because of %s, a null count prints
        // "null".
        tvUserCount.setText(String.format("%s人", res.getStudyCount()));
        // String concatenation turns a null start time or predicted time into the text "null".
        tvCourseDate.setText("开课时间: " + res.getStartTime());//开课时间
        tvYujiDate.setText("预计学习时间: " + res.getPredictStudyTime());
        tvTeacherName.setText("主讲人: " + res.getTeacherName());
        // Only the value 1 counts as collected; 0 or any other value does not.
        isCollect = res.getIsCollect() == 1;

        if (isCollect) {
            ivZan.setImageResource(R.mipmap.ic_zan_sel);
        } else {
            ivZan.setImageResource(R.mipmap.ic_zan);
        }
    }

    /**
     * Runs after courseCollectAdd succeeds or fails at the transport level; a null response leaves
     * the state unchanged.
     */
    @Override
    public void courseCollectAdd(BaseResponse res) {
        if (res == null)
            return;
        // Only status 200 changes the flag and the icon and shows a toast; other statuses change
        // nothing on screen.
        if (res.getStatus() == 200) {
            ToastUtils.showShortToast(getActivity(), "收藏成功");
            isCollect = true;
            ivZan.setImageResource(R.mipmap.ic_zan_sel);
        }
    }

    /**
     * Mirrors courseCollectAdd: only status 200 clears the flag, restores the plain icon and shows
     * a toast.
     */
    @Override
    public void courseCollectDel(BaseResponse res) {
        if (res == null)
            return;
        if (res.getStatus() == 200) {
            ToastUtils.showShortToast(getActivity(), "取消");
            isCollect = false;
            ivZan.setImageResource(R.mipmap.ic_zan);
        }
    }

    /**
     * A null reply hides the assistant label and leaves both lists as they were.
     */
    @Override
    public void courseTeacherList(TeachListResponse entities) {
        if (entities == null){
            tvZhujiao.setVisibility(View.GONE);
            return;
        }
        // The label is shown whenever the assistant list is non-null, even if that list is empty.
        if (entities.getTeacherAssistList()==null){
            tvZhujiao.setVisibility(View.GONE);
        } else {
            tvZhujiao.setVisibility(View.VISIBLE);
        }
        teacherListAdapter.setNewData(entities.getTeacherList());
        teacherListAdapter2.setNewData(entities.getTeacherAssistList());
    }

    @Override
    public void countInfo(CountInfoResponce entities) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> entities) {

    }

    /**
     * Only status 200 shows the dialog; entities is read without a null check. The dialog cannot
     * be cancelled, and its copy button both dismisses it and puts the WeChat number on the
     * clipboard.
     */
    @Override
    public void assistDetail(BaseResponse<AssistDetails> entities) {
        if (entities.getStatus()==200){

            AllDialog dialog = new AllDialog(getActivity(), R.layout.assist_dialog);
            dialog.setCancelable(false);
            dialog.show();
            ImageView ivLog = dialog.findViewById(R.id.log);
            TextView tvName = dialog.findViewById(R.id.tv_user_name);
            TextView t1 = dialog.findViewById(R.id.t1);
            AssistDetails info = entities.getObj();
            // Glide loads the assistant's face image into the dialog's image view.
            Glide.with(getActivity()).load(info.getFaceUrl()).into(ivLog);
            tvName.setText(TextUtils.isEmpty(info.getNickname())?"":info.getNickname());
            t1.setText("微信号："+info.getWxNumber());
            dialog.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    UtilClipBoard.setClipNo(info.getWxNumber(), getActivity());
                }
            });

        }

    }


    /**
     * This and the remaining CourseView callbacks do nothing here, since this fragment only issues
     * detail, teacher-list, collect and assistant requests.
     */
    @Override
    public void getPlayInfo(BaseResponse<PalyUrlRes> entity) {

    }

    @Override
    public void courseBannerCategory(List<HomeBannerRes.Banner2Bean> banners) {

    }

    @Override
    public void courseCategoryListALL(List<CategoryAllResponse> entities) {

    }

    @Override
    public void courseDirectoryList(List<MultiItemEntity> entities) {

    }

    @Override
    public void homeKeywordList(List<String> list) {

    }

    @Override
    public void courseDirectoryList2(List<CourseMuLuResponse> entities) {

    }

    @Override
    public void eduCheckOut(CourseCheckOutResponse res) {

    }

    @Override
    public void eduOrderSubmit(BaseResponse<EduOrderSubmit> res) {

    }

    @Override
    public void eduOrderPayALi(BaseResponse<ZFBResponse> res) {

    }

    @Override
    public void eduOrderPayWx(BaseResponse<WXResponse> res) {

    }

    @Override
    public void eduOrderPayQuery(BaseResponse res) {

    }

    @Override
    public void historyList(EduHistoryListRes res) {

    }



}
