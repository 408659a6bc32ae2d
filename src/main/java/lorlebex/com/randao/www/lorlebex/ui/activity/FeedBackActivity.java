/*
 * Collects a feedback report and sends it through FeedBackPresenter. initView wires the type grid
 * and the picture grid, and initData asks for the feedback types, which come back in
 * feedbackTypeList. A picked or photographed image is converted by ImageUtil and uploaded.
 * upload() then adds the returned URL both to imgUrlList, which is sent, and to pictures, which
 * the grid shows. submit sends only once a type is chosen and the text is not blank, and
 * feedbackAdd closes the screen when the server answers with status 200.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.R;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.MyBaseActivity;
import lorlebex.com.randao.www.lorlebex.service.entity.FeedBackListTypeResponse;
import lorlebex.com.randao.www.lorlebex.service.presenter.feedback.FeedBackPresenter;
import lorlebex.com.randao.www.lorlebex.service.presenter.feedback.FeedBackView;
import lorlebex.com.randao.www.lorlebex.ui.adapter.EditPictureAdapter2;
import lorlebex.com.randao.www.lorlebex.ui.adapter.QuestionTypeAdapter;
import lorlebex.com.randao.www.lorlebex.util.EditUtils;
import lorlebex.com.randao.www.lorlebex.util.ImageUtil;
import lorlebex.com.randao.www.lorlebex.util.NoDoubleClickUtils;

/**
 * Feedback: a type, the text (up to 200 characters), a contact and up to 3 pictures (camera or
 * album, each uploaded at once), sent together.
 */
public class FeedBackActivity extends MyBaseActivity<FeedBackPresenter> implements FeedBackView, View.OnClickListener {
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    /**
     * The upload cap: once imgUrlList holds this many URLs, the "" add tile is removed from
     * pictures, so no further image can be chosen from the grid.
     */
    private static final int MAX_PICTURES = 3;

    ImageView activityFeedBackBack;
    EditText activityFeedBackContent;
    TextView activityFeedBackNum;
    EditText activityFeedBackContact;
    RecyclerView activityFeedBackImgRecycler;
    TextView activityFeedBackSubmit;
    LinearLayout activityFeedBackDeliveryShow;
    RelativeLayout activityFeedBackDeliverySelect;
    TextView activityFeedBackImgPhoto;
    TextView activityFeedBackImgAlbum;
    TextView activityFeedBackImgCancel;
    LinearLayout activityFeedBackImgSelectShow;
    RelativeLayout activityFeedBackImgSelect;
    RecyclerView rv_type;
    TextView tv_submit;

