/*
 * Collects a post's text, pictures, video and topic, builds a CoilTalkParams from them and hands
 * it to CreateDymicPresenter. Each pick follows one path: a click starts a camera, album, video or
 * topic intent, onActivityResult turns the answer into a file and gives it to FilePresenter, and
 * the upload callback files the returned URL. imgList holds picture URLs with one empty string as
 * the add tile at its end, which showAddTile keeps in place. videoCover, videoUrl and
 * videoCoverUrl track a video's two chained uploads. publish strips the tile before sending, and
 * talkCreate closes the page after a post only when the server answers 200.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.event.DymicFreshEvent;
import lorlebex.com.randao.www.lorlebex.service.presenter.file.FilePresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.file.FileView;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.CreateDymicPresenter;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.CreateDymicView;
import lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.paramters.CoilTalkParams;
import lorlebex.com.randao.www.lorlebex.ui.adapter.EditPictureAdapter2;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * Publishes a post: text, up to nine pictures (camera or album) or a video with its cover, and a
 * topic picked in TopicActivity. Each picture or video is uploaded as it is picked (file/upload), the
 * post goes to coil/talk/create with the returned URLs, and the feed is told to reload.
 */
public class EditDymicActivity extends MyBaseActivity<CreateDymicPresenter> implements CreateDymicView, FileView {
    /**
     * Request codes that onActivityResult switches on, one per started picker; they only need to
     * differ from each other.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int VIDEO_REQUEST_CODE = 3;
    private static final int TOPIC_REQUEST_CODE = 4;
    /**
     * Cap on pictures per post; with the three-column grid set in initView it fills three rows,
     * and at this count the add tile is left out.
     */
    private static final int MAX_IMG = 9;
    /** Upload type of the files of a post. */
    private static final int UPLOAD_TYPE = 3;

