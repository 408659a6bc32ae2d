/*
 * Holds a payment response: a unifyPayId string and a nested result object whose one field is a
 * string named aliPayResult. Callers read the nested object first, then its string.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.order;

import java.io.Serializable;

public class ZFBResponse implements Serializable {

    /**
     * Stays null until set, so callers check it before reading aliPayResult.
     */
    private PayOrderResultBean payOrderResult;
    private String unifyPayId;

    public PayOrderResultBean getPayOrderResult() {
        return payOrderResult;
    }

    public void setPayOrderResult(PayOrderResultBean payOrderResult) {
        this.payOrderResult = payOrderResult;
    }

    public String getUnifyPayId() {
        return unifyPayId;
    }

    public void setUnifyPayId(String unifyPayId) {
        this.unifyPayId = unifyPayId;
    }

    /**
     * A static nested class, so it can be created and deserialized without an outer ZFBResponse
     * instance.
     */
    public static class PayOrderResultBean implements Serializable {

        private String aliPayResult;

        public String getAliPayResult() {
            return aliPayResult;
        }

        public void setAliPayResult(String aliPayResult) {
            this.aliPayResult = aliPayResult;
        }
    }
}
