/*
 * Builds a scrolling course page from one inflated header layout and fills it with data that a
 * presenter loads: a three-tab course section, a teacher grid with the selected teacher's courses,
 * a horizontal recommended strip, a paged category list and two banners. The header's views are
 * looked up and given adapters and listeners first, and then the requests are fired. The presenter
 * hands each result back through the CourseTuiJianView callbacks, which refill the matching
 * adapter. Two pieces of state outlive the fragment. The static Constant.Course_TYPE decides which
 * tab the course section opens on. A key-value store keeps the last teacher response so a teacher
 * click can find that teacher's courses. Pull-to-refresh reloads the teachers, the recommended
 * strip and the first category page, and load-more pages through the category list up to
 * totalPage.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.event.ZhuanTiEvent;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.service.entity.CategroyCourseList;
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
import lorlebex.com.randao.www.lorlebex.ui.activity.H5Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.MingShiActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.dxt.TeacherLiveActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.home.CourseDingZhiActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.LiveListActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.adapter.YuYueCourseAdapter;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.CourseDetailsActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.ReMaiCourseActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline.RenQiCourseActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.xueyuan.OffLineXyActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach.CourseLeftRecycleAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach.CourseParentAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach.CourseRigrtAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach.CourseZhuanTiAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach.LeftTeacherAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.teacher.ReMaiAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.AvatarImageView;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration2;
import lorlebex.com.randao.www.lorlebex.util.DateUtil;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;
import lorlebex.com.randao.www.lorlebex.util.SystemUtil;

/**
 * 精选
 */
public class OnLineJingXuanFragment extends BaseFragment<CourseTuiJianPresenter> implements CourseTuiJianView, View.OnClickListener {
    /**
     * Container that initView empties and then fills with the inflated header, so every other view
     * on this page lives inside that header.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Root of the inflated ll_jingxuan_content layout; initHeadView finds all the other view
     * fields in it, so they stay null until initView has run.
     */
    private View listHeaderIcons;
    private BannerView fragmentHomeBanner;  //轮播
    private ConstraintLayout conCourse, conJingpinKe, conGongkaiCourse, conMingshi, conYuyue, conMingshi2;
    private ImageView ivDuijie, ivHezuo, ivXueyuan, ivCourse, ivPath1, ivPath2;
    private TextView tvWenzhang, tvZhuanhui, tvQushi, iv_more, tvDuijie, tv1, tvSet;
    private ImageView iv_more2;
    private View viewLine1, viewLine2, viewLine3;
    private ConstraintLayout conTab, conCourse2, empty, conSet;
    private RecyclerView rvCourse;
    private YuYueCourseAdapter yuYueCourseAdapter;
    /**
     * Page number sent with the recent-live request; initData sets it back to 1 before the first
     * load.
     */
    private int pageNumLive = 1;
    private int pageSizLive = 10;

    /**
     * Selected ranking kind, copied from Constant.Course_TYPE in initData and set to 1 or 2 by the
     * matching tab clicks; getRankCourse reads it to pick the ReMaiAdapter mode and where its
     * items lead, and binds no adapter when it is neither 1 nor 2.
     */
    private int type;
    private ConstraintLayout conCourseTuijian;
    private LinearLayout llTuijian;
    private TextView tvSzh;
    private RecyclerView rvCourseTuijian;
    private CourseParentAdapter parentAdapter;
    private ReMaiAdapter reMaiAdapter, reMaiAdapter2;
    //精选推荐
    private LinearLayout llTea1, llTea2, llTea3;
    private AvatarImageView ivTeacher1, ivTeacher2, ivTeacher3;
    private TextView tvTeacherName1, tvDesc, tvDesc2, tvTeacherName2, tvDesc3, tvTeacherName3;
    private RecyclerView rvCourse2, rvTeacher;
    private LeftTeacherAdapter leftTeacherAdapter;
    /**
     * Starting list handed to LeftTeacherAdapter when it is built; later teacher rows reach the
     * adapter through its add method in teacherRecommend, not through this field.
     */
    private List<TeacherRecommendListResponce.RowsBean> rows = new ArrayList<>();
    /**
     * Grid of the selected teacher's courses: teacherRecommend fills it with the first teacher's
     * list, and each teacher click replaces it.
     */
    private CourseRigrtAdapter courseRigrtAdapter;

