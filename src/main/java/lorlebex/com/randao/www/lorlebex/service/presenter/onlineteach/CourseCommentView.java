/*
 * Result callbacks for CourseCommentPresenter, one for a course comment and one for a teacher
 * comment, each receiving the full response.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.onlineteach;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;

public interface CourseCommentView extends BaseView {
    void courseComment(BaseResponse response);

    void teacherCommentCreate(BaseResponse baseResponse);
}
