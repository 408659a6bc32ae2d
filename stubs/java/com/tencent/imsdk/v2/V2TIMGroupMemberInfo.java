// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// a group member (sender of a group message, or one who joined or left). Profiles are never set here.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {

    private final String userID;

    V2TIMGroupMemberInfo(String userID) {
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
