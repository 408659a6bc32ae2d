/*
 * Holds a counted list of article rows, each with an int id, title, subtitle, cover URL, author
 * nickname, read count and add time. It is read-only.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.home;

import java.util.List;

public class CompanyZixunListRes {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * The row has no content field, so showing the full text needs a separate detail object.
     */
    public static class RowsBean {
        private int id;
        private String title;
        private String subtitle;
        private String coverUrl;
        private String nickname;
        private int readCount;
        private String addTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public int getReadCount() {
            return readCount;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
