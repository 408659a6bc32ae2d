package lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity;

public class GoodsCategoryAllResponce {
    public static class ChildListBean {
    }
}
