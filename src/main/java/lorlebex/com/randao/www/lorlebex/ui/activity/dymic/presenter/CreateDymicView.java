/*
 * Callback through which CreateDymicPresenter returns a successful publish response to the screen.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;

/**
 * 描述:发布动态view
 */

public interface CreateDymicView extends BaseView {
    void talkCreate(BaseResponse baseResponse);
}
