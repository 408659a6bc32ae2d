package lorlebex.com.randao.www.lorlebex.service.entity;

public class TeacherRecommendListResponce {
    public static class RowsBean {
        public static class CourseListBean {
        }
    }
}
