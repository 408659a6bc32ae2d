// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// a message kept in this process's history. Timestamps are in seconds; userID is the peer of a
// one-to-one message and null for a group message. A text message has a text element, a custom
// message (as a backend sends) a custom element; the nickname is the sender's profile name, if set.
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    final String msgID;
    final String sender;
    final String userID;
    final String groupID;
    final long timestamp;
    final long seq;
    final String nickName;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;

    V2TIMMessage(String msgID, long seq, String sender, String userID, String groupID, String text) {
        this(msgID, seq, sender, null, userID, groupID, text, null);
    }

    V2TIMMessage(String msgID, long seq, String sender, String nickName, String userID, String groupID,
                 String text, byte[] data) {
        this.msgID = msgID;
        this.seq = seq;
        this.sender = sender;
        this.nickName = nickName;
        this.userID = userID;
        this.groupID = groupID;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.textElem = text == null ? null : new V2TIMTextElem(text);
        this.customElem = data == null ? null : new V2TIMCustomElem(data);
    }

    public String getSender() {
        return sender;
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
