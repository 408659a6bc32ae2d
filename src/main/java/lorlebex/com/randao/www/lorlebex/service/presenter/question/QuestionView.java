package lorlebex.com.randao.www.lorlebex.service.presenter.question;

import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.QuestionResponse;

public interface QuestionView extends BaseView {

    /** Only the obj of the response, null included. */
    void getNormalQuestion(QuestionResponse response);
}
