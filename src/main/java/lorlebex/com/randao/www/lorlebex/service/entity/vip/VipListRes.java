/*
 * Holds one membership offer: id, name, price, an int isBuy value and the courses it includes,
 * each with the same fields as a course list row.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.vip;

import java.math.BigDecimal;
import java.util.List;

public class VipListRes {
    private long id;
    private String name;
    private BigDecimal price;
    /**
     * isBuy is an int rather than a boolean, so callers compare its value themselves; this class
     * fixes no range for it.
     */
    private int isBuy;
    private List<CourseListBean> courseList;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    /**
     * Shaped like VipCourseListRes.RowsBean, but a distinct type that cannot be assigned to or
     * from it.
     */
    public static class CourseListBean {
        private long id;
        private String name;
        private String coverUrl;
        private String teacherName;
        private BigDecimal price;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public BigDecimal getPrice() {
            return price;
        }
    }
}
