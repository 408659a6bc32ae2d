/*
 * Holds one page of courses with a reported total; each row has a long id, name, cover URL,
 * teacher name and BigDecimal price. Nothing checks total against the number of rows, which covers
 * only this page.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.vip;

import java.math.BigDecimal;
import java.util.List;

public class VipCourseListRes {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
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
