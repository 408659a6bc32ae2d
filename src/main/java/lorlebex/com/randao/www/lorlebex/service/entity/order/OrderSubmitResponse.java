/*
 * Holds the result of placing an order: its int id and the amount to pay, both read-only.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.order;

import java.math.BigDecimal;

public class OrderSubmitResponse {
    private int id;
    private BigDecimal actualPrice;

    public int getId() {
        return id;
    }

    public BigDecimal getActualPrice() {
        return actualPrice;
    }
}
