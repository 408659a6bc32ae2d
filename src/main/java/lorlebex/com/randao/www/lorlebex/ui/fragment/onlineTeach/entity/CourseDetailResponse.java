/*
 * Read-only details of one course: text fields, cover images, a price, two int flags, a study
 * count and two time strings. Every field is private with only a getter, so the values come from
 * whatever fills the fields directly, and nothing here checks or converts them.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity;

import java.math.BigDecimal;

public class CourseDetailResponse {
    private long id;
    private String name;
    private String brief;
    private String detail;
    private String coverUrl;
    private String unitCoverUrl;
    private int type;
    /**
     * BigDecimal keeps the price exact; it stays null when no value was filled in, unlike the int
     * fields, which default to 0.
     */
    private BigDecimal price;
    /**
     * isApply and isCollect are int flags rather than booleans; when unset they read 0.
     */
    private int isApply;
    private int isCollect;
    private int studyCount;
    private String teacherName;
    /**
     * startTime and predictStudyTime are kept as raw strings; no parsing or time-zone handling
     * happens here.
     */
    private String startTime;
    private String predictStudyTime;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public String getDetail() {
        return detail;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getUnitCoverUrl() {
        return unitCoverUrl;
    }

    public int getType() {
        return type;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getIsApply() {
        return isApply;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getPredictStudyTime() {
        return predictStudyTime;
    }
}
