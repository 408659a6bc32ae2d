/*
 * Holds one page of comments on a post: the total and the rows. Each row has the comment's id, the
 * commenter's nickname and face URL, its time and text, its reply count and an optionDelete flag.
 * Only getters are offered.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity;

import java.util.List;

public class DymicCommentListResponse {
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
        private String fromNickname;
        private String fromFaceUrl;
        private String addTime;
        private String content;
        private int replyCount;
        /**
         * optionDelete is public while every other field is private, so it can also be read or
         * written directly.
         */
        public int optionDelete;

        public long getId() {
            return id;
        }

        public String getFromNickname() {
            return fromNickname;
        }

        public String getFromFaceUrl() {
            return fromFaceUrl;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public int getOptionDelete() {
            return optionDelete;
        }
    }
}
