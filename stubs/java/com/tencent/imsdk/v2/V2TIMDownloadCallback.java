// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// the answer of an image download.
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback {

    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);

    void onSuccess();

    void onError(int code, String desc);
}
