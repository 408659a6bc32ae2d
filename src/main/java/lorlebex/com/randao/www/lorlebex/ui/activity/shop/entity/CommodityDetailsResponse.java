package lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity;

public class CommodityDetailsResponse {
    public static class ProductListBean {
    }
}
