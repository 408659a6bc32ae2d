package lorlebex.com.randao.www.lorlebex.service.entity.returns;

public class OrderReturnDetailsResponse {
}
