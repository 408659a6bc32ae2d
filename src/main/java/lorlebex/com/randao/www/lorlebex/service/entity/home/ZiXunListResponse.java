package lorlebex.com.randao.www.lorlebex.service.entity.home;

public class ZiXunListResponse {
    public static class RowsBean {
    }
}
