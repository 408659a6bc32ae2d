/*
 * Shows one recruitment posting. initView reads the posting id from the launching intent and
 * requests it from HomeModulePresenter with the current user's token; the recruit-detail callback
 * then fills the text views. The activity implements every HomeModuleView callback in order to use
 * that presenter, but only companyRecruitDetail(RecruitDetailRes) has a body; the rest are empty.
 * Views are injected through @BindView, and the back icon is the only click binding, which closes
 * the screen.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.home;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.VersionResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyDetailResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyNeedBuyDetailRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyNeedBuyListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyZixunDetailRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.CompanyZixunListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeCategoryListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeInfoListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeSkip;
import lorlebex.com.randao.www.lorlebex.service.entity.home.RecruitDetailRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.RecruitListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.StartBannerRes;
import lorlebex.com.randao.www.lorlebex.service.entity.home.ZiXunDetail;
import lorlebex.com.randao.www.lorlebex.service.entity.home.ZiXunListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.zixun.ZiXunListRes;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeModulePresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.home.HomeModuleView;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

/**
 * The presenter type parameter ties this screen to MyBaseActivity. The overridden hooks supply the
 * presenter, the layout, a root view id and a flag, and initView starts the data load.
 */
public class ZhaoPingDetailActivity extends MyBaseActivity<HomeModulePresenter> implements HomeModuleView {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.con_head)
  ConstraintLayout conHead;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_job)
  TextView tvJob;
  @BindView(R.id.tv_salary)
  TextView tvSalary;
  @BindView(R.id.tv_zp_address)
  TextView tvZpAddress;
  @BindView(R.id.tv_yaoqiu)
  TextView tvYaoqiu;
  @BindView(R.id.tv_school)
  TextView tvSchool;
  @BindView(R.id.tv_brief)
  TextView tvBrief;
  @BindView(R.id.tv_desc)
  TextView tvDesc;
  @BindView(R.id.tv_link)
  TextView tvLink;
  @BindView(R.id.tv_desc2)
  TextView tvDesc2;
  @BindView(R.id.tv_tel)
  TextView tvTel;
  @BindView(R.id.tv_email)
  TextView tvEmail;
  @BindView(R.id.line5)
  View line5;
  @BindView(R.id.line4)
  View line4;
  @BindView(R.id.line3)
  View line3;
  @BindView(R.id.line2)
  View line2;
  @BindView(R.id.line)
  View line;
  @BindView(R.id.iv_loc)
  ImageView ivLoc;
  @BindView(R.id.con_zhaopin)
  ConstraintLayout conZhaopin;
  @BindView(R.id.status_view)
  StatusBarHeightView statusView;
  @BindView(R.id.tv_jobDepict)
  TextView tvJobDepict;
  @BindView(R.id.tv_jobRequire)
  TextView tvJobRequire;
  /**
   * Posting id taken from the intent extra "id". It is 0 when the extra is absent, and is passed
   * unchanged to the presenter.
   */
  private int id;
  /**
   * Builds the presenter with this activity as its view, so results come back through the
   * HomeModuleView methods below.
   */
  @Override
  protected HomeModulePresenter createPresenter() {
    return new HomeModulePresenter(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_zhao_ping_detail;
  }

  @Override
  protected Activity getActivity() {
    return this;
  }

  /**
   * Returns con_zhaopin, a view of this layout that is also bound as the field conZhaopin.
   */
  @Override
  protected int getRootId() {
    return R.id.con_zhaopin;
  }

  @Override
  protected boolean isBlack() {
    return false;
  }

  @Override
  public void initView() {
    // getIntExtra yields 0 if the caller sent no "id" extra, and that 0 is sent to the presenter
    // as-is.
    id=getIntent().getIntExtra("id",0);
    // user is a base-class member. Its token goes along with the posting id, and the matching view
    // callback here is companyRecruitDetail(RecruitDetailRes).
    presenter.companyRecruitDetail(user.getToken(),id);

  }

  /**
   * Empty: this screen does nothing with navigation results from the presenter.
   */
  @Override
  public void navigationSkip(List<HomeSkip> bean) {

  }

  @Override
  public void newsCategoryList(List<HomeCategoryListResponse> bean) {

  }

  @Override
  public void newsList(BaseResponse<ZiXunListRes> bean) {

  }

  @Override
  public void newsColleAdd(BaseResponse bean, int position, int flag) {

  }

  @Override
  public void newsColleDel(BaseResponse bean, int position, int flag) {

  }

  @Override
  public void version(BaseResponse<VersionResponse> bean) {

  }

  @Override
  public void companyInformationList(CompanyZixunListRes bean) {

  }

  @Override
  public void companyInformationDetail(CompanyZixunDetailRes bean) {

  }

  @Override
  public void newsCreate(BaseResponse bean) {

  }

  @Override
  public void homeKeywordCmsList(List<String> history) {

  }

  @Override
  public void companyList(List<CompanyListResponse> bean) {

  }

  @Override
  public void companyDetail(CompanyDetailResponse bean) {

  }

  @Override
  public void companyRecruitList(RecruitListRes bean) {

  }

  /**
   * Fills the posting page from the response. A null response returns at once and leaves the views
   * untouched.
   */
  @Override
  public void companyRecruitDetail(RecruitDetailRes bean) {
    if(bean==null){
      return;
    }
    // For job, salary, address and time, both null and empty values become "" before setText is
    // called.
    tvJob.setText(TextUtils.isEmpty(bean.getJob())?"":bean.getJob());
    tvSalary.setText(TextUtils.isEmpty(bean.getSalary())?"":bean.getSalary());
    tvZpAddress.setText(TextUtils.isEmpty(bean.getCompanyAddress())?"":bean.getCompanyAddress());
    tvTime.setText(TextUtils.isEmpty(bean.getAddTime())?"":bean.getAddTime());
    // Company name, brief, requirements and description are passed straight to setText with no
    // empty check.
    tvSchool.setText(bean.getCompanyName());
    tvBrief.setText(bean.getCompanyBrief());
    tvJobRequire.setText(bean.getJobRequire());
    tvJobDepict.setText(bean.getJobDepict());
    // Phone and email are shown with fixed Chinese labels joined to the value by string
    // concatenation.
    tvTel.setText("电话: "+bean.getMobile());
    tvEmail.setText("投递邮箱: "+bean.getEmail());
  }

  @Override
  public void companyNeedBuyList(CompanyNeedBuyListRes bean) {

  }

  @Override
  public void companyNeedBuyDetail(CompanyNeedBuyDetailRes bean) {

  }

  @Override
  public void startBanner(List<StartBannerRes> bean) {

  }

  @Override
  public void courseCategoryList(List<CourseCategoryResponse> bean) {

  }

  @Override
  public void teacherApplyCreate(BaseResponse bean) {

  }

  @Override
  public void informationDetail(BaseResponse<ZiXunDetail> basebean) {

  }

  @Override
  public void informationList(ZiXunListResponse bean) {

  }

  @Override
  public void homeBanner(HomeBannerRes bean) {

  }

  @Override
  public void homeInformation(List<HomeInfoListRes> bean) {

  }

  /**
   * Only iv_back is bound, so the switch has a single case, which calls the base class's
   * finishActivity.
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
