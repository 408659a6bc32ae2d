/*
 * One second-level course category, categoryId2 and categoryName2, with the courses under it. The
 * fields have getters only, so a JSON parser such as Gson fills them by field name, and a missing
 * key leaves 0 or null.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

import java.util.List;

public class CategroyCourseList {
    private int categoryId2;
    private String categoryName2;
    /**
     * Null, not empty, when the reply has no courseList key, so check it before iterating.
     */
    private List<CourseListBean> courseList;

    public int getCategoryId2() {
        return categoryId2;
    }

    public String getCategoryName2() {
        return categoryName2;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    /**
     * One course entry. Its id is a long, unlike the int ids of several other entities here.
     */
    public static class CourseListBean {
        private long id;
        private String name;
        private String coverUrl;
        private String brief;
        private String teacherName;
        private int studyCount;
        private int type;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getBrief() {
            return brief;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public int getStudyCount() {
            return studyCount;
        }

        public int getType() {
            return type;
        }
    }
}
