package lorlebex.com.randao.www.lorlebex.service.entity.cart;

public class Recommend2Res {
    public static class RowsBean {
    }
}
