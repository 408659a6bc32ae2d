/*
 * Callbacks MyCoursePresener uses to hand each decoded list payload back to the screen, one method
 * per request.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.me;

import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.MyCourseRes;
import lorlebex.com.randao.www.lorlebex.service.entity.YuYueLiveListRes;
import lorlebex.com.randao.www.lorlebex.service.entity.edu.EduHistoryListRes;

public interface MyCourseView extends BaseView {
    void historyList(EduHistoryListRes listRes);
    void subscribeLiveList(YuYueLiveListRes listRes);
    void userCourseList(MyCourseRes listRes);
}
