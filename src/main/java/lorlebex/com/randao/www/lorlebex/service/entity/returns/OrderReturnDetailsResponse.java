/*
 * Holds one return request's details: goods name, picture, specification and unit price, the
 * quantity and amount returned, the reason, a remark and proof picture strings. All fields are
 * read-only, and returnPrice comes as received rather than computed from price times returnNumber.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.returns;

import java.math.BigDecimal;
import java.util.List;

public class OrderReturnDetailsResponse {
    private String name;
    private String picUrl;
    private String specification;
    private BigDecimal price;
    private int returnNumber;
    private BigDecimal returnPrice;
    private String reason;
    private String remark;
    /**
     * Null when no proof pictures are sent.
     */
    private List<String> proofPics;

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

    public BigDecimal getReturnPrice() {
        return returnPrice;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getProofPics() {
        return proofPics;
    }
}
