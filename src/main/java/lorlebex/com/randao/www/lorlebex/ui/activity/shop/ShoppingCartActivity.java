/*
 * Shows the shopping cart and a paged grid of recommended goods in its footer, driving the
 * CartPresenter and handling its results through the CartView callbacks. The cart is reloaded on
 * each resume. The result is kept twice: one copy holds the checkout selection and a deep copy
 * holds the selection used for deleting, so the two modes never share check flags. Checkbox,
 * quantity and bottom-bar clicks update these copies and recompute the item count and total price.
 * Deletions and quantity changes go to the server first, and the local view changes only in the
 * success callbacks.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.CartListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.cart.Recommend2Res;
import lorlebex.com.randao.www.lorlebex.service.presenter.cart.CartPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.cart.CartView;
import lorlebex.com.randao.www.lorlebex.ui.adapter.ShoppingAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.ShoppingLoseOneAdapter;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.ShopCartTuiJianAdapter;
import lorlebex.com.randao.www.lorlebex.ui.view.HeaderRecyclerView;
import lorlebex.com.randao.www.lorlebex.ui.view.SpaceItemDecoration;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;
import lorlebex.com.randao.www.lorlebex.util.TextUtil;

//购物车
public class ShoppingCartActivity extends MyBaseActivity<CartPresenter> implements View.OnClickListener, CartView {

    @BindView(R.id.activity_shapping_back)
    ImageView activityShappingBack;
    @BindView(R.id.activity_shapping_manage)
    TextView activityShappingManage;
    @BindView(R.id.activity_shapping_head)
    RelativeLayout activityShappingHead;
    @BindView(R.id.activity_shapping_wrap)
    HeaderRecyclerView activityShappingWrap;



    @BindView(R.id.activity_shapping_smart)
    SmartRefreshLayout activityShappingSmart;
    /**
     * 列表头部
     **/
    private View listHeaderIcons;
    @BindView(R.id.adapter_shopping_all_check)
    CheckBox adapterShoppingAllCheck;
    @BindView(R.id.adapter_shopping_all_num)
    TextView adapterShoppingAllNum;
    @BindView(R.id.adapter_shopping_all_price)
    TextView adapterShoppingAllPrice;
    @BindView(R.id.adapter_shopping_all_del)
    TextView adapterShoppingAllDel;
    @BindView(R.id.adapter_shopping_bottom_01)
    LinearLayout adapterShoppingBottom01;
    @BindView(R.id.adapter_shopping_bottom_02)
    LinearLayout adapterShoppingBottom02;

    private ShoppingAdapter shoppingAdapter;

    private ShoppingLoseOneAdapter shoppingLoseOneAdapter;

    /**
     * Switches between checkout mode and manage (delete) mode. It decides which cart copy receives
     * check changes and which bottom bar is visible.
     */
    private Boolean isManage = false;

    /**
     * Cart as last returned by cartList. Its check flags drive the totals and the checkout ids,
     * and its item ids are sent with quantity changes.
     */
    private CartListResponse cartListResponse = new CartListResponse();

    /**
     * Deep copy of the same server result. Checks made in manage mode land here, so choosing items
     * to delete leaves the checkout selection alone.
     */
    private CartListResponse cartListResponseManage = new CartListResponse();

    /**
     * Snapshot of the manage copy, taken by getDel and read by delList.
     */
    private CartListResponse cartListResponseDel = new CartListResponse();

    /**
     * Holds at most one element, the current cart response. It is the data of the main list's
     * adapter, which shows the invalid items.
     */
    private ArrayList<CartListResponse> list = new ArrayList<>();


    /**
     * Kept as a decimal string so each sum can go through BigDecimal. setAllCheck and
     * judgeAllCheck always rebuild it from "0".
     */
    private String allPrice = "0";//总价
    private int allNum = 0;//总件数


    /**
     * Quantity change waiting for the cartUpdate callback. A position of -1 means nothing is
     * pending.
     */
    private int updateNum = 0;
    private int updatePosition = -1;

    /**
     * Paging state for the recommendations. totalPage is set from each response.
     */
    private int                        pageNum       = 1;
    private int                        pageSize      = 10;
    private int                        totalPage     = 1;
    /**
     * True means the next recommendation result replaces the grid, and false means it is appended.
     */
    private boolean                    isClean       = true;
    private ShopCartTuiJianAdapter     shopCartTuiJianAdapter;

    private RecyclerView rv_shop_cart_tuijian;

    /**
     * 列表底部(为你推荐)
     **/
    private View                      footerView;

    @Override
    protected CartPresenter createPresenter() {
        return new CartPresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_shapping;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shapping;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }


    @Override
    public void initView() {
        // The outer list has a header holding the cart items in their own RecyclerView, and a
        // footer holding the recommendation grid. The main adapter only receives the one-element
        // list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityShappingWrap.setLayoutManager(linearLayoutManager);
        activityShappingWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        //添加HeadView
        listHeaderIcons = LayoutInflater.from(this).inflate(R.layout.shopping_recycle, activityShappingWrap, false);
        activityShappingWrap.addHeaderView(listHeaderIcons);
        footerView = LayoutInflater.from(this).inflate(R.layout.shopping_cart_footer, activityShappingWrap, false);
        activityShappingWrap.addFooterView(footerView);
        //为你推荐的商品
        rv_shop_cart_tuijian = (RecyclerView) footerView.findViewById(R.id.rv_shop_cart_tuijian);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rv_shop_cart_tuijian.setLayoutManager(gridLayoutManager);
        //设置间距,以及是否包含四边,以及横竖间距的条件
        rv_shop_cart_tuijian.addItemDecoration(new SpaceItemDecoration(2, 10, false, false));
        shopCartTuiJianAdapter = new ShopCartTuiJianAdapter(null);
        rv_shop_cart_tuijian.setAdapter(shopCartTuiJianAdapter);
        // Tapping a recommended good opens its detail page, passing the row's id under "id".
        shopCartTuiJianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /**
                 * 双击处理
                 */
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Recommend2Res.RowsBean rowsBean = (Recommend2Res.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(ShoppingCartActivity.this, GoodsDetailActivity.class);
                intent.putExtra("id",rowsBean.getId());
                startActivity(intent);
            }
        });
        list.clear();
        shoppingLoseOneAdapter = new ShoppingLoseOneAdapter(this, list);
        activityShappingWrap.setAdapter(shoppingLoseOneAdapter);


        activityShappingSmart.setEnableRefresh(true);
        //内容不满一页时不触发加载更多
        activityShappingSmart.setEnableLoadmoreWhenContentNotFull(false);
        //刷新
        activityShappingSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the cart and restarts the recommendations at page 1 in replace
                // mode. finishRefresh is called right after the requests are issued.
                presenter.cartList(user.getToken());

                isClean = true;
                pageNum = 1;
                presenter.homeGoodsRecommend2(user.getToken(), pageNum, pageSize);

                refreshLayout.finishRefresh();
            }
        });
        //加载
        activityShappingSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageNum is advanced before it is checked. With totalPage 2 and pageNum 2, it
                // becomes 3, the toast shows, and pageNum stays at 3 until a refresh or initData
                // sets it back to 1.
                isClean = false;
                pageNum += 1;
                if (pageNum <= totalPage) {
                    presenter.homeGoodsRecommend2(user.getToken(), pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(ShoppingCartActivity.this, "没有更多数据了");
                }
                refreshLayout.finishLoadmore();
            }
        });
        // Clearing invalid items collects the ids of every invalid entry and empties the invalid
        // lists in both copies. It then asks the server to delete them, and a successful cartDel
        // reloads the cart.
        shoppingLoseOneAdapter.setOnCheckClickListener(new ShoppingLoseOneAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick() {
                /**
                 * 双击处理
                 */
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                ArrayList<Long> temp = new ArrayList<>();
                for (int i = 0; i < cartListResponse.getInvalidCartVoList().size(); i++) {
                    // The id is turned into a long through its string form, whatever its declared
                    // type.
                    temp.add(Long.parseLong(cartListResponse.getInvalidCartVoList().get(i).getId() + ""));

                }
                cartListResponse.setInvalidCartVoList(new ArrayList<CartListResponse.InvalidCartVoListBean>());
                cartListResponseManage.setInvalidCartVoList(new ArrayList<CartListResponse.InvalidCartVoListBean>());
                presenter.cartDel(user.getToken(), temp);
            }
        });
        RecyclerView shoppingRecyclerView = (RecyclerView) listHeaderIcons.findViewById(R.id.shopping_recycle_recycle);
        shoppingRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        shoppingRecyclerView.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        shoppingAdapter = new ShoppingAdapter(this, cartListResponse.getCartVoList());
        shoppingRecyclerView.setAdapter(shoppingAdapter);
        shoppingAdapter.setOnCheckClickListener(new ShoppingAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(boolean check, final Integer position) {
                /**
                 * 双击处理
                 */
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The flag is written to the copy for the current mode, then the count, the price
                // and the select-all box are recomputed.
                if (!isManage) {
                    cartListResponse.getCartVoList().get(position).setCheck(check);
                } else {
                    cartListResponseManage.getCartVoList().get(position).setCheck(check);
                }
                judgeAllCheck(check);
            }
        });
        shoppingAdapter.setOnAddClickListener(new ShoppingAdapter.OnAddOnClickListener() {
            @Override
            public void onAddClick(int num, Integer position) {
                /**
                 * 双击处理
                 */
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                updateNum = num;
                updatePosition = position;
                // The new quantity is only remembered here. The local item keeps its old number
                // until cartUpdate reports success, and the id always comes from the checkout
                // copy.
                presenter.cartUpdate(user.getToken(), Long.parseLong(cartListResponse.getCartVoList().get(position).getId() + ""), num);
            }
        });
        shoppingAdapter.setOnSubtractClickListener(new ShoppingAdapter.OnSubtractOnClickListener() {
            @Override
            public void onSubtractClick(int num, Integer position) {
                /**
                 * 双击处理
                 */
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                updateNum = num;
                updatePosition = position;
                // Same path as the add button: the server gets the new quantity, and cartUpdate
                // applies it locally.
                presenter.cartUpdate(user.getToken(), Long.parseLong(cartListResponse.getCartVoList().get(position).getId() + ""), num);
            }
        });
        activityShappingBack.setOnClickListener(this);
        activityShappingManage.setOnClickListener(this);
        adapterShoppingAllCheck.setOnClickListener(this);
        adapterShoppingAllDel.setOnClickListener(this);
        adapterShoppingAllNum.setOnClickListener(this);
        // The screen starts in checkout mode, with the checkout bar shown and the delete bar
        // hidden.
        adapterShoppingBottom01.setVisibility(View.VISIBLE);
        adapterShoppingBottom02.setVisibility(View.GONE);



    }

    //全选,取消全选
    public void setAllCheck(boolean check) {
        // In checkout mode each item's flag is set and, when checking, price × number is added.
        // For example, price 12.5 × number 2 adds 25.0. In manage mode only the manage copy's
        // flags change and the totals stay at 0. The loop bound comes from the checkout copy, so
        // both lists must have the same length.
        allNum = 0;
        allPrice = "0";
        for (int i = 0; i < cartListResponse.getCartVoList().size(); i++) {
            if (!isManage) {
                cartListResponse.getCartVoList().get(i).setCheck(check);
                if (check) {
                    allPrice = new BigDecimal(allPrice).add(new BigDecimal("" + cartListResponse.getCartVoList().get(i).getPrice()).multiply(new BigDecimal("" + cartListResponse.getCartVoList().get(i).getNumber()))).toString();
                    allNum += cartListResponse.getCartVoList().get(i).getNumber();
                }
            } else {
                cartListResponseManage.getCartVoList().get(i).setCheck(check);
            }
        }
        if (!isManage) {
            // The adapter gets the list for the current mode together with the mode flag.
            shoppingAdapter.add(cartListResponse.getCartVoList(), true,isManage);
        } else {
            shoppingAdapter.add(cartListResponseManage.getCartVoList(), true,isManage);
        }
        // The select-all box and the labels are forced to match the requested state.
        adapterShoppingAllCheck.setChecked(check);
        adapterShoppingAllNum.setText("结算(" + allNum + ")");
        adapterShoppingAllPrice.setText("￥" + allPrice);
    }

    //判断全选,取消全选
    public void judgeAllCheck(boolean check) {
        // i1 counts the items whose flag equals check. The select-all box is ticked only when
        // check is true and every item matches, i.e. all are checked. For example, with 3 items of
        // which 2 are checked, checking the third gives i1 = 3 and ticks the box. An empty cart
        // with check true also ticks it. The totals come from the checkout copy only, so they stay
        // 0 in manage mode.
        allNum = 0;
        allPrice = "0";
        int i1 = 0;
        for (int i = 0; i < cartListResponse.getCartVoList().size(); i++) {
            if (!isManage) {
                //计算总价
                if (cartListResponse.getCartVoList().get(i).isCheck()) {
                    allPrice = new BigDecimal(allPrice).add(new BigDecimal("" + cartListResponse.getCartVoList().get(i).getPrice()).multiply(new BigDecimal("" + cartListResponse.getCartVoList().get(i).getNumber()))).toString();
                    allNum += cartListResponse.getCartVoList().get(i).getNumber();
                }
                if (cartListResponse.getCartVoList().get(i).isCheck() == check) {
                    i1++;
                }
            } else {
                if (cartListResponseManage.getCartVoList().get(i).isCheck() == check) {
                    i1++;
                }
            }
        }
        if (i1 == cartListResponse.getCartVoList().size() && check) {
            adapterShoppingAllCheck.setChecked(check);
        } else {
            adapterShoppingAllCheck.setChecked(false);
        }
        adapterShoppingAllNum.setText("结算(" + allNum + ")");
        adapterShoppingAllPrice.setText("￥" + allPrice);
    }

    /**
     * Ids chosen for deletion in manage mode. getDel fills the list and the delete button sends
     * it.
     */
    ArrayList<Long> dels = new ArrayList<>();
    //找到要删除的id
    public void getDel() {
        // A fresh list and a fresh snapshot are made on each call, so earlier picks never carry
        // over.
        dels = new ArrayList<Long>();
        cartListResponseDel = TextUtil.deepCopy(cartListResponseManage);
        for (int i = 0; i < cartListResponseManage.getCartVoList().size(); i++) {
            if (cartListResponseManage.getCartVoList().get(i).isCheck()) {
                dels.add(Long.parseLong(cartListResponseManage.getCartVoList().get(i).getId() + ""));
            }
        }
    }
    //执行删除操作
    public void delList() {
        // Iterating the snapshot keeps the loop bound fixed while matching items are removed, by
        // the same index, from both live lists.
        for (int i = 0; i < cartListResponseDel.getCartVoList().size(); i++) {
            for (int j = 0; j < dels.size(); j++) {
                if (cartListResponseDel.getCartVoList().get(i).getId() == dels.get(j)) {
                    cartListResponse.getCartVoList().remove(i);
                    cartListResponseManage.getCartVoList().remove(i);
                }
            }
        }
    }

    /**
     * Ids of the checked items in the checkout copy, passed to ShoppingOrderActivity under "ids".
     */
    private ArrayList<Integer> selectIds = new ArrayList<>();
    public void getSelectIds() {
        // Rebuilt on every checkout tap from the current flags.
        selectIds = new ArrayList<>();
        for (int i = 0; i < cartListResponse.getCartVoList().size(); i++) {
            if (cartListResponse.getCartVoList().get(i).isCheck()) {
                selectIds.add(cartListResponse.getCartVoList().get(i).getId());
            }
        }
    }

    @Override
    public void initData() {
        // Only the first recommendation page is loaded here. The cart itself is loaded in
        // onResume.
        pageNum = 1;
        isClean = true;
        presenter.homeGoodsRecommend2(user.getToken(), pageNum, pageSize);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart is reloaded every time the screen comes back to the front, including the return
        // from the order or goods pages.
        presenter.cartList(user.getToken());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_shapping_back:
                finishActivity();
                break;
            case R.id.activity_shapping_manage:
                /**
                 * 双击处理
                 */
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Leaving manage mode shows the checkout bar again and rebuilds the totals from
                // the checkout copy's own flags. Entering it shows the delete bar and clears every
                // flag in the manage copy.
                if (isManage) {
                    adapterShoppingBottom01.setVisibility(View.VISIBLE);
                    adapterShoppingBottom02.setVisibility(View.GONE);
                    isManage = false;
                    activityShappingManage.setText("管理");
                    judgeAllCheck(true);
                    shoppingAdapter.add(cartListResponse.getCartVoList(), true,isManage);

                } else {
                    adapterShoppingBottom01.setVisibility(View.GONE);
                    adapterShoppingBottom02.setVisibility(View.VISIBLE);
                    isManage = true;
                    activityShappingManage.setText("完成");
                    setAllCheck(false);
                }
                break;
            case R.id.adapter_shopping_all_check:
                /**
                 * 双击处理
                 */
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // By the time onClick runs, the click has already toggled the box, so its state is
                // the one the user wants.
                setAllCheck(adapterShoppingAllCheck.isChecked());
                break;
            case R.id.adapter_shopping_all_del:
                /**
                 * 双击处理
                 */
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // When nothing is checked in manage mode, a toast is shown and no delete request
                // is sent.
                getDel();
                if (dels.size() == 0) {
                    ToastMessage(R.mipmap.toast_x, 0, "请选择商品");
                    return;
                }
                presenter.cartDel(user.getToken(), dels);
                break;
            case R.id.adapter_shopping_all_num:
                /**
                 * 双击处理
                 */
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                getSelectIds();
                // Checkout needs at least one checked item, otherwise only a toast is shown.
                if (selectIds == null || selectIds.size() == 0) {
                    ToastMessage(R.mipmap.toast_x, 0, "请选择商品");
                    return;
                }

                Intent intent = new Intent(this, ShoppingOrderActivity.class);
                intent.putIntegerArrayListExtra("ids",selectIds);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void cartList(BaseResponse<CartListResponse> response) {
        // The list is cleared before the status check, so a failed load leaves it empty.
        list.clear();
        if (response.getStatus() == 200) {
            cartListResponse = response.getObj();
            // A deep copy makes the manage copy's flags independent of the checkout copy's.
            cartListResponseManage = TextUtil.deepCopy(response.getObj());
            // The size check cannot fail for a non-null list, so the invalid-items adapter is
            // refreshed whenever the response and both of its lists are non-null.
            if (cartListResponse != null && cartListResponse.getCartVoList() != null && cartListResponse.getInvalidCartVoList() != null && cartListResponse.getInvalidCartVoList().size() >= 0) {
                list.add(cartListResponse);
                shoppingLoseOneAdapter.add(list, true);
            }
            // After every successful reload all checks are cleared and the totals are set to 0 and
            // ¥0.
            setAllCheck(false);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void cartUpdate(BaseResponse baseResponse) {
        // Only the checkout copy gets the new number. The totals are then recomputed with
        // judgeAllCheck(true), which also ticks the select-all box when all items are checked, and
        // the pending values are reset.
        if (baseResponse.getStatus() == 200) {
            if (updatePosition >= 0) {
                cartListResponse.getCartVoList().get(updatePosition).setNumber(updateNum);
            }
            judgeAllCheck(true);
            updateNum = 0;
            updatePosition = -1;
            // The adapter is redrawn with the checkout list, passing the current mode.
            shoppingAdapter.add(cartListResponse.getCartVoList(), true,isManage);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    public void cartDel(BaseResponse baseResponse) {
        // After a successful delete the whole cart is fetched again rather than edited in place.
        // That reload also clears all checks.
        if (baseResponse.getStatus() == 200) {
            presenter.cartList(user.getToken());
            ToastMessage(R.mipmap.toast_succee, 0, "删除成功");
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }



    @Override
    public void homeGoodsRecommend2(BaseResponse<Recommend2Res> response) {
        // When a load-more brings no rows, the page number steps back so the same page is asked
        // for again. Otherwise paging returns to page 1.
        if (response!=null&&response.getObj()!=null&&response.getObj().getRows()!=null){
            Recommend2Res obj = response.getObj();
            // The total is the full number of recommended rows, not just this page.
            int total = obj.getTotal();
            // The page count rounds up. For example, total 25 with pageSize 10 gives 3, and
            // total 20 gives 2.
            totalPage = (total + pageSize - 1) / pageSize;
            // A refresh or first load replaces the grid, and a load-more appends the new page to
            // it.
            if (isClean) {
                shopCartTuiJianAdapter.setNewData(obj.getRows());
            } else {
                shopCartTuiJianAdapter.addData(obj.getRows());
            }
        }
        else if (!isClean) {
            pageNum -= 1;
        }
        else {
            isClean = true;
            pageNum = 1;
        }
    }
}
