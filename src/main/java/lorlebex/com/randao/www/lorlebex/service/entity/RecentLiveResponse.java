package lorlebex.com.randao.www.lorlebex.service.entity;

public class RecentLiveResponse {
    public static class RowsBean {
    }
}
