/*
 * Collects product reviews for one order and turns each review into an org.json object for a
 * request body. The outer class keeps the order id and a list of per-item reviews. Each nested
 * item builds either a first review, with a score, through getJSONObject, or an appended review,
 * without a score, through getAppendJSONObject.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.order;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MallAddCommentCombineParams implements Serializable {

    private Long orderId;
    /**
     * Starts as an empty list, so callers can add items at once without a null check.
     */
    private ArrayList<MallAddCommentParams> commentList = new ArrayList<>();

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the live list, so additions made through it change this object directly.
     */
    public ArrayList<MallAddCommentParams> getCommentList() {
        return commentList;
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach this one. A null argument throws NullPointerException.
     */
    public void setCommentList(List<MallAddCommentParams> commentList) {
        this.commentList = new ArrayList<>(commentList);
    }


    /**
     * One reviewed order line: the order-goods id, a score, the text and any image URLs.
     */
    public static class MallAddCommentParams implements Serializable {
        private Long orderGoodsId;
        /**
         * Defaults to 0, so a review built without setScore still sends a numeric score.
         */
        private Integer score = 0;
        private String content;
        private List<String> imgUrlList = new ArrayList<>();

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

        /**
         * The list is stored as given, not copied. Passing null makes both JSON builders throw
         * NullPointerException at the size check.
         */
        public void setImgUrlList(List<String> imgUrlList) {
            this.imgUrlList = imgUrlList;
        }

        /**
         * Builds the first-review payload. Android's org.json drops a key whose value is null, so
         * an unset orderGoodsId or content is simply left out.
         */
        public JSONObject getJSONObject() {
            JSONObject obj = new JSONObject();
            try {
                obj.put("orderGoodsId", orderGoodsId);
                obj.put("score", score);
                obj.put("content", content);
                // Adds the image array only when it holds at least one URL, so a review without
                // images carries no imgUrlList key.
                if (imgUrlList.size()>0) {
                    obj.put("imgUrlList", new JSONArray(imgUrlList));
                }
            } catch (JSONException e) {
                // A JSONException is only logged; the object is still returned with whatever keys
                // were added before the failure.
                Log.e("JSONException: ", e.getMessage());
            }
            return obj;
        }

        /**
         * Builds the follow-up payload from the same fields, but it leaves out the score.
         */
        public JSONObject getAppendJSONObject() {
            JSONObject obj = new JSONObject();
            try {
                obj.put("orderGoodsId", orderGoodsId);
                // The same content field is sent under the key appendContent instead of content.
                obj.put("appendContent", content);
                if (imgUrlList.size()>0) {
                    obj.put("imgUrlList", new JSONArray(imgUrlList));
                }
            } catch (JSONException e) {
                Log.e("JSONException: ", e.getMessage());
            }
            return obj;
        }
    }

}
