/*
 * A course comment list reply: a total and rows, each row holding the commenter's nickname and
 * faceUrl, the comment time, its text and a score.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

import java.util.List;

public class CourseCommentListResponce {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String nickname;
        private String faceUrl;
        /**
         * addTime is the string as sent, not a parsed date.
         */
        private String addTime;
        private String content;
        /**
         * score is a plain int with no range check; a missing key gives 0.
         */
        private int score;

        public String getNickname() {
            return nickname;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public int getScore() {
            return score;
        }
    }
}
