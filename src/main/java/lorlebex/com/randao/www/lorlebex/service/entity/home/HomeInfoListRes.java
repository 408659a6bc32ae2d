package lorlebex.com.randao.www.lorlebex.service.entity.home;

public class HomeInfoListRes {
    public static class InformationListBean {
    }
}
