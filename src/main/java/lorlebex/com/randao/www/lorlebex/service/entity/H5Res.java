/*
 * Pairs an int type with a url; both have getters only.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

public class H5Res {
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
