/*
 * Read-only entry with an int id, a name and an image URL.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.home;

public class CompanyListResponse {
    private int id;
    private String name;
    private String imgUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
