/*
 * Callback contract for TeacherPresenter, called once for each successful request.
 * teacherCommentList and commentCheck receive the whole BaseResponse, while countInfo receives
 * only the unwrapped payload.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.teacher;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.CountInfoResponce;
import lorlebex.com.randao.www.lorlebex.service.entity.CourseCommentListResponce;

public interface TeacherView extends BaseView {

    void teacherCommentList(BaseResponse<CourseCommentListResponce> response);

    void commentCheck(BaseResponse response);

    void countInfo(CountInfoResponce response);

}
