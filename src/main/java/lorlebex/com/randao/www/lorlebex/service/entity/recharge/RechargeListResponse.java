/*
 * Holds one recharge option: the amount paid, the asset gained and a select flag. Only select has
 * a setter, so a screen can mark the chosen option locally after the rest arrives.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.recharge;

import java.math.BigDecimal;

public class RechargeListResponse {
    private BigDecimal actualPrice;
    private BigDecimal asset;
    private boolean select;

    public BigDecimal getActualPrice() {
        return actualPrice;
    }

    public BigDecimal getAsset() {
        return asset;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
