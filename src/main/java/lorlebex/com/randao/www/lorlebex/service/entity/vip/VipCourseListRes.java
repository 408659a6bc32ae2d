package lorlebex.com.randao.www.lorlebex.service.entity.vip;

public class VipCourseListRes {
    public static class RowsBean {
    }
}
