// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// a group's info; its online count is the number of users who joined it in this process.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {

    private final int onlineCount;

    V2TIMGroupInfo(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public int getOnlineCount() {
        return onlineCount;
    }
}
