package lorlebex.com.randao.www.lorlebex.service.entity.home;

public class CompanyZixunListRes {
    public static class RowsBean {
    }
}
