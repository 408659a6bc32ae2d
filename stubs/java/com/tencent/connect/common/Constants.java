// Stand-in for the QQ SDK (com.tencent.connect.common.Constants), not served here: the keys of the login
// answer and the request codes of its activity results.
package com.tencent.connect.common;

public final class Constants {

    public static final String PARAM_ACCESS_TOKEN = "access_token";
    public static final String PARAM_EXPIRES_IN = "expires_in";
    public static final String PARAM_OPEN_ID = "openid";
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_APPBAR = 10102;

    private Constants() {
    }
}
