/*
 * A title and an imgUrl, each null when the reply omits its key.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

public class HandleResponse {
    private String title;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
