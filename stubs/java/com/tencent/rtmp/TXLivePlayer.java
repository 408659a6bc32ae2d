// Stand-in for Tencent LiteAV (com.tencent.rtmp), a native live-stream engine that is not served here.
// Plain renderer stand-in: keeps the stream URL and the play state; nothing is fetched or drawn, so no
// play events are raised.
package com.tencent.rtmp;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private TXCloudVideoView view;
    private TXLivePlayConfig config;
    private ITXLivePlayListener listener;
    private int renderMode;
    private int renderRotation;
    private String url;
    private int playType;
    private boolean started;
    private boolean paused;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** Returns 0 when started, -1 for an empty URL. */
    public int startPlay(String url, int playType) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        this.url = url;
        this.playType = playType;
        started = true;
        paused = false;
        return 0;
    }

    public void pause() {
        paused = started;
    }

    public void resume() {
        paused = false;
    }

    public int stopPlay(boolean clearLastFrame) {
        started = false;
        paused = false;
        return 0;
    }

    public boolean isPlaying() {
        return started && !paused;
    }
}
