// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// the text of a message.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {

    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
