/*
 * Holds one named group of goods: its id, its name and the goods in it, each with id, name, small
 * cover URL and price.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.shop;

import java.math.BigDecimal;
import java.util.List;

public class GoodsRecommendRes {
    private int id;
    private String name;
    private List<GoodsListBean> goodsList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * The same shape as the row in GoodsRecommendListRes but a separate class, so the two are not
     * interchangeable.
     */
    public static class GoodsListBean {
        private int id;
        private String name;
        private String smallCoverUrl;
        private BigDecimal price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSmallCoverUrl() {
            return smallCoverUrl;
        }

        public BigDecimal getPrice() {
            return price;
        }
    }
}
