package lorlebex.com.randao.www.lorlebex.service.entity.zixun;

public class ZiXunListRes {
    public static class RowsBean {
    }
}
