/*
 * Callback contract that ShopGoodsPresenter drives, with one method per request it makes. The
 * presenter calls each of them only from that request's onSuccess, and failures go to setToast
 * instead.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.shop;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.CountInfoRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.AttriBean;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityDetailsResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityListResponse;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCommentResponse;

public interface ShopGoodsView extends BaseView {
    /**
     * goodList, commodityDetails, the cart and collect callbacks, goodsCommentCountInfo and
     * cartCount get the whole BaseResponse. goodsCommentList, goodSku, goodAttri and
     * shopKeywordList get only its getObj payload.
     */
    void goodList(BaseResponse<CommodityListResponse> res);
    void commodityDetails(BaseResponse<CommodityDetailsResponse> res);
    void cartAdd(BaseResponse res);
    void cartAddFast(BaseResponse res);
    void commodityCollectAdd(BaseResponse res);
    void commodityCollectDel(BaseResponse res);
    void goodsCommentList(GoodsCommentResponse res);
    void goodSku(List<AttriBean> skuList);
    void goodAttri(List<AttriBean> attriList);
    void goodsCommentCountInfo(BaseResponse<CountInfoRes> res);
    void shopKeywordList(List<String> res);
    void cartCount(BaseResponse<Integer> res);
}
