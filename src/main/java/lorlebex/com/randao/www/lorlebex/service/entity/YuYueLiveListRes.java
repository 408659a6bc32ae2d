package lorlebex.com.randao.www.lorlebex.service.entity;

public class YuYueLiveListRes {
    public static class RowsBean {
    }
}
