/*
 * Describes one shipping fee option: an express type id (1 car, 2 plane, 3 ship, 4 train, per the
 * field comment), a display name, the first-weight and additional-weight prices, and a selection
 * flag. The prices are kept as strings, so any arithmetic needs parsing by the caller.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

import java.io.Serializable;

public class FeeResponse implements Serializable {

    //1汽车挂号 2飞机挂号 3轮船挂号 4火车挂号
    private int expressId;

    //名称
    private String name;

    //首重价格
    private String firstPrice;

    //续重价格
    private String nextPrice;

    //是否选中
    private Boolean isCheck = false;

    public FeeResponse(){}

    public FeeResponse(int expressId, String name, String firstPrice, String nextPrice, Boolean isCheck) {
        this.expressId = expressId;
        this.name = name;
        this.firstPrice = firstPrice;
        this.nextPrice = nextPrice;
        this.isCheck = isCheck;
    }

    public int getExpressId() {
        return expressId;
    }

    public void setExpressId(int expressId) {
        this.expressId = expressId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(String firstPrice) {
        this.firstPrice = firstPrice;
    }

    public String getNextPrice() {
        return nextPrice;
    }

    public void setNextPrice(String nextPrice) {
        this.nextPrice = nextPrice;
    }

    /**
     * Returns the boxed flag as it is, so a caller that unboxes it throws NullPointerException if
     * null was stored.
     */
    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }
}
