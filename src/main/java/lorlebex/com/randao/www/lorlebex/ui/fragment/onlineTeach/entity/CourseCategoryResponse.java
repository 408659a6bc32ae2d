/*
 * Plain id-and-name pair for a course category, with getters only.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity;

public class CourseCategoryResponse {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
