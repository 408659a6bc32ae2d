// Stand-in for the QQ SDK (com.tencent.tauth), not served here: the callback its sign-in calls answer through.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
