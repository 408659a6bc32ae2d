/*
 * Builds a refreshable home tab: an inflated header goes into a container, the presenter is asked
 * for banners, partner companies, information categories, navigation shortcuts and a version
 * check, and the header is filled as each HomeModuleView callback arrives. initView wires the
 * header and then initData sends the first requests. A pull-to-refresh repeats only the banner,
 * company and navigation requests. homeInformation stores three category names and ids; the three
 * tab labels later pass them to initBottomInfo, which swaps lazily created child fragments in
 * R.id.fl_content. navigationSkip records course ids that the shortcut click handlers read at tap
 * time.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.localData.HomeBottomInfo;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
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
import lorlebex.com.randao.www.lorlebex.ui.MyApp;
import lorlebex.com.randao.www.lorlebex.ui.activity.H5Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.MingShiActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.cooperation.CooperationDetailActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.cooperation.StrategicCooperationActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.enterprise.EnterpriseInformActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseCategroy2Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.xueyuan.OffLineXyActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.IndusTrendAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.home.ZhanHuiAdapter;
import lorlebex.com.randao.www.lorlebex.ui.fragment.home.homeTab.IndustrialTrendFragmentTab;
import lorlebex.com.randao.www.lorlebex.ui.fragment.home.homeTab.WenZhangFragmentTab;
import lorlebex.com.randao.www.lorlebex.ui.fragment.home.homeTab.ZhanHuiFragmentTab;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.CommonDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.ZQImageViewRoundOval;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;
import lorlebex.com.randao.www.lorlebex.util.UpdateManager;

/**
 * Acts as the view for its own HomeModulePresenter, so every callback below runs with that
 * presenter's results; the HomeModuleView methods it leaves empty are callbacks this tab does not
 * use.
 */
public class TuiJianFragment extends BaseFragment<HomeModulePresenter> implements HomeModuleView, View.OnClickListener {

    private boolean isClean = true;
    private int pageNum = 1;
    private String TAG = "推荐--》";

    /**
     * Bound container that initView empties and then fills with the single inflated header, so all
     * header views found in initHeadView live inside it.
     */
    @BindView(R.id.ll_content)
    LinearLayout layout;
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;
    private ZhanHuiAdapter zhanHuiAdapter;
    private IndusTrendAdapter indusTrendAdapter;
    private View listHeaderIcons;
    private BannerView mFragmentHomeBanner;
    private ConstraintLayout mConHead;
    private ConstraintLayout mConDuijie;
    private ImageView mIvDuijie;
    private TextView mTvDuijie;
    private ConstraintLayout mConHezuo;
    private ImageView mIvHezuo;
    private ConstraintLayout mConXueyuan;
    private ImageView mIvXueyuan;
    private ConstraintLayout mConCourse;
    private ImageView mIvCourse;
    private ZQImageViewRoundOval mIvBannerKecheng;
    private ConstraintLayout mConTea;
    private ImageView mIvTeacher1;
    private TextView mTvTeaTitle;
    private ImageView mIvTea2;
    private ImageView mIvTea3;
    private ConstraintLayout mConBand;
    private ConstraintLayout mConBand1;
    private ImageView mIvBand1;
    private TextView mTvBand1;
    private TextView mTvBand2;
    private TextView mTvBand3;
    private ConstraintLayout mConBand2;
    private ImageView mIvBand2;
    private ConstraintLayout mConBand3;
    private ImageView mIvBand3;
    private ConstraintLayout mConTab;
    private TextView mTvWenzhang;
    private View mViewLine1;
    private ImageView mIvPath1;
    private TextView mTvZhuanhui;
    private View mViewLine2;
    private ImageView mIvPath2;
    private TextView mTvQushi;
    private View mViewLine3;
    private WenZhangFragmentTab wenZhangFragment;
    private ZhanHuiFragmentTab zhanHuiFragment;
    private IndustrialTrendFragmentTab industrialTrendFragment;
    private TextView mTvTitle;
    private BannerView mCourseBanner;
    private TextView tv_banner;
    /**
     * Non-null once a page listener has been attached to the current mCourseBanner; banner3 checks
     * it so repeated banner responses attach only one listener, and onDestroyView resets it.
     */
    private ViewPager.OnPageChangeListener courseBannerListener;