    private ImageView ivXing, ivCourse1, ivCourse2, ivCourse3, ivGo;
    private TextView tvCourseName1, tvCourseName2, tvCourseName3, tvCourseDesc1, tvCourseDesc2, tvCourse3;
    private LinearLayout llTeaCourse, llTeaCourse1, llCourse2, llCourse3, llMingshi;
    private BannerView ivBanner;
    private ConstraintLayout conZhuanti;
    private RecyclerView rvZhuanti;
    private CourseZhuanTiAdapter zhuanTiAdapter;
    /**
     * Key-value store that passes the last teacher recommendation response from teacherRecommend
     * to the teacher click handler under the key "listResponce"; the handler reads it back from
     * here instead of from a field.
     */
    private MmkvHelperImpl mmkvHelper = new MmkvHelperImpl();
    /**
     * Backing lists for the top and middle banners; homeBanner1 and homeBanner2 clear and refill
     * them before banner1 and banner2 build an adapter over them.
     */
    private List<BannerRes> mImageList = new ArrayList<>();
    private List<BannerRes> mImageList2 = new ArrayList<>();
    /**
     * Current category page: set to 1 on first load and on refresh, raised by load-more;
     * categoryCourseList replaces the list when it is 1 and appends otherwise, so it must be set
     * before the request whose reply it governs.
     */
    private int pageNumZt = 1;
    /**
     * Set to 1 in initData and passed as the page argument of the first category request.
     */
    private int pageSizeZt = 1;
    /**
     * Today's date in yyyy-MM-dd form, taken once in initData and sent with every recent-live
     * request, including those from the tab click.
     */
    private String date;
    /**
     * Limit that load-more compares pageNumZt against, overwritten by getTotal() of each category
     * reply; it starts at 1, so a load-more before any reply sends nothing (pageNumZt becomes 2,
     * and 2 <= 1 fails).
     */
    private int totalPage = 1;
    /**
     * Outer layout that supplies the pull-to-refresh and load-more gestures handled in
     * initHeadView.
     */
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_on_line_jing_xuan;
    }

    /**
     * Passes this fragment as the view, so the presenter's results arrive in the CourseTuiJianView
     * overrides below.
     */
    @Override
    protected CourseTuiJianPresenter createPresenter() {
        return new CourseTuiJianPresenter(this);
    }

    /**
     * Empties llContent first so only the freshly inflated header remains in it, then wires the
     * header through initHeadView before attaching it; initHeadView ends by starting the data
     * requests.
     */
    @Override
    public void initView(View view) {
        llContent.removeAllViews();
        // Inflated without a parent; the addView call below is what attaches it to llContent.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.ll_jingxuan_content, null);
        initHeadView(listHeaderIcons);
        // Both constants are MATCH_PARENT, so llContent fills both dimensions of its parent.
        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        llContent.setLayoutParams(params);
        llContent.addView(listHeaderIcons);
    }

    /**
     * Finds every header view, registers this fragment as click listener for the cards and tabs
     * that onClick handles, builds the adapters and their click handlers, and sets up refresh and
     * load-more. The adapters are created before initData fires the requests because the response
     * callbacks write straight into them.
     */
    private void initHeadView(View view) {
        fragmentHomeBanner = view.findViewById(R.id.fragment_home_banner);
        conCourse = view.findViewById(R.id.con_course);
        conJingpinKe = view.findViewById(R.id.con_jingpin_ke);
        ivDuijie = view.findViewById(R.id.iv_duijie);
        tvDuijie = view.findViewById(R.id.tv_duijie);
        conGongkaiCourse = view.findViewById(R.id.con_gongkai_course);
        ivHezuo = view.findViewById(R.id.iv_hezuo);
        conMingshi = view.findViewById(R.id.con_mingshi);
        ivXueyuan = view.findViewById(R.id.iv_xueyuan);
        conYuyue = view.findViewById(R.id.con_yuyue);
        ivCourse = view.findViewById(R.id.iv_course);
        conTab = view.findViewById(R.id.con_tab);
        tvWenzhang = view.findViewById(R.id.tv_wenzhang);
        viewLine1 = view.findViewById(R.id.view_line1);
        ivPath1 = view.findViewById(R.id.iv_path1);
        tvZhuanhui = view.findViewById(R.id.tv_zhuanhui);
        viewLine2 = view.findViewById(R.id.view_line2);
        ivPath2 = view.findViewById(R.id.iv_path2);
        tvQushi = view.findViewById(R.id.tv_qushi);
        viewLine3 = view.findViewById(R.id.view_line3);
        conCourse2 = view.findViewById(R.id.con_course2);
        rvCourse = view.findViewById(R.id.rv_course);
        empty = view.findViewById(R.id.con_empty);
        iv_more = view.findViewById(R.id.iv_more);
        iv_more2 = view.findViewById(R.id.iv_more2);
        conSet = view.findViewById(R.id.con_set);
        ivXing = view.findViewById(R.id.iv_xing);
        tv1 = view.findViewById(R.id.tv1);
        tvSet = view.findViewById(R.id.tv_set);
        conCourseTuijian = view.findViewById(R.id.con_course_tuijian);
        llTuijian = view.findViewById(R.id.ll_tuijian);
        tvSzh = view.findViewById(R.id.tv_szh);
        rvCourseTuijian = view.findViewById(R.id.rv_course_tuijian);
        conMingshi2 = view.findViewById(R.id.con_mingshi2);
        llMingshi = view.findViewById(R.id.ll_mingshi);
        llTea1 = view.findViewById(R.id.ll_tea1);
        ivTeacher1 = view.findViewById(R.id.iv_teacher1);
        tvTeacherName1 = view.findViewById(R.id.tv_teacher_name1);
        tvDesc = view.findViewById(R.id.tv_desc);
        llTea2 = view.findViewById(R.id.ll_tea2);
        ivTeacher2 = view.findViewById(R.id.iv_teacher2);
        tvTeacherName2 = view.findViewById(R.id.tv_teacher_name2);
        tvDesc2 = view.findViewById(R.id.tv_desc2);
        llTea3 = view.findViewById(R.id.ll_tea3);
        ivTeacher3 = view.findViewById(R.id.iv_teacher3);
        tvTeacherName3 = view.findViewById(R.id.tv_teacher_name3);
        tvDesc3 = view.findViewById(R.id.tv_desc3);
        rvTeacher = view.findViewById(R.id.rv_teacher);

        llTeaCourse = view.findViewById(R.id.ll_tea_course);
        llTeaCourse1 = view.findViewById(R.id.ll_tea_course1);
        ivCourse1 = view.findViewById(R.id.iv_course1);
        tvCourseName1 = view.findViewById(R.id.tv_course_name1);
        tvCourseDesc1 = view.findViewById(R.id.tv_course_desc1);
        llCourse2 = view.findViewById(R.id.ll_course2);
        ivCourse2 = view.findViewById(R.id.iv_course2);
        tvCourseName2 = view.findViewById(R.id.tv_course_name2);
        tvCourseDesc2 = view.findViewById(R.id.tv_course_desc2);
        llCourse3 = view.findViewById(R.id.ll_course3);
        ivCourse3 = view.findViewById(R.id.iv_course3);
        tvCourseName3 = view.findViewById(R.id.tv_course_name3);
        tvCourse3 = view.findViewById(R.id.tv_course3);
        rvCourse2 = view.findViewById(R.id.rv_course2);
        ivBanner = view.findViewById(R.id.iv_banner);
        ivGo = view.findViewById(R.id.iv_go);
        conZhuanti = view.findViewById(R.id.con_zhuanti);
        rvZhuanti = view.findViewById(R.id.rv_zhuanti);
        conJingpinKe.setOnClickListener(this);
        conGongkaiCourse.setOnClickListener(this);
        conMingshi.setOnClickListener(this);
        conMingshi2.setOnClickListener(this);
        ivGo.setOnClickListener(this);
        tvWenzhang.setOnClickListener(this);
        tvQushi.setOnClickListener(this);
        tvZhuanhui.setOnClickListener(this);
        conYuyue.setOnClickListener(this);
        tvSet.setOnClickListener(this);
        // Login state is checked once here, so the conSet row keeps this visibility until the
        // header is built again.
        if (spUtil.getIsLogin()) {
            conSet.setVisibility(View.VISIBLE);

        } else {
            conSet.setVisibility(View.GONE);

        }
        // Live list starts with an empty adapter; recentlyLive later swaps in a new adapter over
        // the returned rows instead of updating this one.
        rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        yuYueCourseAdapter = new YuYueCourseAdapter(null, 0);
        // Nested scrolling is turned off on each inner list so the lists scroll together with the
        // page rather than on their own.
        rvCourse.setNestedScrollingEnabled(false);
        rvCourse.setAdapter(yuYueCourseAdapter);
        // Teachers are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        rvTeacher.setLayoutManager(manager);
        leftTeacherAdapter = new LeftTeacherAdapter(getActivity(), rows);
        rvTeacher.setNestedScrollingEnabled(false);
        rvTeacher.setAdapter(leftTeacherAdapter);
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        rvCourse2.setLayoutManager(manager1);
        rvCourse2.setNestedScrollingEnabled(false);
        SpaceItemDecoration2 week_weewkly = new SpaceItemDecoration2(5, 0, 5, 10, false);
        rvCourse2.addItemDecoration(week_weewkly);
        courseRigrtAdapter = new CourseRigrtAdapter(null);
        rvCourse2.setAdapter(courseRigrtAdapter);
        // Opens the tapped course's details, passing its id and the current screen brightness
        // under "luminance"; a second tap within the double-click window is ignored.
        courseRigrtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                TeacherRecommendListResponce.RowsBean.CourseListBean dataBean = (TeacherRecommendListResponce.RowsBean.CourseListBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                intent.putExtra("id", dataBean.getId());
                intent.putExtra("luminance", SystemUtil.getScreenBrightness(getActivity()));
                startActivity(intent);
            }
        });
        //推荐的
        parentAdapter = new CourseParentAdapter(null);
        rvCourseTuijian.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvCourseTuijian.setAdapter(parentAdapter);
        //专题
        rvZhuanti.setLayoutManager(new LinearLayoutManager(getActivity()));
        zhuanTiAdapter = new CourseZhuanTiAdapter(null);
        rvZhuanti.setNestedScrollingEnabled(false);
        rvZhuanti.setAdapter(zhuanTiAdapter);
        // Marks the tapped teacher in the adapter, then reads the cached response and shows the
        // courses of the row at the same position. This matches the tapped teacher only while the
        // adapter's order is that of the last response saved by teacherRecommend.
        leftTeacherAdapter.setOnCheckedClickListener(new CourseLeftRecycleAdapter.OnCheckedOnClickListener() {
            @Override
            public void onCheckedClick(Integer checkBox, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                leftTeacherAdapter.refresh(position);
                TeacherRecommendListResponce responce = mmkvHelper.getEntity("listResponce", TeacherRecommendListResponce.class);
                List<TeacherRecommendListResponce.RowsBean.CourseListBean> courseList = responce.getRows().get(position).getCourseList();
                courseRigrtAdapter.setNewData(courseList);
            }
        });
        // Re-requests teachers, recommended courses and category page 1, resetting pageNumZt first
        // so that reply replaces the list; banners and the tab section are not reloaded.
        // finishRefresh is called right after the requests are issued, within the same handler.
        fragmentTuijianSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.teacherRecommend(user.getToken(), 1, 3);
                presenter.courseRecommend(user.getToken());
                pageNumZt = 1;
                presenter.categoryCourseList(user.getToken(), pageNumZt, 1);
                refreshLayout.finishRefresh();
            }
        });
        // Raises the page and requests it only while it is within totalPage. With totalPage 3 and
        // pageNumZt 2, a pull makes it 3 and requests page 3; the next pull makes it 4 and sends
        // nothing. The spinner is closed in every case.
        fragmentTuijianSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNumZt++;
                if (pageNumZt <= totalPage) {
                    presenter.categoryCourseList(user.getToken(), pageNumZt, 1);
                }
                refreshLayout.finishLoadmore();
            }
        });
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fires the first request for every section of the page. The tab section follows the static
     * Constant.Course_TYPE: 0 asks for recent live, and 1 or 2 asks for that ranking kind. Any
     * other value sends no request for that section. Because tab and rank-item clicks set this
     * static field, a later initView opens on the tab last chosen.
     */
    private void initData() {

        date = DateUtil.date2String(new Date(), "yyyy-MM-dd");
        pageNumLive = 1;
        // Kept in the type field because getRankCourse reads the field, not the static value.
        type = Constant.Course_TYPE;
        if (Constant.Course_TYPE == 0) {
            presenter.recentlyLive(user.getToken(), pageNumLive, 3, date);
        } else if (Constant.Course_TYPE == 1) {
            presenter.getRankCourse(user.getToken(), 1, 3, 1);
        } else if (Constant.Course_TYPE == 2) {
            presenter.getRankCourse(user.getToken(), 1, 3, 2);
        }
        //教师专栏
        presenter.teacherRecommend(user.getToken(), 1, 3);
        //推荐的
        presenter.courseRecommend(user.getToken());
        pageSizeZt = 1;
        pageNumZt = 1;
        // Page argument is pageSizeZt (1); pageNumZt is also 1, so this first reply goes to
        // setNewData rather than addData.
        presenter.categoryCourseList(user.getToken(), pageSizeZt, 1);
        //轮播图
        presenter.homeBanner1(user.getToken());
        presenter.homeBanner2(user.getToken());
    }

    /**
     * Returns early when no images arrived, so the banner is never given an empty adapter.
     * Otherwise each page loads imgUrl center-cropped through Glide, and a tap opens H5Activity
     * with the item's content passed as "url". The page-change callbacks have empty bodies.
     */
    private void banner1() {
        if (mImageList.size() == 0) {
            return;
        }
        fragmentHomeBanner.setAdapter(new BannerAdapter<BannerRes>(mImageList) {

            @Override
            public void bindTitle(TextView view, BannerRes data) {

            }

            @Override
            public void bindImage(ImageView view, BannerRes data) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Glide.with(getActivity()) ties the image load to the hosting activity's
                // lifecycle.
                Glide.with(getActivity()).load(data.getImgUrl()).into(view);
            }

            @Override
            public void onItemClicked(int position, BannerRes data) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", data.getContent());
                startActivity(intent);
            }
        });
        fragmentHomeBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Same pattern as banner1 for the middle banner ivBanner and its list mImageList2.
     */
    private void banner2() {
        if (mImageList2.size() == 0) {
            return;
        }
        ivBanner.setAdapter(new BannerAdapter<BannerRes>(mImageList2) {

            @Override
            public void bindTitle(TextView view, BannerRes data) {

            }

            @Override
            public void bindImage(ImageView view, BannerRes data) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getActivity()).load(data.getImgUrl()).into(view);
            }

            @Override
            public void onItemClicked(int position, BannerRes data) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", data.getContent());
                startActivity(intent);
            }
        });
        ivBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Null replies, and replies whose rows are null or empty, leave the current teachers in place.
     * Otherwise the rows go to the left grid, the first teacher's courses to the right grid, and
     * the whole response is cached for the teacher click handler. Each new reply overwrites that
     * cache.
     */
    @Override
    public void teacherRecommend(TeacherRecommendListResponce responce) {
        if (responce == null) {
            return;
        }
        if (responce.getRows() == null || responce.getRows().size() == 0) {
            return;
        }
        leftTeacherAdapter.add(responce.getRows(), true);
        courseRigrtAdapter.setNewData(responce.getRows().get(0).getCourseList());
        mmkvHelper.putEntity("listResponce", responce);
    }

    @Override
    public void teacherAttentionCreate(BaseResponse responce) {

    }

    @Override
    public void teacherAttentionCancel(BaseResponse responce) {

    }

    @Override
    public void teacherMyAttentionList(TeacherAttentionListResponse responce) {

    }

    @Override
    public void teacherDetail(TeacherDetailResponse responce) {

    }

    @Override
    public void teacherCourseList(TeacherCourseListResponse responce) {

    }

    @Override
    public void homeKeywordList(List<String> list) {

    }

    /**
     * A null reply, null rows and empty rows all produce the same screen: list hidden, empty view
     * and both "more" controls shown, and iv_more opens LiveListActivity. With rows, those
     * controls are hidden and a new adapter is bound. An item tap needs a login, showing the login
     * tip dialog instead, and opens TeacherLiveActivity. A tap on a row's iv_more child opens
     * LiveListActivity.
     */
    @Override
    public void recentlyLive(RecentLiveResponse response) {
        if (response == null || response.getRows() == null) {
            rvCourse.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            iv_more.setVisibility(View.VISIBLE);
            iv_more2.setVisibility(View.VISIBLE);
            iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), LiveListActivity.class);
                    startActivity(intent);
                }
            });
            return;
        }

        if (response.getRows().size() == 0) {
            rvCourse.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            iv_more.setVisibility(View.VISIBLE);
            iv_more2.setVisibility(View.VISIBLE);
            iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), LiveListActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            rvCourse.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            iv_more.setVisibility(View.GONE);
            iv_more2.setVisibility(View.GONE);
            // A fresh adapter per reply replaces the one built in initHeadView, so the listeners
            // below are attached to this new instance.
            yuYueCourseAdapter = new YuYueCourseAdapter(response.getRows(), 0);
            rvCourse.setAdapter(yuYueCourseAdapter);
            yuYueCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (NoDoubleClickUtils.isDoubleClick()) return;
                    if (!spUtil.getIsLogin()) {
                        DialogUtil.tipsLogin(getActivity());
                        return;
                    }
                    List<RecentLiveResponse.RowsBean> list = adapter.getData();
                    // The row's own id is sent as "unitId" and its course id as "courseId", both
                    // as long extras.
                    long id = list.get(position).getId();
                    long courseId = list.get(position).getCourseId();
                    Intent intent = new Intent(getActivity(), TeacherLiveActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("unitId", id);
                    startActivity(intent);
                }
            });
            yuYueCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_more) {
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        Intent intent = new Intent(getActivity(), LiveListActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }

    }

    /**
     * A null or empty reply keeps the strip as it was; otherwise the strip's data is replaced.
     */
    @Override
    public void courseRecommend(List<CourseRecommendRes> list) {
        if (list == null) return;
        if (list.size() == 0) return;
        parentAdapter.setNewData(list);
    }

    /**
     * totalPage is stored before the rows are checked, so even a reply without rows updates the
     * load-more limit. Null or empty rows leave the list untouched. When pageNumZt is 1 (first
     * load or refresh) the rows replace the list; at 2 or more they are appended.
     */
    @Override
    public void categoryCourseList(CategoryBeanList list) {
        if (list == null) return;
        totalPage = list.getTotal();
        List<CategroyCourseList> rows = list.getRows();
        if (rows == null) return;
        if (rows.size() == 0) {
            return;
        } else {
            if (pageNumZt == 1) {
                zhuanTiAdapter.setNewData(rows);
            } else {
                zhuanTiAdapter.addData(rows);
            }
        }
    }

    /**
     * The list is cleared before the null check, so a null reply leaves it empty and skips
     * rebuilding the banner.
     */
    @Override
    public void homeBanner1(List<BannerRes> list) {
        mImageList.clear();
        if (list == null) return;
        mImageList.addAll(list);
        banner1();
    }

    /**
     * Same as homeBanner1 for the middle banner.
     */
    @Override
    public void homeBanner2(List<BannerRes> list) {
        mImageList2.clear();
        if (list == null) return;
        mImageList2.addAll(list);
        banner2();
    }

    @Override
    public void historyList(EduHistoryListRes res) {

    }

    /**
     * Empty handling matches recentlyLive but leaves the "more" controls as they are. With rows,
     * type picks the adapter: 1 uses ReMaiAdapter mode 1, whose "more" child opens
     * RenQiCourseActivity; 2 uses mode 2, whose "more" child opens ReMaiCourseActivity. In both
     * modes an item opens CourseDetailsActivity.
     */
    @Override
    public void getRankCourse(RankCourse responce) {
        if (responce == null || responce.getRows() == null) {
            rvCourse.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            return;
        }
        if (responce.getRows().size() == 0) {
            rvCourse.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            return;
        } else {
            rvCourse.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
        if (type == 1) {
            reMaiAdapter = new ReMaiAdapter(responce.getRows(), 1, true);
            rvCourse.setAdapter(reMaiAdapter);
            reMaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (NoDoubleClickUtils.isDoubleClick()) return;
                    // Stores this tab in the static Course_TYPE before leaving, so initData
                    // reopens the page on it.
                    Constant.Course_TYPE = 1;
                    RankCourse.RowsBean dataBean = (RankCourse.RowsBean) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                    intent.putExtra("id", dataBean.getId());
                    intent.putExtra("luminance", SystemUtil.getScreenBrightness(getActivity()));
                    startActivity(intent);
                }
            });
            reMaiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_more) {
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        Constant.Course_TYPE = 1;
                        Intent intent = new Intent(getActivity(), RenQiCourseActivity.class);
                        startActivity(intent);
                    }
                }
            });
        } else if (type == 2) {
            reMaiAdapter2 = new ReMaiAdapter(responce.getRows(), 2, true);
            rvCourse.setAdapter(reMaiAdapter2);
            reMaiAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tab 2's item and "more" handlers likewise store 2 before starting the next
                    // activity.
                    Constant.Course_TYPE = 2;
                    RankCourse.RowsBean dataBean = (RankCourse.RowsBean) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                    intent.putExtra("id", dataBean.getId());
                    intent.putExtra("luminance", SystemUtil.getScreenBrightness(getActivity()));
                    startActivity(intent);
                }
            });
            reMaiAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_more) {
                        Constant.Course_TYPE = 2;
                        Intent intent = new Intent(getActivity(), ReMaiCourseActivity.class);
                        startActivity(intent);
                    }
                }
            });

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Routes header clicks by view id. The two category cards post a ZhuanTiEvent on the default
     * EventBus, carrying position 1 or 2 and an id from Constant. Both teacher cards open
     * MingShiActivity. The three tabs restyle the header and request their data. tv_set opens
     * CourseDingZhiActivity with flag 3.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.con_jingpin_ke:   //精品课
                if (NoDoubleClickUtils.isDoubleClick()) return;
                ZhuanTiEvent event = new ZhuanTiEvent();
                event.setPostion(1);
                event.setId(Constant.mJingPinId);
                EventBus.getDefault().post(event);
                break;
            case R.id.con_gongkai_course://公开课
                if (NoDoubleClickUtils.isDoubleClick()) return;
                ZhuanTiEvent event1 = new ZhuanTiEvent();
                event1.setPostion(2);
                event1.setId(Constant.mGongKaiId);
                EventBus.getDefault().post(event1);
                break;
            case R.id.con_mingshi://名师
            case R.id.con_mingshi2:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                startActivity(new Intent(getActivity(), MingShiActivity.class));
                break;
            case R.id.con_yuyue:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                startActivity(new Intent(getActivity(), OffLineXyActivity.class));
                break;
            // Highlights this tab (size 14, col_222, underline shown) and dims the other two (size
            // 12, col_ccc, underlines hidden). It then asks for page 1 of recent live with the
            // stored date; type is left as it was, since recentlyLive does not read it.
            case R.id.tv_wenzhang:  //文章
                if (NoDoubleClickUtils.isDoubleClick()) return;
                Constant.Course_TYPE = 0;
                tvWenzhang.setTextSize(14);
                tvWenzhang.setTextColor(ResourceManager.getColResource(R.color.col_222));
                viewLine1.setVisibility(View.VISIBLE);
                tvZhuanhui.setTextSize(12);
                tvZhuanhui.setTextColor(ResourceManager.getColResource(R.color.col_ccc));
                viewLine2.setVisibility(View.GONE);
                tvQushi.setTextSize(12);
                tvQushi.setTextColor(ResourceManager.getColResource(R.color.col_ccc));
                viewLine3.setVisibility(View.GONE);
                presenter.recentlyLive(user.getToken(), 1, 3, date);
                break;
            case R.id.tv_zhuanhui:  //专辑汇
                if (NoDoubleClickUtils.isDoubleClick()) return;
                Constant.Course_TYPE = 1;
                tvWenzhang.setTextSize(12);
                tvWenzhang.setTextColor(ResourceManager.getColResource(R.color.col_ccc));
                viewLine1.setVisibility(View.GONE);
                tvZhuanhui.setTextSize(14);
                tvZhuanhui.setTextColor(ResourceManager.getColResource(R.color.col_222));
                viewLine2.setVisibility(View.VISIBLE);
                tvQushi.setTextSize(12);
                tvQushi.setTextColor(ResourceManager.getColResource(R.color.col_ccc));
                viewLine3.setVisibility(View.GONE);
                // type is set before the request because getRankCourse reads it to choose the
                // adapter for the reply.
                type = 1;
                presenter.getRankCourse(user.getToken(), 1, 3, type);
                break;
            case R.id.tv_qushi:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                Constant.Course_TYPE = 2;
                tvWenzhang.setTextSize(12);
                tvWenzhang.setTextColor(ResourceManager.getColResource(R.color.col_ccc));
                viewLine1.setVisibility(View.GONE);
                tvZhuanhui.setTextSize(12);
                tvZhuanhui.setTextColor(ResourceManager.getColResource(R.color.col_ccc));
                viewLine2.setVisibility(View.GONE);
                tvQushi.setTextSize(14);
                tvQushi.setTextColor(ResourceManager.getColResource(R.color.col_222));
                viewLine3.setVisibility(View.VISIBLE);
                // Same order as the tab above: type 2 must be in place before the ranking reply
                // arrives.
                type = 2;
                presenter.getRankCourse(user.getToken(), 1, 3, type);
                break;
            // Opens CourseDingZhiActivity with flag 3; this row is only visible when initHeadView
            // found the user logged in.
            case R.id.tv_set:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                Intent intent = new Intent(getActivity(), CourseDingZhiActivity.class);
                intent.putExtra("flag",3);
                startActivity(intent);
                break;
        }
    }
}
