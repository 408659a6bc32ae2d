/*
 * One list entry, an int id and a name, both read-only after parsing.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

public class ExpressListResponse {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
