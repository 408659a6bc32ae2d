package lorlebex.com.randao.www.lorlebex.service.entity.home;

/**
 * One news category (news/category/list): the home screen makes a tab of each.
 */
public class HomeCategoryListResponse {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
