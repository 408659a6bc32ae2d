/*
 * Describes a service charge line, a goods id and a quantity, as primitive ints. getJSONObject
 * turns it into an org.json object, and toString gives a debug text.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.params;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceCost implements Serializable {
    /**
     * These are primitives, so the no-argument constructor leaves both at 0.
     */
    private int goodsId;
    private int number;

    public ServiceCost(int goodsId, int number) {
        this.goodsId = goodsId;
        this.number = number;
    }

    public ServiceCost() {
    }

    /**
     * Both keys are always written, with 0 for unset values. A JSONException is only logged.
     */
    public JSONObject getJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("goodsId", goodsId);
            obj.put("number", number);
        } catch (JSONException e) {
            Log.i("JSONException: ", e.getMessage());
        }
        return obj;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Gives debug text, not JSON: goodsId 7 and number 3 give {goodsId=7, number=3}.
     */
    @Override
    public String toString() {
        return "{" +
                "goodsId=" + goodsId +
                ", number=" + number +
                '}';
    }
}
