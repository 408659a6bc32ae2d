// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: the list-video
// helper and its builder; the app only declares fields of them and calls nothing on them.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoHelper {

    public static class GSYVideoHelperBuilder {
    }
}
