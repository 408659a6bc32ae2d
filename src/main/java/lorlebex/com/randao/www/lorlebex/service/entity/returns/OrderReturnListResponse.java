package lorlebex.com.randao.www.lorlebex.service.entity.returns;

public class OrderReturnListResponse {
    public static class RowsBean {
    }
}
