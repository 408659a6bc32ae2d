// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// the answer of a call that returns nothing.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {

    void onSuccess();

    void onError(int code, String desc);
}
