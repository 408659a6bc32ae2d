/*
 * Carries a single BigDecimal rate with one accessor pair; it stays null until the setter is
 * called.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.shop;

import java.math.BigDecimal;

public class CountInfoRes {
    // 好评率
    private BigDecimal goodRate;

    public BigDecimal getGoodRate() {
        return goodRate;
    }

    public void setGoodRate(BigDecimal goodRate) {
        this.goodRate = goodRate;
    }
}
