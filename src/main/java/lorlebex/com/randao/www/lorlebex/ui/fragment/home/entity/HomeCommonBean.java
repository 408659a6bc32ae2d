package lorlebex.com.randao.www.lorlebex.ui.fragment.home.entity;

public class HomeCommonBean {
}
