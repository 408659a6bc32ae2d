/*
 * Holds a counted list of recommendation rows, each with an int id, name, small cover URL and a
 * BigDecimal price that is null when unset. It is read-only.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.cart;

import java.math.BigDecimal;
import java.util.List;

public class Recommend2Res {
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
        /**
         * This row carries only the small cover image, with no full-size cover field.
         */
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
