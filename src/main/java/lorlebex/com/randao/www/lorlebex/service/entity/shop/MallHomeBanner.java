/*
 * Holds one banner: an image URL and the content string that goes with it.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.shop;

public class MallHomeBanner {
    private String imgUrl;
    private String content;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContent() {
        return content;
    }
}
