/*
 * Shows one company's detail screen. The company id arrives as the "id" Intent extra. initView
 * builds a two-tab pager whose intro and dynamic fragments each get that id, and initData asks
 * HomeModulePresenter for the company detail. The presenter replies through the HomeModuleView
 * callbacks; only companyDetail has a body, and it fills the header logo and name. initData reads
 * the id field that initView sets, so initView must run first. If the extra is missing, id stays
 * 0, and that 0 goes to both fragments and the request.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.cooperation;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragmentPagerAdapter;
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
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class CooperationDetailActivity extends MyBaseActivity<HomeModulePresenter> implements HomeModuleView{
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.iv_commpany)
    AvatarImageView ivCommpany;
    @BindView(R.id.tv_commpany_name)
    TextView tvCommpanyName;
    @BindView(R.id.con_commpany)
    ConstraintLayout conCommpany;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;
    @BindView(R.id.con_coopera_detail)
    ConstraintLayout conCooperaDetail;
    /**
     * Pager adapter that pairs fragmentList with the tab titles by index. It is also the adapter
     * the tab strip reads through vpCourse.
     */
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private CommpanyIntroFragment introFragment;
    private CommpanyDymicFragment dymicFragment;
    /**
     * Company id from the launching Intent. StrategicCooperationActivity takes it from the tapped
     * grid item, and initData reuses it for the detail request.
     */
    private int id;

    @Override
    protected HomeModulePresenter createPresenter() {
        return new HomeModulePresenter(this);
    }

    @Override
    public void initView() {
        // The key "id" must match the one StrategicCooperationActivity puts. Without the extra,
        // the default 0 is used.
        id=getIntent().getIntExtra("id",0);
        // Clearing first keeps the list at exactly two fragments if initView runs again, instead
        // of adding a second pair.
        fragmentList.clear();
        List<String> list = new ArrayList<>();
        list.clear();
        // Title order must follow the fragment order below: title 0 goes with the intro fragment
        // and title 1 with the dynamic fragment.
        list.add("简介");
        list.add("动态");
        introFragment = new CommpanyIntroFragment().newInstace(id);
        dymicFragment = new CommpanyDymicFragment().newInstance(id);

        fragmentList.add(introFragment);
        fragmentList.add(dymicFragment);
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                fragmentList, list);
        vpCourse.setAdapter(fragmentPagerAdapter);
        // The tab strip is attached only after the adapter is set, because SlidingTabLayout builds
        // its tabs from the pager's adapter and cannot work with a pager that has none.
        tabLayout.setViewPager(vpCourse);
        // Opens on the first tab, the intro page.
        vpCourse.setCurrentItem(0);
    }

    @Override
    public void initData() {
        // One request per screen; the reply arrives in companyDetail below. The token comes from
        // the inherited user field.
        presenter.companyDetail(user.getToken(),id);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation_detail;
    }

    /**
     * Flag read by MyBaseActivity. This screen passes false, while the strategic list passes true.
     */
    @Override
    protected boolean isBlack() {
        return false;
    }

    /**
     * Id of the root ConstraintLayout in activity_cooperation_detail, handed to MyBaseActivity.
     */
    @Override
    protected int getRootId() {
        return R.id.con_coopera_detail;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // A tap that NoDoubleClickUtils reports as a double click returns before
                // finishActivity is reached.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                finishActivity();
                break;
        }
    }

    /**
     * This screen only requests companyDetail. This callback and the other empty ones below exist
     * just to satisfy HomeModuleView.
     */
    @Override
    public void homeBanner(HomeBannerRes res) {

    }

    @Override
    public void startBanner(List<StartBannerRes> res) {

    }

    @Override
    public void version(BaseResponse<VersionResponse> res) {

    }

    @Override
    public void homeInformation(List<HomeInfoListRes> res) {

    }

    @Override
    public void navigationSkip(List<HomeSkip> res) {

    }

    @Override
    public void newsList(BaseResponse<ZiXunListRes> res) {

    }

    @Override
    public void newsCreate(BaseResponse res) {

    }

    @Override
    public void newsCategoryList(List<HomeCategoryListResponse> res) {

    }

    @Override
    public void homeKeywordCmsList(List<String> res) {

    }

    @Override
    public void newsColleAdd(BaseResponse res, int id, int TabPosition) {

    }

    @Override
    public void newsColleDel(BaseResponse res, int id, int TabPosition) {

    }

    @Override
    public void informationList(ZiXunListResponse res) {

    }

    @Override
    public void informationDetail(BaseResponse<ZiXunDetail> res) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> res) {

    }

    @Override
    public void teacherApplyCreate(BaseResponse res) {

    }

    @Override
    public void companyList(List<CompanyListResponse> res) {

    }

    @Override
    public void companyDetail(CompanyDetailResponse res) {
        // A null reply leaves the header as the layout drew it.
        if(res==null){
            return;
        }
        // Glide.with(this) ties the image load to this activity, so the load is dropped if the
        // activity is destroyed first.
        Glide.with(this).load(res.getImgUrl()).into(ivCommpany);
        // TextUtils.isEmpty is true for both null and "", so a missing or empty name both end up
        // as empty text.
        tvCommpanyName.setText(TextUtils.isEmpty(res.getName())?"":res.getName());
    }

    /**
     * The remaining company callbacks are also never requested by this screen and stay empty.
     */
    @Override
    public void companyInformationList(CompanyZixunListRes res) {

    }

    @Override
    public void companyInformationDetail(CompanyZixunDetailRes res) {

    }

    @Override
    public void companyNeedBuyList(CompanyNeedBuyListRes res) {

    }

    @Override
    public void companyNeedBuyDetail(CompanyNeedBuyDetailRes res) {

    }

    @Override
    public void companyRecruitList(RecruitListRes res) {

    }

    @Override
    public void companyRecruitDetail(RecruitDetailRes res) {

    }
}
