package lorlebex.com.randao.www.lorlebex.service.entity.customer;

public class CustomerImResponse {
}
