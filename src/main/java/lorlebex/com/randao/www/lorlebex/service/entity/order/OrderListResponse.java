/*
 * Holds one page of orders as rows, each with its id, number, status text, paid amount, shipping
 * channel and number, its goods lines and per-order action values. The nested types mirror the
 * list payload's nesting, and the goods bean here, unlike the one in the details type, carries an
 * id and no price.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.order;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderListResponse {
    /**
     * Starts as an empty list, so getRows gives an empty list rather than null while nothing else
     * assigns the field; anything that sets it later replaces this list.
     */
    private List<RowsBean> rows = new ArrayList<>();

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * The order id is an int here, while the goods line id below is a long.
         */
        private int id;
        private String orderSn;
        private String orderStatusText;
        private BigDecimal actualPrice;
        /**
         * Shipping channel and number stay null until a payload sets them.
         */
        private String shipChannel;
        private String shipSn;
        private List<OrderGoodsListBean> orderGoodsList;
        private OrderHandleOptionBean orderHandleOption;

        public int getId() {
            return id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderStatusText() {
            return orderStatusText;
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

        public List<OrderGoodsListBean> getOrderGoodsList() {
            return orderGoodsList;
        }

        public OrderHandleOptionBean getOrderHandleOption() {
            return orderHandleOption;
        }

        public static class OrderGoodsListBean {
            private long id;
            private String name;
            private String picUrl;
            private String specification;
            private int number;

            public long getId() {
                return id;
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

            public int getNumber() {
                return number;
            }
        }

        /**
         * The same six int action values as in the details type, but a separate class, so changing
         * one type does not change the other.
         */
        public static class OrderHandleOptionBean {
            private int pay;
            private int cancel;
            private int confirm;
            private int express;
            private int comment;
            private int appendComment;

            public int getPay() {
                return pay;
            }

            public int getCancel() {
                return cancel;
            }

            public int getConfirm() {
                return confirm;
            }

            public int getExpress() {
                return express;
            }

            public int getComment() {
                return comment;
            }

            public int getAppendComment() {
                return appendComment;
            }
        }
    }
}
