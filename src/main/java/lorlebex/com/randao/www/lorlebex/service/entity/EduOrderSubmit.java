package lorlebex.com.randao.www.lorlebex.service.entity;

public class EduOrderSubmit {
}
