package lorlebex.com.randao.www.lorlebex.service.entity.order;

public class ExpressResponse {
    public static class ExpressDataBean {
    }
}
