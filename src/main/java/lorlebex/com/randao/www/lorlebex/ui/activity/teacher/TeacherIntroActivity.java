/*
 * Shows a teacher's full introduction. initView reads the id from the launching intent and
 * immediately asks the presenter for the teacher's details. teacherDetail then fills the header,
 * the profile fields and an HTML introduction from the reply. initData does nothing here, so the
 * request is made once per initView call. The back button closes the screen.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teacher;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherDetailResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.teacher.TeacherIntroPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.teacher.TeacherIntroView;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.ui.view.OptionWebView;

/**
 * 教师简介
 */
public class TeacherIntroActivity extends MyBaseActivity<TeacherIntroPresenter> implements TeacherIntroView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.iv_teacher)
    AvatarImageView ivTeacher;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.con_bg)
    ConstraintLayout conBg;
    @BindView(R.id.tv_zhiye)
    TextView tvZhiye;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_home_page)
    TextView tvHomePage;
    @BindView(R.id.tv_biaoyu)
    TextView tvBiaoyu;
    @BindView(R.id.web_html)
    OptionWebView webHtml;
    @BindView(R.id.teacher_intro)
    LinearLayout teacherIntro;
    private int teacherId;

    @Override
    protected TeacherIntroPresenter createPresenter() {
        return new TeacherIntroPresenter(this);
    }

    @Override
    public void initView() {
        // Defaults to 0 when the intent carries no "id" extra, and that value is sent to the
        // presenter without a check.
        teacherId = getIntent().getIntExtra("id", 0);
        presenter.teacherDetail(user.getToken(), teacherId);
    }

    @Override
    public void initData() {

    }

    @Override
    public void teacherDetail(TeacherDetailResponse responce) {
        // A null reply leaves every field as the layout defined it.
        if (responce == null) {
            return;
        }
        tvZhiye.setText(TextUtils.isEmpty(responce.getPosition()) ? "" : responce.getPosition());
        String sex;
        // Gender code 1 maps to 女 and 2 to 男. 0 or any other value, for example 3, maps to 未知.
        switch (responce.getGender()) {
            case 0:
                sex = "未知";
                break;
            case 1:
                sex = "女";
                break;
            case 2:
                sex = "男";
                break;
            default:
                sex = "未知";
                break;
        }
        tvSex.setText(sex);

        tvTeacherName.setText(TextUtils.isEmpty(responce.getNickname()) ? "" : responce.getNickname());
        tvDesc.setText(TextUtils.isEmpty(responce.getSlogan()) ? "" : responce.getSlogan());
        tvSchool.setText(TextUtils.isEmpty(responce.getGraduateSchool()) ? "" : responce.getGraduateSchool());
        tvHomePage.setText(TextUtils.isEmpty(responce.getHomepage()) ? "" : responce.getHomepage());
        // The banner text reuses the slogan, the same value shown under the name in the header.
        tvBiaoyu.setText(TextUtils.isEmpty(responce.getSlogan()) ? "" : responce.getSlogan());
        Glide.with(this).load(responce.getFaceUrl()).into(ivTeacher);
        // With a null base URL, the introduce HTML is rendered as given, and relative links or
        // images in it have no base to resolve against.
        webHtml.loadDataWithBaseURL(null, responce.getIntroduce(), "text/html", "utf-8", null);
    }


    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_intro;
    }

    @Override
    protected int getRootId() {
        return R.id.teacher_intro;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Only the back button is wired here, so the switch has a single case.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }
}
