/*
 * Shows a teacher's profile: position, gender, graduate school, home page, slogan, and an HTML
 * introduction in a WebView. initView asks CourseTuiJianPresenter for the teacher's details, and
 * the answer comes back through teacherDetail, the only CourseTuiJianView callback that does
 * anything here. freshdData sends the same request for another teacher id.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.teacher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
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

/*
老师介绍
 */
public class TeacherIntroFragment extends BaseFragment<CourseTuiJianPresenter> implements CourseTuiJianView {
    @BindView(R.id.tv_zhiye)
    TextView tvZhiye;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_home_page)
    TextView tvHomePage;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_biaoyu)
    TextView tvBiaoyu;
    @BindView(R.id.web_html)
    WebView webHtml;
    /**
     * Read from the arguments in initView, or -1 if absent; freshdData does not change it.
     */
    private int teacherId;
    @Override
    protected CourseTuiJianPresenter createPresenter() {
        return new CourseTuiJianPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_intro;
    }

    /**
     * Only calls super; details are requested in initView and freshdData, not on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView(View v) {
        // getArguments() must be non-null here; the key and the int type match newInstace.
        teacherId = getArguments().getInt("teacherId",-1);
        presenter.teacherDetail(user.getToken(),teacherId);
    }


    /**
     * This and the other empty overrides satisfy CourseTuiJianView; this fragment ignores those
     * answers.
     */
    @Override
    public void categoryCourseList(CategoryBeanList courseDetailRes) {

    }

    @Override
    public void historyList(EduHistoryListRes responce) {

    }

    @Override
    public void courseRecommend(List<CourseRecommendRes> recommendRes) {

    }

    @Override
    public void homeBanner1(List<BannerRes> bannerRes) {

    }

    @Override
    public void homeBanner2(List<BannerRes> bannerRes) {

    }

    @Override
    public void homeKeywordList(List<String> stringList) {

    }

    @Override
    public void recentlyLive(RecentLiveResponse recentLiveResponse) {

    }



    @Override
    public void teacherDetail(TeacherDetailResponse response) {
        // A null response leaves the views as they are.
        if(response == null) return;
        // A null or empty text field becomes an empty string, so these setText calls never receive
        // null.
        tvZhiye.setText(TextUtils.isEmpty(response.getPosition()) ? "":response.getPosition());
        String sex;
        // Gender codes map 1 to female, 2 to male, and 0 or any other value to unknown; for
        // example, gender 3 shows 未知.
        switch (response.getGender()){
            case 0 :
                sex = "未知";
                break;
            case 1 :
                sex = "女";
                break;
            case 2 :
                sex = "男";
                break;
            default:
                sex = "未知";
                break;
        }
        tvSex.setText(sex);
        tvSchool.setText(TextUtils.isEmpty(response.getGraduateSchool()) ? "":response.getGraduateSchool());
        tvHomePage.setText(TextUtils.isEmpty(response.getHomepage()) ? "" : response.getHomepage());
        tvBiaoyu.setText(TextUtils.isEmpty(response.getSlogan()) ? "":response.getSlogan());
        // The introduction is loaded as HTML text in UTF-8 with a null base URL.
        webHtml.loadDataWithBaseURL(null,response.getIntroduce(),"text/html","utf-8",null);
    }

    @Override
    public void getRankCourse(RankCourse rankCourse) {

    }
    @Override
    public void teacherCourseList(TeacherCourseListResponse response) {

    }

    @Override
    public void teacherMyAttentionList(TeacherAttentionListResponse response) {

    }

    @Override
    public void teacherAttentionCreate(BaseResponse response) {

    }

    @Override
    public void teacherAttentionCancel(BaseResponse response) {

    }

    @Override
    public void teacherRecommend(TeacherRecommendListResponce responce) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Instance method that returns a new fragment whose arguments hold teacherId as an int, which
     * initView reads back.
     */
    public TeacherIntroFragment newInstace(int teacherId){
        TeacherIntroFragment fragment = new TeacherIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("teacherId",teacherId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requests details for the given id without storing it in teacherId; the answer overwrites
     * every profile view through teacherDetail.
     */
    public void freshdData(int teacherId) {
        presenter.teacherDetail(user.getToken(),teacherId);
    }
}
