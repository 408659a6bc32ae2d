/*
 * Full-screen player screen. It reads the video URL, cover URL and title from the launching
 * Intent, sets up the SampleCoverVideo and starts playback at once. Leaving the screen is tied to
 * a shared-element transition on videoView: onBackPressed maps the return transition to that view,
 * and the back icon finishes after the transition on API 21 and up. onDestroy releases the shared
 * GSY player so playback does not outlive the screen.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.SharedElementCallback;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;
import java.util.Map;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.ui.view.StatusBarHeightView;
import lorlebex.com.randao.www.lorlebex.ui.view.video.SampleCoverVideo;

public class FullPlayActivity extends MyBaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.video_view)
    SampleCoverVideo videoView;
    @BindView(R.id.full_play)
    LinearLayout fullPlay;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        // requestFeature has to be applied before the window's content is set, so this works only
        // while getLayoutId is read ahead of setting the layout. Content transitions are what let
        // the shared-element animation on videoView run.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        return R.layout.activity_full_play;
    }

    @Override
    protected int getRootId() {
        return R.id.full_play;
    }

    @SuppressLint("NewApi")
    @Override
    public void initView() {
        // These extras are set by the caller under the keys video, coverUrl and title.
        String video = getIntent().getStringExtra("video");
        String coverUrl = getIntent().getStringExtra("coverUrl");
        String title = getIntent().getStringExtra("title");
        tvTitleHead.setText(title);
        // The player's own back and full-screen buttons are hidden; the header's iv_back handles
        // going back.
        videoView.getBackButton().setVisibility(View.GONE);
        videoView.getFullscreenButton().setVisibility(View.GONE);
        videoView.setUpLazy(video, true, null, null, "");
        videoView.loadCoverImage(coverUrl, R.mipmap.ic_shixiao);
        // Clicking the start button in code begins playback without waiting for the user.
        videoView.getStartButton().performClick();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by GSYVideoManager, the player library's shared manager, so
        // audio and decoding stop when the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Replaces whatever shared elements the framework picked with just videoView under its
        // transition name, so the return animation moves the video back into the calling screen's
        // matching view. This callback must be in place before super.onBackPressed starts
        // finishing.
        ActivityCompat.setEnterSharedElementCallback(this, new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                names.clear();
                sharedElements.clear();
                names.add(ViewCompat.getTransitionName(videoView));
                sharedElements.put(ViewCompat.getTransitionName(videoView), videoView);
            }
        });
        super.onBackPressed();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // finishAfterTransition needs API 21. Older devices close through the base class's
                // finishActivity, without the shared-element animation.
                if (Build.VERSION.SDK_INT >= 21) {
                    finishAfterTransition();
                } else {
                    finishActivity();
                }
                break;
        }
    }
}
