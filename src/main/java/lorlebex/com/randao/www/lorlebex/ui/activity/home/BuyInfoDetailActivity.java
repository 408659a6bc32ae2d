/*
 * Shows one purchase-request record. initView reads the int extra "id", defaulting to 0, and
 * passes it with the user's token to HomeModulePresenter.companyNeedBuyDetail. The record comes
 * back through the HomeModuleView callback of the same name, which writes its fields into the
 * bound text views. initView issues no other request, and every other HomeModuleView callback is
 * empty, so whatever those deliver leaves the screen unchanged. The back icon finishes the screen.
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
import lorlebex.com.randao.www.lorlebex.ui.view.ExpandableTextView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;

/**
 * 求购详情页面
 */
public class BuyInfoDetailActivity extends MyBaseActivity<HomeModulePresenter> implements HomeModuleView {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_yixiang)
    TextView tvYixiang;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_commpany_name)
    TextView tvCommpanyName;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.con_xuqiu)
    ConstraintLayout conXuqiu;
    @BindView(R.id.tv_qiugou_content)
    ExpandableTextView tvQiugouContent;
    @BindView(R.id.tv_xuqiu)
    TextView tvXuqiu;
    @BindView(R.id.tv_tel2)
    TextView tvTel2;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.con_buy_info_detail)
    ConstraintLayout conBuyInfoDetail;
    /**
     * Id of the record to show, taken from the launching intent; it is 0 when the extra is absent.
     */
    private int id;




    @Override
    public void initView() {
        id = getIntent().getIntExtra("id",0);
        // No value comes back from this call; the screen fills in only when
        // companyNeedBuyDetail(CompanyNeedBuyDetailRes) is called with the record.
        presenter.companyNeedBuyDetail(user.getToken(), id);
    }

    @Override
    protected HomeModulePresenter createPresenter() {
        // Passes this activity in as the HomeModuleView whose companyNeedBuyDetail callback fills
        // the screen.
        return new HomeModulePresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_info_detail;
    }


    /**
     * This and the other empty HomeModuleView callbacks below do nothing, so any result they
     * receive leaves this screen unchanged.
     */
    @Override
    public void startBanner(List<StartBannerRes> res) {
        
    }
    @Override
    protected int getRootId() {
        return R.id.con_buy_info_detail;
    }

    @Override
    public void version(BaseResponse<VersionResponse> response) {

    }

    @Override
    public void navigationSkip(List<HomeSkip> homeSkips) {

    }

    @Override
    public void informationList(ZiXunListResponse res) {

    }

    @Override
    public void informationDetail(BaseResponse<ZiXunDetail> response) {

    }

    @Override
    public void newsCategoryList(List<HomeCategoryListResponse> res) {

    }

    @Override
    public void homeBanner(HomeBannerRes res) {

    }

    @Override
    public void newsColleAdd(BaseResponse response, int index, int size) {

    }

    @Override
    public void newsColleDel(BaseResponse response, int index, int size) {

    }

    @Override
    public void teacherApplyCreate(BaseResponse response) {

    }

    @Override
    public void newsCreate(BaseResponse response) {

    }

    @Override
    public void newsList(BaseResponse<ZiXunListRes> response) {

    }

    @Override
    public void homeInformation(List<HomeInfoListRes> res) {

    }

    @Override
    public void homeKeywordCmsList(List<String> res) {

    }

    @Override
    public void companyInformationList(CompanyZixunListRes res) {

    }

    @Override
    public void companyInformationDetail(CompanyZixunDetailRes res) {

    }

    @Override
    public void companyList(List<CompanyListResponse> res) {

    }

    @Override
    public void companyDetail(CompanyDetailResponse response) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> res) {

    }

    @Override
    public void companyNeedBuyList(CompanyNeedBuyListRes res) {

    }

    @Override
    public void companyRecruitList(RecruitListRes res) {

    }

    @Override
    public void companyNeedBuyDetail(CompanyNeedBuyDetailRes res) {
        // A null result returns early and leaves every view as the layout defined it.
        if (res == null) return;
        // Labelled fields are built by string concatenation, so a null getter value prints as the
        // text null after the label.
        tvType.setText("求购类型: " + res.getNeedType());
        tvCommpanyName.setText("公司名称: " + res.getCompanyName());
        // The heading shows the company name with an empty-string fallback, unlike the labelled
        // line above. For a null name, tvName is blank while tvCommpanyName reads 公司名称: null.
        tvName.setText(TextUtils.isEmpty(res.getCompanyName()) ? "" : res.getCompanyName());
        tvYixiang.setText("求购意向: " + res.getNeedIntention());

        tvSaleName.setText("联系人:    " + res.getLinkman());
        tvTel.setText("电话:     " + res.getMobile());
        // The same mobile number appears in two views, with different spacing after the label.
        tvTel2.setText("电话:  " + res.getMobile());
        tvEmail.setText("投递邮箱：" + res.getEmail());
        // Content and demand are set with no label or null check.
        tvQiugouContent.setText(res.getNeedContent());
        tvXuqiu.setText(res.getNeedDemand());
        // An empty or null add time clears the view instead of printing null.
        tvTime.setText(TextUtils.isEmpty(res.getAddTime()) ? "" : res.getAddTime());

    }

    @Override
    public void companyRecruitDetail(RecruitDetailRes res) {

    }

    /**
     * Answers the base class's isBlack hook with false; what that flag controls lies in
     * MyBaseActivity.
     */
    @Override
    protected boolean isBlack() {
        return false;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back icon is wired to this handler, and it closes the screen through
        // finishActivity.
        if (view.getId() == R.id.iv_back) finishActivity();
    }
}