    /**
     * These three lists are cleared and refilled by homeBanner on every response, and the list
     * objects themselves are what banner1 and banner3 pass to their BannerAdapter instances.
     */
    private List<HomeBannerRes.BannerList1Bean> mImageList = new ArrayList<>();
    private List<HomeBannerRes.Banner2Bean> banner2BeanList = new ArrayList<>();
    private List<HomeBannerRes.BannerList3Bean> bannerList3Beans = new ArrayList<>();
    /**
     * Latest single middle banner from homeBanner; it is also the only element banner2BeanList
     * ever holds.
     */
    private HomeBannerRes.Banner2Bean banner2;
    private NestedScrollView scroll;

    private MmkvHelperImpl mmkvHelper = new MmkvHelperImpl();
    private TextView mTvHezuo;
    private ConstraintLayout con_hezuo2;
    /**
     * id1..id3 pair with name..name2 by tab position; they stay 0 and "" until a homeInformation
     * response with at least three entries arrives.
     */
    private int id1;
    private int id2;
    private int id3;
    private String name="";
    private String name1="";
    private String name2="";
    /**
     * Course category ids parsed by navigationSkip and sent as the "id" extra by the shortcut
     * clicks; a tap before that response arrives sends 0.
     */
    private int mGongKaiId;
    private int mJingPinId;
    private int mShiShangId;
    /**
     * Replaced by the server object in version(); the update button handlers read its URL from
     * this field when clicked.
     */
    private VersionResponse versionResponse=new VersionResponse();
    /**
     * Holds the most recently built update dialog; the dismiss handlers refer to this field rather
     * than to a local.
     */
    private CommonDialog dailog;

    @Override
    public void initView(View view) {
        // Clearing first keeps the container at exactly one header child if initView runs again
        // for a recreated view.
        layout.removeAllViews();
        // Inflated with a null parent, so the header root gets default LinearLayout params when
        // added below rather than ones resolved against a parent.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.tui_jian_rv_head, null);
        initHeadView(listHeaderIcons);

        // Gives the container match-parent params of the SmartRefreshLayout type before the header
        // is added.
        SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);
        layout.addView(listHeaderIcons);
        // Must run after initHeadView, since it reads the tab labels' current colors; whichever
        // label the layout colors col_222 starts disabled.
        setClick();
        // Only pull-down refresh is enabled; load-more stays off.
        fragmentTuijianSmart.setEnableRefresh(true);
        fragmentTuijianSmart.setEnableLoadmore(false);
        fragmentTuijianSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resets the paging state to the first page before the refreshed requests go out.
                isClean = true;
                pageNum = 1;

                // A refresh repeats only these three requests, so tab names, keyword data and the
                // version dialog keep what the first load produced.
                presenter.homeBanner(user.getToken());
                presenter.companyList(user.getToken(), 1, 3);

                presenter.navigationSkip(user.getToken());

