// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// the logged-in user's one-to-one conversations, newest first, from the history kept by V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    /** Up to count conversations, skipping the first nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        Map<String, V2TIMConversation> byPeer = new LinkedHashMap<>();
        synchronized (im) {
            String me = im.loginUser();
            if (me == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (int i = im.history.size() - 1; i >= 0; i--) {
                V2TIMMessage m = im.history.get(i);
                String peer = m.groupID != null ? null : m.sender.equals(me) ? m.userID : m.userID.equals(me) ? m.sender : null;
                if (peer != null && !byPeer.containsKey(peer)) {
                    byPeer.put(peer, new V2TIMConversation(peer, m));
                }
            }
        }
        ArrayList<V2TIMConversation> all = new ArrayList<>(byPeer.values());
        int from = (int) Math.min(nextSeq, all.size());
        V2TIMManager.succeed(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)))));
    }
}
