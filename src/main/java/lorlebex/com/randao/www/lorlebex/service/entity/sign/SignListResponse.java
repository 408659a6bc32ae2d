/*
 * Describes monthly sign-in state: a count, the signed day numbers, and two amounts kept as
 * strings. It is a Serializable bean with plain accessors and no checks between the count and the
 * list size.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.sign;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 签到列表响应
 */
public class SignListResponse implements Serializable {

    /**
     * 当月签到的次数
     */
    private int signIn;
    /**
     * 签到日期数组
     */
    private List<Integer> signInList = new ArrayList<>();
    /**
     * 签到奖励期初总资产额度
     */
    private String assetCount;
    /**
     * 签到奖励积分
     */
    private String extraAssetCount;

    public int getSignIn() {
        return signIn;
    }

    public void setSignIn(int signIn) {
        this.signIn = signIn;
    }

    /**
     * Returns the live list, not a copy. It starts empty, so callers get a non-null list unless
     * the setter was given null.
     */
    public List<Integer> getSignInList() {
        return signInList;
    }

    /**
     * Stores the given reference as is, so a null argument makes the getter return null.
     */
    public void setSignInList(List<Integer> signInList) {
        this.signInList = signInList;
    }

    /**
     * Amounts are strings, so any arithmetic needs the caller to parse them first.
     */
    public String getAssetCount() {
        return assetCount;
    }

    public void setAssetCount(String assetCount) {
        this.assetCount = assetCount;
    }

    public String getExtraAssetCount() {
        return extraAssetCount;
    }

    public void setExtraAssetCount(String extraAssetCount) {
        this.extraAssetCount = extraAssetCount;
    }
}