                // Called right after the requests are issued rather than from their callbacks, so
                // the indicator closes without waiting for any response.
                refreshLayout.finishRefresh();
            }
        });

        initData();
    }


    /**
     * Issues the six first-load requests; each result comes back through the callback of the same
     * name in this class. The version request passes 1 and the running MyApp.version.
     */
    private void initData() {
        presenter.homeBanner(user.getToken());
        presenter.homeInformation(user.getToken());
        presenter.companyList(user.getToken(), 1, 3);
        presenter.homeKeywordList(user.getToken());

        presenter.navigationSkip(user.getToken());
        presenter.version(user.getToken(),1,MyApp.version);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Caches every header view the callbacks later fill, then attaches all click handlers, so it
     * must run before any presenter response can touch these fields.
     */
    private void initHeadView(View view) {
        tv_banner = view.findViewById(R.id.tv_banner);
        scroll = view.findViewById(R.id.scroll);
        mConHead = view.findViewById(R.id.con_head);
        mFragmentHomeBanner = view.findViewById(R.id.fragment_home_banner);
        mConDuijie = view.findViewById(R.id.con_duijie);
        mIvDuijie = view.findViewById(R.id.iv_duijie);
        mTvDuijie = view.findViewById(R.id.tv_duijie);
        mConHezuo = view.findViewById(R.id.con_hezuo);
        mIvHezuo = view.findViewById(R.id.iv_hezuo);
        mConXueyuan = view.findViewById(R.id.con_xueyuan);
        mIvXueyuan = view.findViewById(R.id.iv_xueyuan);
        mConCourse = view.findViewById(R.id.con_course);
        mIvCourse = view.findViewById(R.id.iv_course);
        mIvBannerKecheng = view.findViewById(R.id.iv_banner_kecheng);
        // Radius 60 and type 1 are passed to ZQImageViewRoundOval for the middle banner image.
        mIvBannerKecheng.setRoundRadius(60);
        mIvBannerKecheng.setType(1);
        mTvTitle = view.findViewById(R.id.tv_title);
        mConTea = view.findViewById(R.id.con_tea);
        mCourseBanner=view.findViewById(R.id.course_banner);
        mIvTeacher1 = view.findViewById(R.id.iv_teacher1);
        mTvTeaTitle = view.findViewById(R.id.tv_tea_title);
        mIvTea2 = view.findViewById(R.id.iv_tea2);
        mIvTea3 = view.findViewById(R.id.iv_tea3);
        mTvHezuo = view.findViewById(R.id.tv_hezuo);
        mConBand = view.findViewById(R.id.con_band);
        mConBand1 = view.findViewById(R.id.con_band1);
        mIvBand1 = view.findViewById(R.id.iv_band1);
        mTvBand1 = view.findViewById(R.id.tv_band1);
        mTvBand2 = view.findViewById(R.id.tv_band2);
        mTvBand3 = view.findViewById(R.id.tv_band3);
        con_hezuo2 = view.findViewById(R.id.con_hezuo2);
        mConBand2 = view.findViewById(R.id.con_band2);
        mIvBand2 = view.findViewById(R.id.iv_band2);
        mConBand3 = view.findViewById(R.id.con_band3);
        mIvBand3 = view.findViewById(R.id.iv_band3);
        mConTab = view.findViewById(R.id.con_tab);
        mTvWenzhang = view.findViewById(R.id.tv_wenzhang);
        mViewLine1 = view.findViewById(R.id.view_line1);
        mIvPath1 = view.findViewById(R.id.iv_path1);
        mTvZhuanhui = view.findViewById(R.id.tv_zhuanhui);
        mViewLine2 = view.findViewById(R.id.view_line2);
        mIvPath2 = view.findViewById(R.id.iv_path2);
        mTvQushi = view.findViewById(R.id.tv_qushi);
        mViewLine3 = view.findViewById(R.id.view_line3);

        // The three tab labels share this fragment's onClick, which picks the tab by view id.
        mTvWenzhang.setOnClickListener(this);
        mTvQushi.setOnClickListener(this);
        mTvZhuanhui.setOnClickListener(this);

        // The top banner gets a delay value of 2000 and the course banner 5000.
        mFragmentHomeBanner.setDelayTime(2000);
        mCourseBanner.setDelayTime(5000);
        // Each shortcut returns early when NoDoubleClickUtils.isDoubleClick() reports true, before
        // building any intent.
        mConDuijie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), EnterpriseInformActivity.class);

                startActivity(intent);
            }
        });
        mConHezuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), StrategicCooperationActivity.class);

                startActivity(intent);
            }
        });
        mConXueyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), OffLineXyActivity.class);
                startActivity(intent);
            }
        });
        mConCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CourseCategroy2Activity.class);
                // mShiShangId is read when the tap happens, so it reflects the latest
                // navigationSkip response.
                intent.putExtra("id",mShiShangId);
                startActivity(intent);
            }
        });
        // This second partner area opens the same activity as mConHezuo.
        con_hezuo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), StrategicCooperationActivity.class);

                startActivity(intent);
            }
        });

        mIvTeacher1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), MingShiActivity.class);

                startActivity(intent);
            }
        });
        mIvTea2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CourseCategroy2Activity.class);
                // mGongKaiId comes from navigation entries of type "1", whose image navigationSkip
                // also loads into this view.
                intent.putExtra("id",mGongKaiId);
                startActivity(intent);
            }
        });
        mIvTea3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CourseCategroy2Activity.class);
                // mJingPinId comes from navigation entries of type "2", which also supply this
                // view's image.
                intent.putExtra("id",mJingPinId);
                startActivity(intent);
            }
        });
    }

    /**
     * Passing this ties the presenter's results to the HomeModuleView callbacks implemented here.
     */
    @Override
    protected HomeModulePresenter createPresenter() {
        return new HomeModulePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tui_jian;
    }

    @Override
    public void startBanner(List<StartBannerRes> startBannerRes) {

    }

    @Override
    public void newsCategoryList(List<HomeCategoryListResponse> homeCategoryListResponse) {

    }

    @Override
    public void informationList(ZiXunListResponse ziXunListResponse) {

    }

    @Override
    public void informationDetail(BaseResponse<ZiXunDetail> ziXunDetailBaseResponse) {

    }

    @Override
    public void newsCreate(BaseResponse newsCreateBaseResponse) {

    }

    @Override
    public void newsList(BaseResponse<ZiXunListRes> response) {

    }

    @Override
    public void newsColleAdd(BaseResponse newsColleAddBaseResponse, int newsColleAddNewListId, int newsColleAddNewIsColle) {

    }

    @Override
    public void newsColleDel(BaseResponse newsColleDelBaseResponse, int newsColleDelNewListId, int newsColleDelNewIsColle) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> courseCategoryResponse) {

    }

    /**
     * Fills up to three partner slots from the list requested with arguments 1 and 3. Null or
     * empty returns with the slots unchanged. Slots past the list's size keep whatever a previous
     * response put there, e.g. a refresh returning one company after an earlier three leaves slots
     * 2 and 3 showing the old images and opening the old ids.
     */
    @Override
    public void companyList(List<CompanyListResponse> companyListResponse) {


        // The size branches below are mutually exclusive: exactly 1, exactly 2, or 3 and more.
        if (companyListResponse==null||companyListResponse.size()==0){
            return;
        }
        if (companyListResponse.size()==1){
                CompanyListResponse response = companyListResponse.get(0);
                Glide.with(getActivity()).load(response.getImgUrl()).into(mIvBand1);
                // An empty or null name is shown as an empty string instead of being passed to
                // setText.
                mTvBand1.setText(TextUtils.isEmpty(response.getName())?"":response.getName());

            // The listener captures this response, so a tap opens CooperationDetailActivity with
            // the id from the response that last set this slot.
            mIvBand1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), CooperationDetailActivity.class);
                    intent.putExtra("id",response.getId());
                    startActivity(intent);
                }
            });
        }
        // Two companies fill slots 1 and 2; slot 3 is left as it was.
        if (companyListResponse.size()==2){
            CompanyListResponse response = companyListResponse.get(0);
            CompanyListResponse response1 = companyListResponse.get(1);

                Glide.with(getActivity()).load(response.getImgUrl()).into(mIvBand1);
                Glide.with(getActivity()).load(response1.getImgUrl()).into(mIvBand2);
                mTvBand1.setText(TextUtils.isEmpty(response.getName())?"":response.getName());
                mTvBand2.setText(TextUtils.isEmpty(response1.getName())?"":response1.getName());

            mIvBand1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), CooperationDetailActivity.class);
                    intent.putExtra("id",response.getId());
                    startActivity(intent);
                }
            });

            mIvBand2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), CooperationDetailActivity.class);
                    intent.putExtra("id",response1.getId());
                    startActivity(intent);
                }
            });
        }

        // Entries beyond the third are ignored; slots 1 to 3 always take items 0 to 2 in list
        // order.
        if (companyListResponse.size()>=3){
            CompanyListResponse response = companyListResponse.get(0);
            CompanyListResponse response1 = companyListResponse.get(1);
            CompanyListResponse response2 = companyListResponse.get(2);

                Glide.with(getActivity()).load(response.getImgUrl()).into(mIvBand1);
                Glide.with(getActivity()).load(response1.getImgUrl()).into(mIvBand2);
                Glide.with(getActivity()).load(response2.getImgUrl()).into(mIvBand3);
                mTvBand1.setText(TextUtils.isEmpty(response.getName())?"":response.getName());
                mTvBand2.setText(TextUtils.isEmpty(response1.getName())?"":response1.getName());
                mTvBand3.setText(TextUtils.isEmpty(response2.getName())?"":response2.getName());

            mIvBand1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), CooperationDetailActivity.class);
                    intent.putExtra("id",response.getId());
                    startActivity(intent);
                }
            });

            mIvBand2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), CooperationDetailActivity.class);
                    intent.putExtra("id",response1.getId());
                    startActivity(intent);
                }
            });
            mIvBand3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), CooperationDetailActivity.class);
                    intent.putExtra("id",response2.getId());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void companyDetail(CompanyDetailResponse companyDetailResponse) {

    }

    @Override
    public void companyRecruitList(RecruitListRes recruitListRes) {

    }

    @Override
    public void companyRecruitDetail(RecruitDetailRes recruitDetailRes) {

    }

    @Override
    public void companyInformationList(CompanyZixunListRes companyZixunListRes) {

    }

    @Override
    public void companyInformationDetail(CompanyZixunDetailRes companyZixunDetailRes) {

    }

    @Override
    public void companyNeedBuyList(CompanyNeedBuyListRes companyNeedBuyListRes) {

    }

    @Override
    public void companyNeedBuyDetail(CompanyNeedBuyDetailRes companyNeedBuyDetailRes) {

    }

    /**
     * Splits the banner response into its top carousel, single middle image and course carousel,
     * rebuilding each part that is present.
     */
    @Override
    public void homeBanner(HomeBannerRes homeBannerRes) {
        // Cleared before the null check, so a null response empties the data lists while the
        // adapters already set on the banners stay in place.
        mImageList.clear();
        banner2BeanList.clear();
        bannerList3Beans.clear();
        if (homeBannerRes==null){
            return;
        }

        // A missing section skips its builder entirely, leaving that banner's previous adapter and
        // image on screen.
        if (homeBannerRes.getBannerList1()!=null){
            List<HomeBannerRes.BannerList1Bean> homeBanner = homeBannerRes.getBannerList1();
            mImageList.addAll(homeBanner);
            banner1();
        }

        // banner2BeanList is emptied above and receives one item here, so banner2 always reads
        // index 0 of a one-item list.
        if (homeBannerRes.getBanner2()!=null){
            banner2 = homeBannerRes.getBanner2();
            banner2BeanList.add(banner2);
            banner2();
        }
        // Course banner titles come from this list and are also shown in tv_banner by banner3.
        if (homeBannerRes.getBannerList3()!=null){
            bannerList3Beans.addAll(homeBannerRes.getBannerList3());
            banner3();
        }
    }

    /**
     * Builds a fresh adapter for the course banner on every call and attaches the page listener
     * only once per view.
     */
    private void banner3() {
        // An empty list returns before any adapter is set, so the previous one keeps showing.
        if (bannerList3Beans.size()==0){
            return;
        }
        // With a single item the title is written here directly; with more items the page listener
        // below keeps tv_banner in step.
        if (bannerList3Beans.size()==1){
            tv_banner.setText(bannerList3Beans.get(0).getTitle());
        }
        // A new adapter replaces the old one each time homeBanner delivers a course list.
        mCourseBanner.setAdapter(new BannerAdapter<HomeBannerRes.BannerList3Bean>(bannerList3Beans) {
            @Override
            public void bindImage(ImageView imageView, HomeBannerRes.BannerList3Bean banner3) {
                if (!TextUtils.isEmpty(banner3.getImgUrl())) {
                    Glide.with(getActivity()).load(banner3.getImgUrl()).into(imageView);
                }
            }
            @Override
            public void bindTitle(TextView textView, HomeBannerRes.BannerList3Bean banner3) {
               // An empty title leaves the text view's content untouched rather than clearing it.
               if (!TextUtils.isEmpty(banner3.getTitle())){
                   textView.setText(banner3.getTitle());
               }
            }

            @Override
            public void onItemClicked(int position, HomeBannerRes.BannerList3Bean banner3) {
                // The item's content string is used as the "url" extra for H5Activity; an empty
                // content makes the tap do nothing.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (!TextUtils.isEmpty(banner3.getContent())) {
                    Intent intent = new Intent(getActivity(), H5Activity.class);
                    intent.putExtra("url", banner3.getContent());
                    startActivity(intent);
                }
            }
        });

        // Returning here still keeps the new adapter; only the listener registration is skipped.
        if (courseBannerListener != null) {
            return;
        }
        courseBannerListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // pages are offset by one relative to the list
                if (i>0&&i<=bannerList3Beans.size()){
                    // With three items, selecting page 2 shows the title of item 1, while pages 0
                    // and 4 fail the check and leave the text unchanged.
                    tv_banner.setText(bannerList3Beans.get(i-1).getTitle());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        mCourseBanner.addOnPageChangeListener(courseBannerListener);

    }

    /**
     * Loads the one middle banner image and replaces its click handler so the tap uses the newest
     * banner's content.
     */
    private void banner2() {
        if (banner2BeanList.size()==0){
            return;
        }
        HomeBannerRes.Banner2Bean banner2Bean = banner2BeanList.get(0);

        Glide.with(getActivity()).load(banner2Bean.getImgUrl()).into(mIvBannerKecheng);

        mIvBannerKecheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // An empty content string makes the tap do nothing; otherwise the content opens in
                // H5Activity as "url".
                if (!TextUtils.isEmpty(banner2Bean.getContent())) {
                    Intent intent = new Intent(getActivity(), H5Activity.class);
                    intent.putExtra("url", banner2Bean.getContent());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sets a new top carousel adapter over mImageList; its bindTitle is empty, so the top banner
     * shows images only.
     */
    private void banner1() {
        if (mImageList.size()==0){
            return;
        }


        mFragmentHomeBanner.setAdapter(new BannerAdapter<HomeBannerRes.BannerList1Bean>(mImageList) {
            @Override
            public void bindImage(ImageView imageView, HomeBannerRes.BannerList1Bean banner1) {
                if (!TextUtils.isEmpty(banner1.getImgUrl())) {
                    Glide.with(getActivity()).load(banner1.getImgUrl()).into(imageView);
                }

            }

            @Override
            public void bindTitle(TextView textView, HomeBannerRes.BannerList1Bean banner1) {

            }

            @Override
            public void onItemClicked(int position, HomeBannerRes.BannerList1Bean banner1) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Same rule as the other banners: only a non-empty content opens H5Activity.
                if (!TextUtils.isEmpty(banner1.getContent())) {
                    Intent intent = new Intent(getActivity(), H5Activity.class);
                    intent.putExtra("url", banner1.getContent());
                    startActivity(intent);
                }
            }

        });

        mFragmentHomeBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    /**
     * Needs at least three entries; with fewer, the tab labels, stored ids and stored data keep
     * their earlier values.
     */
    @Override
    public void homeInformation(List<HomeInfoListRes> homeInfoListRes) {
         if (homeInfoListRes==null||homeInfoListRes.size()==0){
             return;
         }
         if (homeInfoListRes.size()>=3) {
             // This local helper shadows the field of the same name and saves the whole list under
             // the key "bottomInfo".
             MmkvHelperImpl mmkvHelper=new MmkvHelperImpl();
             HomeBottomInfo homeBottomInfo=new HomeBottomInfo();
             homeBottomInfo.setHomeInfoListRes(homeInfoListRes);
             mmkvHelper.putEntity("bottomInfo",homeBottomInfo);

             // Positions 0, 1 and 2 feed the left, middle and right tab labels and the name/id
             // pairs their clicks use.
             name = homeInfoListRes.get(0).getName();
             id1 = homeInfoListRes.get(0).getId();
             mTvWenzhang.setText(TextUtils.isEmpty(name) ? "" : name);
             name1 = homeInfoListRes.get(1).getName();
             id2 = homeInfoListRes.get(1).getId();
             mTvZhuanhui.setText(TextUtils.isEmpty(name1) ? "" : name1);
             name2 = homeInfoListRes.get(2).getName();
             id3 = homeInfoListRes.get(2).getId();
             mTvQushi.setText(TextUtils.isEmpty(name2) ? "" : name2);

             // Shows the content for the first entry without changing which label is highlighted.
             initBottomInfo(name, id1);

         }

    }

    private void initBottomInfo(String name, int id1) {
       // Names "比赛" and "展会" open the ZhanHui tab with this id, "行业趋势" the IndustrialTrend
       // tab. Any other name, including the initial "", opens the WenZhang tab. A tab tapped
       // before homeInformation has arrived therefore opens WenZhang with id 0.
       if ("比赛".equals(name)){
           // "比赛" and "展会" share one ZhanHui fragment instance; only the id handed to it differs.
           initZhanHuiFragment(id1);
       }else if ("展会".equals(name)){
           initZhanHuiFragment(id1);
       }else if ("行业趋势".equals(name)){
           initIndusFragment(id1);
       }else{
           initWenZhangFragment(id1);
       }
    }

    @Override
    public void homeKeywordCmsList(List<String> strings) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A rebuilt view has a new banner, which needs its own page listener.
        courseBannerListener = null;
    }

    // the currently selected tab (dark text) can't be clicked again
    private void setClick() {
        // onClick recolors the labels before calling this, so exactly the label just set to
        // col_222 ends disabled and the other two enabled.
        int textColor = mTvWenzhang.getCurrentTextColor();
        int textColor1 = mTvZhuanhui.getCurrentTextColor();
        int textColor2 = mTvQushi.getCurrentTextColor();
        if (textColor == ResourceManager.getColResource(R.color.col_222)) {
            mTvWenzhang.setEnabled(false);
        } else {
            mTvWenzhang.setEnabled(true);
        }
        if (textColor1 == ResourceManager.getColResource(R.color.col_222)) {
            mTvZhuanhui.setEnabled(false);
        } else {
            mTvZhuanhui.setEnabled(true);
        }
        if (textColor2 == ResourceManager.getColResource(R.color.col_222)) {
            mTvQushi.setEnabled(false);
        } else {
            mTvQushi.setEnabled(true);
        }
    }


    @Override
    public void onClick(View v) {
        // Each case highlights one label (col_222, size 14 sp, its underline visible), dims the
        // other two (col_ccc, size 12 sp, underlines gone), refreshes enabled states, then opens
        // that label's content by name and id.
        int id = v.getId();
        switch (id) {
            case R.id.tv_wenzhang:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                mTvWenzhang.setTextColor(ResourceManager.getColResource(R.color.col_222));
                mTvWenzhang.setTextSize(14);
                mViewLine1.setVisibility(View.VISIBLE);

                mTvZhuanhui.setTextColor(ResourceManager.getColResource(R.color.col_ccc));
                mTvZhuanhui.setTextSize(12);
                mViewLine2.setVisibility(View.GONE);

                mTvQushi.setTextColor(ResourceManager.getColResource(R.color.col_ccc));
                mTvQushi.setTextSize(12);
                mViewLine3.setVisibility(View.GONE);

                setClick();

                  // The left label uses the pair from position 0 of the information list.
                  initBottomInfo(name,id1);

                break;
            case R.id.tv_zhuanhui:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                mTvWenzhang.setTextColor(ResourceManager.getColResource(R.color.col_ccc));
                mTvWenzhang.setTextSize(12);
                mViewLine1.setVisibility(View.GONE);

                mTvZhuanhui.setTextColor(ResourceManager.getColResource(R.color.col_222));
                mTvZhuanhui.setTextSize(14);
                mViewLine2.setVisibility(View.VISIBLE);

                mTvQushi.setTextColor(ResourceManager.getColResource(R.color.col_ccc));
                mTvQushi.setTextSize(12);
                mViewLine3.setVisibility(View.GONE);

                setClick();
                // The middle label uses the pair from position 1.
                initBottomInfo(name1,id2);


                break;
            case R.id.tv_qushi:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                mTvWenzhang.setTextColor(ResourceManager.getColResource(R.color.col_ccc));
                mTvWenzhang.setTextSize(12);
                mViewLine1.setVisibility(View.GONE);

                mTvZhuanhui.setTextColor(ResourceManager.getColResource(R.color.col_ccc));
                mTvZhuanhui.setTextSize(12);
                mViewLine2.setVisibility(View.GONE);

                mTvQushi.setTextColor(ResourceManager.getColResource(R.color.col_222));
                mTvQushi.setTextSize(14);
                mViewLine3.setVisibility(View.VISIBLE);

                setClick();
                // The right label uses the pair from position 2.
                initBottomInfo(name2,id3);

                break;

        }
    }

    /**
     * Creates and adds the tab on first use only; later calls just change visibility.
     */
    private void initWenZhangFragment(int id1) {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        if (wenZhangFragment == null) {
            wenZhangFragment = new WenZhangFragmentTab();
            beginTransaction.add(R.id.fl_content, wenZhangFragment);
        }
        // show is queued after hideFragment, so the chosen fragment ends visible even though
        // hideFragment also hides it in the same transaction.
        hideFragment(beginTransaction);
        beginTransaction.show(wenZhangFragment);
        // commitAllowingStateLoss commits even after the host state has been saved, at the cost
        // that this change may be missing after a state restore.
        beginTransaction.commitAllowingStateLoss();
    }


    /**
     * Null checks are needed because each tab fragment is created only when first shown.
     */
    private void hideFragment(FragmentTransaction beginTransaction) {
        if (wenZhangFragment != null) {
            beginTransaction.hide(wenZhangFragment);
        }
        if (zhanHuiFragment != null) {
            beginTransaction.hide(zhanHuiFragment);
        }
        if (industrialTrendFragment != null) {
            beginTransaction.hide(industrialTrendFragment);
        }
    }

    /**
     * First use passes the id through arguments under "id" as a Serializable; later uses hand the
     * new id to the existing instance through setId, so switching between the two names that share
     * this tab reuses one fragment.
     */
    private void initZhanHuiFragment(int id1) {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        if (zhanHuiFragment == null) {
            zhanHuiFragment = new ZhanHuiFragmentTab();
            Bundle bundle=new Bundle();
            bundle.putSerializable("id",id1);
            zhanHuiFragment.setArguments(bundle);
            beginTransaction.add(R.id.fl_content, zhanHuiFragment);
        }
        else {
            zhanHuiFragment.setId(id1);
        }
        hideFragment(beginTransaction);
        beginTransaction.show(zhanHuiFragment);
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * Same lazy add, then hide-all and show, as the other tab builders.
     */
    private void initIndusFragment(int id1) {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        if (industrialTrendFragment == null) {
            industrialTrendFragment = new IndustrialTrendFragmentTab();
            beginTransaction.add(R.id.fl_content, industrialTrendFragment);
        }
        hideFragment(beginTransaction);
        beginTransaction.show(industrialTrendFragment);
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * Reads each navigation entry by its type string: "1" and "2" set a course id and an image,
     * "3" sets only an id, "4" sets only the teacher image, and any other type is ignored.
     */
    @Override
    public void navigationSkip(List<HomeSkip> homeSkip) {

        // Null or empty returns before the Constant fields are written, so they keep their earlier
        // values.
        if (homeSkip==null||homeSkip.size()==0){
            return;
        }
        for (int i = 0; i <homeSkip.size() ; i++) {
             HomeSkip skip = homeSkip.get(i);
             String type = skip.getType();
             switch (type){
                 case "1":
                     // The content string must parse as an int; a non-numeric value makes
                     // Integer.parseInt throw NumberFormatException out of this callback.
                     mGongKaiId = Integer.parseInt(skip.getContent());
                     Glide.with(getActivity()).load(skip.getImgUrl()).into(mIvTea2);
                     break;
                 case "2":
                     mJingPinId = Integer.parseInt(skip.getContent());
                     Glide.with(getActivity()).load(skip.getImgUrl()).into(mIvTea3);
                     break;
                 case "3":
                     mShiShangId = Integer.parseInt(skip.getContent());
                     break;
                 case "4":
                     Glide.with(getActivity()).load(skip.getImgUrl()).into(mIvTeacher1);
                     break;
             }
        }

        // Published to static fields after the loop; an id whose type is absent from this response
        // keeps its previous value in both places.
        Constant.mGongKaiId=mGongKaiId ;
        Constant.mJingPinId=mJingPinId ;
        Constant.mShiShangId=mShiShangId ;



    }

    @Override
    public void teacherApplyCreate(BaseResponse teacherApplyCreateBaseResponse) {

    }


    /**
     * Shows an update dialog only for status 200 with a server version greater than MyApp.version;
     * any other status shows the server message as a toast instead.
     */
    @Override
    public void version(BaseResponse<VersionResponse> versionResponseBaseResponse) {
       if (versionResponseBaseResponse.getStatus()==200){
           versionResponse = versionResponseBaseResponse.getObj();

           if (versionResponse.getVersion()>MyApp.version){
               // A null require value takes the optional path; only a require of exactly 1 makes
               // the update mandatory.
               if (versionResponse.getRequire()!=null&&versionResponse.getRequire()==1) {
                   // The mandatory dialog cannot be cancelled, its cancel button is hidden, and
                   // its OK handler never dismisses it, so it stays on screen while the update
                   // runs.
                   dailog = new CommonDialog(getActivity());
                   dailog.setCancelable(false);
                   dailog.setCanceledOnTouchOutside(false);
                   dailog.show();
                   dailog.setShowCancel(false);
                   dailog.setCancel(versionResponse.getMessage(), "去更新",  "取消",true);
                   dailog.setBtnOkClick(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           // getActivity() and the URL are read when the button is pressed, using
                           // the response stored in the field.
                           new UpdateManager(getActivity(), versionResponse.getUrl()).checkUpdateInfo();
                       }
                   });
               }else {
                   // The optional dialog keeps its cancel button; both buttons dismiss it, and
                   // only OK starts UpdateManager.
                   dailog = new CommonDialog(getActivity());
                   dailog.setCancelable(false);
                   dailog.setCanceledOnTouchOutside(false);
                   dailog.show();
                   dailog.setCancel(versionResponse.getMessage(), "去更新", "取消",true);
                   dailog.setBtnOkClick(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           new UpdateManager(getActivity(), versionResponse.getUrl()).checkUpdateInfo();
                           dailog.dismiss();
                       }
                   });
                   dailog.setCancelOkClick(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           dailog.dismiss();
                       }
                   });
               }
           }
       }else {
           // The toast uses the response's getMsg text with the toast_x icon.
           ToastMessage(R.mipmap.toast_x,0,versionResponseBaseResponse.getMsg());
       }
    }

}
