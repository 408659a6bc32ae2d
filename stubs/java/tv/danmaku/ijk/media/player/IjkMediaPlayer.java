// Stand-in for ijkplayer (tv.danmaku.ijk), a native media engine that is not served here; the app only
// declares a field of it and calls nothing on it.
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
}
