package lorlebex.com.randao.www.lorlebex.service.entity.order;

public class OrderDetailsResponse {
    public static class MallOrderHandleOptionBean {
    }

    public static class OrderGoodsListBean {
    }
}
