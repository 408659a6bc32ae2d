/*
 * Carries one order's details for display: number, status text, two time strings, payment type,
 * recipient contact, three money amounts, the goods lines and a set of action values. Every field
 * is private, with only a getter and no setting constructor, so values arrive only by reflection
 * and otherwise stay null or zero. Two nested beans hold one goods line each and the per-order
 * action values.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.order;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailsResponse {
    private String orderSn;
    private String orderStatusText;
    /**
     * addTime and closeTime are kept as the strings received; nothing here parses or compares
     * them.
     */
    private String addTime;
    private String closeTime;
    private int payType;
    private String consignee;
    private String tel;
    private String address;
    /**
     * The three amounts are BigDecimal, so decimal prices keep exact cents without binary floating
     * rounding, and none of them is computed from the others here.
     */
    private BigDecimal goodsPrice;
    private BigDecimal discountAmount;
    private BigDecimal actualPrice;
    /**
     * Null when the payload carries no goods list, so callers that iterate it need a null check.
     */
    private List<OrderGoodsListBean> orderGoodsList;
    private MallOrderHandleOptionBean mallOrderHandleOption;

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public int getPayType() {
        return payType;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public BigDecimal getActualPrice() {
        return actualPrice;
    }

    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    public MallOrderHandleOptionBean getMallOrderHandleOption() {
        return mallOrderHandleOption;
    }

    public static class OrderGoodsListBean {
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

    /**
     * Each int is kept as received; this class gives no range or meaning to any of the six values.
     */
    public static class MallOrderHandleOptionBean {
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
