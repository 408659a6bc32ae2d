package lorlebex.com.randao.www.lorlebex.service.entity;

public class QuestionResponse {
    public static class RowsBean {
    }
}
