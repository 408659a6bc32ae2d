/*
 * Holds one mobile string, which is null when the reply omits it.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

public class KeFu {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
