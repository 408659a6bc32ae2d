package lorlebex.com.randao.www.lorlebex.service.entity.edu;

public class RankCourse {
    public static class RowsBean {
    }
}
