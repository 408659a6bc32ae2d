/*
 * Shows a goods item's attribute list in a vertical RecyclerView inside a fragment. initView reads
 * the item id from the fragment arguments, installs an initially empty SpecialAdapter and asks the
 * ShopGoodsPresenter for attributes, passing the user's token. The presenter answers through the
 * goodAttri callback, which fills the adapter. Every other ShopGoodsView callback has an empty
 * body, so the other requests' results and the loading and error signals leave the screen
 * unchanged.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseFragment;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.CountInfoRes;
import lorlebex.com.randao.www.lorlebex.service.presenter.shop.ShopGoodsPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.shop.ShopGoodsView;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.AttriBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityDetailsResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCommentResponse;
import lorlebex.com.randao.www.lorlebex.ui.adapter.shop.SpecialAdapter;

public class SpecificationFragment extends BaseFragment<ShopGoodsPresenter> implements ShopGoodsView {

    /**
     * Injected by Butter Knife from the rv_attri id in fragment_specification.
     */
    @BindView(R.id.rv_attri)
    RecyclerView rvAttri;
    private SpecialAdapter specialAdapter;
    /**
     * Item id taken from the "shopId" argument; it is 0 when that key is missing from the Bundle.
     */
    private int shopId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_specification;
    }

    @Override
    public void initView(View view) {
        // The fragment must be given an arguments Bundle, because getInt is called on it without a
        // null check.
        Bundle bundle = getArguments();
        rvAttri.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with null data and is attached before the request goes out, so
        // goodAttri always has an adapter to update.
        specialAdapter = new SpecialAdapter(null);
        rvAttri.setAdapter(specialAdapter);
        shopId = bundle.getInt("shopId",0);
        // Sends the attribute request for shopId; the result arrives later through goodAttri
        // below.
        presenter.goodAttri(user.getToken(),shopId);
    }

    @Override
    protected ShopGoodsPresenter createPresenter() {
        // The fragment is handed to the presenter as its ShopGoodsView, which is how goodAttri and
        // the other callbacks below get invoked.
        return new ShopGoodsPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * This fragment issues only the attribute request, so this and the other callbacks other than
     * goodAttri do nothing.
     */
    @Override
    public void shopKeywordList(List<String> keywordList) {

    }

    @Override
    public void goodList(BaseResponse<CommodityListResponse> response) {

    }

    @Override
    public void commodityDetails(BaseResponse<CommodityDetailsResponse> response) {

    }

    @Override
    public void cartAdd(BaseResponse baseResponse) {

    }

    @Override
    public void cartAddFast(BaseResponse baseResponse) {

    }

    @Override
    public void cartCount(BaseResponse<Integer> integerBaseResponse) {

    }

    @Override
    public void goodsCommentList(GoodsCommentResponse response) {

    }

    @Override
    public void goodsCommentCountInfo(BaseResponse<CountInfoRes> response) {

    }

    @Override
    public void commodityCollectAdd(BaseResponse response) {

    }

    @Override
    public void commodityCollectDel(BaseResponse response) {

    }

    @Override
    public void goodSku(List<AttriBean> response) {

    }

    @Override
    public void goodAttri(List<AttriBean> response) {
        // A null list is ignored and the adapter keeps what it already shows; an empty list is
        // still passed through to the adapter.
        if (response == null) return;
        specialAdapter.setNewData(response);
    }

    /**
     * The loading and error hooks are empty, so a failed attribute request produces no indicator
     * or message here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onErrorCode(BaseResponse response) {

    }
}
