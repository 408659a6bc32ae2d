package lorlebex.com.randao.www.lorlebex.service.entity;

public class TeacherAttentionListResponse {
    public static class RowsBean {
    }
}
