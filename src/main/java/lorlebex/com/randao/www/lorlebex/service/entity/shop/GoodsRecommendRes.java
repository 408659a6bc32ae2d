package lorlebex.com.randao.www.lorlebex.service.entity.shop;

public class GoodsRecommendRes {
    public static class GoodsListBean {
    }
}
