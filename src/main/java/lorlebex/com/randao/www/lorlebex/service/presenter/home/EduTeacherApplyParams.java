/*
 * Holds eight application fields as read-only values, with no setters or constructor, so they are
 * filled only reflectively.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.home;

/**
 * The fields of a teacher application (edu/teacherApply/create) as HomeModulePresenter sends them.
 */
public class EduTeacherApplyParams {

    private String name;
    private String birthday;
    private String experience;
    /**
     * A boxed Integer, so an absent gender stays null rather than becoming zero.
     */
    private Integer gender;
    private String mobile;
    private String position;
    private String qualification;
    /**
     * The other fields are strings that stay null until set; no format check on mobile or birthday
     * is made here.
     */
    private String wxNumber;

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getExperience() {
        return experience;
    }

    public Integer getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPosition() {
        return position;
    }

    public String getQualification() {
        return qualification;
    }

    public String getWxNumber() {
        return wxNumber;
    }
}
