// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served here: the player option
// builder; the app only declares a field of it and calls nothing on it.
package com.shuyu.gsyvideoplayer.builder;

public class GSYVideoOptionBuilder {
}
