/*
 * Holds a counted list of rows, each naming a course unit by course id and unit id, with its name,
 * a live-time text, the teacher's name and face URL, and a subscribe count. Everything is
 * read-only and keeps defaults when absent.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

import java.util.List;

public class YuYueLiveListRes {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * A row is identified by both courseId and unitId. Both are long, so copying either into
         * an int would truncate large ids.
         */
        private long courseId;
        private long unitId;
        private String name;
        /**
         * This is ready-made text, not a parsed time, so no date arithmetic can be done on it
         * here.
         */
        private String liveTimeDepict;
        private String teacherName;
        private String faceUrl;
        private int subscribeCount;

        public long getCourseId() {
            return courseId;
        }

        public long getUnitId() {
            return unitId;
        }

        public String getName() {
            return name;
        }

        public String getLiveTimeDepict() {
            return liveTimeDepict;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public int getSubscribeCount() {
            return subscribeCount;
        }
    }
}
