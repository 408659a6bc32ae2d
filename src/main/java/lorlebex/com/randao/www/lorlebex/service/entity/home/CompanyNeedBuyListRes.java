/*
 * Holds a counted list of need rows. Each row carries the summary fields (id, company, type,
 * intention, contact, mobile, add time) but not the email, content or demand text.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.home;

import java.util.List;

public class CompanyNeedBuyListRes {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * The int id is the only numeric field in a row. Absent strings stay null.
     */
    public static class RowsBean {
        private int id;
        private String companyName;
        private String needType;
        private String needIntention;
        private String linkman;
        private String mobile;
        private String addTime;

        public int getId() {
            return id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getNeedType() {
            return needType;
        }

        public String getNeedIntention() {
            return needIntention;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
