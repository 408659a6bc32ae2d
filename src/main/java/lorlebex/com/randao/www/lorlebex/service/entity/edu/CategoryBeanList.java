/*
 * Holds a counted list whose rows are CategroyCourseList objects from the parent entity package
 * rather than a nested bean. The total is stored apart from the rows, and both are read-only.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.edu;

import lorlebex.com.randao.www.lorlebex.service.entity.CategroyCourseList;

import java.util.List;

public class CategoryBeanList {
    private int total;
    private List<CategroyCourseList> rows;

    public int getTotal() {
        return total;
    }

    public List<CategroyCourseList> getRows() {
        return rows;
    }
}
