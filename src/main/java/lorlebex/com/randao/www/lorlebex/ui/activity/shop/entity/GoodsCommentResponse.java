package lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity;

public class GoodsCommentResponse {
    public static class RowsBean {
    }
}
