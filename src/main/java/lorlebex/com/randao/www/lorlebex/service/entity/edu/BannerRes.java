/*
 * Read-only pair of an image URL and a content string.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.edu;

public class BannerRes {
    private String imgUrl;
    private String content;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContent() {
        return content;
    }
}
