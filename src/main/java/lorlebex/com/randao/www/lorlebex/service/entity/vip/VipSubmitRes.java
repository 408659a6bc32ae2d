/*
 * Holds only the long id returned when a membership order is placed.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.vip;

public class VipSubmitRes {
    private long id;

    public long getId() {
        return id;
    }
}
