/*
 * Receives the result of a collect add or delete, along with the position and isColl given at
 * request time.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.newscollect;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;

public interface NewsCollectView extends BaseView {
    void newsColleAdd(BaseResponse response, int position, int isColl);

    void newsColleDel(BaseResponse response, int position, int isColl);
}
