/*
 * Holds a list of coupons, each with a name, description text, a BigDecimal discount amount, and
 * start and end times as strings. Unlike the other list responses it has no total field.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.entity;

import java.math.BigDecimal;
import java.util.List;

public class CouponListResponse {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String name;
        private String depict;
        private BigDecimal discountAmount;
        private String startTime;
        private String endTime;

        public String getName() {
            return name;
        }

        public String getDepict() {
            return depict;
        }

        public BigDecimal getDiscountAmount() {
            return discountAmount;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
