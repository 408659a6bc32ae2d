// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// the payload of a custom message (the app only reads it; a backend sends one through V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {

    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
