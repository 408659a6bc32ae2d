package lorlebex.com.randao.www.lorlebex.service.entity.home;

public class HomeSkip {
}
