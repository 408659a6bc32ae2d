// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// the sender of a one-to-one message: its nickname if a backend set one, no avatar.
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {

    private final String userID;
    private final String nickName;

    V2TIMUserInfo(String userID, String nickName) {
        this.userID = userID;
        this.nickName = nickName;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return null;
    }
}
