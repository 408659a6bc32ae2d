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

    /** The peer's nickname (one a backend set for its account), or else its user id. */
    public String getShowName() {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im) {
            return im.nickNames.containsKey(userID) ? im.nickNames.get(userID) : userID;
        }
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
