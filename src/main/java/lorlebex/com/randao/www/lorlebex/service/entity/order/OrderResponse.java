/*
 * Holds a checkout summary: goods total, freight, discount and final amount, the cart lines being
 * bought and the coupons offered for it. The amounts come as received; nothing here adds them up
 * or checks that the final one equals total plus freight minus discount.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.order;

import java.math.BigDecimal;
import java.util.List;

public class OrderResponse {
    private BigDecimal totalGoodsPrice;
    private BigDecimal freightPrice;
    private BigDecimal discountAmount;
    private BigDecimal actualPrice;
    private List<CartVoListBean> cartVoList;
    /**
     * Offered coupons, each with id, name, description, discount and a validity window; null when
     * the payload sends none.
     */
    private List<AvailableCouponListBean> availableCouponList;

    public BigDecimal getTotalGoodsPrice() {
        return totalGoodsPrice;
    }

    public BigDecimal getFreightPrice() {
        return freightPrice;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public BigDecimal getActualPrice() {
        return actualPrice;
    }

    public List<CartVoListBean> getCartVoList() {
        return cartVoList;
    }

    public List<AvailableCouponListBean> getAvailableCouponList() {
        return availableCouponList;
    }

    public static class CartVoListBean {
        private String name;
        private String picUrl;
        private String specification;
        private int number;
        private BigDecimal price;

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getSpecification() {
            return specification;
        }

        public int getNumber() {
            return number;
        }

        public BigDecimal getPrice() {
            return price;
        }
    }

    public static class AvailableCouponListBean {
        private long id;
        private String name;
        private String depict;
        private BigDecimal discountAmount;
        /**
         * Start and end times stay strings and no date check happens here, so validity has to be
         * judged by the caller.
         */
        private String startTime;
        private String endTime;

        public long getId() {
            return id;
        }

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
