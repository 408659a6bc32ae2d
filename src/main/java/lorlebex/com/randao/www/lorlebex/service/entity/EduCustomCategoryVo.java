/*
 * A category with an id and a name, plus isSelect. isSelect is the only field with a setter, so it
 * can be changed after parsing.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

public class EduCustomCategoryVo {
    private long id;
    private String name;
    private int isSelect;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
