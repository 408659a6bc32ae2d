/*
 * Shows a two-pane course category browser with a banner on top. The left list holds the top-level
 * categories and the right pane holds the children of the chosen category. initView asks the
 * presenter for the whole category tree and initData asks for banner items, and the replies return
 * through courseCategoryListALL and courseBannerCategory; the other CourseView callbacks do
 * nothing here. The tree is saved under Constant.COURSE_CATEGROY so that a left-pane tap can read
 * it back and choose which right adapter and layout manager to show. Tapping a child saves the
 * child list and its index under "childCourse" and opens CourseCategroy3Activity.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.teachOnline;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.config.Constant;
import lorlebex.com.randao.www.lorlebex.localData.CourseCategoryBean;
import lorlebex.com.randao.www.lorlebex.localData.LocalChildCourseCategroy;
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
import lorlebex.com.randao.www.lorlebex.ui.activity.H5Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.ShoppingCartActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach.CategroyLeftAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach.CourseRightAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach.CourseRightAdapter2;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseDetailResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecorationH;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class CourseCategroyActivity extends MyBaseActivity<CoursePresenter> implements CourseView {

    private CategroyLeftAdapter leftRecycleAdapter;
    /**
     * This list object is handed to the left adapter when the adapter is built. It is cleared in
     * initView and again when the category tree arrives.
     */
    private List<CategoryAllResponse> list = new ArrayList<>();
    @BindView(R.id.shop_head_banner)
    BannerView shopHeadBanner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_shop_cart)
    ImageView ivShopCart;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.fragment_bazaar_recycle_left)
    RecyclerView fragmentBazaarRecycleLeft;
    @BindView(R.id.fragment_bazaar_recycle_right)
    RecyclerView fragmentBazaarRecycleRight;
    @BindView(R.id.CourseCategroy)
    FrameLayout CourseCategroy;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * This list is given to rightAdapter at construction. Later, setNewData calls swap in the
     * child list of the selected category.
     */
    private List<CategoryAllResponse.ChildListBean> floorList = new ArrayList<>();
    /**
     * This three-column grid adapter serves category id 1 and the category named "系列课程".
     * rightAdapter2 is the one-column list used for every other category.
     */
    private CourseRightAdapter rightAdapter;
    private CourseRightAdapter2 rightAdapter2;
    /**
     * This key-value store passes the category tree from the network reply to later left taps. It
     * also passes the chosen child list to CourseCategroy3Activity.
     */
    private MmkvHelperImpl mmkvHelper = new MmkvHelperImpl();

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }

    /**
     * Back closes the screen at once. The cart and search actions first check
     * NoDoubleClickUtils.isDoubleClick and return on a repeat tap, so a quick double tap opens one
     * screen, not two. The search icon and the search text both open CourseSearchActivity with
     * type "search".
     */
    @OnClick({R.id.iv_back, R.id.iv_shop_cart, R.id.iv_search, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_shop_cart:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
            case R.id.iv_search:
            case R.id.tv_search:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                Intent intent1 = new Intent(this, CourseSearchActivity.class);
                intent1.putExtra("type", "search");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_categroy;
    }

    @Override
    public void initView() {
        floorList.clear();
        // Starts the request for the whole category tree. courseCategoryListALL fills both panes
        // when the reply comes back.
        presenter.courseCategoryListALL(user.getToken());

        //==========LEFT
        list.clear();
        // A grid with one vertical column, so the left pane behaves as a plain list.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1,
                GridLayoutManager.VERTICAL, false);
        fragmentBazaarRecycleLeft.setLayoutManager(manager);
        fragmentBazaarRecycleLeft.addItemDecoration(new SpaceItemDecorationH(1, 2, false, false, false));
        leftRecycleAdapter = new CategroyLeftAdapter(getActivity(), list);
        fragmentBazaarRecycleLeft.setAdapter(leftRecycleAdapter);


        //===========RIGHT
        rightAdapter = new CourseRightAdapter(floorList);
        // Three columns for the default right pane. manager2 and manager3 are kept in locals so
        // the left-tap handler below can switch between the two layouts.
        GridLayoutManager manager2 = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        SpaceItemDecoration decoration = new SpaceItemDecoration(8);
        fragmentBazaarRecycleRight.addItemDecoration(decoration);
        fragmentBazaarRecycleRight.setLayoutManager(manager2);
        fragmentBazaarRecycleRight.setAdapter(rightAdapter);


        //关闭change动画，防止刷新时闪烁
        ((SimpleItemAnimator) fragmentBazaarRecycleLeft.getItemAnimator()).setSupportsChangeAnimations(false);


        // Created with no data. It receives data only when a left tap selects a category that is
        // neither id 1 nor "系列课程".
        rightAdapter2 = new CourseRightAdapter2(null);
        GridLayoutManager manager3 = new GridLayoutManager(this, 1);

        leftRecycleAdapter.setOnCheckedClickListener(new CategroyLeftAdapter.OnCheckedOnClickListener() {
            @Override
            public void onCheckedClick(Integer integer, int position) {
                // Tapping the row that is already selected returns early, so a repeated tap does
                // not reload the right pane.
                if (leftRecycleAdapter.getCheckedPosition() == position) {
                    return;
                }

                leftRecycleAdapter.refresh(position);

                // The tree is read back from the store, not from the adapter. Row positions match
                // list indexes because both the left adapter and the stored bean come from the
                // same reply.
                CourseCategoryBean bean = mmkvHelper.getEntity(Constant.COURSE_CATEGROY,
                        CourseCategoryBean.class);
                CategoryAllResponse beanChild = bean.getCategoryAllResponceList().get(position);
                List<CategoryAllResponse.ChildListBean> datas = beanChild.getChildList();
                String name = beanChild.getName();
                // Example: tapping row 2, whose category has id 5 and another name, shows its
                // children in the one-column rightAdapter2. A row with id 1 or the name "系列课程"
                // goes back to the three-column rightAdapter.
                if (beanChild.getId() != 1 && !"系列课程".equals(name)) {
                    rightAdapter2.setNewData(datas);
                    fragmentBazaarRecycleRight.setLayoutManager(manager3);
                    fragmentBazaarRecycleRight.setAdapter(rightAdapter2);
                } else {
                    rightAdapter.setNewData(datas);
                    fragmentBazaarRecycleRight.setLayoutManager(manager2);
                    fragmentBazaarRecycleRight.setAdapter(rightAdapter);
                }
            }
        });

        // Both right adapters route taps to goCategroy. goCategroy reads the data from whichever
        // adapter was tapped, so it works for either layout.
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goCategroy(adapter, position);
            }
        });
        rightAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goCategroy(adapter, position);
            }
        });
    }

    /**
     * Saves the tapped adapter's full current list and the tapped index under "childCourse", then
     * starts CourseCategroy3Activity. The Intent carries no extras, so the store is the only
     * handoff. Example: tapping the third item stores position 2 together with the whole list.
     */
    private void goCategroy(BaseQuickAdapter adapter, int position) {
        List datas = adapter.getData();

        LocalChildCourseCategroy categroy = new LocalChildCourseCategroy();
        categroy.setPosition(position);
        categroy.setList(datas);
        mmkvHelper.putEntity("childCourse", categroy);

        startActivity(new Intent(this, CourseCategroy3Activity.class));
    }

    @Override
    protected int getRootId() {
        // Gives the base activity the id of the root FrameLayout.
        return R.id.CourseCategroy;
    }

    @Override
    public void initData() {
        //=====banner
        presenter.courseBannerCategory(user.getToken());
    }

    /**
     * This screen sends only the category and banner requests, so this callback and the other
     * unrelated CourseView callbacks below are left empty.
     */
    @Override
    public void homeKeywordList(List<String> list) {

    }

    @Override
    public void courseCategoryList(List<CourseCategoryResponse> response) {

    }

    @Override
    public void courseCategoryListALL(List<CategoryAllResponse> response) {
        // A null or empty reply leaves both panes as they are.
        if (response == null || response.size() == 0) return;
        list.clear();
        floorList.clear();
        leftRecycleAdapter.add(response, true);
        // The right pane starts with the first category's children in the three-column
        // rightAdapter, whatever that category's id is.
        rightAdapter.setNewData(response.get(0).getChildList());
        CourseCategoryBean bean = new CourseCategoryBean();
        bean.setCategoryAllResponceList(response);
        // Saves the tree so that a later left tap can look up children by position without a new
        // request.
        mmkvHelper.putEntity(Constant.COURSE_CATEGROY, bean);
    }

    @Override
    public void courseBannerCategory(List<HomeBannerRes.Banner2Bean> response) {
        // A null or empty banner list leaves the banner without an adapter.
        if (response == null || response.size() == 0) return;
        initBanner(response);
    }

    /**
     * bindTitle does nothing, so no titles are shown. An image loads only when the item's URL is
     * non-empty, and it is cropped to fill the view.
     */
    private void initBanner(List<HomeBannerRes.Banner2Bean> list) {
        shopHeadBanner.setAdapter(new BannerAdapter<HomeBannerRes.Banner2Bean>(list) {
            @Override
            public void bindTitle(TextView textView, HomeBannerRes.Banner2Bean item) {

            }

            @Override
            public void bindImage(ImageView imageView, HomeBannerRes.Banner2Bean item) {
                if (!TextUtils.isEmpty(item.getImgUrl())) {
                    //填充图片
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(getActivity()).load(item.getImgUrl()).into(imageView);
                }
            }


            @Override
            public void onItemClicked(int itemId, HomeBannerRes.Banner2Bean item) {
                // Skips repeat taps and items with empty content. Otherwise the item's content is
                // passed to H5Activity as the "url" extra.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (TextUtils.isEmpty(item.getContent())) return;
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", item.getContent());
                startActivity(intent);
            }
        });
    }

    @Override
    public void courseList(CourseListResponse response) {

    }

    @Override
    public void courseTeacherList(TeachListResponse response) {

    }

    @Override
    public void courseDetail(CourseDetailResponse response) {

    }

    @Override
    public void courseCommentList(CourseCommentListResponce response) {

    }

    @Override
    public void courseCommentCreate(BaseResponse response) {

    }

    @Override
    public void courseCollectAdd(BaseResponse response) {

    }

    @Override
    public void countInfo(CountInfoResponce responce) {

    }

    @Override
    public void courseCollectDel(BaseResponse response) {

    }

    @Override
    public void courseDirectoryList(List<MultiItemEntity> response) {

    }

    @Override
    public void courseDirectoryList2(List<CourseMuLuResponse> response) {

    }

    @Override
    public void historyList(EduHistoryListRes historyListRes) {

    }

    @Override
    public void assistDetail(BaseResponse<AssistDetails> assistDetailsBaseResponse) {

    }

    @Override
    public void getPlayInfo(BaseResponse<PalyUrlRes> response) {

    }

    @Override
    public void eduOrderSubmit(BaseResponse<EduOrderSubmit> eduOrderSubmitBaseResponse) {

    }

    @Override
    public void eduOrderPayALi(BaseResponse<ZFBResponse> zfbResponseBaseResponse) {

    }

    @Override
    public void eduOrderPayWx(BaseResponse<WXResponse> wxResponseBaseResponse) {

    }

    @Override
    public void eduOrderPayQuery(BaseResponse baseResponse) {

    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {

    }

    @Override
    public void eduCheckOut(CourseCheckOutResponse courseCheckOutResponse) {

    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Returns this activity. The code above uses it as the context for the left adapter, Glide and
     * the Intents.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }
}
