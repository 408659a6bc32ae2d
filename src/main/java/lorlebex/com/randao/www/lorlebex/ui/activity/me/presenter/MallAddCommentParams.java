/*
 * Holds one goods item's review (order goods id, score, text and image URLs) and turns it into a
 * JSON object for a first review or an appended review. The two builders write the same fields
 * except the text, whose key is content in one and appendContent in the other.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.me.presenter;

import android.util.Log;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MallAddCommentParams implements Serializable {
    private Long orderGoodsId;
    private Integer score;
    private String content;
    private List<String> imgUrlList;

    public Long getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(Long orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    /**
     * A JSONException is only logged, so the caller still gets an object holding the keys written
     * before the failure. With Android's JSONObject, a null field is left out instead of written.
     */
    public JSONObject getJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderGoodsId", orderGoodsId);
            jsonObject.put("score", score);
            jsonObject.put("content", content);
            jsonObject.put("imgUrlList", new JSONArray(imgUrlList));
        } catch (JSONException e) {
            Log.e("JSONException: ", e.getMessage());
        }
        return jsonObject;
    }
    /**
     * Same as getJSONObject, except the review text goes under appendContent.
     */
    public JSONObject getJSONObjectAppend() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderGoodsId", orderGoodsId);
            jsonObject.put("score", score);
            jsonObject.put("appendContent", content);
            jsonObject.put("imgUrlList", new JSONArray(imgUrlList));
        } catch (JSONException e) {
            Log.e("JSONException: ", e.getMessage());
        }
        return jsonObject;
    }
}
