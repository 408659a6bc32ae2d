package lorlebex.com.randao.www.lorlebex.localData;

/**
 * The login screen holds a field of this type but reads nothing from it.
 */
public class CustomerBean {
}
