/*
 * Holds a page of product comments as a total plus rows. Each row has the reviewer's nickname and
 * face URL, the first comment's text, time, score and images, and a second set of fields for an
 * appended follow-up comment.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity;

import java.util.List;

public class GoodsCommentResponse {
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
        private String content;
        /**
         * Both times are kept as strings, so no parsing or time-zone handling happens in this
         * class.
         */
        private String addTime;
        /**
         * A plain int; no range is checked here.
         */
        private int score;
        private List<String> imgUrlList;
        /**
         * The follow-up has its own text, time and images. Its image list is named appendImgUrls,
         * while the first comment's list is named imgUrlList, so each is read with its own getter.
         */
        private String appendContent;
        private String appendTime;
        private List<String> appendImgUrls;

        public String getNickname() {
            return nickname;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getScore() {
            return score;
        }

        public List<String> getImgUrlList() {
            return imgUrlList;
        }

        public String getAppendContent() {
            return appendContent;
        }

        public String getAppendTime() {
            return appendTime;
        }

        public List<String> getAppendImgUrls() {
            return appendImgUrls;
        }
    }
}
