package lorlebex.com.randao.www.lorlebex.ui.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's video player: the standard player with a cover picture, shown until the video plays.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private final ImageView coverImage;

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImage, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Loads the cover from url; res shows while it loads and when it can't be had.
     */
    public void loadCoverImage(String url, int res) {
        Glide.with(getContext()).load(url).apply(new RequestOptions().placeholder(res).error(res)).into(coverImage);
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        coverImage.setVisibility(getCurrentState() == CURRENT_STATE_PLAYING ? GONE : VISIBLE);
    }

    @Override
    public void release() {
        super.release();
        coverImage.setVisibility(VISIBLE);
    }
}
