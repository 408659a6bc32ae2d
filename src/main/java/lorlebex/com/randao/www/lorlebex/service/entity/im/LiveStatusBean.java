package lorlebex.com.randao.www.lorlebex.service.entity.im;

public class LiveStatusBean {
}
