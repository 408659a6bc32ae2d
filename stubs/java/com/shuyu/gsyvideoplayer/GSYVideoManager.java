// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: the one player that
// is playing, which the screens pause, resume and release.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    private static GSYBaseVideoPlayer current;

    private GSYVideoManager() {
    }

    /** Called by a player that starts: the one playing before it is released. */
    public static synchronized void setListener(GSYBaseVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public static synchronized void onPause() {
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static synchronized void onResume() {
        if (current != null) {
            current.onVideoResume();
        }
    }

    public static synchronized void releaseAllVideos() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
