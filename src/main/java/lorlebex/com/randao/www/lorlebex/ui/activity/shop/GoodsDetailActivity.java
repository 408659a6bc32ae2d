/*
 * Shows one goods item and drives adding it to the cart or buying it at once. initData reads the
 * goods id from the launching intent and asks ShopGoodsPresenter for details, the first comment
 * page and comment counts; the ShopGoodsView callbacks then fill the banner, texts, collect icon,
 * spec chips and preview list. A bottom sheet for picking spec and quantity slides in from either
 * the cart or the buy button, and the `type` field remembers which one, so the sheet's confirm
 * button sends cartAdd or cartAddFast. The chosen productId and commodityNum are kept in fields
 * set by the chip listener and the quantity TextWatcher. Three tabs swap fragments inside
 * fl_content by hiding and showing them, and the cart badge is refreshed on every onResume and
 * after a successful cart add.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.CountInfoRes;
import lorlebex.com.randao.www.lorlebex.service.presenter.shop.ShopGoodsPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.shop.ShopGoodsView;
import lorlebex.com.randao.www.lorlebex.ui.activity.customer.CustomerActivity;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.AttriBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityDetailsResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCommentResponse;
import lorlebex.com.randao.www.lorlebex.ui.adapter.CommodityDetailsURLAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.GoodsPjAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.FlowLayout;
import lorlebex.com.randao.www.lorlebex.ui.view.RefreshDialog;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.util.DialogUtil;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.ResourceManager;
import lorlebex.com.randao.www.lorlebex.util.ShareUtils;
import lorlebex.com.randao.www.lorlebex.util.UtilClipBoard;

/**
 * <p>描述：商品详情/画廊</p>
 */
