/*
 * Holds one page of the post feed: a total plus rows. Each row carries a post's author, text,
 * media and topic as in DymicDetaisResponse, plus counts, short previews of likes and comments,
 * and an isAd flag with a CmsAdVo. The nested classes give those previews: LikeListBean pairs a
 * user id with a face URL, and CommentListBean pairs a commenter with the comment text. Only the
 * like fields (isLike, likeCount, likeList) and LikeListBean have setters, so a row's like state
 * can be changed in place while everything else stays as received.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity;

import java.util.List;

public class DymicListBean {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One post of the feed; id is a long while userId is an int, so the two are not
     * interchangeable.
     */
    public static class RowsBean {
        private long id;
        private int userId;
        private String nickname;
        private String faceUrl;
        private String addTime;
        private String content;
        private String discussName;
        private int type;
        /**
         * isAd is an int flag; cmsAdVo holds a title, a picture URL and content.
         */
        private int isAd;
        private CmsAdVo cmsAdVo;
        private List<String> imgUrlList;
        private String videoUrl;
        private String videoCoverUrl;
        /**
         * likeCount is kept alongside the likeList preview, so changing one does not update the
         * other.
         */
        private int isLike;
        private int likeCount;
        private int commentCount;
        private int optionDelete;
        private List<LikeListBean> likeList;
        private List<CommentListBean> commentList;

        public long getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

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

        public String getDiscussName() {
            return discussName;
        }

        public int getType() {
            return type;
        }

        public int getIsAd() {
            return isAd;
        }

        public CmsAdVo getCmsAdVo() {
            return cmsAdVo;
        }

        public List<String> getImgUrlList() {
            return imgUrlList;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public int getIsLike() {
            return isLike;
        }

        /**
         * Lets the like flag be flipped in place; likeCount and likeList are not touched by it.
         */
        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getOptionDelete() {
            return optionDelete;
        }

        public List<LikeListBean> getLikeList() {
            return likeList;
        }

        public void setLikeList(List<LikeListBean> likeList) {
            this.likeList = likeList;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        /**
         * Read-only title, picture URL and content of an ad entry.
         */
        public static class CmsAdVo {
            private String title;
            private String imgUrl;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Preview of one comment: who wrote it and its text, without the id or time that
         * DymicCommentListResponse rows carry.
         */
        public static class CommentListBean {
            private String fromNickname;
            private String fromFaceUrl;
            private String content;

            public String getFromNickname() {
                return fromNickname;
            }

            public String getFromFaceUrl() {
                return fromFaceUrl;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Preview of one liker; unlike the other nested types it has setters, so entries can be
         * created or edited locally before being put into likeList.
         */
        public static class LikeListBean {
            private int userId;
            private String faceUrl;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getFaceUrl() {
                return faceUrl;
            }

            public void setFaceUrl(String faceUrl) {
                this.faceUrl = faceUrl;
            }
        }
    }
}
