/*
 * Read-only trio of a type string, an image URL and a content string.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.home;

public class HomeSkip {
    private String type;
    private String imgUrl;
    private String content;

    public String getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContent() {
        return content;
    }
}