    private QuestionTypeAdapter typeAdapter;
    private EditPictureAdapter2 pictureAdapter;
    /** The pictures shown, uploaded URLs first, then "" for the add tile while there is room. */
    private final List<String> pictures = new ArrayList<>();
    /**
     * The uploaded URLs in arrival order, sent with the report. Because upload() inserts each URL
     * just before the trailing add tile, index i here matches index i in pictures.
     */
    private final ArrayList<String> imgUrlList = new ArrayList<>();
    /**
     * Stays null until a type tile is tapped, and submit refuses to send while it is null.
     */
    private Integer feedType;
    /**
     * Set just before the camera is launched and read back in onActivityResult, where it says
     * which cache file the camera wrote.
     */
    private File cameraFile;

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    public void initView() {
        new EditUtils().setEdit(activityFeedBackContent, activityFeedBackNum, "200");
        rv_type.setLayoutManager(new GridLayoutManager(this, 3));
        typeAdapter = new QuestionTypeAdapter(new ArrayList<FeedBackListTypeResponse>());
        rv_type.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the type from the adapter's current data, so it reflects whatever list
                // feedbackTypeList last installed. freshCheck then marks the tapped tile as the
                // chosen one.
                feedType = typeAdapter.getData().get(position).getType();
                typeAdapter.freshCheck(position);
            }
        });
        // Starts with only the add tile, so before any upload the grid shows just the add button.
        pictures.add("");
        activityFeedBackImgRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        pictureAdapter = new EditPictureAdapter2(this, pictures, true);
        activityFeedBackImgRecycler.setAdapter(pictureAdapter);
        pictureAdapter.setOnCheckClickListener(new EditPictureAdapter2.OnAddOnClickListener() {
            @Override
            public void onAddClick() {
                activityFeedBackImgSelect.setVisibility(View.VISIBLE);
            }
        });
        pictureAdapter.setOnDelOnClickListener(new EditPictureAdapter2.OnDelOnClickListener() {
            @Override
            public void onDelClick(int pos) {
                // Drops the URL at the tapped position, relying on the URLs sitting at the front
                // of pictures in the same order as in imgUrlList.
                imgUrlList.remove(pos);
                // Brings the add tile back if the cap had removed it, e.g. after a third upload
                // followed by a delete.
                if (!pictures.contains("")) {
                    pictures.add("");
                }
                pictureAdapter.notifyDataSetChanged();
            }
        });
        // One listener serves every view. activityFeedBackImgSelect is the picker overlay itself,
        // so a tap on its background reaches onClick as well.
        for (View v : new View[]{activityFeedBackBack, activityFeedBackSubmit, tv_submit, activityFeedBackImgPhoto,
                activityFeedBackImgAlbum, activityFeedBackImgCancel, activityFeedBackImgSelect}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        presenter.feedbackTypeList(user.getToken());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_feed_back_back:
                finishActivity();
                break;
            // A tap on the overlay background and a tap on cancel both just hide the picker.
            case R.id.activity_feed_back_img_select:
            case R.id.activity_feed_back_img_cancel:
                activityFeedBackImgSelect.setVisibility(View.GONE);
                break;
            case R.id.activity_feed_back_img_album:
                activityFeedBackImgSelect.setVisibility(View.GONE);
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), ALBUM_REQUEST_CODE);
                break;
            case R.id.activity_feed_back_img_photo:
                activityFeedBackImgSelect.setVisibility(View.GONE);
                // The millisecond timestamp gives each shot its own file in the app cache
                // directory.
                cameraFile = new File(getCacheDir(), "feedback_" + System.currentTimeMillis() + ".jpg");
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes into the FileProvider content URI for cameraFile. The write
                // grant on the next line is what lets the camera app write there.
                camera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "smd.fileprovider", cameraFile));
                camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(camera, CAMERA_REQUEST_CODE);
                break;
            case R.id.activity_feed_back_submit:
            case R.id.tv_submit:
                // Only the two submit buttons go through the double-click guard; the other views
                // react to every tap.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                submit();
                break;
        }
    }

    private void submit() {
        String content = activityFeedBackContent.getText().toString().trim();
        if (feedType == null) {
            ToastMessage(R.mipmap.toast_x, 0, "请选择反馈类型");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastMessage(R.mipmap.toast_x, 0, "请输入反馈内容");
            return;
        }
        // The contact is sent as typed and is never checked, and imgUrlList may be empty when no
        // picture was added.
        presenter.feedbackAdd(user.getToken(), activityFeedBackContact.getText().toString().trim(), feedType, content, imgUrlList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped. A camera result needs cameraFile, because with
        // EXTRA_OUTPUT the data intent may be null; any other request code is handled as an album
        // pick and needs the data intent.
        if (resultCode != RESULT_OK || (requestCode == CAMERA_REQUEST_CODE ? cameraFile == null : data == null)) {
            return;
        }
        // The camera image is read back from the file through a file URI rather than the content
        // URI handed to the camera.
        Uri uri = requestCode == CAMERA_REQUEST_CODE ? Uri.fromFile(cameraFile) : data.getData();
        File file = ImageUtil.getBitmapFormUri(this, uri);
        // A null file from ImageUtil means nothing is uploaded and no message is shown.
        if (file != null) {
            presenter.uploadImg(user.getToken(), 25, file);
        }
    }

    @Override
    public void upload(BaseResponse response) {
        if (response.getStatus() != 200) {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
            return;
        }
        // Example: pictures is ["a",""] and "b" arrives. imgUrlList grows to size 2, so "b" is
        // inserted at index 1, giving ["a","b",""]. A third URL "c" is inserted at index 2, and
        // the size of 3 then removes "", leaving three tiles.
        imgUrlList.add(response.getObj().toString());
        pictures.add(imgUrlList.size() - 1, response.getObj().toString());
        if (imgUrlList.size() >= MAX_PICTURES) {
            pictures.remove("");
        }
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadCover(BaseResponse response) {
    }

    @Override
    public void feedbackTypeList(List<FeedBackListTypeResponse> list) {
        // A null list leaves the type grid empty, so no type can be picked and submit keeps
        // refusing.
        if (list != null) {
            typeAdapter.setNewData(list);
        }
    }

    @Override
    public void feedbackAdd(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "提交成功");
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_feed_back;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
