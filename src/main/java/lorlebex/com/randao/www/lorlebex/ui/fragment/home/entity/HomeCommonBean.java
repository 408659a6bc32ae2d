/*
 * Read-only holder of one url string; nothing in the class sets it.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.home.entity;

public class HomeCommonBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
