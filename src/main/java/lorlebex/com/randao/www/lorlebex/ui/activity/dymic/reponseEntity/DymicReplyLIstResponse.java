/*
 * Holds a page of replies: the total and the rows. Each row has its id, a type code, the replier's
 * nickname and face URL, the nickname replied to, time, text and optionDelete.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity;

import java.util.List;

public class DymicReplyLIstResponse {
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
        private int type;
        private String fromNickname;
        private String fromFaceUrl;
        private String toNickname;
        private String addTime;
        private String content;
        /**
         * optionDelete is public, as in DymicCommentListResponse.RowsBean, while the rest are
         * private with getters.
         */
        public int optionDelete;

        public long getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getFromNickname() {
            return fromNickname;
        }

        public String getFromFaceUrl() {
            return fromFaceUrl;
        }

        public String getToNickname() {
            return toNickname;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public int getOptionDelete() {
            return optionDelete;
        }
    }
}
