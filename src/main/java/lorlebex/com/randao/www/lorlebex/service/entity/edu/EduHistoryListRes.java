package lorlebex.com.randao.www.lorlebex.service.entity.edu;

public class EduHistoryListRes {
    public static class RowsBean {
    }
}
