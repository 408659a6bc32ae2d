package lorlebex.com.randao.www.lorlebex.service.entity.order;

public class OrderResponse {
    public static class AvailableCouponListBean {
    }

    public static class CartVoListBean {
    }
}
