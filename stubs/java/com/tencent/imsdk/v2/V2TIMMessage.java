// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// a message kept in this process's history. Timestamps are in seconds; userID is the peer of a
// one-to-one message and null for a group message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    final String msgID;
    final String sender;
    final String userID;
    final String groupID;
    final long timestamp;
    final long seq;
    private final V2TIMTextElem textElem;
    // only text messages are sent here, so no message carries a custom element
    private V2TIMCustomElem customElem;

    V2TIMMessage(String msgID, long seq, String sender, String userID, String groupID, String text) {
        this.msgID = msgID;
        this.seq = seq;
        this.sender = sender;
        this.userID = userID;
        this.groupID = groupID;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.textElem = new V2TIMTextElem(text);
    }

    public String getSender() {
        return sender;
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

    public long getTimestamp() {
        return timestamp;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
