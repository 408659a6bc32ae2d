// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// the history of one-to-one messages kept by V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    /**
     * Up to count messages between the logged-in user and userID, newest first, all older than
     * lastMsg when it is given (so the last one of a page is the anchor of the next).
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (im) {
            String me = im.loginUser();
            if (me == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (int i = im.history.size() - 1; i >= 0 && page.size() < count; i--) {
                V2TIMMessage m = im.history.get(i);
                boolean between = m.groupID == null && (m.sender.equals(me) && m.userID.equals(userID)
                        || m.sender.equals(userID) && m.userID.equals(me));
                if (between && (lastMsg == null || m.seq < lastMsg.seq)) {
                    page.add(m);
                }
            }
        }
        V2TIMManager.succeed(callback, page);
    }
}
