package lorlebex.com.randao.www.lorlebex.service.entity.recharge;

public class RechargeListResponse {
}
