/*
 * Holds one page of a product list: a total count and rows, each with an id, name, brief, small
 * cover URL and BigDecimal price.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity;

import java.math.BigDecimal;
import java.util.List;

public class CommodityListResponse {
    /**
     * A separate field from rows, so its value need not equal rows.size().
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String name;
        private String brief;
        private String smallCoverUrl;
        /**
         * BigDecimal keeps the listed price exact rather than rounded as a double would be.
         */
        private BigDecimal price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBrief() {
            return brief;
        }

        public String getSmallCoverUrl() {
            return smallCoverUrl;
        }

        public BigDecimal getPrice() {
            return price;
        }
    }
}
