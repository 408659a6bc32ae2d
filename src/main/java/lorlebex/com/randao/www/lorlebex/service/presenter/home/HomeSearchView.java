package lorlebex.com.randao.www.lorlebex.service.presenter.home;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity.CommodityListResponse;
import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseListResponse;

/**
 * courseList receives only the payload, while goodList receives the whole BaseResponse. The
 * presenter calls all three only on success.
 */
public interface HomeSearchView extends BaseView {

    /*
    * 课程列表
    * */
    void courseList(CourseListResponse response);
    /*
    * 商品列表
    * */
    void goodList(BaseResponse<CommodityListResponse> response);
    /*
    * 首页搜索建议
    * */
    void homeKeywordCmsList(List<String> listString);


}
