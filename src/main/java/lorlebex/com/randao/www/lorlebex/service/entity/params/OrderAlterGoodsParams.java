/*
 * Describes a change to one order line, an order-goods id and a new quantity. getJSONObject turns
 * it into an org.json object.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.params;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAlterGoodsParams implements Serializable{
    /**
     * Both fields are boxed, so they stay null when the no-argument constructor is used and
     * nothing is set.
     */
    private Long orderGoodsId;
    private Integer number;

    public OrderAlterGoodsParams(Long orderGoodsId, Integer number) {
        this.orderGoodsId = orderGoodsId;
        this.number = number;
    }

    public OrderAlterGoodsParams() {
    }

    public Long getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(Long orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    /**
     * Android's org.json leaves out a key whose value is null, so a field that was never set is
     * missing from the result rather than sent as null.
     */
    public JSONObject getJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("orderGoodsId", orderGoodsId);
            obj.put("number", number);
        } catch (JSONException e) {
            Log.i("JSONException: ", e.getMessage());
        }
        return obj;
    }
}
