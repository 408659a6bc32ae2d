/*
 * A live-session list reply: a total and rows, each naming a session, its teacher and a subscribe
 * count.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

import java.util.List;

public class RecentLiveResponse {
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
         * id is the row's own id, while courseId separately links the row to a course, so the two
         * are not interchangeable.
         */
        private long id;
        private long courseId;
        private String name;
        /**
         * liveTimeDepict is display text as sent, not a time value to compute with.
         */
        private String liveTimeDepict;
        private String teacherName;
        private String teacherFaceUrl;
        private int subscribeCount;

        public long getId() {
            return id;
        }

        public long getCourseId() {
            return courseId;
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

        public String getTeacherFaceUrl() {
            return teacherFaceUrl;
        }

        public int getSubscribeCount() {
            return subscribeCount;
        }
    }
}
