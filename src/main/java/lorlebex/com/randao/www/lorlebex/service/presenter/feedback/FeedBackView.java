/*
 * Callbacks that FeedBackPresenter reports to: the feedback post, and the two upload variants kept
 * apart as upload and uploadCover. The feedback type list arrives already unwrapped from its
 * BaseResponse.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.feedback;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.FeedBackListTypeResponse;

public interface FeedBackView extends BaseView {
    void feedbackAdd(BaseResponse response);
    void upload(BaseResponse response);
    void feedbackTypeList(List<FeedBackListTypeResponse> list);
    void uploadCover(BaseResponse response);
}
