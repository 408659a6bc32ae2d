/*
 * Holds the result of a login: user id, token, a granted-asset count, a new-user marker, avatar
 * URL and a signature string. A caller reads these through the getters after the object is filled.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.login;

import java.io.Serializable;

public class LoginResponse implements Serializable {
    /**
     * This is stored boxed while the accessors use int, so it stays null until set.
     */
    private Integer userId;
    private String token;
    private Integer giveAsset;
    /**
     * This is a String, not a boolean, so callers compare its text value.
     */
    private String isNewUser;
    private String faceUrl;
    private String sign;

    /**
     * Unboxes the stored Integer, so call it only after a user id has been set or deserialized;
     * otherwise it throws NullPointerException.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Integer getGiveAsset() {
        return giveAsset;
    }

    public void setGiveAsset(Integer giveAsset) {
        this.giveAsset = giveAsset;
    }

    public String getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
