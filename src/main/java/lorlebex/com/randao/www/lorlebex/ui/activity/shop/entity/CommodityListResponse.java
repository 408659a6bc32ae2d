package lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity;

public class CommodityListResponse {
    public static class RowsBean {
    }
}
