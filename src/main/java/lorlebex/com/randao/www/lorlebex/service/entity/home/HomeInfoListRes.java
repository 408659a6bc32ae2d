/*
 * One category group: an int id, a name, and its list of information items. Each item has an id,
 * title, subtitle, author, small cover URL, read count, add time and a mutable isCollect flag.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.home;

import java.util.List;

public class HomeInfoListRes {
    private int id;
    private String name;
    /**
     * This list stays null when absent, so iterate only after a null check.
     */
    private List<InformationListBean> informationList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<InformationListBean> getInformationList() {
        return informationList;
    }

    public static class InformationListBean {
        private int id;
        private String title;
        private String subtitle;
        private String nickname;
        private String smallCoverUrl;
        private int readCount;
        private String addTime;
        private int isCollect;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSmallCoverUrl() {
            return smallCoverUrl;
        }

        public int getReadCount() {
            return readCount;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getIsCollect() {
            return isCollect;
        }

        /**
         * A plain setter with no check, so the value can be changed locally without refetching.
         */
        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }
    }
}
