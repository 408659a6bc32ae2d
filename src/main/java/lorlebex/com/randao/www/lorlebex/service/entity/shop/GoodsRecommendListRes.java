package lorlebex.com.randao.www.lorlebex.service.entity.shop;

public class GoodsRecommendListRes {
    public static class RowsBean {
    }
}
