/*
 * Read-only detail record of one need: company name, need type, intention, contact person, mobile,
 * email, content, demand and add time. Every field is a String, so absent values are null.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.home;

public class CompanyNeedBuyDetailRes {
    private String companyName;
    private String needType;
    private String needIntention;
    private String linkman;
    private String mobile;
    private String email;
    private String needContent;
    private String needDemand;
    /**
     * Kept as text, with no date parsing here.
     */
    private String addTime;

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

    public String getEmail() {
        return email;
    }

    public String getNeedContent() {
        return needContent;
    }

    public String getNeedDemand() {
        return needDemand;
    }

    public String getAddTime() {
        return addTime;
    }
}
