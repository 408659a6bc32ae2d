/*
 * Shows a two-pane product category browser under a banner: a single-column list of top-level
 * categories on the left and a three-column grid of their subcategories on the right. initData
 * sends two presenter requests, whose answers come back through goodsCategoryList and
 * shopBannerCategory. goodsCategoryList fills both panes, shows the first category's children and
 * stores the whole category tree in MMKV under "category". Tapping a left entry later reads that
 * stored tree back to fill the right grid. Subcategory taps and the search and cart icons each
 * open another screen, and the cart opens only after a login check.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.localData.CategoryBean;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeBannerRes;
import lorlebex.com.randao.www.lorlebex.service.presenter.shop.GoodsCategoryAllView;
import lorlebex.com.randao.www.lorlebex.service.presenter.shop.GoodsCategoryPresenter;
import lorlebex.com.randao.www.lorlebex.ui.activity.H5Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCategoryAllResponce;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.BazaarLeftRecycleAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.CategoryRightAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecorationH;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

public class ShopCategoryActivity extends MyBaseActivity<GoodsCategoryPresenter> implements GoodsCategoryAllView {


    @BindView(R.id.activity_team_starte_back)
    ImageView activityTeamStarteBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_shop_cart)
    ImageView ivShopCart;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.fragment_bazaar_recycle_left)
    RecyclerView fragmentBazaarRecycleLeft;
    @BindView(R.id.fragment_bazaar_recycle_right)
    RecyclerView fragmentBazaarRecycleRight;
    @BindView(R.id.shop_head_banner)
    BannerView shopHeadBanner;
    @BindView(R.id.toolbar_img_title)
    LinearLayout toolbarImgTitle;
    @BindView(R.id.toptop)
    LinearLayout toptop;
    @BindView(R.id.toolbar_img)
    Toolbar toolbarImg;
    @BindView(R.id.fragment_bazaar)
    FrameLayout fragmentBazaar;

    /**
     * Local store that hands the category tree from the list response to the left-pane click
     * handler.
     */
    private MmkvHelperImpl mmkvHelper = new MmkvHelperImpl();
    private BazaarLeftRecycleAdapter bazaarLeftRecycleAdapter;

    /**
     * Backing list passed to the left adapter; floorList is the right grid's initial empty data.
     */
    private List<GoodsCategoryAllResponce> list = new ArrayList<>();
    private List<GoodsCategoryAllResponce.ChildListBean> floorList = new ArrayList<>();
    private CategoryRightAdapter categoryRightAdapter;

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_category;
    }

    @Override
    protected int getRootId() {
        return R.id.fragment_bazaar;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        // Cleared before the adapter is built, so a re-run of initView does not start with earlier
        // categories.
        list.clear();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        fragmentBazaarRecycleLeft.setLayoutManager(manager);

        fragmentBazaarRecycleLeft.addItemDecoration(new SpaceItemDecorationH(1, 2, false, false, false));

        bazaarLeftRecycleAdapter = new BazaarLeftRecycleAdapter(getActivity(), list);
        fragmentBazaarRecycleLeft.setAdapter(bazaarLeftRecycleAdapter);

        bazaarLeftRecycleAdapter.setOnCheckedClickListener(new BazaarLeftRecycleAdapter.OnCheckedOnClickListener() {
            @Override
            public void onCheckedClick(Integer checked, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // Marks the tapped entry as selected in the left list before the right grid is
                // refilled.
                bazaarLeftRecycleAdapter.refresh(position);

                // Reads the tree back from the store, not from list. This depends on
                // goodsCategoryList having saved it under the same key first, and position must
                // index the stored list in the order the left pane shows it.
                List<GoodsCategoryAllResponce> categoryAllResponceList = mmkvHelper.getEntity("category", CategoryBean.class).getCategoryAllResponceList();
                GoodsCategoryAllResponce categoryAllResponce = categoryAllResponceList.get(position);
                List<GoodsCategoryAllResponce.ChildListBean> childList = categoryAllResponce.getChildList();
                // setNewData replaces the grid's rows, so the subcategories of the previous
                // selection are not kept.
                categoryRightAdapter.setNewData(childList);
            }
        });
        categoryRightAdapter = new CategoryRightAdapter(floorList);
        // Three-column grid; the item decoration below uses the matching span count of 3.
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 3);
        fragmentBazaarRecycleRight.addItemDecoration(new SpaceItemDecorationH(3, 1, false, false, false));
        fragmentBazaarRecycleRight.setLayoutManager(manager1);
        fragmentBazaarRecycleRight.setAdapter(categoryRightAdapter);

        categoryRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                GoodsCategoryAllResponce.ChildListBean item = (GoodsCategoryAllResponce.ChildListBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                // Sends type "list" with the subcategory id as shopId; the search icon opens the
                // same screen with type "search" and no id.
                intent.putExtra("type", "list");
                intent.putExtra("shopId", item.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        presenter.goodsCategoryList(user.getToken());

        presenter.shopBannerCategory(user.getToken());
    }

    @Override
    protected GoodsCategoryPresenter createPresenter() {
        return new GoodsCategoryPresenter(this);
    }

    @Override
    public void goodsCategoryList(List<GoodsCategoryAllResponce> bean) {
        // A null or empty response leaves both panes and the stored tree as they were.
        if (bean == null || bean.size() == 0) return;

        list.clear();
        floorList.clear();

        // Hands the response list to the left adapter; list was cleared just before this call.
        bazaarLeftRecycleAdapter.add(bean, true);

        // Index 0 is in range because of the size check above; the first category's children fill
        // the right grid at first.
        List<GoodsCategoryAllResponce.ChildListBean> childList = bean.get(0).getChildList();
        categoryRightAdapter.setNewData(childList);


        CategoryBean categoryBean = new CategoryBean();
        categoryBean.setCategoryAllResponceList(bean);
        // Stores the same list that was given to the left adapter, which the left-pane click
        // handler reads back by position.
        mmkvHelper.putEntity("category", categoryBean);

    }

    @Override
    public void shopBannerCategory(List<HomeBannerRes.Banner2Bean> list) {
        // No banner adapter is set when there are no banners.
        if (list == null || list.size() == 0) return;
        initBanner(list);
    }


    private void initBanner(List<HomeBannerRes.Banner2Bean> data2) {
        // Builds a new adapter over data2 on each call.
        shopHeadBanner.setAdapter(new BannerAdapter<HomeBannerRes.Banner2Bean>(data2) {
            @Override
            public void bindTitle(TextView textView, HomeBannerRes.Banner2Bean item) {

            }

            @Override
            public void bindImage(ImageView imageView, HomeBannerRes.Banner2Bean item) {
                // An item with an empty image URL gets no image request; otherwise Glide loads the
                // image center-cropped.
                if (!TextUtils.isEmpty(item.getImgUrl())) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(getActivity()).load(item.getImgUrl()).into(imageView);
                }
            }

            @Override
            public void onItemClicked(int position, HomeBannerRes.Banner2Bean item) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // Banners with empty content do nothing when tapped; otherwise the content is
                // opened as a URL in H5Activity.
                if (TextUtils.isEmpty(item.getContent())) return;

                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", item.getContent());
                startActivity(intent);

            }
        });


    }

    @OnClick({R.id.activity_team_starte_back, R.id.iv_search, R.id.iv_shop_cart})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.activity_team_starte_back:
                //返回
                if (NoDoubleClickUtils.isDoubleClick()) return;
                finishActivity();
                break;
            case R.id.iv_search:
                //搜索
                if (NoDoubleClickUtils.isDoubleClick()) return;
                Intent searchIntent = new Intent(getActivity(), GoodsListActivity.class);
                searchIntent.putExtra("type", "search");
                startActivity(searchIntent);
                break;
            case R.id.iv_shop_cart:
                //购物车
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // A logged-out user gets the login prompt instead of the cart screen.
                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }

                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
        }
    }
}
