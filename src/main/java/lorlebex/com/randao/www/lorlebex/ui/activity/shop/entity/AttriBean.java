/*
 * Holds one attribute name and its value, readable only through two getters.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity;

public class AttriBean {
    private String attribute;
    private String value;

    public String getAttribute() {
        return attribute;
    }

    public String getValue() {
        return value;
    }
}
