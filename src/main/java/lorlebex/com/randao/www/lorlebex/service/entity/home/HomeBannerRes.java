package lorlebex.com.randao.www.lorlebex.service.entity.home;

public class HomeBannerRes {
    public static class Banner2Bean {
    }

    public static class BannerList1Bean {
    }

    public static class BannerList3Bean {
    }
}
