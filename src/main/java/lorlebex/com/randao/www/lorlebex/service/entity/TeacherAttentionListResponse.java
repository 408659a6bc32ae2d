/*
 * A list reply of teachers: a total and rows, each with an int id, a nickname, a faceUrl, a slogan
 * and a fansCount.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

import java.util.List;

public class TeacherAttentionListResponse {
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
         * This id is an int, while most of the course ids here are long.
         */
        private int id;
        private String nickname;
        private String faceUrl;
        private String slogan;
        /**
         * fansCount is the count as sent; the class never updates it.
         */
        private int fansCount;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getSlogan() {
            return slogan;
        }

        public int getFansCount() {
            return fansCount;
        }
    }
}
