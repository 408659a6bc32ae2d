/*
 * Describes one cart entry, a product id and a quantity, both kept as Strings. getJSONObject turns
 * it into an org.json object for a request, and toString gives a debug text.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.params;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CartList implements Serializable {
    /**
     * The quantity is a String, so it reaches JSON as text, for example "2", not as the number 2.
     */
    private String number;
    private String productId;

    public CartList(String number, String productId) {
        this.number = number;
        this.productId = productId;
    }

    public CartList() {
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Puts productId before number. Keys holding null are left out by Android's org.json.
     */
    public JSONObject getJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("productId", productId);
            obj.put("number", number);
        } catch (JSONException e) {
            // A JSONException is only logged at info level, and the partly filled object is still
            // returned.
            Log.i("JSONException: ", e.getMessage());
        }
        return obj;
    }

    @Override
    public String toString() {
        // Not JSON: with number "2" and productId "15" this gives {number=2, productId=15}, with
        // no quotes.
        return "{" +
                "number=" + number +
                ", productId=" + productId +
                '}';
    }
}
