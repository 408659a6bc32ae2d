/*
 * Holds one page of entries with a reported total; each row has a nickname, a face URL, an addTime
 * string and the content text. Times stay strings, and nothing compares total with the row count.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.zixun;

import java.util.List;

public class ZiXunListRes {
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
        private String addTime;
        private String content;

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
    }
}
