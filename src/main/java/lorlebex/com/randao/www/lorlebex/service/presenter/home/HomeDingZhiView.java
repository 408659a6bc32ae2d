/*
 * Callbacks for HomeDingZhiPresenter: userCourseCustom and customCategoryList receive the full
 * BaseResponse of the two requests, while customList takes a plain list of Integer.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.home;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.EduCustomCategoryVo;

public interface HomeDingZhiView extends BaseView {

    void userCourseCustom(BaseResponse response);

    void customCategoryList(BaseResponse<List<EduCustomCategoryVo>> response);

    void customList(List<Integer> list);
}
