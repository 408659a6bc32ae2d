package lorlebex.com.randao.www.lorlebex.service.entity.order;

public class OrderListResponse {
    public static class RowsBean {
        public static class OrderGoodsListBean {
        }
    }
}
