package lorlebex.com.randao.www.lorlebex.service.entity;

public class MyCourseRes {
    public static class RowsBean {
    }
}
