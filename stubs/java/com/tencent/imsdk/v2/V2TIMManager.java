// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// an in-process IM service. It keeps the login state, who joined which group, and every message sent.
// Several users share the process: a listener belongs to the user logged in when it was registered, and
// is told of messages sent to that user (one-to-one, or to a group the user joined) by any other user.
// Answers and notifications come on the main thread, as the real SDK gives them. A backend in the same
// process sends custom one-to-one messages as its own account, as the service's server interface lets it.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_ALREADY_GROUP_MEMBER = 10013;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private int status = V2TIM_STATUS_LOGOUT;
    private String loginUser;
    private long nextSeq;
    final Map<String, Set<String>> groups = new HashMap<>();
    final List<V2TIMMessage> history = new ArrayList<>();
    /** Nicknames of the accounts a backend sends as; the app's users have no profile here. */
    final Map<String, String> nickNames = new HashMap<>();
    private final Map<V2TIMSimpleMsgListener, String> msgListeners = new LinkedHashMap<>();
    private V2TIMGroupListener groupListener;
    private String groupListenerOwner;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void fail(final V2TIMCallback callback, final int code, final String desc) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }

    static <T> void fail(final V2TIMValueCallback<T> callback, final int code, final String desc) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }

    static <T> void succeed(final V2TIMValueCallback<T> callback, final T value) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }

    private static void succeed(final V2TIMCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    synchronized String loginUser() {
        return status == V2TIM_STATUS_LOGINED ? loginUser : null;
    }

    public synchronized int getLoginStatus() {
        return status;
    }

    /** The user signature can't be checked here; any non-empty one is taken. */
    public synchronized void login(final String userID, String userSig, final V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "invalid userID or userSig");
            return;
        }
        status = V2TIM_STATUS_LOGINING;
        post(new Runnable() {
            @Override
            public void run() {
                synchronized (V2TIMManager.this) {
                    loginUser = userID;
                    status = V2TIM_STATUS_LOGINED;
                }
                callback.onSuccess();
            }
        });
    }

    public synchronized void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.put(listener, loginUser);
    }

    public synchronized void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public synchronized void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
        groupListenerOwner = loginUser;
    }

    public synchronized void joinGroup(final String groupID, String message, V2TIMCallback callback) {
        final String user = loginUser();
        if (user == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // A group that does not exist yet is created by the first user who joins it; the real
        // service refuses a join to a group that was never created.
        Set<String> members = groups.get(groupID);
        if (members == null) {
            members = new LinkedHashSet<>();
            groups.put(groupID, members);
        }
        if (!members.add(user)) {
            fail(callback, ERR_ALREADY_GROUP_MEMBER, "already group member");
            return;
        }
        succeed(callback);
        notifyMembers(groupID, user, true);
    }

    public synchronized void quitGroup(String groupID, V2TIMCallback callback) {
        String user = loginUser();
        if (user == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Set<String> members = groups.get(groupID);
        if (members == null || !members.remove(user)) {
            fail(callback, ERR_NOT_GROUP_MEMBER, "not group member");
            return;
        }
        succeed(callback);
        notifyMembers(groupID, user, false);
    }

    private void notifyMembers(final String groupID, final String user, final boolean entered) {
        final V2TIMGroupListener listener = groupListener;
        String owner = groupListenerOwner != null ? groupListenerOwner : loginUser;
        if (listener == null || user.equals(owner) || !groups.get(groupID).contains(owner)) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                V2TIMGroupMemberInfo member = new V2TIMGroupMemberInfo(user);
                if (entered) {
                    listener.onMemberEnter(groupID, Collections.singletonList(member));
                } else {
                    listener.onMemberLeave(groupID, member);
                }
            }
        });
    }

    /** priority is kept by the real service for delivery under load; all messages are delivered here. */
    public synchronized String sendGroupTextMessage(String text, final String groupID, int priority,
                                                    V2TIMValueCallback<V2TIMMessage> callback) {
        String user = loginUser();
        if (user == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        Set<String> members = groups.get(groupID);
        if (members == null || !members.contains(user)) {
            fail(callback, ERR_NOT_GROUP_MEMBER, "not group member");
            return null;
        }
        return send(new V2TIMMessage(user + "-" + nextSeq, nextSeq++, user, null, groupID, text), callback);
    }

    public synchronized String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        String user = loginUser();
        if (user == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (TextUtils.isEmpty(userID)) {
            fail(callback, ERR_INVALID_PARAMETERS, "invalid userID");
            return null;
        }
        return send(new V2TIMMessage(user + "-" + nextSeq, nextSeq++, user, userID, null, text), callback);
    }

    /**
     * The service's server interface (a backend's REST "sendmsg" with From_Account), not the app's SDK: sends
     * a custom one-to-one message to userID as the backend's account from, shown under nickName, with no login.
     */
    public synchronized String sendC2CCustomMessageFromServer(String from, String nickName, byte[] data, String userID) {
        nickNames.put(from, nickName);
        return send(new V2TIMMessage(from + "-" + nextSeq, nextSeq++, from, nickName, userID, null, null, data), null);
    }

    private String send(final V2TIMMessage msg, V2TIMValueCallback<V2TIMMessage> callback) {
        history.add(msg);
        if (callback != null) {
            succeed(callback, msg);
        }
        for (Map.Entry<V2TIMSimpleMsgListener, String> e : msgListeners.entrySet()) {
            final V2TIMSimpleMsgListener listener = e.getKey();
            String owner = e.getValue() != null ? e.getValue() : loginUser;
            boolean toOwner = msg.groupID != null ? groups.get(msg.groupID).contains(owner) : msg.userID.equals(owner);
            if (!toOwner || msg.sender.equals(owner)) {
                continue;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    V2TIMUserInfo from = new V2TIMUserInfo(msg.sender, msg.nickName);
                    if (msg.getCustomElem() != null) {
                        listener.onRecvC2CCustomMessage(msg.msgID, from, msg.getCustomElem().getData());
                    } else if (msg.groupID != null) {
                        listener.onRecvGroupTextMessage(msg.msgID, msg.groupID, new V2TIMGroupMemberInfo(msg.sender),
                                msg.getTextElem().getText());
                    } else {
                        listener.onRecvC2CTextMessage(msg.msgID, from, msg.getTextElem().getText());
                    }
                }
            });
        }
        return msg.msgID;
    }
}
