/*
 * Models a counted list of person rows (id, nickname, face URL, position, slogan, fan count), each
 * carrying its own nested list of course entries. Data flows top-down: getRows gives the people,
 * and each row's getCourseList gives that person's courses. An unset list stays null, so both
 * levels need a null check before iterating.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

import java.util.List;

public class TeacherRecommendListResponce {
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
         * The person id is an int, while the nested course ids are long. Don't store one in the
         * other's type.
         */
        private int id;
        private String nickname;
        private String faceUrl;
        private String position;
        private String slogan;
        private int fansCount;
        private List<CourseListBean> courseList;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getPosition() {
            return position;
        }

        public String getSlogan() {
            return slogan;
        }

        public int getFansCount() {
            return fansCount;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        /**
         * A course entry under one row, holding an id, name, cover URL and study count.
         */
        public static class CourseListBean {
            private long id;
            private String name;
            private String coverUrl;
            private int studyCount;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getStudyCount() {
                return studyCount;
            }
        }
    }
}
