// Stand-in for Tencent LiteAV (com.tencent.rtmp), a native live-stream engine that is not served here:
// the view the stream is rendered into; here it draws nothing of its own.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing native to free here. */
    public void onDestroy() {
    }
}
