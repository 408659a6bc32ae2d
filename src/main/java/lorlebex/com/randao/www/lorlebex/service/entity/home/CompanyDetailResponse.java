/*
 * Read-only holder of a name, an image URL and a content string.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.home;

public class CompanyDetailResponse {
    private String name;
    private String imgUrl;
    private String content;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContent() {
        return content;
    }
}
