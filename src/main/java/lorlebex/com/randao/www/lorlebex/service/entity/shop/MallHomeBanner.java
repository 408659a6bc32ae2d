package lorlebex.com.randao.www.lorlebex.service.entity.shop;

public class MallHomeBanner {
}
