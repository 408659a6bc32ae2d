// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// the sender of a one-to-one message. Profiles are never set here, so name and avatar are empty.
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {

    private final String userID;

    V2TIMUserInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return null;
    }

    public String getFaceUrl() {
        return null;
    }
}
