/*
 * Groups three banner slots: a first list of image/content pairs, a single second banner, and a
 * third list whose entries also carry a title. Each slot has its own nested type even though the
 * first two share the same fields, and any slot left absent is null.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.home;

import java.util.List;

public class HomeBannerRes {
    private List<BannerList1Bean> bannerList1;
    /**
     * A single object rather than a list. It is null when absent.
     */
    private Banner2Bean banner2;
    private List<BannerList3Bean> bannerList3;

    public List<BannerList1Bean> getBannerList1() {
        return bannerList1;
    }

    public Banner2Bean getBanner2() {
        return banner2;
    }

    public List<BannerList3Bean> getBannerList3() {
        return bannerList3;
    }

    public static class BannerList1Bean {
        private String imgUrl;
        private String content;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Same fields as BannerList1Bean, kept as a separate type.
     */
    public static class Banner2Bean {
        private String imgUrl;
        private String content;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * The only banner type with a title.
     */
    public static class BannerList3Bean {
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
}
