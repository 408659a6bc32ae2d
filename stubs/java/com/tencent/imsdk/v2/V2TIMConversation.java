// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// a one-to-one conversation of the logged-in user, from the history kept by V2TIMManager.
package com.tencent.imsdk.v2;

public class V2TIMConversation {

    private final String userID;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.lastMessage = lastMessage;
    }

    public String getUserID() {
        return userID;
    }

    /** No profiles are kept here, so a peer shows under its user id. */
    public String getShowName() {
        return userID;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
