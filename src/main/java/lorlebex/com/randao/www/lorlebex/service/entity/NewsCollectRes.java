package lorlebex.com.randao.www.lorlebex.service.entity;

public class NewsCollectRes {
    public static class RowsBean {
    }
}
