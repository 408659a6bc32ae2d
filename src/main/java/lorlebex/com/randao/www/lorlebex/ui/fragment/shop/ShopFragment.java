/*
 * Runs the shop home screen: a pull-to-refresh list whose header holds a banner carousel, a search
 * field and category and cart buttons, with recommended goods groups as rows. initView builds the
 * header and adapter and asks ShopHomePresenter for banners and recommendations. The presenter
 * answers through the ShopHomePageView callbacks mallHomeBanner1 and goodsRecommend, which fill
 * the banner and the list. Each onResume triggers an auto refresh whose listener repeats the same
 * two requests. Taps on header items, banner pages and group titles open other activities, each
 * guarded by NoDoubleClickUtils.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.shop;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.GoodsRecommendListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.GoodsRecommendRes;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.MallHomeBanner;
import lorlebex.com.randao.www.lorlebex.service.presenter.shop.ShopHomePageView;
import lorlebex.com.randao.www.lorlebex.service.presenter.shop.ShopHomePresenter;
import lorlebex.com.randao.www.lorlebex.ui.activity.H5Activity;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.GoodsListActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.GoodsRecommendListActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.ShopCategoryActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.ShoppingCartActivity;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.ShopHomePageAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * 商城首页
 */
public class ShopFragment extends BaseFragment<ShopHomePresenter> implements ShopHomePageView {
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.rv_home_shop_list)
    HeaderRecyclerView rvHomeShopList;

    private ImageView ivShopCart;
    private ImageView ivShopCategory;
    private BannerView ivShopHead;
    private EditText et_search;

    //创建一个headerView
    private View listHeaderIcons;
    private ShopHomePageAdapter shopHomePageAdapter;

    private boolean isClean = true;

    private int pageNum;

    private List<MallHomeBanner> mallHomeBanners = new ArrayList<>();

    // The banner view that already holds the page-change listener.
    private BannerView pageListenerTarget;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),  LinearLayoutManager.VERTICAL, false);
        rvHomeShopList.setLayoutManager(linearLayoutManager);

        // Inflated with the list as parent but not attached, so addHeaderView can place it as the
        // list's first item.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.shop_fragment_recycle_head, rvHomeShopList, false);
        ivShopHead = (BannerView) listHeaderIcons.findViewById(R.id.iv_shop_head);
        ivShopCategory = (ImageView) listHeaderIcons.findViewById(R.id.iv_shop_category);
        ivShopCart = (ImageView) listHeaderIcons.findViewById(R.id.iv_shop_cart);
        et_search = (EditText) listHeaderIcons.findViewById(R.id.et_search);
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quick repeated taps are ignored here and in the other handlers, so one tap opens
                // one screen.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                intent.putExtra("type", "search");
                startActivity(intent);
            }
        });

        rvHomeShopList.setNestedScrollingEnabled(false);
        rvHomeShopList.addHeaderView(listHeaderIcons);
        ivShopCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ShopCategoryActivity.class);
                startActivity(intent);
            }
        });

        ivShopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The cart needs a logged-in user; when the stored login flag is false, a login
                // prompt shows and no screen opens.
                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(getActivity());
                    return;
                }
                Intent intent = new Intent(getActivity(), ShoppingCartActivity.class);
                startActivity(intent);
            }
        });

        // Starts empty; goodsRecommend fills it through setNewData when the presenter answers.
        shopHomePageAdapter = new ShopHomePageAdapter(null);
        rvHomeShopList.setAdapter(shopHomePageAdapter);
        shopHomePageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_title://商品组 更多
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        // position counts the header view
                        GoodsRecommendRes goodsRecommendRes = (GoodsRecommendRes) adapter.getData().get(position - 1);
                        Intent intent = new Intent(getActivity(), GoodsRecommendListActivity.class);
                        intent.putExtra("id", goodsRecommendRes.getId());
                        intent.putExtra("title", goodsRecommendRes.getName());
                        startActivity(intent);
                        break;
                }
            }
        });

        // The first load happens here directly, before the refresh listener is set.
        initData();

        // Only pull-down refresh is enabled; the list never pages, so all content comes from the
        // two requests.
        smart.setEnableLoadmore(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
                // The refresh indicator closes after 800 ms, whenever the presenter's answers
                // arrive.
                refreshlayout.finishRefresh(800);
            }
        });
    }

    private void initData() {
        // Both requests use the current user's token, and their answers come back separately
        // through mallHomeBanner1 and goodsRecommend.
        presenter.mallHomeBanner1(user.getToken());
        presenter.goodsRecommend(user.getToken());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen reloads banners and groups.
        fresh();
    }

    /**
     * 刷新
     */
    public void fresh() {
        // smart is null before views are bound, so a call then does nothing.
        if (smart != null) {
            smart.autoRefresh();
        }
    }

    @Override
    protected ShopHomePresenter createPresenter() {
        return new ShopHomePresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void mallHomeBanner1(List<MallHomeBanner> list) {
        // Clearing first means a null answer leaves the list empty, but it returns before banner1,
        // so the carousel keeps its previous adapter.
        mallHomeBanners.clear();
        if (list == null) {
            return;
        }
        mallHomeBanners.addAll(list);

        banner1();

    }

    @Override
    public void goodsRecommend(List<GoodsRecommendRes> list) {
        // A null answer keeps the current rows; otherwise setNewData replaces all of them.
        if (list == null) {
            return;
        }
        shopHomePageAdapter.setNewData(list);
    }

    @Override
    public void goodsRecommendList(GoodsRecommendListRes goodsRecommendListRes) {

    }

    /**
     * Sets a new BannerAdapter over mallHomeBanners on each call; an empty list returns early and
     * leaves the carousel as it was. Each page loads getImgUrl with Glide, and a tap opens
     * H5Activity with getContent passed as "url"; titles stay blank.
     */
    private void banner1() {
        if (mallHomeBanners.size() == 0) {
            return;
        }
        ivShopHead.setAdapter(new BannerAdapter<MallHomeBanner>(mallHomeBanners) {
            @Override
            public void bindTitle(TextView itemTitleView, MallHomeBanner data) {
            }

            @Override
            public void bindImage(ImageView imageView, MallHomeBanner data) {
                Glide.with(getActivity()).load(data.getImgUrl()).into(imageView);
            }

            @Override
            public void onItemClicked(int position, MallHomeBanner data) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", data.getContent());
                startActivity(intent);
            }
        });

        // Compares against the banner view that already has the listener, so repeated banner
        // answers add one listener per BannerView instance rather than one per refresh.
        if (pageListenerTarget != ivShopHead) {
            pageListenerTarget = ivShopHead;
            ivShopHead.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
    }
}
