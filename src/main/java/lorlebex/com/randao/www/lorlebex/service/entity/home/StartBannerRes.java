/*
 * Read-only holder of a single image URL.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.home;

public class StartBannerRes {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
