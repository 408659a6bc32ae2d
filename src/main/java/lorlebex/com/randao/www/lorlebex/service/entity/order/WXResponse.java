package lorlebex.com.randao.www.lorlebex.service.entity.order;

public class WXResponse {
}
