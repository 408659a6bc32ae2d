// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: the player with an
// ad before the video; the app only declares a field of it, so it is the standard player.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

public class GSYSampleADVideoPlayer extends StandardGSYVideoPlayer {

    public GSYSampleADVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
