/*
 * Holds the review status of an application and the reason it was rejected. It is a plain bean:
 * status defaults to 0 and the reason stays null until a setter fills them.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

/**
 * Title: ApplyDetail.java
 *
 * @Description: 申请驳回原因
 */
public class ApplyDetail {

    //审核状态
    private int status;

    //驳回原因
    private String rejectReason;

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
