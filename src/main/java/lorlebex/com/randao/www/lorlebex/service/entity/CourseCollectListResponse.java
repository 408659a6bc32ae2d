/*
 * A course list reply with a total count and its rows. Every field is read-only and filled from
 * JSON by field name, and a missing key leaves 0 or null.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

import java.util.List;

public class CourseCollectListResponse {
    /**
     * total is taken as sent and is not derived from rows, so the two may differ.
     */
    private int total;
    /**
     * rows is null, not empty, when the reply omits it.
     */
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
        private String brief;
        private String coverUrl;
        private int studyCount;
        private String teacherName;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBrief() {
            return brief;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getStudyCount() {
            return studyCount;
        }

        public String getTeacherName() {
            return teacherName;
        }
    }
}
