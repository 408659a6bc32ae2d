/*
 * A list reply of articles: a total and rows of id, title, subtitle and smallCoverUrl, filled from
 * JSON by field name.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

import java.util.List;

public class NewsCollectRes {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private long id;
        private String title;
        private String subtitle;
        /**
         * Only the small cover is carried; a missing key leaves it null.
         */
        private String smallCoverUrl;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getSmallCoverUrl() {
            return smallCoverUrl;
        }
    }
}
