package lorlebex.com.randao.www.lorlebex.service.entity;

public class TeacherCourseListResponse {
    public static class RowsBean {
    }
}
