/*
 * The single callback that FilePresenter calls with the untyped response of a successful upload.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.file;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;

public interface FileView extends BaseView {
    void upload(BaseResponse response);
}
