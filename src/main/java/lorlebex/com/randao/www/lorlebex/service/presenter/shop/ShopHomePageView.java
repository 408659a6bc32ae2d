/*
 * Callback contract that ShopHomePresenter drives, with one method per request. Each is called
 * only from that request's onSuccess, with the getObj payload.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.shop;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.GoodsRecommendListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.GoodsRecommendRes;
import lorlebex.com.randao.www.lorlebex.service.entity.shop.MallHomeBanner;

public interface ShopHomePageView extends BaseView {

    //    首页商品购买数据列表
    void goodsRecommendList(GoodsRecommendListRes res);

    //    商城首页banner
    void mallHomeBanner1(List<MallHomeBanner> res);

    /**
     * Fed by ShopHomePresenter.goodsRecommend.
     */
    void goodsRecommend(List<GoodsRecommendRes> res);
}
