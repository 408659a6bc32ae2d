/*
 * Holds a page of likes on a post: the total and, for each row, only the liker's face URL.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity;

import java.util.List;

public class DymicLikeListResponse {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String faceUrl;

        public String getFaceUrl() {
            return faceUrl;
        }
    }
}
