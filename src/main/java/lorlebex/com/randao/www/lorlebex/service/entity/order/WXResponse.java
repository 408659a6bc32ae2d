/*
 * Holds a payment-start answer: a unified pay id plus the six fields a WeChat app payment call
 * takes.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.order;

public class WXResponse {
    private PayOrderResultBean payOrderResult;
    private String unifyPayId;

    public PayOrderResultBean getPayOrderResult() {
        return payOrderResult;
    }

    public String getUnifyPayId() {
        return unifyPayId;
    }

    /**
     * All six values stay strings, timeStamp included, and pass on unchanged; sign arrives with
     * the other five, so altering any of them locally would no longer match it.
     */
    public static class PayOrderResultBean {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
