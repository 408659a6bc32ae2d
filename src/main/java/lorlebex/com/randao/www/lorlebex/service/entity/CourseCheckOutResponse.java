/*
 * Checkout summary of one course: the price to pay and the course's details. There are getters
 * only, so each field stays null or 0 until a JSON parser fills it.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

import java.math.BigDecimal;

public class CourseCheckOutResponse {
    /**
     * BigDecimal keeps the price exact; turning it into a double for arithmetic would bring
     * rounding errors.
     */
    private BigDecimal actualPrice;
    private CourseBean course;

    public BigDecimal getActualPrice() {
        return actualPrice;
    }

    public CourseBean getCourse() {
        return course;
    }

    public static class CourseBean {
        private String name;
        private String brief;
        private String teacherName;
        private int studyCount;
        /**
         * startTime and predictStudyTime are kept as the strings the reply sent, with no date
         * parsing.
         */
        private String startTime;
        private String predictStudyTime;

        public String getName() {
            return name;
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

        public String getStartTime() {
            return startTime;
        }

        public String getPredictStudyTime() {
            return predictStudyTime;
        }
    }
}
