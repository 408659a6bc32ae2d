package lorlebex.com.randao.www.lorlebex.service.entity.vip;

public class VipListRes {
    public static class CourseListBean {
    }
}
