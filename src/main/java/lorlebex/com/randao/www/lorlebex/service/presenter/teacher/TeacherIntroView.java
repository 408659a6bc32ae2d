/*
 * Receives the teacher detail that TeacherIntroPresenter has unwrapped from BaseResponse, on
 * success only.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.teacher;

import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.TeacherDetailResponse;

public interface TeacherIntroView extends BaseView {

    void teacherDetail(TeacherDetailResponse response);
}
