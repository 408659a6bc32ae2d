/*
 * Holds one page of return requests as rows. Each row combines the order number and status text
 * with a single returned goods item, its price and quantity, the paid amount, shipping channel and
 * number, and four int action values. Unlike the order list, a row has its one goods item inline
 * rather than a list.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.returns;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderReturnListResponse {
    /**
     * Empty list at start, so getRows gives an empty list rather than null until something assigns
     * rows.
     */
    private List<RowsBean> rows = new ArrayList<>();

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int id;
        private String orderSn;
        private String statusText;
        private String name;
        private String picUrl;
        private String specification;
        private BigDecimal price;
        private int returnNumber;
        /**
         * Both price and actualPrice come as received; neither is derived from the other or from
         * returnNumber here.
         */
        private BigDecimal actualPrice;
        private String shipChannel;
        private String shipSn;
        private ReturnHandleOptionBean returnHandleOption;

        public int getId() {
            return id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getSpecification() {
            return specification;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public int getReturnNumber() {
            return returnNumber;
        }

        public BigDecimal getActualPrice() {
            return actualPrice;
        }

        public String getShipChannel() {
            return shipChannel;
        }

        public String getShipSn() {
            return shipSn;
        }

        public ReturnHandleOptionBean getReturnHandleOption() {
            return returnHandleOption;
        }

        /**
         * Four ints kept as received, with no range enforced; they differ from the order action
         * values, so one type cannot stand in for the other.
         */
        public static class ReturnHandleOptionBean {
            private int express;
            private int returnsCancel;
            private int refundCancel;
            private int logistics;

            public int getExpress() {
                return express;
            }

            public int getReturnsCancel() {
                return returnsCancel;
            }

            public int getRefundCancel() {
                return refundCancel;
            }

            public int getLogistics() {
                return logistics;
            }
        }
    }
}
