/*
 * Holds a shipment tracking answer: a code, a carrier name and a list of entries, each a context
 * text with its time string. There are only getters and no constructor, so fields keep their
 * defaults unless set reflectively.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.order;

import java.util.List;

public class ExpressResponse {
    private String expressCode;
    private String expressCompany;
    private List<ExpressDataBean> expressData;

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public List<ExpressDataBean> getExpressData() {
        return expressData;
    }

    /**
     * Time stays a string, and nothing here parses or orders the entries.
     */
    public static class ExpressDataBean {
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
