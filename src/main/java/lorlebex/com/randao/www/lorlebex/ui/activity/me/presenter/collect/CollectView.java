/*
 * Callbacks CollectPresenter uses to report deletions of saved courses, goods and news, and to
 * deliver list pages. The course and goods lists arrive as unwrapped payloads; the news list
 * arrives as its full BaseResponse.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.presenter.collect;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCollectListResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.NewsCollectRes;
import lorlebex.com.randao.www.lorlebex.ui.activity.me.entity.CommodityCollectListResponse;

public interface CollectView extends BaseView {
    void courseCollectDel(BaseResponse response);

    void getCourseCollectList(CourseCollectListResponse courseCollectListResponse);

    void commodityCollectList(CommodityCollectListResponse obj);

    void commodityCollectDel(BaseResponse response);

    void newsCollectList(BaseResponse<NewsCollectRes> newsCollectResBaseResponse);

    void newsColleDel(BaseResponse response);
}
