/*
 * Describes one order line, an order-goods id and a quantity, as primitive ints. getJSONObject
 * turns it into an org.json object.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.params;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderGoodsList implements Serializable{
    /**
     * These are primitives, so an unset field reads 0 and is still sent.
     */
    private int orderGoodsId;
    private int number;

    public int getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(int orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Both keys are always present in the result, because the int values can never be null.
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