    /**
     * ButterKnife binds these fields to ids of the layout; the activity_feed_back_img_* views form
     * the camera/album/cancel sheet shown over the page.
     */
    @BindView(R.id.toptop)
    LinearLayout toptop;
    @BindView(R.id.toolbar_img_title)
    LinearLayout toolbarImgTitle;
    @BindView(R.id.toolbar_img)
    Toolbar toolbarImg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.publish_img_rv)
    RecyclerView publishImgRv;
    @BindView(R.id.tv_sel_topic)
    TextView tvSelTopic;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.con_img_up)
    ConstraintLayout conImgUp;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.con_bottom)
    ConstraintLayout conBottom;
    @BindView(R.id.con_dymic_edit)
    ConstraintLayout conDymicEdit;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.con_video_up)
    ConstraintLayout conVideoUp;
    @BindView(R.id.activity_feed_back_img_photo)
    TextView activityFeedBackImgPhoto;
    @BindView(R.id.activity_feed_back_img_album)
    TextView activityFeedBackImgAlbum;
    @BindView(R.id.activity_feed_back_img_cancel)
    TextView activityFeedBackImgCancel;
    @BindView(R.id.activity_feed_back_img_select_show)
    LinearLayout activityFeedBackImgSelectShow;
    @BindView(R.id.activity_feed_back_img_select)
    RelativeLayout activityFeedBackImgSelect;
    @BindView(R.id.iv_video_bg)
    ImageView videoBg;
    @BindView(R.id.iv_start)
    ImageView ivStart;

    /**
     * A second presenter, used only for uploads; it is built in initView and detached in
     * onDestroy, and every picture and video upload goes through it.
     */
    private FilePresenter filePresenter;
    private EditPictureAdapter2 pictureAdapter;
    /** The uploaded pictures' URLs, then "" for the add tile while fewer than nine. */
    private List<String> imgList = new ArrayList<>();
    /**
     * Fixed camera output file, named once from the clock in initView; every shot is written here
     * and read back from here, so a new shot replaces the previous file.
     */
    private File cameraSavePath;
    /**
     * Compressed cover of the video being uploaded; while it is non-null, upload treats answers as
     * the video's and then the cover's, and it returns to null once the cover URL arrives or an
     * upload fails.
     */
    private File videoCover;
    /**
     * Null until the video's own upload answers; once it is non-null together with videoCover, the
     * next answer is taken as the cover's.
     */
    private String videoUrl;
    /**
     * Set only after both video uploads succeed, so publish counts a video as content only from
     * that point.
     */
    private String videoCoverUrl;
    /**
     * Chosen topic id, or null for no topic; it is sent unchanged in the post.
     */
    private Long discussId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_dymic;
    }

    @Override
    protected int getRootId() {
        return R.id.con_dymic_edit;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * This presenter sends the finished post; uploads go through the separate filePresenter.
     */
    @Override
    protected CreateDymicPresenter createPresenter() {
        return new CreateDymicPresenter(this);
    }

    @Override
    public void initView() {
        filePresenter = new FilePresenter(this);
        cameraSavePath = new File(getExternalCacheDir(), System.currentTimeMillis() + ".png");
        // The list starts as just the add tile, so the grid first shows a single add cell.
        imgList.add("");
        // Three columns, so nine pictures make a 3x3 grid.
        publishImgRv.setLayoutManager(new GridLayoutManager(this, 3));
        pictureAdapter = new EditPictureAdapter2(this, imgList, true);
        // Tapping the add tile opens the same camera/album sheet as con_img_up.
        pictureAdapter.setOnCheckClickListener(new EditPictureAdapter2.OnAddOnClickListener() {
            @Override
            public void onAddClick() {
                activityFeedBackImgSelect.setVisibility(View.VISIBLE);
            }
        });
        // pos is not used here: showAddTile only re-settles the add tile at the end of imgList and
        // refreshes the grid.
        pictureAdapter.setOnDelOnClickListener(new EditPictureAdapter2.OnDelOnClickListener() {
            @Override
            public void onDelClick(int pos) {
                showAddTile();
            }
        });
        publishImgRv.setAdapter(pictureAdapter);
        // The picker sheet and the video preview with its play icon stay hidden until a tap, or a
        // finished cover upload, shows them.
        activityFeedBackImgSelect.setVisibility(View.GONE);
        videoBg.setVisibility(View.GONE);
        ivStart.setVisibility(View.GONE);
    }

    /** The add tile closes the grid while fewer than nine pictures are in it. */
    private void showAddTile() {
        // Taking the tile out first means it can never appear twice or sit before a picture.
        // Example: eight pictures plus the tile → removing it leaves eight, 8 < 9 adds the tile
        // back at the end; with nine pictures no tile is added.
        imgList.remove("");
        if (imgList.size() < MAX_IMG) {
            imgList.add("");
        }
        pictureAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.tv_sel_topic, R.id.con_img_up, R.id.tv_fabu, R.id.con_video_up,
            R.id.activity_feed_back_img_photo, R.id.activity_feed_back_img_album, R.id.activity_feed_back_img_cancel})
    public void onViewClicked(View view) {
        // The back button skips the double-click check so leaving always works; any other tap
        // counted as a double click is dropped.
        if (view.getId() != R.id.iv_back && NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_sel_topic:
                // The answer comes back in onActivityResult as the extras topicId and title.
                startActivityForResult(new Intent(this, TopicActivity.class), TOPIC_REQUEST_CODE);
                break;
            case R.id.con_img_up:
                activityFeedBackImgSelect.setVisibility(View.VISIBLE);
                break;
            case R.id.con_video_up:
                // Picks from the shared video store; onActivityResult copies the chosen video to a
                // file before uploading it.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), VIDEO_REQUEST_CODE);
                break;
            case R.id.activity_feed_back_img_photo:
                // The sheet is hidden before either intent starts.
                activityFeedBackImgSelect.setVisibility(View.GONE);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT the camera writes the full picture to cameraSavePath instead
                // of returning a thumbnail, and the grant flags let it write through the content
                // URI.
                camera.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri());
                camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(camera, CAMERA_REQUEST_CODE);
                break;
            case R.id.activity_feed_back_img_album:
                activityFeedBackImgSelect.setVisibility(View.GONE);
                Intent album = new Intent(Intent.ACTION_PICK);
                album.setType("image/*");
                startActivityForResult(album, ALBUM_REQUEST_CODE);
                break;
            case R.id.activity_feed_back_img_cancel:
                activityFeedBackImgSelect.setVisibility(View.GONE);
                break;
            case R.id.tv_fabu:
                publish();
                break;
        }
    }

    private Uri cameraUri() {
        return Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(this, "smd.fileprovider", cameraSavePath)
                : Uri.fromFile(cameraSavePath);
    }

    private void publish() {
        String content = contentEt.getText().toString().trim();
        // Works on a copy so that removing the add tile leaves the grid's list alone;
        // List.remove(Object) drops only the first "", which is enough because showAddTile keeps
        // at most one.
        List<String> urls = new ArrayList<>(imgList);
        urls.remove("");
        // A post needs text, a picture or a fully uploaded video. For example, blank text with one
        // picture goes through, but blank text while a video's cover is still uploading is
        // refused.
        if (TextUtils.isEmpty(content) && urls.isEmpty() && TextUtils.isEmpty(videoCoverUrl)) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // discussId and the video fields may be null, meaning no topic or no video, and urls may
        // be empty.
        CoilTalkParams params = new CoilTalkParams();
        params.setContent(content);
        params.setDiscussId(discussId);
        params.setImgUrlList(urls);
        params.setVideoUrl(videoUrl);
        params.setVideoCoverUrl(videoCoverUrl);
        presenter.talkCreate(user.getToken(), params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves all state as it was; data is read only after this
        // check.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case TOPIC_REQUEST_CODE:
                long topicId = data.getLongExtra("topicId", -1);
                // "全部" (-1) means no topic
                discussId = topicId > 0 ? topicId : null;
                tvSelTopic.setText(topicId > 0 ? "#" + data.getStringExtra("title") : "选择话题");
                break;
            case ALBUM_REQUEST_CODE:
            case CAMERA_REQUEST_CODE:
                // The camera was told to write to cameraSavePath, so its picture is read from that
                // URI rather than from data.
                Uri uri = requestCode == ALBUM_REQUEST_CODE ? data.getData() : cameraUri();
                // ImageUtil turns the URI into a file to upload; a null file skips the upload
                // without a message.
                File file = ImageUtil.getBitmapFormUri(this, uri);
                if (file != null) {
                    // Pictures use the same upload call and type as videos; upload decides by
                    // videoCover whether an answer belongs to a picture.
                    filePresenter.uploadVideo(user.getToken(), UPLOAD_TYPE, file);
                }
                break;
            case VIDEO_REQUEST_CODE:
                // The content URI is copied to a real file first, because both the thumbnail call
                // and the upload need a path.
                File video = copy(data.getData());
                // Any failed step (copy, thumbnail or compression) leaves videoCover null, which
                // ends this case with a toast before any field of an earlier video is touched.
                Bitmap cover = video == null ? null
                        : ThumbnailUtils.createVideoThumbnail(video.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
                videoCover = cover == null ? null : ImageUtil.compressBitmap(cover);
                if (videoCover == null) {
                    Toast.makeText(this, "无法读取该视频", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Clearing both URLs restarts the two-step sequence in upload: the first answer is
                // the video's, the second the cover's.
                videoUrl = null;
                videoCoverUrl = null;
                // Only the video goes out now; its cover is sent from upload once the video's URL
                // is back, so the two answers arrive in a known order.
                filePresenter.uploadVideo(user.getToken(), UPLOAD_TYPE, video);
                break;
        }
    }

    /** The picked video as a file of the app's cache, to upload. */
    private File copy(Uri uri) {
        // The clock-based name keeps repeated picks from colliding in the app's private cache.
        File file = new File(getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        // try-with-resources closes both streams on every path; a null stream from the resolver
        // fails as a runtime exception and lands in the same catch.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read signals the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return file;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A picture's URL joins the grid; a video's URL is followed by its cover's upload. */
    @Override
    public void upload(BaseResponse response) {
        // A failure shows the server's message. If it happened during a video's uploads, the video
        // state is dropped, so later answers count as pictures again and the video has to be
        // picked anew.
        if (response.getStatus() != 200 || response.getObj() == null) {
            Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
            if (videoCover != null) {
                videoCover = null;
                videoUrl = null;
            }
            return;
        }
        // obj holds the uploaded file's URL.
        String url = response.getObj().toString();
        // No video is in progress, so the URL belongs to a picture. Example: tile plus eight
        // pictures, a ninth URL arrives → the tile is removed, 8 < 9 so the URL is added, then
        // showAddTile sees nine and adds no tile. With nine already present the URL is dropped.
        if (videoCover == null) {
            imgList.remove("");
            if (imgList.size() < MAX_IMG) {
                imgList.add(url);
            }
            showAddTile();
        } else if (videoUrl == null) {
            videoUrl = url;
            filePresenter.uploadVideo(user.getToken(), UPLOAD_TYPE, videoCover);
        } else {
            // Second answer: the cover URL completes the video, videoCover returns to null so the
            // next upload counts as a picture, and the preview shows the uploaded cover.
            videoCoverUrl = url;
            videoCover = null;
            videoBg.setVisibility(View.VISIBLE);
            ivStart.setVisibility(View.VISIBLE);
            Glide.with(this).load(url).into(videoBg);
        }
    }

    @Override
    public void talkCreate(BaseResponse baseResponse) {
        // The server's message is shown whatever the status; on failure the page stays open so the
        // post can be sent again.
        Toast.makeText(this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
        if (baseResponse.getStatus() == 200) {
            // Subscribers to DymicFreshEvent are told to refresh before the page closes.
            EventBus.getDefault().post(new DymicFreshEvent());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // filePresenter is not the one from createPresenter, so this activity detaches it itself.
        filePresenter.detachView();
    }
}
