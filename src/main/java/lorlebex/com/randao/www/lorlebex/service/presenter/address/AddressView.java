/*
 * Success callbacks for the address presenter, one for each request. Each receives the server's
 * BaseResponse, and the list callback gets AddressListResponse items.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.address;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.address.AddressListResponse;

public interface AddressView extends BaseView {

    void addressAdd(BaseResponse baseResponse);

    void addressList(BaseResponse<List<AddressListResponse>> baseResponse);

    void addressDel(BaseResponse baseResponse);

}
