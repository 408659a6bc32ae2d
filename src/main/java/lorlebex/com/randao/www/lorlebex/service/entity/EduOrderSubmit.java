/*
 * Holds one int id, which stays 0 when the reply omits it.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

public class EduOrderSubmit {
    private int id;

    public int getId() {
        return id;
    }
}
