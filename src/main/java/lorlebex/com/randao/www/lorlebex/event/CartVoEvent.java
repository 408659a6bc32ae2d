/*
 * Carries a URL string and a list of cart item beans taken from an order response as one payload
 * object; both stay null until set.
 */
package lorlebex.com.randao.www.lorlebex.event;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.service.entity.order.OrderResponse;

public class CartVoEvent {

    private String url;

    private List<OrderResponse.CartVoListBean> cartVoListBeanList;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Writes the same field as setCartVoListBeanList, so either setter replaces the list that
     * getCartVoListBeanList returns.
     */
    public void setCartVoList(List<OrderResponse.CartVoListBean> cartVoList) {
        cartVoListBeanList = cartVoList;


    }

    public List<OrderResponse.CartVoListBean> getCartVoListBeanList() {
        return cartVoListBeanList;
    }

    public void setCartVoListBeanList(List<OrderResponse.CartVoListBean> cartVoListBeanList) {
        this.cartVoListBeanList = cartVoListBeanList;
    }
}
