// Stand-in for the QQ SDK (com.tencent.tauth.Tencent): QQ sign-in isn't served here and needs the QQ app.
// Plain sign-in stand-in: login answers the listener (on the main thread) with an openid and access token
// derived from this device's ANDROID_ID and the app id, so each device gets its own stable QQ identity.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {

    private final Context context;
    private final QQToken token;

    private Tencent(String appId, Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /** A stable id for this device and app: the same device always signs in as the same QQ user. */
    private static String deviceId(Context context, String appId, String salt) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = appId + "|" + salt + "|" + (androidId != null ? androidId : Build.FINGERPRINT);
        return UUID.nameUUIDFromBytes(seed.getBytes()).toString().replace("-", "").toUpperCase();
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject answer = new JSONObject();
        try {
            answer.put("ret", 0);
            answer.put(Constants.PARAM_OPEN_ID, deviceId(context, token.getAppId(), "openid"));
            answer.put(Constants.PARAM_ACCESS_TOKEN, deviceId(context, token.getAppId(), "token:" + System.currentTimeMillis()));
            answer.put(Constants.PARAM_EXPIRES_IN, "7776000");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(answer);
            }
        });
        return 0;
    }

    /** login answers its listener directly, so there is never a QQ activity result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public QQToken getQQToken() {
        return token;
    }
}