public class GoodsDetailActivity extends MyBaseActivity<ShopGoodsPresenter> implements ShopGoodsView, View.OnClickListener {
    /**
     * Fixed filters for the comment preview: hasImg and hasAppend are sent as 0 and the list is
     * sorted by "addTime" in "desc" order; initData passes all four to goodsCommentList.
     */
    private final Integer hasImg = 0;//是否有图片评论 int
    private final Integer hasAppend = 0;
    private final String sort = "addTime";
    private final String order = "desc";//desc String
    private CommodityDetailsURLAdapter commodityDetailsURLAdapter;
    private TextView commodityPrice;
    private TextView commodityName;
    /**
     * Starts as an empty instance and is replaced by the server object in commodityDetails; the
     * confirm button, setFlKeyword and the chip listener all read this object's id and product
     * list.
     */
    private CommodityDetailsResponse commodityDetailsResponse = new CommodityDetailsResponse();
    /**
     * Gallery image addresses copied from the details response; carousel hands this same list to
     * the banner adapter.
     */
    private List<String> mImageList = new ArrayList<>();
    /**
     * Taken from the details response, then set to 1 or 0 by the collect add and delete callbacks;
     * the iv_zan branch reads it to choose which request to send.
     */
    private int isCollect;//是否被收藏 0 否 1是
    private View listHeaderIcons;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.goods_details_recycle_banner)
    BannerView goodsDetailsRecycleBanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;
    @BindView(R.id.iv_shop_cart)
    ImageView ivShopCart;
    @BindView(R.id.tv_fast_add)
    TextView tvFastAdd;
    @BindView(R.id.tv_shop_add)
    TextView tvShopAdd;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.con_goodsdetails)
    ConstraintLayout conGoodsdetails;
    @BindView(R.id.tv_un_use)
    TextView tv_goods_intro;//商品介绍
    @BindView(R.id.tv_use)
    TextView tv_special;//规格说明

    @BindView(R.id.tv_invalid)
    TextView tvQuestions;//常见问题
    @BindView(R.id.intro_bg)
    View intro_bg;
    @BindView(R.id.special_bg)
    View special_bg;
    @BindView(R.id.questions_bg)
    View questionsBg;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.con_tips)
    ConstraintLayout conTips;
    @BindView(R.id.con_tags)
    ConstraintLayout conTags;
    @BindView(R.id.con_pj)
    ConstraintLayout conPj;

    @BindView(R.id.activity_commodity_details_select)
    RelativeLayout activityCommodityDetailsSelect;
    @BindView(R.id.activity_commodity_details_select_show)
    FrameLayout activityCommodityDetailsSelectShow;
    @BindView(R.id.activity_commodity_details_select_show_back)
    ImageView activityCommodityDetailsSelectShowBack;
    @BindView(R.id.activity_commodity_details_select_show_img)
    ImageView activityCommodityDetailsSelectShowImg;
    @BindView(R.id.adapter_commodity_pecification_item_name)
    TextView adapterCommodityPecificationItemName;
    @BindView(R.id.fl_keyword)
    FlowLayout flKeyword;
    @BindView(R.id.activity_goods_details_select_sure)
    Button activityGoodsDetailsSelectSure;

    @BindView(R.id.activity_commodity_details_select_show_num)
    TextView activityCommodityDetailsSelectShowNum;
    /**
     * The numbers in the annotation are the view ids this handler is bound to, while the cases
     * compare against R.id constants. Most branches return early when NoDoubleClickUtils reports a
     * repeated tap; the back, share-open and share-cancel branches have no such guard.
     */
    @OnClick({2131231660, 2131230804, 2131230801, 2131230796, 2131232393, 2131232394, 2131232284, 2131232350,
            2131232270, 2131230799, 2131231803, 2131231750, 2131230871, 2131231381, 2131231758, 2131231715, 2131231406,
            2131231754, 2131231753, 2131231752, 2131231751, 2131232218})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_add:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // type 1 marks cart-add mode; the confirm branch reads it once the sheet is open.
                type = 1;
                openSkuDialog();
                break;
            case R.id.con_tips:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The tips row opens the same sheet in cart-add mode.
                type = 1;
                openSkuDialog();

                break;
            case R.id.activity_commodity_details_select_show_back:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                closeSkuDialog();
                break;
            case R.id.tv_cancel:
                    conShareGoods.setVisibility(View.GONE);
                break;
            case R.id.tv_fast_add:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // type 2 marks buy-now mode, so confirm calls cartAddFast instead of cartAdd.
                type = 2;
                openSkuDialog();
                break;
            case R.id.tv_un_use:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The active tab gets col_222 text and a visible underline while the others get
                // col_999 and no underline; setClick then reads these colors to disable only the
                // active tab, so tapping it again does nothing.
                tv_goods_intro.setTextColor(ResourceManager.getColResource(R.color.col_222));
                intro_bg.setVisibility(View.VISIBLE);
                tv_special.setTextColor(ResourceManager.getColResource(R.color.col_999));
                special_bg.setVisibility(View.GONE);
                tvQuestions.setTextColor(ResourceManager.getColResource(R.color.col_999));
                questionsBg.setVisibility(View.GONE);
                setClick();
                initGoodsIntroFragment();
                break;
            case R.id.tv_use:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                tv_goods_intro.setTextColor(ResourceManager.getColResource(R.color.col_999));
                intro_bg.setVisibility(View.GONE);
                tv_special.setTextColor(ResourceManager.getColResource(R.color.col_222));
                special_bg.setVisibility(View.VISIBLE);
                tvQuestions.setTextColor(ResourceManager.getColResource(R.color.col_999));
                questionsBg.setVisibility(View.GONE);
                setClick();
                initSpecialFragment();
                break;
            case R.id.tv_invalid:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                tv_goods_intro.setTextColor(ResourceManager.getColResource(R.color.col_999));
                intro_bg.setVisibility(View.GONE);
                tv_special.setTextColor(ResourceManager.getColResource(R.color.col_999));
                special_bg.setVisibility(View.GONE);
                tvQuestions.setTextColor(ResourceManager.getColResource(R.color.col_222));
                questionsBg.setVisibility(View.VISIBLE);
                setClick();
                initQuestionFragment();
                break;
            case R.id.con_pj://全部评价
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // mGoodRate stays 0 until goodsCommentCountInfo has returned a rate, so an early
                // tap passes 0.
                Intent intent = new Intent(this, GoodsCommentActivity.class);
                intent.putExtra("goodsId", shopId);
                intent.putExtra("goodRate", mGoodRate);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_kefu:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                //商品客服
                if (spUtil.getIsLogin()) {
                    // The customer screen is opened with type 3 only after a login check; without
                    // login a login tip dialog is shown instead.
                    intent = new Intent(this, CustomerActivity.class);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                } else {
                    DialogUtil.tipsLogin(this);
                }
                break;
            case R.id.iv_share:
                //分享
                conShareGoods.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_zan:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (spUtil.getIsLogin()) {
                    //点赞 收藏 否 0 是1
                    if (isCollect == 1) {
                        refreshDialog_coll = new DialogUtil(this).refreshDialog(false);
                        refreshDialog_coll.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshDialog_coll.isShowing()) {
                                    refreshDialog_coll.dismiss();
                                }
                            }
                        }, 1000);
                        //取消收藏
                        ArrayList<Integer> ids = new ArrayList<>();
                        ids.clear();
                        ids.add(shopId);
                        presenter.commodityCollectDel(user.getToken(), ids);
                    } else {
                        refreshDialog_coll3 = new DialogUtil(this).refreshDialog(false);
                        refreshDialog_coll3.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshDialog_coll3.isShowing()) {
                                    refreshDialog_coll3.dismiss();
                                }
                            }
                        }, 1000);
                        //添加收藏
                        presenter.commodityCollectAdd(user.getToken(), shopId);
                    }
                } else {
                    DialogUtil.tipsLogin(this);
                }
                break;
            case R.id.iv_share_wx:
                ///微信好友
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The shared text is a fixed share page with type=1 and this goods id appended as
                // the id parameter.
                ShareUtils.shareTextToWechatFriend(this, "http://share.example/h5/share.html?type=1&id=" + shopId);
                break;
            case R.id.iv_share_wx_quan:
                //微信朋友圈
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // The banner is captured into a bitmap and compressed to a file on the first tap
                // only; both are cached in fields, so later shares reuse the image taken the first
                // time.
                if (bitmap == null) {
                    bitmap = ImageUtil.createBitmap2(goodsDetailsRecycleBanner);
                }
                if (file == null) {
                    file = ImageUtil.compressBitmap(bitmap);
                }

                String tesrUrl = "http://share.example/h5/share.html?type=1&id=" + shopId;
                ShareUtils.shareTextToWechatFriendQuan(this, file, tesrUrl);
                break;
            case R.id.iv_share_qq:
                //QQ 分享
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                ShareUtils.shareTextToQQ(this, "http://share.example/h5/share.html?type=1&id=" + shopId);
                break;
            case R.id.iv_share_lianjie:
                //复制链接
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                UtilClipBoard.setClipURL("http://share.example/h5/share.html?type=1&id=" + shopId, this);
                break;
            case R.id.activity_goods_details_select_sure:
                //确定
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Login is checked before quantity and spec, so a logged-out user sees only the
                // login tip.
                if (!spUtil.getIsLogin()) {
                    DialogUtil.tipsLogin(this);
                    return;
                }
                if (type == 1) {
                    //加入购物车
                    if (commodityNum <= 0) {
                        ToastMessage(R.mipmap.toast_x, 0, "请输入购买数量");
                        return;
                    }
                    if (productId <= 0) {
                        ToastMessage(R.mipmap.toast_x, 0, "请选择规格属性");
                        return;
                    }
                    // The dialog closes after 2000 ms or sooner when cartAdd's callback dismisses
                    // it.
                    refreshDialog_CART_ADD = new DialogUtil(this).refreshDialog(false);
                    refreshDialog_CART_ADD.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (refreshDialog_CART_ADD.isShowing()) {
                                refreshDialog_CART_ADD.dismiss();
                            }
                        }
                    }, 2000);
                    // The summary row is updated before the result arrives, e.g. name "Tea" and
                    // quantity 3 give "已选: Tea, x3".
                    tv_select_attr.setText("已选: " + goodsName + ", x" + commodityNum);
                    // Ids are turned into long by going through text, e.g. 15 becomes "15" and
                    // then 15L.
                    presenter.cartAdd(user.getToken(), Long.parseLong(commodityDetailsResponse.getId() + ""), Long.parseLong(productId + ""), commodityNum);

                } else if (type == 2) {
                    //立即购买
                    if (commodityNum <= 0) {
                        ToastMessage(R.mipmap.toast_x, 0, "请输入购买数量");
                        return;
                    }
                    if (productId <= 0) {
                        ToastMessage(R.mipmap.toast_x, 0, "请选择规格属性");
                        return;
                    }
                    refreshDialog_FAST_ADD = new DialogUtil(this).refreshDialog(false);
                    refreshDialog_FAST_ADD.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (refreshDialog_FAST_ADD.isShowing()) {
                                refreshDialog_FAST_ADD.dismiss();
                            }
                        }
                    }, 2000);
                    type = 2;
                    // On success the cartAddFast callback opens the order screen with the returned
                    // cart id.
                    presenter.cartAddFast(user.getToken(), Long.parseLong(commodityDetailsResponse.getId() + ""), Long.parseLong(productId + ""), commodityNum);

                }
                break;
            case R.id.iv_shop_cart:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                //购物车
                if (spUtil.getIsLogin()) {
                    // The cart screen requires login; otherwise the login tip dialog is shown.
                    startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                } else {
                    DialogUtil.tipsLogin(this);
                }
                break;
            default:
                break;
        }
    }

    private void closeSkuDialog() {
        closeDialog();
    }

    /**
     * clearAnimation stops a running close animation first. The dim overlay shows at once, and 200
     * ms later the panel shows and slides from one own height below to its place (Y offset 1.0 to
     * 0.0) over 400 ms.
     */
    private void openSkuDialog() {
        activityCommodityDetailsSelectShow.clearAnimation();
        activityCommodityDetailsSelect.setVisibility(View.VISIBLE);
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        ctrlAnimation.setDuration(400);
        activityCommodityDetailsSelectShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityCommodityDetailsSelectShow.setVisibility(View.VISIBLE);
                activityCommodityDetailsSelectShow.startAnimation(ctrlAnimation);
            }
        }, 200);
    }

    /**
     * The panel is set GONE and then slides from its place down by one own height over 400 ms; the
     * overlay is hidden 500 ms later, just after the slide has finished.
     */
    private void closeDialog() {
        activityCommodityDetailsSelectShow.clearAnimation();
        TranslateAnimation ctrlAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        ctrlAnimation.setDuration(400);
        activityCommodityDetailsSelectShow.setVisibility(View.GONE);
        activityCommodityDetailsSelectShow.startAnimation(ctrlAnimation);
        activityCommodityDetailsSelectShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                activityCommodityDetailsSelect.setVisibility(View.GONE);
            }
        }, 500);
    }


    @BindView(R.id.rv_pj)
    RecyclerView rvPj;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_line2)
    View viewLine2;
    //tv_goods_intro  商品简介
    //tv_special 规格说明
    //常见问题
    private SpecificationFragment specificationFragment;
    private GoodsIntroFragment goodsIntroFragment;
    private GoodsQuestionsFragment goodsQuestionsFragment;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_kucun)
    TextView tv_kucun;
    @BindView(R.id.tv_select_attr)
    TextView tv_select_attr;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.con_goods_body)
    ConstraintLayout conGoodsBody;
    @BindView(R.id.iv_tag1)
    ImageView ivTag1;
    @BindView(R.id.iv_tag2)
    ImageView ivTag2;
    @BindView(R.id.iv_tag3)
    ImageView ivTag3;
    @BindView(R.id.iv_tag4)
    ImageView ivTag4;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.con_tab)
    ConstraintLayout conTab;
    @BindView(R.id.goods_details_smart)
    SmartRefreshLayout goodsDetailsSmart;

    @BindView(R.id.con_share_goods)
    ConstraintLayout conShareGoods;
    @BindView(R.id.tv_pj)
    TextView tvPj;
    @BindView(R.id.con_share)
    ConstraintLayout conShare;
    @BindView(R.id.iv_share_qq)
    ImageView ivShareQq;
    @BindView(R.id.iv_share_wx)
    ImageView ivShareWx;
    @BindView(R.id.iv_share_wx_quan)
    ImageView ivShareWxQuan;
    @BindView(R.id.iv_share_lianjie)
    ImageView ivShareLianjie;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_haoping)
    TextView tv_haoping;

    private RefreshDialog refreshDialog_CART_ADD;
    private RefreshDialog refreshDialog_FAST_ADD;

    /**
     * The intro fragment is created and added only on the first call and reused afterwards;
     * hideFragment hides every fragment already made before the chosen one is shown, so one tab is
     * visible at a time.
     */
    private void initGoodsIntroFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (goodsIntroFragment == null) {
            goodsIntroFragment = new GoodsIntroFragment();
            beginTransaction.add(R.id.fl_content, goodsIntroFragment);
        }
        hideFragment(beginTransaction);
        beginTransaction.show(goodsIntroFragment);
        beginTransaction.commit();
    }

    /**
     * shopId is put in the arguments only when the fragment is first created, so it carries the id
     * current at the first tap on this tab.
     */
    private void initSpecialFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (specificationFragment == null) {
            specificationFragment = new SpecificationFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("shopId", shopId);
            specificationFragment.setArguments(bundle);
            beginTransaction.add(R.id.fl_content, specificationFragment);
        }
        hideFragment(beginTransaction);
        beginTransaction.show(specificationFragment);
        beginTransaction.commit();
    }

    private void initQuestionFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (goodsQuestionsFragment == null) {
            goodsQuestionsFragment = new GoodsQuestionsFragment();
            beginTransaction.add(R.id.fl_content, goodsQuestionsFragment);
        }
        hideFragment(beginTransaction);
        beginTransaction.show(goodsQuestionsFragment);
        beginTransaction.commit();
    }

    /**
     * Hides each of the three tab fragments that already exists; ones not yet created are skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (goodsIntroFragment != null) {
            transaction.hide(goodsIntroFragment);
        }
        if (specificationFragment != null) {
            transaction.hide(specificationFragment);
        }
        if (goodsQuestionsFragment != null) {
            transaction.hide(goodsQuestionsFragment);
        }
    }

    /**
     * Each tab is disabled when its current text color equals col_222, the highlight color, and
     * enabled otherwise. initView calls this before any tab is tapped, so the starting state
     * follows the colors set in the layout.
     */
    private void setClick() {
        int intro = tv_goods_intro.getCurrentTextColor();
        int special = tv_special.getCurrentTextColor();
        int questionse = tvQuestions.getCurrentTextColor();

        if (intro == ResourceManager.getColResource(R.color.col_222)) {
            tv_goods_intro.setEnabled(false);
        } else {
            tv_goods_intro.setEnabled(true);
        }
        if (special == ResourceManager.getColResource(R.color.col_222)) {
            tv_special.setEnabled(false);
        } else {
            tv_special.setEnabled(true);
        }
        if (questionse == ResourceManager.getColResource(R.color.col_222)) {
            tvQuestions.setEnabled(false);
        } else {
            tvQuestions.setEnabled(true);
        }
    }

    private List<GoodsCommentResponse.RowsBean> beanList;

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvPj.setLayoutManager(layoutManager);
        rvPj.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));

        setClick();

        goodsDetailsSmart.setEnableRefresh(true);
        // Pull-to-refresh asks only for the details again, not comments or counts, and ends the
        // refresh animation at once instead of waiting for the response.
        goodsDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.goodDetails(user.getToken(), shopId);
                refreshLayout.finishRefresh();
            }
        });

        // Starts with no rows; goodsCommentList replaces the data with setNewData.
        pjAdapter = new GoodsPjAdapter(null);
        beanList = new ArrayList<>();
        beanList.clear();
        rvPj.setAdapter(pjAdapter);
        // The intro tab is shown first; it must exist here because commodityDetails calls setData
        // on it.
        initGoodsIntroFragment();

        // Every change to the quantity text is parsed into commodityNum, so the text is the source
        // of the count. At 0 the minus button is greyed and loses its listener; above 0 it is
        // re-enabled with this activity's onClick, e.g. "1" makes minus active and tapping it
        // writes "0", which disables it again.
        activityCommodityDetailsSelectShowNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String commodityNumTxt = s.toString().trim();
                int number = Integer.parseInt(commodityNumTxt);
                commodityNum = number;
                if (number == 0) {
                    activityCommodityDetailsSelectShowJianqu.setTextColor(getResources().getColor(R.color.f5));
                    activityCommodityDetailsSelectShowJianqu.setOnClickListener(null);
                } else if (number > 0) {
                    activityCommodityDetailsSelectShowJianqu.setTextColor(getResources().getColor(R.color.black_3));
                    activityCommodityDetailsSelectShowJianqu.setOnClickListener(GoodsDetailActivity.this);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        // The goods id comes from the "id" extra, 0 if absent. The comment request asks for page 1
        // with 2 rows, so only a short preview is loaded.
        shopId = getIntent().getIntExtra("id", 0);
        presenter.goodDetails(user.getToken(), shopId);
        presenter.goodsCommentList(user.getToken(), shopId, hasImg, hasAppend, sort, order, pageNum, pageSize);
        //统计商品评论数量
        presenter.goodsCommentCountInfo(user.getToken(), shopId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asking on every resume updates the badge after returning from the cart or order screens.
        presenter.cartCount(user.getToken());
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected int getRootId() {
        return R.id.con_goodsdetails;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected ShopGoodsPresenter createPresenter() {
        // The presenter gets this activity as its view, so all server results come back through
        // the ShopGoodsView callbacks below.
        return new ShopGoodsPresenter(this);
    }

    @Override
    public void commodityDetails(BaseResponse<CommodityDetailsResponse> responseData) {
        // Only status 200 fills the screen; any other status shows the server message and leaves
        // the earlier content as it was.
        if (responseData.getStatus() == 200) {
            commodityDetailsResponse = responseData.getObj();
            //设置画廊
            if (commodityDetailsResponse.getGallery() != null) {
                // The gallery is copied and the banner rebuilt only when the list is non-empty; an
                // empty or missing gallery keeps the current banner.
                if (commodityDetailsResponse.getGallery().size() > 0) {
                    mImageList.clear();
                    for (int i = 0; i < commodityDetailsResponse.getGallery().size(); i++) {
                        mImageList.add(commodityDetailsResponse.getGallery().get(i));
                    }
                    carousel();
                }
            }
            tvPrice.setText(commodityDetailsResponse.getPrice() + "");
            tvTitle.setText(commodityDetailsResponse.getName());
            tvDesc.setText(commodityDetailsResponse.getBrief());
            tv_sale_num.setText("已售：" + commodityDetailsResponse.getSale());
            // The server value sets both the field and the icon, so a refresh overwrites any local
            // collect state.
            isCollect = commodityDetailsResponse.getIsCollect();
            if (isCollect == 1) {
                ivZan.setImageResource(R.mipmap.ic_zan_sel);
            } else {
                ivZan.setImageResource(R.mipmap.ic_zan);
            }

            // The intro fragment is created in initView, which runs before these results arrive.
            goodsIntroFragment.setData(commodityDetailsResponse.getDetail());
            goodsName = commodityDetailsResponse.getName();
            activityCommodityDetailsSelectShowPrice.setText("￥" + commodityDetailsResponse.getPrice());
            if (!TextUtils.isEmpty(commodityDetailsResponse.getPicUrl())) {
                Glide.with(this).load(commodityDetailsResponse.getPicUrl()).into(activityCommodityDetailsSelectShowImg);
            }
            //规格型号
            flKeyword.removeAllViews();
            // With no product list no chips are shown and no chip listener is set.
            if (commodityDetailsResponse.getProductList() == null || commodityDetailsResponse.getProductList().size() <= 0) {
                //无规格
            } else {
                //规格
                flKeyword.setLables(commodityDetailsResponse.getProductList(), false);
                // A chip tap marks that product checked, rebuilds the chips so the check state is
                // drawn again, and shows the product's price, stock and picture; it also sets
                // productId, which confirm needs.
                flKeyword.setOnCheckClickListener(new FlowLayout.OnCheckOnClickListener() {
                    @Override
                    public void onCheckClick(CommodityDetailsResponse.ProductListBean productBean) {
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        setFlKeyword(productBean);
                        flKeyword.removeAllViews();
                        flKeyword.setLables(commodityDetailsResponse.getProductList(), false);
                        activityCommodityDetailsSelectShowPrice.setText("￥" + productBean.getPrice());
                        tv_kucun.setText("库存:" + productBean.getNumber());
                        if (!TextUtils.isEmpty(productBean.getPicUrl())) {
                            Glide.with(GoodsDetailActivity.this).load(productBean.getPicUrl()).into(activityCommodityDetailsSelectShowImg);
                        }
                        productId = productBean.getId();
                    }
                });
            }

            // The sheet starts with plus active and minus greyed, matching the starting quantity
            // of 0.
            activityCommodityDetailsSelectShowTianjia.setOnClickListener(this);
            activityCommodityDetailsSelectShowTianjia.setTextColor(getResources().getColor(R.color.black_3));

            activityCommodityDetailsSelectShowJianqu.setTextColor(getResources().getColor(R.color.f5));
            activityCommodityDetailsSelectShowJianqu.setOnClickListener(null);
        } else {
            //异常
            ToastMessage(R.mipmap.toast_x, 0, responseData.getMsg());
        }
    }

    private void carousel() {

        // A new adapter is set over mImageList on each call; images are center-cropped and taps on
        // them are ignored.
        goodsDetailsRecycleBanner.setAdapter(new BannerAdapter<String>(mImageList) {
            @Override
            public void bindImage(ImageView imageView, String data) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getActivity()).load(data).into(imageView);
            }

            @Override
            public void bindTitle(TextView titleView, String data) {
            }

            @Override
            public void onItemClicked(int position, String data) {

            }
        });
    }

    @Override
    public void shopKeywordList(List<String> list) {
    }

    /**
     * Goods id from the intent; used in every request, the share links and the extras passed to
     * the comment screen.
     */
    private int shopId;
    /**
     * Cached banner capture and its compressed file for the moments share; filled on the first
     * share tap.
     */
    private Bitmap bitmap;
    private File file;

    @Override
    public void goodList(BaseResponse<CommodityListResponse> responseData) {
    }

    @Override
    public void goodAttri(List<AttriBean> list) {
    }

    @Override
    public void goodSku(List<AttriBean> list) {
    }

    @Override
    public void cartAdd(BaseResponse baseResponse) {
        // The loading dialog is closed as soon as the result arrives. On success the sheet closes
        // and the badge count is requested again; on failure the server message is shown and the
        // sheet stays open.
        if (refreshDialog_CART_ADD.isShowing()) {
            refreshDialog_CART_ADD.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "加入成功");
            closeDialog();
            presenter.cartCount(user.getToken());
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());

        }
    }

    @Override
    public void cartAddFast(BaseResponse baseResponse) {
        // The sheet closes whatever the result is.
        if (refreshDialog_FAST_ADD != null && refreshDialog_FAST_ADD.isShowing()) {
            refreshDialog_FAST_ADD.dismiss();
        }

        closeDialog();
        if (baseResponse.getStatus() == 200) {
            // The returned id is read through Double so number text such as "123.0" is accepted;
            // intValue then gives 123, which is sent to the order screen in a one-element "ids"
            // list.
            Double doubleId = Double.parseDouble(baseResponse.getObj().toString());
            ArrayList<Integer> ids = new ArrayList<>();
            ids.add(doubleId.intValue());
            Intent intent = new Intent(this, ShoppingOrderActivity.class);
            intent.putIntegerArrayListExtra("ids", ids);
            startActivity(intent);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void commodityCollectAdd(BaseResponse baseResponse) {
        // A null result is ignored, and a non-200 add shows nothing; only success flips isCollect
        // and the icon.
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            isCollect = 1;
            ivZan.setImageResource(R.mipmap.ic_zan_sel);
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void commodityCollectDel(BaseResponse data) {
        // Unlike the add callback, a failed delete still shows the server message.
        if (data == null) {
            return;
        }
        if (data.getStatus() == 200) {
            isCollect = 0;
            ivZan.setImageResource(R.mipmap.ic_zan);
            ToastUtils.showShortToast(this, data.getMsg());
        } else {
            ToastUtils.showShortToast(this, data.getMsg());
        }
    }

    private GoodsPjAdapter pjAdapter;
    /**
     * Both stay fixed, so only the first two comments are ever previewed; the full list is on
     * GoodsCommentActivity.
     */
    private int pageNum = 1;
    private int pageSize = 2;
    /**
     * Whole-number good rate from the count callback; passed to the comment screen, 0 until known.
     */
    private int mGoodRate;

    /**
     * 商品评论列表
     */
    @Override
    public void goodsCommentList(GoodsCommentResponse response) {
        if (response == null) {
            return;
        }
        // The title shows the server's total, not the number of rows shown, e.g. total 57 with two
        // rows gives "用户评价(57)".
        int total = response.getTotal();
        tvPj.setText("用户评价" + "(" + total + ")");
        pjAdapter.setNewData(response.getRows());

    }

    @Override
    public void goodsCommentCountInfo(BaseResponse<CountInfoRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            CountInfoRes res = response.getObj();
            // intValue drops the fraction, e.g. a rate of 97.6 shows "97%好评" and stores 97.
            BigDecimal goodRate = res.getGoodRate();
            if (goodRate != null) {
                tv_haoping.setText(goodRate.intValue() + "%好评");
                mGoodRate = goodRate.intValue();
            }

        } else {
            ToastUtils.showShortToast(this, response.getMsg());
            return;
        }
    }

    //购物车数量
    @Override
    public void cartCount(BaseResponse<Integer> response) {
        // A count above 0 shows the badge with that number; 0 or less hides it. Non-200 results
        // change nothing.
        if (response.getStatus() == 200) {
            int count = response.getObj();
            if (count > 0) {
                tv_shop_count.setVisibility(View.VISIBLE);
                tv_shop_count.setText(String.format("%s", count));
            } else {
                tv_shop_count.setVisibility(View.GONE);
            }
        }
    }

    @BindView(R.id.tv_shop_count)
    TextView tv_shop_count;

    @Override
    public void onClick(View v) {

        // Plus and minus only write the new number into the quantity view; the TextWatcher then
        // updates commodityNum, e.g. with 2, plus writes "3" and the watcher sets 3.
        switch (v.getId()) {
            case R.id.activity_commodity_details_select_show_tianjia:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                activityCommodityDetailsSelectShowNum.setText(commodityNum + 1 + "");
                break;
            case R.id.activity_commodity_details_select_show_jianqu:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                activityCommodityDetailsSelectShowNum.setText(commodityNum - 1 + "");
                break;

        }

    }

    /**
     * Marks the product whose id matches the tapped one as checked and clears the check on all
     * others, so one chip is checked; the caller then rebuilds the chips to show it.
     */
    public void setFlKeyword(CommodityDetailsResponse.ProductListBean myBean) {
        for (int i = 0; i < commodityDetailsResponse.getProductList().size(); i++) {
            if (commodityDetailsResponse.getProductList().get(i).getId() == myBean.getId()) {
                commodityDetailsResponse.getProductList().get(i).setCheck(true);
            } else {
                commodityDetailsResponse.getProductList().get(i).setCheck(false);
            }
        }
    }

    /**
     * Name copied from the details response for the cart summary text.
     */
    private String goodsName = ""; //商品名
    /**
     * Id of the chosen spec product; -1 until a chip is tapped, and confirm rejects values of 0 or
     * less.
     */
    private int productId = -1;//选中的规格 有规格则有productId
    /**
     * Set only by the quantity TextWatcher; plus and minus change it through the text.
     */
    private int commodityNum = 0;//选购数量
    /**
     * 0 until a button opens the sheet; 1 is cart add and 2 is buy now.
     */
    private int type = 0;//加入购物车 立即购买的标记


    @BindView(R.id.activity_commodity_details_select_show_price)
    TextView activityCommodityDetailsSelectShowPrice;
    @BindView(R.id.activity_commodity_details_select_show_tianjia)
    TextView activityCommodityDetailsSelectShowTianjia;
    @BindView(R.id.activity_commodity_details_select_show_jianqu)
    TextView activityCommodityDetailsSelectShowJianqu;

    /**
     * Loading dialogs for collect delete and add; each is closed by its own 1000 ms Handler.
     */
    private RefreshDialog refreshDialog_coll;
    private RefreshDialog refreshDialog_coll3;

}
