// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// holds the progress report of a download.
package com.tencent.imsdk.v2;

public class V2TIMElem {

    public static class V2ProgressInfo {

        private final long currentSize;
        private final long totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }
    }
}
