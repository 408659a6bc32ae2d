/*
 * Callback contract that GoodsCategoryPresenter drives: on success it hands the view the category
 * list and the shop banner list, each taken from the response payload.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.shop;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeBannerRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.GoodsCategoryAllResponce;

public interface GoodsCategoryAllView extends BaseView {
    void goodsCategoryList(List<GoodsCategoryAllResponce> res);
    void shopBannerCategory(List<HomeBannerRes.Banner2Bean> res);
}
