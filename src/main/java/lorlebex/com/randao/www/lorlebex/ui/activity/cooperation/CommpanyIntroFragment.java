/*
 * Loads one company's details by id and renders their HTML content in a web view. initView reads
 * the id from the arguments and asks the presenter for the detail. The presenter answers through
 * companyDetail, the only HomeModuleView callback with a body here; all the others are empty. tvT1
 * is bound but not written to in this code.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.cooperation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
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
import lorlebex.com.randao.www.lorlebex.ui.view.OptionWebView;

public class CommpanyIntroFragment extends BaseFragment<HomeModulePresenter> implements HomeModuleView {
    @BindView(R.id.tv_t1)
    TextView tvT1;
    @BindView(R.id.web_html)
    OptionWebView webHtml;

    /**
     * Company id; it defaults to 0 when the argument is absent, unlike the -1 default in the
     * dynamics fragment.
     */
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commpany_intro;
    }

    @Override
    protected HomeModulePresenter createPresenter() {
        return new HomeModulePresenter(this);
    }

    @Override
    public void initView(View v) {
        // getArguments() is null when the fragment was built without arguments, and this line
        // would then throw; newInstace supplies them under "id".
        id = getArguments().getInt("id",0);
        // The result arrives through companyDetail, not as a return value.
        presenter.companyDetail(user.getToken(),id);
    }

    /**
     * This is an instance method that returns a fresh fragment with the id stored in its
     * arguments, so the caller needs some instance to call it on.
     */
    public CommpanyIntroFragment newInstace(int id){
        CommpanyIntroFragment commpanyIntroFragment = new CommpanyIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        commpanyIntroFragment.setArguments(bundle);
        return commpanyIntroFragment;
    }

    @Override
    public void version(BaseResponse<VersionResponse> response) {

    }

    @Override
    public void homeBanner(HomeBannerRes res) {

    }

    @Override
    public void navigationSkip(List<HomeSkip> list) {

    }

    @Override
    public void newsCategoryList(List<HomeCategoryListResponse> list) {

    }

    @Override
    public void newsList(BaseResponse<ZiXunListRes> response) {

    }

    @Override
    public void startBanner(List<StartBannerRes> list) {

    }

    @Override
    public void homeInformation(List<HomeInfoListRes> list) {

    }

    @Override
    public void newsColleAdd(BaseResponse response, int id, int pos) {

    }

    @Override
    public void newsColleDel(BaseResponse response, int id, int pos) {

    }

    @Override
    public void informationList(ZiXunListResponse response) {

    }

    @Override
    public void informationDetail(BaseResponse<ZiXunDetail> response) {

    }

    @Override
    public void teacherApplyCreate(BaseResponse response) {

    }

    @Override
    public void newsCreate(BaseResponse response) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> list) {

    }

    @Override
    public void homeKeywordCmsList(List<String> list) {

    }

    @Override
    public void companyList(List<CompanyListResponse> list) {

    }

    @Override
    public void companyDetail(CompanyDetailResponse response) {
        // A null response is ignored, so the web view keeps whatever it showed before.
        if (response==null)return;
        // The content is rendered as UTF-8 HTML with a null base URL and a null history URL, so
        // relative paths in the HTML have no page address to resolve against.
        webHtml.loadDataWithBaseURL(null, response.getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void companyInformationList(CompanyZixunListRes res) {

    }

    @Override
    public void companyInformationDetail(CompanyZixunDetailRes res) {

    }

    @Override
    public void companyRecruitList(RecruitListRes res) {

    }

    @Override
    public void companyRecruitDetail(RecruitDetailRes res) {

    }

    @Override
    public void companyNeedBuyList(CompanyNeedBuyListRes res) {

    }

    @Override
    public void companyNeedBuyDetail(CompanyNeedBuyDetailRes res) {

    }
}
