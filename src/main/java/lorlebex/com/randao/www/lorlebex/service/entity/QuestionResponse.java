/*
 * A list of question rows: issue and answer come from the reply, plus a local unfold flag. Unlike
 * the other list replies, it has no total.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

import java.util.List;

public class QuestionResponse {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String issue;
        private String answer;

        public String getIssue() {
            return issue;
        }

        public String getAnswer() {
            return answer;
        }

        /**
         * Whether the answer is unfolded; local state, not from the server.
         */
        public boolean isShow;

        /**
         * isShow starts false, so every row begins folded until this is called with true.
         */
        public void setShow(boolean show) {
            isShow = show;
        }
    }
}
