// Stand-in for the QQ SDK (com.tencent.connect.UnionInfo), not served here (sign-in service): answers the
// signed-in user's unionid, derived from its openid and app id, on the main thread.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Makes the unionid locally from a name-based UUID of app id and openid and posts it to the main
 * thread, unlike the QQ SDK, which asks Tencent's server.
 */
public class UnionInfo {

    private final QQToken token;

    public UnionInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUnionId(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!token.isSessionValid()) {
                    listener.onError(new UiError(-1, "not signed in", null));
                    return;
                }
                JSONObject answer = new JSONObject();
                try {
                    answer.put("client_id", token.getAppId());
                    answer.put("openid", token.getOpenId());
                    answer.put("unionid", "UID_" + UUID.nameUUIDFromBytes(("union|" + token.getAppId() + "|"
                            + token.getOpenId()).getBytes()).toString().replace("-", "").toUpperCase());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.onComplete(answer);
            }
        });
    }
}
